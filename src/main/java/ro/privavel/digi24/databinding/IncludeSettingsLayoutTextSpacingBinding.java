/*
 * Keeps typed references to the five views of include_settings_layout_text_spacing and to the
 * viewModel variable, and offers static factories that inflate that layout or wrap a view already
 * inflated from it. Every path reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.include_settings_layout_text_spacing, so the returned object is the binding class
 * registered for that layout. The view fields are final and set once in the constructor, so they
 * stay fixed for the life of the binding. viewModel is the only value that can change later,
 * through the abstract setViewModel.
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
 * Binding for include_settings_layout_text_spacing: the line-spacing seek bar and its labels, with
 * one variable, viewModel.
 */
public abstract class IncludeSettingsLayoutTextSpacingBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar mFontSeekBarLineSpacing;

  @NonNull
  public final CustomTextView mFontTitleSpacing;

  @NonNull
  public final ConstraintLayout mGroupLineSpacing;

  @NonNull
  public final CustomTextView spatiereMareText;

  @NonNull
  public final CustomTextView spatiereMicaText;

  /**
   * Marked Bindable so property change notifications can name it; getViewModel returns null until
   * a subclass stores a model.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Only assigns the views; no binding runs here, and the local field count is passed straight to
   * the superclass.
   */
  protected IncludeSettingsLayoutTextSpacingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar mFontSeekBarLineSpacing, CustomTextView mFontTitleSpacing,
      ConstraintLayout mGroupLineSpacing, CustomTextView spatiereMareText,
      CustomTextView spatiereMicaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFontSeekBarLineSpacing = mFontSeekBarLineSpacing;
    this.mFontTitleSpacing = mFontTitleSpacing;
    this.mGroupLineSpacing = mGroupLineSpacing;
    this.spatiereMareText = spatiereMareText;
    this.spatiereMicaText = spatiereMicaText;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default component; with attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static IncludeSettingsLayoutTextSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsLayoutTextSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSettingsLayoutTextSpacingBinding>inflateInternal(inflater, R.layout.include_settings_layout_text_spacing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached.
   */
  @NonNull
  public static IncludeSettingsLayoutTextSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsLayoutTextSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSettingsLayoutTextSpacingBinding>inflateInternal(inflater, R.layout.include_settings_layout_text_spacing, null, false, component);
  }

  /**
   * view must have been inflated from this layout.
   */
  @NonNull
  public static IncludeSettingsLayoutTextSpacingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsLayoutTextSpacingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the cast matches the class bound to that layout.
    return (IncludeSettingsLayoutTextSpacingBinding)bind(component, view, R.layout.include_settings_layout_text_spacing);
  }
}
