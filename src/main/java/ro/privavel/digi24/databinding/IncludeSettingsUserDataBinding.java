/*
 * Describes the bindings for the user-data section of the settings screen. It holds an arrow
 * image, an extra container, a plain View, a title, an outer container and five nested bindings
 * for the ads, analytics, crashlytics, GDPR and performance sub-layouts. It also holds bindable
 * slots for an AppCompatActivity, a SettingsFragment and a SettingsViewModel. These are set
 * through abstract setters a concrete subclass supplies and read back by plain getters. Static
 * factories inflate include_settings_user_data or bind an existing view of it.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class IncludeSettingsUserDataBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mArrow;

    @NonNull
    public final ConstraintLayout mExtra;

    /**
     * Each included sub-layout is exposed as its own binding object, so callers reach its views
     * and setters through that object.
     */
    @NonNull
    public final IncludeSettingsUserDataAdsBinding mIncludeAds;

    @NonNull
    public final IncludeSettingsUserDataAnalyticsBinding mIncludeAnalytics;

    @NonNull
    public final IncludeSettingsUserDataCrashlyticsBinding mIncludeCrashlytics;

    @NonNull
    public final IncludeSettingsUserGdprBinding mIncludeGDPR;

    @NonNull
    public final IncludeSettingsUserDataPerformanceBinding mIncludePerformance;

    @NonNull
    public final View mLine5;

    @NonNull
    public final CustomTextView mTitle;

    @NonNull
    public final ConstraintLayout mUserDataContainer;

    @Bindable
    protected AppCompatActivity mActivity;

    @Bindable
    protected SettingsFragment mSettingsFragment;

    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * Takes every view and nested binding from the subclass, which locates them in the inflated
     * tree; all ten are stored as final fields.
     */
    protected IncludeSettingsUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView mArrow, ConstraintLayout mExtra, IncludeSettingsUserDataAdsBinding mIncludeAds,
        IncludeSettingsUserDataAnalyticsBinding mIncludeAnalytics,
        IncludeSettingsUserDataCrashlyticsBinding mIncludeCrashlytics,
        IncludeSettingsUserGdprBinding mIncludeGDPR,
        IncludeSettingsUserDataPerformanceBinding mIncludePerformance, View mLine5,
        CustomTextView mTitle, ConstraintLayout mUserDataContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mArrow = mArrow;
        this.mExtra = mExtra;
        this.mIncludeAds = mIncludeAds;
        this.mIncludeAnalytics = mIncludeAnalytics;
        this.mIncludeCrashlytics = mIncludeCrashlytics;
        this.mIncludeGDPR = mIncludeGDPR;
        this.mIncludePerformance = mIncludePerformance;
        this.mLine5 = mLine5;
        this.mTitle = mTitle;
        this.mUserDataContainer = mUserDataContainer;
    }

    /**
     * Abstract, so the subclass chooses how storing each variable affects rebinding and whether
     * the nested bindings receive it.
     */
    public abstract void setActivity(@Nullable AppCompatActivity activity);

    public abstract void setSettingsFragment(@Nullable SettingsFragment settingsFragment);

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public AppCompatActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public SettingsFragment getSettingsFragment() {
        return mSettingsFragment;
    }

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeSettingsUserDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot chooses whether the result is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsUserDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeSettingsUserDataBinding>inflateInternal(inflater, R.layout.include_settings_user_data, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeSettingsUserDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsUserDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<IncludeSettingsUserDataBinding>inflateInternal(inflater, R.layout.include_settings_user_data, null, false, component);
    }
    @NonNull
    public static IncludeSettingsUserDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsUserDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must have been inflated from include_settings_user_data for the cast
        // to hold.
        return (IncludeSettingsUserDataBinding)bind(component, view, R.layout.include_settings_user_data);
    }
}
