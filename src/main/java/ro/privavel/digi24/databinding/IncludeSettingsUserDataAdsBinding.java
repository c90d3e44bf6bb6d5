/*
 * Describes the bindings for the ads block of the user-data settings screen. It exposes public
 * references to a consent button and two custom text views, and bindable slots for a
 * SettingsFragment and a SettingsViewModel. Static factories inflate the
 * include_settings_user_data_ads layout or bind an existing view of it. Callers get an instance
 * from inflate or bind, then pass the fragment and view model through the abstract setters that a
 * concrete subclass supplies. The getters return whatever those setters last stored, or null
 * before any call.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class IncludeSettingsUserDataAdsBinding extends ViewDataBinding {

    @NonNull
    public final Button mConsentButton;

    @NonNull
    public final CustomTextView mText;

    @NonNull
    public final CustomTextView mTitle;

    @Bindable
    protected SettingsFragment mSettingsFragment;

    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * Subclasses hand in the views they have already located; _localFieldCount tells the base
     * class how many observable values it must be able to track.
     */
    protected IncludeSettingsUserDataAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button mConsentButton, CustomTextView mText, CustomTextView mTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mConsentButton = mConsentButton;
        this.mText = mText;
        this.mTitle = mTitle;
    }

    public abstract void setSettingsFragment(@Nullable SettingsFragment settingsFragment);

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsFragment getSettingsFragment() {
        return mSettingsFragment;
    }

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static IncludeSettingsUserDataAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsUserDataAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeSettingsUserDataAdsBinding>inflateInternal(inflater, R.layout.include_settings_user_data_ads, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeSettingsUserDataAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsUserDataAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<IncludeSettingsUserDataAdsBinding>inflateInternal(inflater, R.layout.include_settings_user_data_ads, null, false, component);
    }
    @NonNull
    public static IncludeSettingsUserDataAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsUserDataAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from include_settings_user_data_ads, because the cast assumes that
        // layout id yields this binding type.
        return (IncludeSettingsUserDataAdsBinding)bind(component, view, R.layout.include_settings_user_data_ads);
    }
}
