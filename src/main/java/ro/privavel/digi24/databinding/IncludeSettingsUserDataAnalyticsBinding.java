/*
 * Describes the bindings for the analytics block of the user-data settings screen. It exposes
 * public references to two custom text views and the notifAnaliza SwitchCompat, and bindable slots
 * for an AppCompatActivity, a SettingsFragment and a SettingsViewModel. Static factories inflate
 * or bind the include_settings_user_data_analytics layout. After inflate or bind, the caller
 * passes the activity, fragment and view model through the abstract setters a concrete subclass
 * supplies. Each getter returns the last stored value, or null before its setter runs.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class IncludeSettingsUserDataAnalyticsBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView mText;

    @NonNull
    public final CustomTextView mTitle;

    @NonNull
    public final SwitchCompat notifAnaliza;

    @Bindable
    protected AppCompatActivity mActivity;

    @Bindable
    protected SettingsFragment mSettingsFragment;

    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * The views arrive already located by the subclass; _localFieldCount sizes the base class's
     * tracking of observable values.
     */
    protected IncludeSettingsUserDataAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView mText, CustomTextView mTitle, SwitchCompat notifAnaliza) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mText = mText;
        this.mTitle = mTitle;
        this.notifAnaliza = notifAnaliza;
    }

    /**
     * All three setters are abstract, so the subclass decides which of them trigger a rebind.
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
    public static IncludeSettingsUserDataAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component; attachToRoot decides whether the
        // inflated tree is added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsUserDataAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeSettingsUserDataAnalyticsBinding>inflateInternal(inflater, R.layout.include_settings_user_data_analytics, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeSettingsUserDataAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsUserDataAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving the caller to place the returned root
        // view.
        return ViewDataBinding.<IncludeSettingsUserDataAnalyticsBinding>inflateInternal(inflater, R.layout.include_settings_user_data_analytics, null, false, component);
    }
    @NonNull
    public static IncludeSettingsUserDataAnalyticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSettingsUserDataAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from include_settings_user_data_analytics, as the cast
        // relies on that layout's binding type.
        return (IncludeSettingsUserDataAnalyticsBinding)bind(component, view, R.layout.include_settings_user_data_analytics);
    }
}
