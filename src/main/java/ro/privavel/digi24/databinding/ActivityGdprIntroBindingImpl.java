/*
 * Binds the GDPR intro screen to its activity and view model through Android data binding. The
 * constructor maps nine views, links the one included layout's binding and wraps four text views
 * in numbered click callbacks, then invalidates everything so the first pass attaches them.
 * Setters flag bits in mDirtyFlags; executeBindings clears the bits, attaches listeners on a full
 * pass and forwards the view model into the include. Each click reads the activity at the moment
 * of the click and calls one of its navigation methods, skipping the call when the activity is
 * null.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.onboarding.gdpr.GdprIntroActivity;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public class ActivityGdprIntroBindingImpl extends ActivityGdprIntroBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: the root ConstraintLayout at slot 0 hosts one included layout whose
        // binding takes slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_loading_opacity"},
            new int[] {5},
            new int[] {R.layout.include_app_loading_opacity});
        // The title and two body texts are found by id and land in slots 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitle, 6);
        sViewsWithIds.put(R.id.mText1, 7);
        sViewsWithIds.put(R.id.mText2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ro.privavel.digi24.databinding.IncludeAppLoadingOpacityBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source ids: mCallback29 is 1, mCallback30 is 2, mCallback31 is 3 and mCallback32 is 4.
     */
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public ActivityGdprIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGdprIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no field is observed, which is why onFieldChange always
        // returns false; slots 1 to 4 are the two links and two buttons, in the order the base
        // constructor takes them.
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[7]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[8]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[6]
            );
        this.mButtonAccept.setTag(null);
        this.mButtonModify.setTag(null);
        this.mLinkConfident.setTag(null);
        this.mLinkTerms.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include is stored in a field of its own because the base class has none for it.
        this.mboundView01 = (ro.privavel.digi24.databinding.IncludeAppLoadingOpacityBinding) bindings[5];
        // Linking the include routes its rebind requests into this binding's pass.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback32 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 4);
        mCallback29 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        mCallback30 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 2);
        mCallback31 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 3);
        // Queues a full pass so the listeners are attached before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone covers both masks in executeBindings, 0x4 and 0x6, so every branch
                // runs.
                mDirtyFlags = 0x4L;
        }
        // The include must be invalidated as well, or it would keep its own stale state.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The include's pending state also counts, so a caller that waits for this binding
            // waits for the include too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the one setMActivity passes to notifyPropertyChanged, and 52 the one
        // setViewModel passes.
        if (21 == variableId) {
            setMActivity((GdprIntroActivity) variable);
        }
        else if (52 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMActivity(@Nullable GdprIntroActivity MActivity) {
        this.mMActivity = MActivity;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1; the activity is read only when a click
            // arrives, so changing it needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner, so whatever it observes follows this
        // screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.onboarding.gdpr.GdprIntroActivity mActivity = mMActivity;
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
        // Listeners are fixed after construction, so they are attached only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mButtonAccept.setOnClickListener(mCallback32);
            this.mButtonModify.setOnClickListener(mCallback31);
            this.mLinkConfident.setOnClickListener(mCallback29);
            this.mLinkTerms.setOnClickListener(mCallback30);
        }
        // Mask 0x6 is viewModel or full: setViewModel alone gives bits 0x2, and 0x2 & 0x6 is
        // non-zero, so the include gets the new view model without the listeners being reattached.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setViewModel(viewModel);
        }
        // The include runs last, after it has received this pass's view model.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 4 is mButtonAccept, 1 mLinkConfident, 2 mLinkTerms and 3 mButtonModify.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;
                // mActivity
                ro.privavel.digi24.ui.onboarding.gdpr.GdprIntroActivity mActivity = mMActivity;



                // Clicks that arrive before setMActivity has been called are ignored.
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.goToNotifications();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;
                // mActivity
                ro.privavel.digi24.ui.onboarding.gdpr.GdprIntroActivity mActivity = mMActivity;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    // Both links go through the activity, not the view model, even though the view
                    // model is bound.
                    mActivity.goExternalConf();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;
                // mActivity
                ro.privavel.digi24.ui.onboarding.gdpr.GdprIntroActivity mActivity = mMActivity;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.goExternalTerms();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mActivity != null
                boolean mActivityJavaLangObjectNull = false;
                // mActivity
                ro.privavel.digi24.ui.onboarding.gdpr.GdprIntroActivity mActivity = mMActivity;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    // The modify button opens the details screen, while accept, in case 4, goes
                    // straight to notifications.
                    mActivity.goToGdprDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mActivity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
