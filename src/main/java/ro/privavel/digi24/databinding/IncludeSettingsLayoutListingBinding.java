/*
 * Keeps typed references to the five views of include_settings_layout_listing and to the viewModel
 * variable, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in inflateInternal or bind with the same layout id, so
 * callers receive IncludeSettingsLayoutListingBindingImpl. That subclass fills these fields from
 * its slot array and pushes the seek bar state on each rebind. Until setViewModel is called, the
 * first pass runs with a null model.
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
 * Binding for include_settings_layout_listing: the listing article layout seek bar and its
 * labels, with one variable, viewModel.
 */
public abstract class IncludeSettingsLayoutListingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mGroupListing;

  /**
   * The only view bound to data: the subclass passes it to setFontSizeLevel with the key
   * listing_article_layout.
   */
  @NonNull
  public final SeekBar mSeekListing;

  @NonNull
  public final CustomTextView mSeekListingTitle;

  @NonNull
  public final CustomTextView tvListingImage;

  @NonNull
  public final CustomTextView tvListingText;

  /**
   * Written only through setViewModel, which also marks it dirty and requests a rebind;
   * getViewModel just reads it.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Each view arrives already cast from the slot array, and the subclass passes zero observed
   * local fields.
   */
  protected IncludeSettingsLayoutListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mGroupListing, SeekBar mSeekListing, CustomTextView mSeekListingTitle,
      CustomTextView tvListingImage, CustomTextView tvListingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGroupListing = mGroupListing;
    this.mSeekListing = mSeekListing;
    this.mSeekListingTitle = mSeekListingTitle;
    this.tvListingImage = tvListingImage;
    this.tvListingText = tvListingText;
  }

  /**
   * A null model is accepted and still schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static IncludeSettingsLayoutListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsLayoutListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSettingsLayoutListingBinding>inflateInternal(inflater, R.layout.include_settings_layout_listing, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsLayoutListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the root is neither attached nor given parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static IncludeSettingsLayoutListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSettingsLayoutListingBinding>inflateInternal(inflater, R.layout.include_settings_layout_listing, null, false, component);
  }

  /**
   * For a view inflated from this same layout, such as an include inside a larger one.
   */
  @NonNull
  public static IncludeSettingsLayoutListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsLayoutListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeSettingsLayoutListingBinding)bind(component, view, R.layout.include_settings_layout_listing);
  }
}
