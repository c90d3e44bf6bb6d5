/*
 * Declares the typed binding for include_settings_layout_images: a constraint layout group, a seek
 * bar and three text views as public final fields, plus a bindable SettingsViewModel. The
 * constructor stores the views as supplied by the subclass, which also implements setViewModel and
 * the seek bar update. All static factories resolve to ViewDataBinding's inflateInternal or bind
 * with this layout id, the plain overloads using DataBindingUtil's default component.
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
 * Binding for include_settings_layout_images: the listing image quality seek bar and its labels,
 * with one variable, viewModel.
 */
public abstract class IncludeSettingsLayoutImagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mGroupImages;

  @NonNull
  public final SeekBar mSeekImages;

  @NonNull
  public final CustomTextView mSeekImagesTitle;

  @NonNull
  public final CustomTextView tvImagesHigh;

  @NonNull
  public final CustomTextView tvImagesLow;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Views are assigned in parameter order with no checks, so a caller must pass tvImagesHigh
   * before tvImagesLow as this signature lists them.
   */
  protected IncludeSettingsLayoutImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mGroupImages, SeekBar mSeekImages, CustomTextView mSeekImagesTitle,
      CustomTextView tvImagesHigh, CustomTextView tvImagesLow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGroupImages = mGroupImages;
    this.mSeekImages = mSeekImages;
    this.mSeekImagesTitle = mSeekImagesTitle;
    this.tvImagesHigh = tvImagesHigh;
    this.tvImagesLow = tvImagesLow;
  }

  /**
   * Implementations store the model and mark it dirty; the seek bar changes on the next binding
   * pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeSettingsLayoutImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsLayoutImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the layout inflation.
    return ViewDataBinding.<IncludeSettingsLayoutImagesBinding>inflateInternal(inflater, R.layout.include_settings_layout_images, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsLayoutImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsLayoutImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<IncludeSettingsLayoutImagesBinding>inflateInternal(inflater, R.layout.include_settings_layout_images, null, false, component);
  }

  @NonNull
  public static IncludeSettingsLayoutImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsLayoutImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (IncludeSettingsLayoutImagesBinding)bind(component, view, R.layout.include_settings_layout_images);
  }
}
