/*
 * Holds typed references to the views of the include_settings_audio_bg layout, plus two bindable
 * variables: an activity and a SettingsViewModel. Static inflate and bind factories produce an
 * instance for that layout. The overloads without a component argument forward to deprecated
 * overloads with DataBindingUtil.getDefaultComponent(), and those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The setters are abstract.
 * IncludeSettingsAudioBgBindingImpl implements them by storing the value, marking it dirty and
 * requesting a rebind, after which its executeBindings pushes both variables into the switch.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class IncludeSettingsAudioBgBinding extends ViewDataBinding {
  /**
   * The layout's root ConstraintLayout, which the implementation takes from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout mGroupFontSize;

  @NonNull
  public final CustomTextView mLineAudio;

  /**
   * Its state is set in the implementation's executeBindings from the view model and activity
   * under the "audio_in_bg" key.
   */
  @NonNull
  public final SwitchCompat mLiveAudioInBgSwitch;

  /**
   * Written by setActivity in the implementation, which also sets a dirty bit; assigning the field
   * directly skips that bit, so the switch would not be rebound.
   */
  @Bindable
  protected AppCompatActivity mActivity;

  @Bindable
  protected SettingsViewModel mViewModel;

  protected IncludeSettingsAudioBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mGroupFontSize, CustomTextView mLineAudio, SwitchCompat mLiveAudioInBgSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGroupFontSize = mGroupFontSize;
    this.mLineAudio = mLineAudio;
    this.mLiveAudioInBgSwitch = mLiveAudioInBgSwitch;
  }

  @NonNull
  public static IncludeSettingsAudioBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IncludeSettingsAudioBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_settings_audio_bg into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<IncludeSettingsAudioBgBinding>inflateInternal(inflater, R.layout.include_settings_audio_bg, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsAudioBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IncludeSettingsAudioBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to anything.
    return ViewDataBinding.<IncludeSettingsAudioBgBinding>inflateInternal(inflater, R.layout.include_settings_audio_bg, null, false, component);
  }

  public static IncludeSettingsAudioBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IncludeSettingsAudioBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from include_settings_audio_bg; the cast holds only for
    // a binding of that layout.
    return (IncludeSettingsAudioBgBinding)bind(component, view, R.layout.include_settings_audio_bg);
  }

  /**
   * Gets the AppCompatActivity
   */
  @Nullable
  public AppCompatActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable AppCompatActivity Activity);

  /**
   * Gets the SettingsViewModel
   */
  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation also reports the change with notifyPropertyChanged(52), the same id that
   * setVariable routes here.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);
}
