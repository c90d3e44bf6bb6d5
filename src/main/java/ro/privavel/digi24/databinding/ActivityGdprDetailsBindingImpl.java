/*
 * Binds the GDPR details screen. It maps the layout's views, six settings sub-layouts and a
 * loading overlay into fields, passes the activity and settings view model down to those
 * sub-layouts, and sends three click sources to the activity or the view model. Setters and
 * child-change callbacks set bits in a shared dirty mask under the object lock and then request a
 * rebind. executeBindings takes and clears that mask, uses it to decide which child setters to
 * call, and then runs each child's own pending bindings. The constructor must end with
 * invalidateAll so that the first pass attaches the click listeners.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

/**
 * Clicks come back through _internalCallbackOnClick with source ids 1 to 3, one per listener
 * created in the constructor.
 */
public class ActivityGdprDetailsBindingImpl extends ActivityGdprDetailsBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots hold every bound view and include. Slot 0 is the root layout, which holds
        // the loading overlay include at slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_loading_opacity"},
            new int[] {11},
            new int[] {R.layout.include_app_loading_opacity});
        // Slot 1, the inner container, holds six settings includes at slots 5 to 10. Names, slots
        // and layouts are matched by position across the three arrays, so reordering one array
        // without the others would bind the wrong layout to a slot.
        sIncludes.setIncludes(1, 
            new String[] {"include_settings_neccesary", "include_settings_user_data_analytics", "include_settings_user_data_crashlytics", "include_settings_user_data_ads", "include_settings_extern_data", "include_settings_user_data_performance"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {R.layout.include_settings_neccesary, R.layout.include_settings_user_data_analytics, R.layout.include_settings_user_data_crashlytics, R.layout.include_settings_user_data_ads, R.layout.include_settings_extern_data, R.layout.include_settings_user_data_performance});
        // Views that have an id but no binding expression are still captured, at slots 12 to 14,
        // so the base can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLine5, 12);
        sViewsWithIds.put(R.id.mIncludeGDPR, 13);
        sViewsWithIds.put(R.id.pentru_mai_multe_info_text, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The loading overlay include from slot 11 receives the view model but never the activity.
     */
    @Nullable
    private final ro.privavel.digi24.databinding.IncludeAppLoadingOpacityBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks the root view tree and fills a 15-slot array from the include and id
     * tables above. It then passes that array to the private constructor.
     */
    public ActivityGdprDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast into the base fields in the base constructor's parameter order. The 6 is the
     * count of observed local fields, matching the six include ids that onFieldChange handles.
     */
    private ActivityGdprDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserDataAdsBinding) bindings[8]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserDataAnalyticsBinding) bindings[6]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserDataCrashlyticsBinding) bindings[7]
            , (ro.privavel.digi24.databinding.IncludeSettingsExternDataBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (ro.privavel.digi24.databinding.IncludeSettingsNeccesaryBinding) bindings[5]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserDataPerformanceBinding) bindings[10]
            , (android.view.View) bindings[12]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[14]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // Each bound view's tag is cleared once its slot has been read from the mapped array.
        this.confidentialitateB.setTag(null);
        // Registering each include as contained routes a rebind requested inside it to this
        // binding.
        setContainedBinding(this.mIncludeAds);
        setContainedBinding(this.mIncludeAnalytics);
        setContainedBinding(this.mIncludeCrashlytics);
        setContainedBinding(this.mIncludeData);
        setContainedBinding(this.mIncludeNecessary);
        setContainedBinding(this.mIncludePerformance);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ro.privavel.digi24.databinding.IncludeAppLoadingOpacityBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.termeniB.setTag(null);
        this.valideazaButtonPreferinte.setTag(null);
        // Associates the root view with this binding so that it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback45 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 2);
        // Together with the listeners beside it, these set the source ids: 2 for the privacy text,
        // 3 for the terms text and 1 for the validate button.
        mCallback46 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 3);
        mCallback44 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // This must come last. It sets the 0x200 bit that executeBindings needs to attach these
        // listeners, and the listeners would still be null if it ran before they were created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed. Bit 0x200 alone makes the next pass run
                // all three groups, because both the 0x300 test and the 0x280 test include it.
                mDirtyFlags = 0x200L;
        }
        // Each child is invalidated too, so its own bindings rerun when executeBindingsOn reaches
        // it.
        mIncludeNecessary.invalidateAll();
        mIncludeAnalytics.invalidateAll();
        mIncludeCrashlytics.invalidateAll();
        mIncludeAds.invalidateAll();
        mIncludeData.invalidateAll();
        mIncludePerformance.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own mask is checked first, under the lock. The children are then asked in
        // turn, and the first one with work pending ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeNecessary.hasPendingBindings()) {
            return true;
        }
        if (mIncludeAnalytics.hasPendingBindings()) {
            return true;
        }
        if (mIncludeCrashlytics.hasPendingBindings()) {
            return true;
        }
        if (mIncludeAds.hasPendingBindings()) {
            return true;
        }
        if (mIncludeData.hasPendingBindings()) {
            return true;
        }
        if (mIncludePerformance.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 14, 1 and 52 select the three variables. Any other id leaves state untouched and
        // returns false, telling the caller that the variable does not belong to this layout.
        boolean variableSet = true;
        if (14 == variableId) {
            setGdrpConstants((ro.privavel.digi24.ui.onboarding.GdprConstants) variable);
        }
        else if (1 == variableId) {
            setActivity((ro.privavel.digi24.ui.onboarding.gdprdetails.GdprDetailsActivity) variable);
        }
        else if (52 == variableId) {
            setViewModel((ro.privavel.digi24.ui.setari.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGdrpConstants(@Nullable ro.privavel.digi24.ui.onboarding.GdprConstants GdrpConstants) {
        // Bit 0x40 marks a change, but no branch of executeBindings tests it alone. The click
        // handlers read this field at click time instead.
        this.mGdrpConstants = GdrpConstants;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setActivity(@Nullable ro.privavel.digi24.ui.onboarding.gdprdetails.GdprDetailsActivity Activity) {
        // Bit 0x80 drives setActivity on four includes. The necessary include, the ads include and
        // the overlay never receive the activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ro.privavel.digi24.ui.setari.SettingsViewModel ViewModel) {
        // Bit 0x100 drives setViewModel on every include except the necessary one, and on the
        // overlay.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every child, including the overlay, so observable data inside
        // them follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeNecessary.setLifecycleOwner(lifecycleOwner);
        mIncludeAnalytics.setLifecycleOwner(lifecycleOwner);
        mIncludeCrashlytics.setLifecycleOwner(lifecycleOwner);
        mIncludeAds.setLifecycleOwner(lifecycleOwner);
        mIncludeData.setLifecycleOwner(lifecycleOwner);
        mIncludePerformance.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each include was registered under. Slots 0 to 5 map, in order,
        // to ads, performance, necessary, data, analytics and crashlytics, which differs from the
        // include order in the layout tables.
        switch (localFieldId) {
            case 0 :
                return onChangeMIncludeAds((ro.privavel.digi24.databinding.IncludeSettingsUserDataAdsBinding) object, fieldId);
            case 1 :
                return onChangeMIncludePerformance((ro.privavel.digi24.databinding.IncludeSettingsUserDataPerformanceBinding) object, fieldId);
            case 2 :
                return onChangeMIncludeNecessary((ro.privavel.digi24.databinding.IncludeSettingsNeccesaryBinding) object, fieldId);
            case 3 :
                return onChangeMIncludeData((ro.privavel.digi24.databinding.IncludeSettingsExternDataBinding) object, fieldId);
            case 4 :
                return onChangeMIncludeAnalytics((ro.privavel.digi24.databinding.IncludeSettingsUserDataAnalyticsBinding) object, fieldId);
            case 5 :
                return onChangeMIncludeCrashlytics((ro.privavel.digi24.databinding.IncludeSettingsUserDataCrashlyticsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMIncludeAds(ro.privavel.digi24.databinding.IncludeSettingsUserDataAdsBinding MIncludeAds, int fieldId) {
        // Only property id 0 of a child counts as a change. It sets that child's bit (0x1 here,
        // 0x2 to 0x20 for the others) and returns true so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludePerformance(ro.privavel.digi24.databinding.IncludeSettingsUserDataPerformanceBinding MIncludePerformance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeNecessary(ro.privavel.digi24.databinding.IncludeSettingsNeccesaryBinding MIncludeNecessary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeData(ro.privavel.digi24.databinding.IncludeSettingsExternDataBinding MIncludeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeAnalytics(ro.privavel.digi24.databinding.IncludeSettingsUserDataAnalyticsBinding MIncludeAnalytics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeCrashlytics(ro.privavel.digi24.databinding.IncludeSettingsUserDataCrashlyticsBinding MIncludeCrashlytics, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // re-marks its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        ro.privavel.digi24.ui.onboarding.gdprdetails.GdprDetailsActivity activity = mActivity;
        // viewModel
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;

        // Only the full-invalidate bit attaches the click listeners, so they are set once and not
        // again on each variable change.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.confidentialitateB.setOnClickListener(mCallback45);
            this.termeniB.setOnClickListener(mCallback46);
            this.valideazaButtonPreferinte.setOnClickListener(mCallback44);
        }
        // 0x300 means viewModel (0x100) or full invalidate (0x200). For example, after
        // setViewModel the mask is 0x100, which passes this test but fails the 0x200 and 0x280
        // tests, so only the view models are pushed.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.mIncludeAds.setViewModel(viewModel);
            this.mIncludeAnalytics.setViewModel(viewModel);
            this.mIncludeCrashlytics.setViewModel(viewModel);
            this.mIncludeData.setViewModel(viewModel);
            this.mIncludePerformance.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        // 0x280 means activity (0x80) or full invalidate. A null activity is passed through
        // unchanged.
        if ((dirtyFlags & 0x280L) != 0) {
            // api target 1

            this.mIncludeAnalytics.setActivity(activity);
            this.mIncludeCrashlytics.setActivity(activity);
            this.mIncludeData.setActivity(activity);
            this.mIncludePerformance.setActivity(activity);
        }
        // Children run their own pending bindings on every pass, whatever the mask, so the
        // per-include bits 0x1 to 0x20 need no branch of their own.
        executeBindingsOn(mIncludeNecessary);
        executeBindingsOn(mIncludeAnalytics);
        executeBindingsOn(mIncludeCrashlytics);
        executeBindingsOn(mIncludeAds);
        executeBindingsOn(mIncludeData);
        executeBindingsOn(mIncludePerformance);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                ro.privavel.digi24.ui.onboarding.gdprdetails.GdprDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The activity is read once into a local so that a concurrent setActivity cannot
                // null it between the check and the call. A click with no activity set does
                // nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.goToNotifications();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // gdrpConstants
                ro.privavel.digi24.ui.onboarding.GdprConstants gdrpConstants = mGdrpConstants;
                // viewModel
                ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel.onExternalUrlRedirect("confidentialitate")
                boolean viewModelOnExternalUrlRedirectGdrpConstantsCONFIDENTIALITATE = false;
                // redirect key
                java.lang.String gdrpConstantsCONFIDENTIALITATE = null;



                // Without a view model the click is dropped. Otherwise the fixed key is passed,
                // and mGdrpConstants does not affect it even though it is read.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    gdrpConstantsCONFIDENTIALITATE = "confidentialitate";

                    viewModelOnExternalUrlRedirectGdrpConstantsCONFIDENTIALITATE = true;
                }
                if (viewModelOnExternalUrlRedirectGdrpConstantsCONFIDENTIALITATE) {

                    viewModel.onExternalUrlRedirect(gdrpConstantsCONFIDENTIALITATE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // gdrpConstants
                ro.privavel.digi24.ui.onboarding.GdprConstants gdrpConstants = mGdrpConstants;
                // viewModel
                ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel.onExternalUrlRedirect("termene_conditii")
                boolean viewModelOnExternalUrlRedirectGdrpConstantsTERMENE_CONDITII = false;
                // redirect key
                java.lang.String gdrpConstantsTERMENECONDITII = null;



                // Works the same as the privacy case but passes the terms key.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    gdrpConstantsTERMENECONDITII = "termene_conditii";

                    viewModelOnExternalUrlRedirectGdrpConstantsTERMENE_CONDITII = true;
                }
                if (viewModelOnExternalUrlRedirectGdrpConstantsTERMENE_CONDITII) {

                    viewModel.onExternalUrlRedirect(gdrpConstantsTERMENECONDITII);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAds
        flag 1 (0x2L): includePerformance
        flag 2 (0x4L): includeNecessary
        flag 3 (0x8L): includeData
        flag 4 (0x10L): includeAnalytics
        flag 5 (0x20L): includeCrashlytics
        flag 6 (0x40L): gdrpConstants
        flag 7 (0x80L): activity
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
