/*
 * Declares the binding for the include_settings_extern_gdpr layout: three text views as final
 * fields, plus three bindable variables (fragment, GdprConstants, view model) with getters and
 * abstract setters. Static inflate and bind factories pass that layout resource to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.onboarding.GdprConstants;
import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

/**
 * The view fields are final and set once in the constructor from the views that the Impl maps.
 */
public abstract class IncludeSettingsExternGdprBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView confidentialitate2B;

  @NonNull
  public final CustomTextView mText;

  @NonNull
  public final CustomTextView termeni2B;

  /**
   * Protected so the Impl setters can write them. The getters return the last value set, which can
   * be null.
   */
  @Bindable
  protected SettingsFragment mSettingsFragment;

  @Bindable
  protected GdprConstants mGdrpConstants;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no values.
   */
  protected IncludeSettingsExternGdprBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView confidentialitate2B, CustomTextView mText,
      CustomTextView termeni2B) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confidentialitate2B = confidentialitate2B;
    this.mText = mText;
    this.termeni2B = termeni2B;
  }

  public abstract void setSettingsFragment(@Nullable SettingsFragment settingsFragment);

  @Nullable
  public SettingsFragment getSettingsFragment() {
    return mSettingsFragment;
  }

  public abstract void setGdrpConstants(@Nullable GdprConstants gdrpConstants);

  @Nullable
  public GdprConstants getGdrpConstants() {
    return mGdrpConstants;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeSettingsExternGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsExternGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root also supplies layout
    // parameters.
    return ViewDataBinding.<IncludeSettingsExternGdprBinding>inflateInternal(inflater, R.layout.include_settings_extern_gdpr, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsExternGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsExternGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached.
    return ViewDataBinding.<IncludeSettingsExternGdprBinding>inflateInternal(inflater, R.layout.include_settings_extern_gdpr, null, false, component);
  }

  public static IncludeSettingsExternGdprBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSettingsExternGdprBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from include_settings_extern_gdpr, because the
    // lookup is keyed by that layout id.
    return (IncludeSettingsExternGdprBinding)bind(component, view, R.layout.include_settings_extern_gdpr);
  }
}
