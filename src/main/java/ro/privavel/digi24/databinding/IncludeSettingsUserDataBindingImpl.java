/*
 * Binds the expandable user-data section of the settings screen: a title row, plus a container
 * that holds five included sub-bindings. It passes the screen's SettingsFragment,
 * AppCompatActivity and SettingsViewModel down to those sub-bindings. Each setter records its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots those
 * bits, pushes only the changed values into the includes, then runs each include's own bindings.
 * Clicks on the title go through mCallback10 to SettingsFragment.onExpand.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class IncludeSettingsUserDataBindingImpl extends IncludeSettingsUserDataBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    /**
     * The included layouts sit inside the view at binding index 2 (mExtra) and fill indices 3 to
     * 7, in the order analytics, performance, crashlytics, ads, GDPR. The 10 passed to
     * IncludedLayouts is the same total slot count that mapBindings uses.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"include_settings_user_data_analytics", "include_settings_user_data_performance", "include_settings_user_data_crashlytics", "include_settings_user_data_ads", "include_settings_user_gdpr"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.include_settings_user_data_analytics,
                R.layout.include_settings_user_data_performance,
                R.layout.include_settings_user_data_crashlytics,
                R.layout.include_settings_user_data_ads,
                R.layout.include_settings_user_gdpr});
        // These views are located by id rather than by tag: mArrow goes to index 8 and mLine5 to
        // index 9. Together with the includes, this completes the 0 to 9 range that the private
        // constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mArrow, 8);
        sViewsWithIds.put(R.id.mLine5, 9);
    }
    /**
     * One listener for the title; its source id 1 is the sourceId that _internalCallbackOnClick
     * receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Pending-work bits: 0x1 to 0x10 mark a change reported by one of the five includes, 0x20 the
     * fragment, 0x40 the activity, 0x80 the view model and 0x100 a full invalidation. Starting at
     * -1 sets every bit until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public IncludeSettingsUserDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-slot array, which the private
        // constructor then casts entry by entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, with ids 0 to 4
        // as dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserDataAdsBinding) bindings[6]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserDataAnalyticsBinding) bindings[3]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserDataCrashlyticsBinding) bindings[5]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserGdprBinding) bindings[7]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserDataPerformanceBinding) bindings[4]
            , (View) bindings[9]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mExtra.setTag(null);
        // Each include is linked to this binding as a contained binding, so a rebind it requests
        // is handled through this parent.
        setContainedBinding(this.mIncludeAds);
        setContainedBinding(this.mIncludeAnalytics);
        setContainedBinding(this.mIncludeCrashlytics);
        setContainedBinding(this.mIncludeGDPR);
        setContainedBinding(this.mIncludePerformance);
        this.mTitle.setTag(null);
        this.mUserDataContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first pass runs every block in executeBindings,
        // including the one that installs the title click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single bits, which loses nothing because
                // 0x100 matches every branch in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated as well, because executeBindings only hands values to them
        // and relies on their own flags to refresh their views.
        mIncludeAnalytics.invalidateAll();
        mIncludePerformance.invalidateAll();
        mIncludeCrashlytics.invalidateAll();
        mIncludeAds.invalidateAll();
        mIncludeGDPR.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in this binding's flags or in any include, so each is checked
            // in turn and the first hit returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeAnalytics.hasPendingBindings()) {
            return true;
        }
        if (mIncludePerformance.hasPendingBindings()) {
            return true;
        }
        if (mIncludeCrashlytics.hasPendingBindings()) {
            return true;
        }
        if (mIncludeAds.hasPendingBindings()) {
            return true;
        }
        if (mIncludeGDPR.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters: 45 to the fragment, 1 to the activity and 52 to the view
        // model. Any other id changes nothing and returns false. A value of the wrong type fails
        // the cast with a ClassCastException.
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
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind then schedules
        // executeBindings, which pushes the fragment into all five includes because of bit 0x20.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ro.privavel.digi24.ui.setari.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every include gets the same lifecycle owner, so LiveData observed inside them follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeAnalytics.setLifecycleOwner(lifecycleOwner);
        mIncludePerformance.setLifecycleOwner(lifecycleOwner);
        mIncludeCrashlytics.setLifecycleOwner(lifecycleOwner);
        mIncludeAds.setLifecycleOwner(lifecycleOwner);
        mIncludeGDPR.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which include reported a change: 0 GDPR, 1 Ads, 2 Performance, 3
        // Analytics, 4 Crashlytics. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMIncludeGDPR((ro.privavel.digi24.databinding.IncludeSettingsUserGdprBinding) object, fieldId);
            case 1 :
                return onChangeMIncludeAds((ro.privavel.digi24.databinding.IncludeSettingsUserDataAdsBinding) object, fieldId);
            case 2 :
                return onChangeMIncludePerformance((ro.privavel.digi24.databinding.IncludeSettingsUserDataPerformanceBinding) object, fieldId);
            case 3 :
                return onChangeMIncludeAnalytics((ro.privavel.digi24.databinding.IncludeSettingsUserDataAnalyticsBinding) object, fieldId);
            case 4 :
                return onChangeMIncludeCrashlytics((ro.privavel.digi24.databinding.IncludeSettingsUserDataCrashlyticsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMIncludeGDPR(ro.privavel.digi24.databinding.IncludeSettingsUserGdprBinding MIncludeGDPR, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Each handler sets its own bit (GDPR 0x1, Ads
        // 0x2, Performance 0x4, Analytics 0x8, Crashlytics 0x10); any other fieldId returns false
        // and changes nothing.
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
    private boolean onChangeMIncludePerformance(ro.privavel.digi24.databinding.IncludeSettingsUserDataPerformanceBinding MIncludePerformance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeAnalytics(ro.privavel.digi24.databinding.IncludeSettingsUserDataAnalyticsBinding MIncludeAnalytics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeCrashlytics(ro.privavel.digi24.databinding.IncludeSettingsUserDataCrashlyticsBinding MIncludeCrashlytics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all includes receive the same value in this
        // pass.
        ro.privavel.digi24.ui.setari.SettingsFragment settingsFragment = mSettingsFragment;
        androidx.appcompat.app.AppCompatActivity activity = mActivity;
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;

        // 0x180 is the view-model bit or the full-invalidation bit. Example: after only
        // setViewModel the flags are 0x80. Since 0x80 & 0x180 is non-zero, the view model is
        // pushed; 0x80 & 0x120 and 0x80 & 0x140 are both zero, so the fragment and activity blocks
        // are skipped.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mIncludeAds.setViewModel(viewModel);
            this.mIncludeAnalytics.setViewModel(viewModel);
            this.mIncludeCrashlytics.setViewModel(viewModel);
            this.mIncludeGDPR.setViewModel(viewModel);
            this.mIncludePerformance.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mIncludeAds.setSettingsFragment(settingsFragment);
            this.mIncludeAnalytics.setSettingsFragment(settingsFragment);
            this.mIncludeCrashlytics.setSettingsFragment(settingsFragment);
            this.mIncludeGDPR.setSettingsFragment(settingsFragment);
            this.mIncludePerformance.setSettingsFragment(settingsFragment);
        }
        // Four includes receive the activity here; mIncludeAds is not among them.
        if ((dirtyFlags & 0x140L) != 0) {
            this.mIncludeAnalytics.setActivity(activity);
            this.mIncludeCrashlytics.setActivity(activity);
            this.mIncludeGDPR.setActivity(activity);
            this.mIncludePerformance.setActivity(activity);
        }
        // Only a full invalidation sets the listener, since mCallback10 never changes after
        // construction.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mTitle.setOnClickListener(mCallback10);
        }
        // Each include then runs its own pending bindings regardless of this binding's flags. The
        // include-change bits 0x1 to 0x10 were cleared above, but no branch here reads them.
        executeBindingsOn(mIncludeAnalytics);
        executeBindingsOn(mIncludePerformance);
        executeBindingsOn(mIncludeCrashlytics);
        executeBindingsOn(mIncludeAds);
        executeBindingsOn(mIncludeGDPR);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ro.privavel.digi24.ui.setari.SettingsFragment settingsFragment = mSettingsFragment;
        boolean settingsFragmentJavaLangObjectNull = false;

        // With no fragment set, the click is dropped; otherwise the clicked view is passed to
        // onExpand.
        settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
        if (settingsFragmentJavaLangObjectNull) {
            settingsFragment.onExpand(callbackArg_0);
        }
    }
}
