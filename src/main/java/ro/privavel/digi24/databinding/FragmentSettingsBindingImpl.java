/*
 * Binds a settings fragment layout that is mostly a container of seven included layouts, each with
 * its own child binding. The fragment, activity and view model set here are passed on to the
 * children that take each value. Invalidation, pending-work checks, lifecycle owner changes and
 * binding passes are forwarded to every child, so the parent and its includes update as one unit.
 * The only view bound directly is one text view, whose click goes through _internalCallbackOnClick
 * to the fragment.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 16 binding slots: 0 is the ScrollView root, 1 and 2 are the two containers, 3
        // is the text view, 4 to 10 are the seven includes, and 11 to 15 are the five id-only
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Container slot 1 holds five includes. Each layout name is paired with the slot it lands
        // in and its layout resource; for example, include_settings_display goes to slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"include_settings_notifcation_channels", "include_settings_extern", "include_settings_display", "include_settings_audio_bg", "include_app_loading_opacity"},
            new int[] {4, 7, 8, 9, 10},
            new int[] {ro.privavel.digi24.R.layout.include_settings_notifcation_channels, 
                ro.privavel.digi24.R.layout.include_settings_extern, ro.privavel.digi24.R.layout.include_settings_display, 
                ro.privavel.digi24.R.layout.include_settings_audio_bg, ro.privavel.digi24.R.layout.include_app_loading_opacity});
        // Container slot 2, which becomes mIncludeProtectionContainer, holds the two user-data
        // includes at slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"include_settings_user_data", "include_settings_user_data_huawei"},
            new int[] {5, 6},
            new int[] {ro.privavel.digi24.R.layout.include_settings_user_data, 
                ro.privavel.digi24.R.layout.include_settings_user_data_huawei});
        // Views that carry only an id and no binding expression are found by that id and placed in
        // slots 11 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ro.privavel.digi24.R.id.mLine1, 11);
        sViewsWithIds.put(ro.privavel.digi24.R.id.mLine2, 12);
        sViewsWithIds.put(ro.privavel.digi24.R.id.mLine3, 13);
        sViewsWithIds.put(ro.privavel.digi24.R.id.mLine4, 14);
        sViewsWithIds.put(ro.privavel.digi24.R.id.mLine5, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Holds bindings[10], the include_app_loading_opacity child. Unlike the other six includes, it
     * has no case in onFieldChange.
     */
    @Nullable
    private final ro.privavel.digi24.databinding.IncludeAppLoadingOpacityBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots using both tables above, and the private constructor casts
        // them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six child bindings handled by onFieldChange (ids
        // 0 to 5).
        super(bindingComponent, root, 6
            , (ro.privavel.digi24.databinding.IncludeSettingsAudioBgBinding) bindings[9]
            , (ro.privavel.digi24.databinding.IncludeSettingsDisplayBinding) bindings[8]
            , (ro.privavel.digi24.databinding.IncludeSettingsExternBinding) bindings[7]
            , (ro.privavel.digi24.databinding.IncludeSettingsNotifcationChannelsBinding) bindings[4]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserDataBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserDataHuaweiBinding) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            );
        // Each child is recorded as contained in this binding, so its rebinds are driven from this
        // parent.
        setContainedBinding(this.mIncludeAudioInBg);
        setContainedBinding(this.mIncludeDisplay);
        setContainedBinding(this.mIncludeExtern);
        setContainedBinding(this.mIncludeNotification);
        setContainedBinding(this.mIncludeProtection);
        this.mIncludeProtectionContainer.setTag(null);
        setContainedBinding(this.mIncludeProtectionHuawei);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ro.privavel.digi24.databinding.IncludeAppLoadingOpacityBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.resetareIdentificatoriAnalyticsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask executeBindings tests (0x280, 0x300, 0x240, 0x200). Every
                // child is invalidated too, so the whole tree is rebound in the next pass.
                mDirtyFlags = 0x200L;
        }
        mIncludeNotification.invalidateAll();
        mIncludeProtection.invalidateAll();
        mIncludeProtectionHuawei.invalidateAll();
        mIncludeExtern.invalidateAll();
        mIncludeDisplay.invalidateAll();
        mIncludeAudioInBg.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own flags, pending work in any child also counts as pending here.
        if (mIncludeNotification.hasPendingBindings()) {
            return true;
        }
        if (mIncludeProtection.hasPendingBindings()) {
            return true;
        }
        if (mIncludeProtectionHuawei.hasPendingBindings()) {
            return true;
        }
        if (mIncludeExtern.hasPendingBindings()) {
            return true;
        }
        if (mIncludeDisplay.hasPendingBindings()) {
            return true;
        }
        if (mIncludeAudioInBg.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 45, 1 and 52 select the fragment, the activity and the view model. Any
        // other id changes nothing and returns false.
        if (45 == variableId) {
            setSettingsFragment((ro.privavel.digi24.ui.setari.SettingsFragment) variable);
        }
        else if (1 == variableId) {
            setActivity((androidx.appcompat.app.AppCompatActivity) variable);
        }
        else if (52 == variableId) {
            setViewModel((ro.privavel.digi24.ui.setari.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsFragment(@Nullable ro.privavel.digi24.ui.setari.SettingsFragment SettingsFragment) {
        this.mSettingsFragment = SettingsFragment;
        synchronized(this) {
            // 0x40 appears only in mask 0x240, so a new fragment is pushed to the five includes
            // that take it and nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x80 feeds only mask 0x280, which passes the activity to five of the includes.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ro.privavel.digi24.ui.setari.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 feeds only mask 0x300, which passes the view model to all seven children,
            // including the loading include.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all seven children, including mboundView11, so each include
        // observes with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeNotification.setLifecycleOwner(lifecycleOwner);
        mIncludeProtection.setLifecycleOwner(lifecycleOwner);
        mIncludeProtectionHuawei.setLifecycleOwner(lifecycleOwner);
        mIncludeExtern.setLifecycleOwner(lifecycleOwner);
        mIncludeDisplay.setLifecycleOwner(lifecycleOwner);
        mIncludeAudioInBg.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 map to six of the child bindings; mboundView11 has no case here, so its
        // changes return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMIncludeDisplay((ro.privavel.digi24.databinding.IncludeSettingsDisplayBinding) object, fieldId);
            case 1 :
                return onChangeMIncludeProtection((ro.privavel.digi24.databinding.IncludeSettingsUserDataBinding) object, fieldId);
            case 2 :
                return onChangeMIncludeProtectionHuawei((ro.privavel.digi24.databinding.IncludeSettingsUserDataHuaweiBinding) object, fieldId);
            case 3 :
                return onChangeMIncludeNotification((ro.privavel.digi24.databinding.IncludeSettingsNotifcationChannelsBinding) object, fieldId);
            case 4 :
                return onChangeMIncludeExtern((ro.privavel.digi24.databinding.IncludeSettingsExternBinding) object, fieldId);
            case 5 :
                return onChangeMIncludeAudioInBg((ro.privavel.digi24.databinding.IncludeSettingsAudioBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMIncludeDisplay(ro.privavel.digi24.databinding.IncludeSettingsDisplayBinding MIncludeDisplay, int fieldId) {
        // Each handler marks one bit, from 0x1 to 0x20, only for fieldId 0. No mask in
        // executeBindings tests these bits, so they only lead to a pass in which executeBindingsOn
        // flushes the children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeProtection(ro.privavel.digi24.databinding.IncludeSettingsUserDataBinding MIncludeProtection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeProtectionHuawei(ro.privavel.digi24.databinding.IncludeSettingsUserDataHuaweiBinding MIncludeProtectionHuawei, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeNotification(ro.privavel.digi24.databinding.IncludeSettingsNotifcationChannelsBinding MIncludeNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeExtern(ro.privavel.digi24.databinding.IncludeSettingsExternBinding MIncludeExtern, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeAudioInBg(ro.privavel.digi24.databinding.IncludeSettingsAudioBgBinding MIncludeAudioInBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes that arrive during the
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.setari.SettingsFragment settingsFragment = mSettingsFragment;
        androidx.appcompat.app.AppCompatActivity activity = mActivity;
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
        // 0x280 means Activity (0x80) or a full rebind (0x200). mIncludeDisplay and mboundView11
        // get no activity.
        if ((dirtyFlags & 0x280L) != 0) {

                this.mIncludeAudioInBg.setActivity(activity);
                this.mIncludeExtern.setActivity(activity);
                this.mIncludeNotification.setActivity(activity);
                this.mIncludeProtection.setActivity(activity);
                this.mIncludeProtectionHuawei.setActivity(activity);
        }
        // 0x300 means ViewModel (0x100) or a full rebind; every child receives the view model.
        if ((dirtyFlags & 0x300L) != 0) {

                this.mIncludeAudioInBg.setViewModel(viewModel);
                this.mIncludeDisplay.setViewModel(viewModel);
                this.mIncludeExtern.setViewModel(viewModel);
                this.mIncludeNotification.setViewModel(viewModel);
                this.mIncludeProtection.setViewModel(viewModel);
                this.mIncludeProtectionHuawei.setViewModel(viewModel);
                this.mboundView11.setViewModel(viewModel);
        }
        // 0x240 means SettingsFragment (0x40) or a full rebind; mIncludeAudioInBg and mboundView11
        // are skipped.
        if ((dirtyFlags & 0x240L) != 0) {

                this.mIncludeDisplay.setSettingsFragment(settingsFragment);
                this.mIncludeExtern.setSettingsFragment(settingsFragment);
                this.mIncludeNotification.setSettingsFragment(settingsFragment);
                this.mIncludeProtection.setSettingsFragment(settingsFragment);
                this.mIncludeProtectionHuawei.setSettingsFragment(settingsFragment);
        }
        // The click listener is fixed, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            this.resetareIdentificatoriAnalyticsText.setOnClickListener(mCallback5);
        }
        // The children are flushed after the values above are set, so they bind with this pass's
        // fragment, activity and view model. These calls run on every pass, whatever the flags.
        executeBindingsOn(mIncludeNotification);
        executeBindingsOn(mIncludeProtection);
        executeBindingsOn(mIncludeProtectionHuawei);
        executeBindingsOn(mIncludeExtern);
        executeBindingsOn(mIncludeDisplay);
        executeBindingsOn(mIncludeAudioInBg);
        executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // SettingsFragment
        ro.privavel.digi24.ui.setari.SettingsFragment settingsFragment = mSettingsFragment;
        // SettingsFragment != null
        boolean settingsFragmentJavaLangObjectNull = false;



        // There is only one click listener (id 1), so sourceId is not checked. The fragment is
        // copied once, and onResetAnalytics runs only if that copy is non-null.
        settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
        if (settingsFragmentJavaLangObjectNull) {


            settingsFragment.onResetAnalytics();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MIncludeDisplay
        flag 1 (0x2L): MIncludeProtection
        flag 2 (0x4L): MIncludeProtectionHuawei
        flag 3 (0x8L): MIncludeNotification
        flag 4 (0x10L): MIncludeExtern
        flag 5 (0x20L): MIncludeAudioInBg
        flag 6 (0x40L): SettingsFragment
        flag 7 (0x80L): Activity
        flag 8 (0x100L): ViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
