/*
 * Connects the About screen's views to its bindable values and routes clicks on two text views to
 * AboutActivity. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views tied to them. The included header is a child binding, so invalidation, pending-binding
 * checks, the lifecycle owner and execution are all forwarded to it. Clicks reach
 * _internalCallbackOnClick with the id of the listener that fired, and the activity is read at
 * click time rather than at bind time.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total; slot 3 is the included header, placed inside the root at
        // slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_default_header_back"},
            new int[] {3},
            new int[] {R.layout.include_default_header_back});
        // Views that only need a reference get slots 4 to 8; slots 1 and 2 (mText4 and mText5) are
        // found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLogo, 4);
        sViewsWithIds.put(R.id.mTitle, 5);
        sViewsWithIds.put(R.id.mText1, 6);
        sViewsWithIds.put(R.id.mText3, 7);
        sViewsWithIds.put(R.id.mText31, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Listener ids 1 and 2 (mCallback14 and mCallback15) are the sourceId values that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the count of observed child fields: only the header, which is local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[6]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[7]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[8]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[5]
            );
        setContainedBinding(this.mHeader);
        // Clears the tags that were used to find these views during mapBindings.
        this.mText4.setTag(null);
        this.mText5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        mCallback15 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings attaches the click listeners and
        // the header callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 4 (0x10) stays set, and executeBindings
                // treats that bit as a full refresh.
                mDirtyFlags = 0x10L;
        }
        mHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child header counts too, so pending header work keeps this true even when this
        // binding's own bits are clear.
        if (mHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched to the setters: 14 for the privacy constants, 23 for the header callback
        // and 1 for the activity; any other id returns false, meaning the variable does not belong
        // to this layout.
        if (14 == variableId) {
            setGdrpConstants((ro.privavel.digi24.ui.onboarding.GdprConstants) variable);
        }
        else if (23 == variableId) {
            setMDefaultHeaderInterface((ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface) variable);
        }
        else if (1 == variableId) {
            setActivity((ro.privavel.digi24.ui.more.moremenuoptions.about.AboutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGdrpConstants(@Nullable ro.privavel.digi24.ui.onboarding.GdprConstants GdrpConstants) {
        this.mGdrpConstants = GdrpConstants;
        synchronized(this) {
            // Bit 1 (0x2); executeBindings does not test it, so this rebind updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setMDefaultHeaderInterface(@Nullable ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mDefaultHeader) {
        this.mMDefaultHeaderInterface = mDefaultHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setActivity(@Nullable ro.privavel.digi24.ui.more.moremenuoptions.about.AboutActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 3 (0x8) likewise updates no view, because the click handler reads mActivity when
            // a click happens; a new activity takes effect without reattaching the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the header's LiveData observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMHeader((ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeader(ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding MHeader, int fieldId) {
        // Field id 0 stands for a change to the whole child binding; it sets bit 0 and reports the
        // change so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter running at the same time
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mDefaultHeader = mMDefaultHeaderInterface;
        ro.privavel.digi24.ui.more.moremenuoptions.about.AboutActivity activity = mActivity;

        // Mask 0x14 means bit 2 (header callback set) or bit 4 (full refresh). For example, after
        // only setMDefaultHeaderInterface the flags are 0x4, and 0x4 & 0x14 is non-zero, so the
        // header gets the new callback; 0x4 & 0x10 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mHeader.setMDefaultHeaderInterface(mDefaultHeader);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mText4.setOnClickListener(mCallback14);
            this.mText5.setOnClickListener(mCallback15);
        }
        // Runs the header's own pending bindings in the same pass, after its variable has been
        // set.
        executeBindingsOn(mHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ro.privavel.digi24.ui.onboarding.GdprConstants ConstantsObserver = mGdrpConstants;
                ro.privavel.digi24.ui.more.moremenuoptions.about.AboutActivity activity = mActivity;

                // If no activity has been set, a click does nothing.
                if (activity != null) {
                    // Passes a fixed key for a click on mText4; the mText5 case below passes a
                    // different key.
                    activity.onExternalUrlRedirect("termene_conditii");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ro.privavel.digi24.ui.onboarding.GdprConstants ConstantsObserver = mGdrpConstants;
                ro.privavel.digi24.ui.more.moremenuoptions.about.AboutActivity activity = mActivity;

                if (activity != null) {
                    activity.onExternalUrlRedirect("confidentialitate");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): gdrpConstants
        flag 2 (0x4L): mDefaultHeaderInterface
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
