/*
 * Declares the binding for the include_settings_extern_data layout: four views held as final
 * fields, plus three bindable variables (fragment, view model, activity) with getters. The setters
 * are abstract, and the Impl class implements them to schedule rebinds. All the static inflate and
 * bind factories end in ViewDataBinding's inflateInternal or bind with that layout resource, and
 * they fall back to DataBindingUtil's default component when none is passed.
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

/**
 * The view fields are final and set once in the constructor from the views that the Impl maps.
 */
public abstract class IncludeSettingsExternDataBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView continutExternText;

  @NonNull
  public final CustomTextView mTitle;

  @NonNull
  public final SwitchCompat notifContinutExtern;

  @NonNull
  public final CustomTextView notifContinutExternText;

  /**
   * Protected so the Impl setters can write them. The getters return whatever was last set, which
   * can be null.
   */
  @Bindable
  protected SettingsFragment mSettingsFragment;

  @Bindable
  protected SettingsViewModel mViewModel;

  @Bindable
  protected AppCompatActivity mActivity;

  /**
   * _localFieldCount is the number of observed values the subclass tracks; the Impl passes 1.
   */
  protected IncludeSettingsExternDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView continutExternText, CustomTextView mTitle,
      SwitchCompat notifContinutExtern, CustomTextView notifContinutExternText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continutExternText = continutExternText;
    this.mTitle = mTitle;
    this.notifContinutExtern = notifContinutExtern;
    this.notifContinutExternText = notifContinutExternText;
  }

  public abstract void setSettingsFragment(@Nullable SettingsFragment settingsFragment);

  @Nullable
  public SettingsFragment getSettingsFragment() {
    return mSettingsFragment;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AppCompatActivity activity);

  @Nullable
  public AppCompatActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static IncludeSettingsExternDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsExternDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root also supplies layout
    // parameters.
    return ViewDataBinding.<IncludeSettingsExternDataBinding>inflateInternal(inflater, R.layout.include_settings_extern_data, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsExternDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsExternDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached to anything.
    return ViewDataBinding.<IncludeSettingsExternDataBinding>inflateInternal(inflater, R.layout.include_settings_extern_data, null, false, component);
  }

  public static IncludeSettingsExternDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSettingsExternDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from include_settings_extern_data, because the
    // lookup is keyed by that layout id.
    return (IncludeSettingsExternDataBinding)bind(component, view, R.layout.include_settings_extern_data);
  }
}
