/*
 * Declares the views and bindable fields of the crashlytics row of the settings screen: two text
 * views and a switch. It also holds the fragment, activity and view model, which a concrete
 * subclass turns into view updates. Every inflate and bind entry point resolves to the
 * include_settings_user_data_crashlytics layout. The overloads without a component argument fill
 * in DataBindingUtil's default component.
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

import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class IncludeSettingsUserDataCrashlyticsBinding extends ViewDataBinding {
  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView mText;

  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView mTitle;

  @NonNull
  public final SwitchCompat notifBuguri;

  /**
   * These fields are written only through the abstract setters below, and each subclass decides
   * whether a write triggers a rebind. The getters return the last stored value, which is null
   * until set.
   */
  @Bindable
  protected SettingsFragment mSettingsFragment;

  @Bindable
  protected AppCompatActivity mActivity;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this layout's
   * binding expressions.
   */
  protected IncludeSettingsUserDataCrashlyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ro.privavel.customviews.textview.CustomTextView mText,
      ro.privavel.customviews.textview.CustomTextView mTitle, SwitchCompat notifBuguri) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mText = mText;
    this.mTitle = mTitle;
    this.notifBuguri = notifBuguri;
  }

  @NonNull
  public static IncludeSettingsUserDataCrashlyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsUserDataCrashlyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSettingsUserDataCrashlyticsBinding>inflateInternal(inflater, R.layout.include_settings_user_data_crashlytics, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsUserDataCrashlyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsUserDataCrashlyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<IncludeSettingsUserDataCrashlyticsBinding>inflateInternal(inflater, R.layout.include_settings_user_data_crashlytics, null, false, component);
  }

  public static IncludeSettingsUserDataCrashlyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSettingsUserDataCrashlyticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this layout and casts the binding found or created for it.
    return (IncludeSettingsUserDataCrashlyticsBinding)bind(component, view, R.layout.include_settings_user_data_crashlytics);
  }

  public abstract void setSettingsFragment(@Nullable SettingsFragment settingsFragment);

  @Nullable
  public SettingsFragment getSettingsFragment() {
    return mSettingsFragment;
  }

  public abstract void setActivity(@Nullable AppCompatActivity activity);

  @Nullable
  public AppCompatActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }
}
