/*
 * Binds a settings section whose container (slot 2) embeds two nested layouts, an ads-data section
 * and a GDPR section, and passes the fragment, activity and view model it receives on to those
 * nested bindings. Each setter sets a dirty bit and asks for a rebind. executeBindings then takes
 * and clears the bits under the lock, pushes only the changed variables into the children, and
 * binds the children in the same pass. Clicks on the title go through mCallback17 to
 * _internalCallbackOnClick, which calls the fragment's onExpand.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public class IncludeSettingsUserDataHuaweiBindingImpl extends IncludeSettingsUserDataHuaweiBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapBindings array has seven slots; the container at index 2 holds the layouts
        // include_settings_user_data_ads and include_settings_user_gdpr, whose bindings land in
        // slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"include_settings_user_data_ads", "include_settings_user_gdpr"},
            new int[] {3, 4},
            new int[] {R.layout.include_settings_user_data_ads,
                R.layout.include_settings_user_gdpr});
        // These views are found by id rather than by tag: the arrow goes to slot 5 and the line to
        // slot 6, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mArrow, 5);
        sViewsWithIds.put(R.id.mLine5, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public IncludeSettingsUserDataHuaweiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsUserDataHuaweiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two nested bindings, which onFieldChange sees as
        // local field 0 (GDPR) and local field 1 (ads).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserDataAdsBinding) bindings[3]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserGdprBinding) bindings[4]
            , (android.view.View) bindings[6]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tags marks these views as handled, and setContainedBinding registers each
        // nested binding as a child of this one.
        this.mExtra.setTag(null);
        setContainedBinding(this.mIncludeAds);
        setContainedBinding(this.mIncludeGDPR);
        this.mTitle.setTag(null);
        this.mUserDataContainerHuawei.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // This call comes after mCallback17 is created, because the pass it schedules hands that
        // listener to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All bits are replaced by 0x20 alone, a bit that every mask in executeBindings
                // includes, so the next pass refreshes every child variable and installs the title
                // listener. The constructor's call here also overwrites the all-ones starting
                // value of mDirtyFlags before any pass runs.
                mDirtyFlags = 0x20L;
        }
        mIncludeAds.invalidateAll();
        mIncludeGDPR.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either nested binding has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeAds.hasPendingBindings()) {
            return true;
        }
        if (mIncludeGDPR.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 45, 1 and 52 select the fragment, the activity and the view model; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setSettingsFragment((SettingsFragment) variable);
        }
        else if (1 == variableId) {
            setActivity((androidx.appcompat.app.AppCompatActivity) variable);
        }
        else if (52 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, which may be null, and sets its own bit (fragment 0x4,
     * activity 0x8, view model 0x10). It then notifies listeners of that variable id and schedules
     * a rebind.
     */
    @Override
    public void setSettingsFragment(@Nullable SettingsFragment SettingsFragment) {
        this.mSettingsFragment = SettingsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeAds.setLifecycleOwner(lifecycleOwner);
        mIncludeGDPR.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the GDPR binding and local field 1 is the ads binding; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMIncludeGDPR(((ro.privavel.digi24.databinding.IncludeSettingsUserGdprBinding) object), fieldId);
            case 1 :
                return onChangeMIncludeAds(((ro.privavel.digi24.databinding.IncludeSettingsUserDataAdsBinding) object), fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1 (0x2 for the ads binding). No mask in executeBindings
     * tests these bits, so they only make the binding count as pending until the next pass clears
     * them.
     */
    private boolean onChangeMIncludeGDPR(ro.privavel.digi24.databinding.IncludeSettingsUserGdprBinding MIncludeGDPR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeAds(ro.privavel.digi24.databinding.IncludeSettingsUserDataAdsBinding MIncludeAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets its bit again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SettingsFragment settingsFragment = mSettingsFragment;
        androidx.appcompat.app.AppCompatActivity activity = mActivity;
        SettingsViewModel viewModel = mViewModel;
        // Each mask pairs one variable bit with 0x20: 0x24 for the fragment, 0x28 for the activity
        // and 0x30 for the view model. After setViewModel alone, dirtyFlags is 0x10, so only 0x30
        // matches: both children get the new view model and the fragment and activity steps are
        // skipped.
        long dirtyFlagsLocal = dirtyFlags & 0x24L;
        long dirtyFlagsLocal1 = dirtyFlags & 0x28L;
        long dirtyFlagsLocal2 = dirtyFlags & 0x30L;

        if ((dirtyFlagsLocal2 != 0)) {
            this.mIncludeAds.setViewModel(viewModel);
            this.mIncludeGDPR.setViewModel(viewModel);
        }
        if ((dirtyFlagsLocal) != 0) {
            this.mIncludeAds.setSettingsFragment(settingsFragment);
            this.mIncludeGDPR.setSettingsFragment(settingsFragment);
        }
        // Only the GDPR child receives the activity.
        if ((dirtyFlagsLocal1) != 0) {
            this.mIncludeGDPR.setActivity(activity);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mTitle.setOnClickListener(mCallback17);
        }
        // The children are bound here, after their variables are set, so they show the new values
        // in this same pass.
        executeBindingsOn(mIncludeAds);
        executeBindingsOn(mIncludeGDPR);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is the title's callback. The fragment is read when the click happens, so a
        // fragment set after binding still receives it; with no fragment set, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SettingsFragment settingsFragment = mSettingsFragment;
                // settingsFragment != null
                boolean settingsFragmentJavaLangObjectNull = false;

                settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
                if (settingsFragmentJavaLangObjectNull) {

                    settingsFragment.onExpand(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mIncludeGDPR
        flag 1 (0x2L): mIncludeAds
        flag 2 (0x4L): settingsFragment
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
