/*
 * Holds typed references to the include_settings_display layout: an arrow image, an expandable
 * ConstraintLayout, a title text view and five nested bindings. The nested bindings cover the text
 * size, text spacing, images, listing and night-mode sections. Static inflate and bind factories
 * create or attach the binding for R.layout.include_settings_display, and the overloads without a
 * component forward to deprecated ones with the default component. Two bindable variables, a
 * SettingsFragment and a SettingsViewModel, are read through getters and written through abstract
 * setters. In IncludeSettingsDisplayBindingImpl, the view model is passed to every nested binding
 * and the fragment receives clicks on the title.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class IncludeSettingsDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mArrow;

  /**
   * Container of the five nested sections; the implementation's include table places all of them
   * inside this view.
   */
  @NonNull
  public final ConstraintLayout mExtra;

  /**
   * Each nested binding owns its own layout. The implementation forwards the view model, lifecycle
   * owner, invalidation and pending-binding checks to all five.
   */
  @NonNull
  public final IncludeSettingsLayoutImagesBinding mIncludeLayoutImages;

  @NonNull
  public final IncludeSettingsLayoutListingBinding mIncludeLayoutListing;

  @NonNull
  public final IncludeSettingsNightModeBinding mIncludeLayoutNightMode;

  @NonNull
  public final IncludeSettingsLayoutTextSizeBinding mIncludeTextSize;

  @NonNull
  public final IncludeSettingsLayoutTextSpacingBinding mIncludeTextSpacing;

  /**
   * Title text; in the implementation, its click handler calls onExpand on whatever
   * SettingsFragment is set at the time of the click.
   */
  @NonNull
  public final CustomTextView setareMarimeFontText;

  /**
   * The implementation reads this field only when the title is clicked, not during binding, so a
   * new value takes effect on the next click.
   */
  @Bindable
  protected SettingsFragment mSettingsFragment;

  /**
   * Changing this through the setter makes the implementation hand the new value to all five
   * nested bindings on the next pass.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  protected IncludeSettingsDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mArrow, ConstraintLayout mExtra,
      IncludeSettingsLayoutImagesBinding mIncludeLayoutImages,
      IncludeSettingsLayoutListingBinding mIncludeLayoutListing,
      IncludeSettingsNightModeBinding mIncludeLayoutNightMode,
      IncludeSettingsLayoutTextSizeBinding mIncludeTextSize,
      IncludeSettingsLayoutTextSpacingBinding mIncludeTextSpacing,
      CustomTextView setareMarimeFontText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mArrow = mArrow;
    this.mExtra = mExtra;
    this.mIncludeLayoutImages = mIncludeLayoutImages;
    this.mIncludeLayoutListing = mIncludeLayoutListing;
    this.mIncludeLayoutNightMode = mIncludeLayoutNightMode;
    this.mIncludeTextSize = mIncludeTextSize;
    this.mIncludeTextSpacing = mIncludeTextSpacing;
    this.setareMarimeFontText = setareMarimeFontText;
  }

  @NonNull
  public static IncludeSettingsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IncludeSettingsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_settings_display into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<IncludeSettingsDisplayBinding>inflateInternal(inflater, R.layout.include_settings_display, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IncludeSettingsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IncludeSettingsDisplayBinding>inflateInternal(inflater, R.layout.include_settings_display, null, false, component);
  }

  public static IncludeSettingsDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IncludeSettingsDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from include_settings_display; the cast
    // depends on that layout.
    return (IncludeSettingsDisplayBinding)bind(component, view, R.layout.include_settings_display);
  }

  /**
   * Gets the SettingsFragment
   */
  @Nullable
  public SettingsFragment getSettingsFragment() {
    return mSettingsFragment;
  }

  /**
   * The implementation does not queue a view update for this variable beyond the generic rebind
   * request; the new fragment is only consulted on the next title click.
   */
  public abstract void setSettingsFragment(@Nullable SettingsFragment SettingsFragment);

  /**
   * Gets the SettingsViewModel
   */
  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation reports the change with notifyPropertyChanged(52) and sets the dirty bit
   * that drives the nested view-model update.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);
}
