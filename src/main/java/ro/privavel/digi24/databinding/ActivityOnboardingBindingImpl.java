/*
 * Binds the onboarding layout to an OnBoardingActivity so that tapping the continue button calls
 * the activity's onNext. No field is observed, so the only work a binding pass does is attach the
 * click listener on a full rebind. The listener reads the current activity each time it is tapped,
 * so replacing the activity needs no rebinding of the view.
 */
package ro.privavel.digi24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 is found by its id text_onboarding. Unlike continueButton, its tag is not reset
        // in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_onboarding, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public ActivityOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the continue button and 2 the onboarding text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            );
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id returns false, and a value of the wrong type makes
        // the cast throw.
        if (21 == variableId) {
            setMActivity((ro.privavel.digi24.ui.onboarding.start.OnBoardingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMActivity(@Nullable ro.privavel.digi24.ui.onboarding.start.OnBoardingActivity MActivity) {
        this.mMActivity = MActivity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed, but executeBindings acts only on bit 0x2, so
            // a new activity triggers no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.onboarding.start.OnBoardingActivity mActivity = mMActivity;
        // Runs only on a full rebind, and the listener stays attached across later passes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.continueButton.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mActivity
        ro.privavel.digi24.ui.onboarding.start.OnBoardingActivity mActivity = mMActivity;
        // mActivity != null
        boolean mActivityJavaLangObjectNull = false;



        // A tap before any activity has been set is ignored.
        mActivityJavaLangObjectNull = (mActivity) != (null);
        if (mActivityJavaLangObjectNull) {


            mActivity.onNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mActivity
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
