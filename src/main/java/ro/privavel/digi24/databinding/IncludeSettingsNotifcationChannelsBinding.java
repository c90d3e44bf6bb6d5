/*
 * Declares the binding for the notification-channel settings block: three SwitchCompat toggles,
 * each with a text view, plus a title, an arrow image and two ConstraintLayout containers. All of
 * these are final fields filled once by the constructor. It also declares three bindable
 * variables, a SettingsFragment, an AppCompatActivity and a SettingsViewModel. Their setters are
 * abstract and their getters return the last stored value. The static inflate and bind overloads
 * create or attach an instance for the include_settings_notifcation_channels layout, supplying
 * DataBindingUtil's default component when the caller gives none.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class IncludeSettingsNotifcationChannelsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat bnSwitch;

  @NonNull
  public final CustomTextView bnText;

  @NonNull
  public final ImageView mArrow;

  @NonNull
  public final ConstraintLayout mExtra;

  @NonNull
  public final ConstraintLayout mNotifSettings;

  @NonNull
  public final CustomTextView mTitle;

  @NonNull
  public final SwitchCompat naSwitch;

  @NonNull
  public final CustomTextView naText;

  @NonNull
  public final SwitchCompat spSwitch;

  @NonNull
  public final CustomTextView spText;

  /**
   * Read by the concrete binding at click time; null until setSettingsFragment is called.
   */
  @Bindable
  protected SettingsFragment mSettingsFragment;

  /**
   * Null until setActivity is called; the concrete binding passes it, with the model, to each
   * switch binding.
   */
  @Bindable
  protected AppCompatActivity mActivity;

  @Bindable
  protected SettingsViewModel mViewModel;

  protected IncludeSettingsNotifcationChannelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat bnSwitch, CustomTextView bnText, ImageView mArrow,
      ConstraintLayout mExtra, ConstraintLayout mNotifSettings, CustomTextView mTitle,
      SwitchCompat naSwitch, CustomTextView naText, SwitchCompat spSwitch, CustomTextView spText) {
    // The ten views arrive already located and cast by the subclass and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bnSwitch = bnSwitch;
    this.bnText = bnText;
    this.mArrow = mArrow;
    this.mExtra = mExtra;
    this.mNotifSettings = mNotifSettings;
    this.mTitle = mTitle;
    this.naSwitch = naSwitch;
    this.naText = naText;
    this.spSwitch = spSwitch;
    this.spText = spText;
  }

  /**
   * Abstract so the concrete binding can set its own dirty bit and request a rebind when the
   * fragment changes.
   */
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

  /**
   * The concrete setter marks the model dirty; the getter below only returns the stored reference.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeSettingsNotifcationChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsNotifcationChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<IncludeSettingsNotifcationChannelsBinding>inflateInternal(inflater, R.layout.include_settings_notifcation_channels, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsNotifcationChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsNotifcationChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and with no parent; the caller must add the returned view.
    return ViewDataBinding.<IncludeSettingsNotifcationChannelsBinding>inflateInternal(inflater, R.layout.include_settings_notifcation_channels, null, false, component);
  }

  @NonNull
  public static IncludeSettingsNotifcationChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsNotifcationChannelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (IncludeSettingsNotifcationChannelsBinding)bind(component, view, R.layout.include_settings_notifcation_channels);
  }
}
