/*
 * Declares the binding for the night-mode settings block: a ConstraintLayout group, a seek bar and
 * two text views as final fields, plus a bindable SettingsViewModel. Callers get an instance
 * through the inflate or bind overloads. Each overload supplies the default component when none is
 * given and uses the include_settings_night_mode layout id. setViewModel is abstract, so the
 * concrete subclass decides how a new model marks state dirty and triggers a rebind. getViewModel
 * returns whatever was stored last.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class IncludeSettingsNightModeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mGroupNightMode;

  @NonNull
  public final SeekBar mSeekNightMode;

  @NonNull
  public final CustomTextView mSeekNightModeTitle;

  @NonNull
  public final CustomTextView tvNightActive;

  /**
   * Written by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  protected IncludeSettingsNightModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mGroupNightMode, SeekBar mSeekNightMode, CustomTextView mSeekNightModeTitle,
      CustomTextView tvNightActive) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mGroupNightMode = mGroupNightMode;
    this.mSeekNightMode = mSeekNightMode;
    this.mSeekNightModeTitle = mSeekNightModeTitle;
    this.tvNightActive = tvNightActive;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeSettingsNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; the other inflate overloads end here with
    // the default component.
    return ViewDataBinding.<IncludeSettingsNightModeBinding>inflateInternal(inflater, R.layout.include_settings_night_mode, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsNightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view itself.
    return ViewDataBinding.<IncludeSettingsNightModeBinding>inflateInternal(inflater, R.layout.include_settings_night_mode, null, false, component);
  }

  @NonNull
  public static IncludeSettingsNightModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsNightModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes that layout.
    return (IncludeSettingsNightModeBinding)bind(component, view, R.layout.include_settings_night_mode);
  }
}
