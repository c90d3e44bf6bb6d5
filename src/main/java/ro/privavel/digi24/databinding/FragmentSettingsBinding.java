/*
 * Binds the fragment_settings layout. It exposes each settings section as a nested binding of its
 * include, together with a container, five separator views and a text view, as final fields. It
 * also holds the fragment, an AppCompatActivity and a SettingsViewModel as @Bindable variables.
 * The three setters are abstract, leaving it to a subclass to store each value and apply it, and
 * the getters return the protected fields. The static factories all resolve to ViewDataBinding
 * with R.layout.fragment_settings.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Binding for fragment_settings: the settings sections as included bindings, the separator
 * lines and the reset text, with the fragment, the activity and the view model as variables.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * These section fields are nested bindings, so a section's own views are reached as, for
   * example, mIncludeDisplay's fields rather than directly on this binding.
   */
  @NonNull
  public final IncludeSettingsAudioBgBinding mIncludeAudioInBg;

  @NonNull
  public final IncludeSettingsDisplayBinding mIncludeDisplay;

  @NonNull
  public final IncludeSettingsExternBinding mIncludeExtern;

  @NonNull
  public final IncludeSettingsNotifcationChannelsBinding mIncludeNotification;

  /**
   * Two separate user-data section bindings exist alongside the plain mIncludeProtectionContainer
   * layout. The layout, not this class, decides which of them the user sees.
   */
  @NonNull
  public final IncludeSettingsUserDataBinding mIncludeProtection;

  @NonNull
  public final ConstraintLayout mIncludeProtectionContainer;

  @NonNull
  public final IncludeSettingsUserDataHuaweiBinding mIncludeProtectionHuawei;

  /**
   * The five separators are typed as plain View, so only View methods such as visibility changes
   * are available on them without a cast.
   */
  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final View mLine3;

  @NonNull
  public final View mLine4;

  @NonNull
  public final View mLine5;

  @NonNull
  public final CustomTextView resetareIdentificatoriAnalyticsText;

  /**
   * The activity is typed as AppCompatActivity rather than a particular subclass, so any
   * compatible activity can be bound.
   */
  @Bindable
  protected AppCompatActivity mActivity;

  @Bindable
  protected SettingsFragment mSettingsFragment;

  /**
   * mActivity, mSettingsFragment and mViewModel each stay null until their abstract setter is
   * called on the concrete binding, and the getters return that null as it stands.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The parameters follow the order of the final fields, so a subclass must pass the views in
   * exactly this sequence or the fields receive the wrong views.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSettingsAudioBgBinding mIncludeAudioInBg,
      IncludeSettingsDisplayBinding mIncludeDisplay, IncludeSettingsExternBinding mIncludeExtern,
      IncludeSettingsNotifcationChannelsBinding mIncludeNotification,
      IncludeSettingsUserDataBinding mIncludeProtection,
      ConstraintLayout mIncludeProtectionContainer,
      IncludeSettingsUserDataHuaweiBinding mIncludeProtectionHuawei, View mLine1, View mLine2,
      View mLine3, View mLine4, View mLine5, CustomTextView resetareIdentificatoriAnalyticsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIncludeAudioInBg = mIncludeAudioInBg;
    this.mIncludeDisplay = mIncludeDisplay;
    this.mIncludeExtern = mIncludeExtern;
    this.mIncludeNotification = mIncludeNotification;
    this.mIncludeProtection = mIncludeProtection;
    this.mIncludeProtectionContainer = mIncludeProtectionContainer;
    this.mIncludeProtectionHuawei = mIncludeProtectionHuawei;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.mLine3 = mLine3;
    this.mLine4 = mLine4;
    this.mLine5 = mLine5;
    this.resetareIdentificatoriAnalyticsText = resetareIdentificatoriAnalyticsText;
  }

  public abstract void setActivity(@Nullable AppCompatActivity activity);

  @Nullable
  public AppCompatActivity getActivity() {
    return mActivity;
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

  /**
   * This uses DataBindingUtil's default component and delegates. The layout joins root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and without attaching, so the root's layout parameters wait until
   * the caller adds the view.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * The cast assumes the view is the root of an inflated fragment_settings layout.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
