/*
 * Keeps typed references to the five views of include_settings_layout_text_size and to the
 * viewModel variable, with static factories that inflate that layout or wrap a view already
 * inflated from it. All factories resolve through the same layout id to
 * IncludeSettingsLayoutTextSizeBindingImpl. That subclass assigns these fields from its slot
 * array, where the root group sits in slot 0 and the seek bar in slot 1. Each rebind after a
 * viewModel change passes the model to the seek bar binding.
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

/**
 * Binding for include_settings_layout_text_size: the font size seek bar and its labels, with one
 * variable, viewModel.
 */
public abstract class IncludeSettingsLayoutTextSizeBinding extends ViewDataBinding {
  /**
   * Receives the model through setFontSizeLevel with the key font_size; none of the other four
   * views is bound to data.
   */
  @NonNull
  public final SeekBar mFontSeekBar;

  @NonNull
  public final CustomTextView mFontTitle;

  @NonNull
  public final ConstraintLayout mGroupFontSize;

  @NonNull
  public final CustomTextView marimeMareText;

  @NonNull
  public final CustomTextView marimeMicaText;

  /**
   * Changed only through setViewModel, which sets dirty bit 0x1 and requests a rebind.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Parameters follow field order, not slot order, so the subclass passes slots 1, 2, 0, 4, 3.
   */
  protected IncludeSettingsLayoutTextSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar mFontSeekBar, CustomTextView mFontTitle, ConstraintLayout mGroupFontSize,
      CustomTextView marimeMareText, CustomTextView marimeMicaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFontSeekBar = mFontSeekBar;
    this.mFontTitle = mFontTitle;
    this.mGroupFontSize = mGroupFontSize;
    this.marimeMareText = marimeMareText;
    this.marimeMicaText = marimeMicaText;
  }

  /**
   * Accepts null; the seek bar binding then receives a null model.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeSettingsLayoutTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsLayoutTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed to inflateInternal as given; the non-deprecated overloads supply the
    // default one.
    return ViewDataBinding.<IncludeSettingsLayoutTextSizeBinding>inflateInternal(inflater, R.layout.include_settings_layout_text_size, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsLayoutTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsLayoutTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSettingsLayoutTextSizeBinding>inflateInternal(inflater, R.layout.include_settings_layout_text_size, null, false, component);
  }

  @NonNull
  public static IncludeSettingsLayoutTextSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsLayoutTextSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id resolves to this class's subclass.
    return (IncludeSettingsLayoutTextSizeBinding)bind(component, view, R.layout.include_settings_layout_text_size);
  }
}
