/*
 * Declares the views and bindable fields of the include_settings_user_data_huawei section. The
 * section has a title row with an arrow and a divider, an extra container, and two nested bindings
 * for the ads and GDPR rows. A concrete subclass implements the three setters and decides when
 * values reach the views. All the static inflate and bind methods end at this layout, using
 * DataBindingUtil's default component unless one is passed.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class IncludeSettingsUserDataHuaweiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mArrow;

  @NonNull
  public final ConstraintLayout mExtra;

  /**
   * The nested rows are held as binding objects rather than plain views, so their own fields and
   * setters stay reachable through this binding.
   */
  @NonNull
  public final IncludeSettingsUserDataAdsBinding mIncludeAds;

  @NonNull
  public final IncludeSettingsUserGdprBinding mIncludeGDPR;

  @NonNull
  public final View mLine5;

  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView mTitle;

  @NonNull
  public final ConstraintLayout mUserDataContainerHuawei;

  /**
   * These fields are written only through the abstract setters below; the getters return the last
   * stored value, which is null until a setter runs.
   */
  @Bindable
  protected SettingsFragment mSettingsFragment;

  @Bindable
  protected AppCompatActivity mActivity;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Every view arrives already located by the caller; this constructor only stores the references.
   */
  protected IncludeSettingsUserDataHuaweiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mArrow, ConstraintLayout mExtra,
      IncludeSettingsUserDataAdsBinding mIncludeAds, IncludeSettingsUserGdprBinding mIncludeGDPR,
      View mLine5, ro.privavel.customviews.textview.CustomTextView mTitle,
      ConstraintLayout mUserDataContainerHuawei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mArrow = mArrow;
    this.mExtra = mExtra;
    this.mIncludeAds = mIncludeAds;
    this.mIncludeGDPR = mIncludeGDPR;
    this.mLine5 = mLine5;
    this.mTitle = mTitle;
    this.mUserDataContainerHuawei = mUserDataContainerHuawei;
  }

  @NonNull
  public static IncludeSettingsUserDataHuaweiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsUserDataHuaweiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end here with the section's layout id; attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<IncludeSettingsUserDataHuaweiBinding>inflateInternal(inflater, R.layout.include_settings_user_data_huawei, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsUserDataHuaweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsUserDataHuaweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<IncludeSettingsUserDataHuaweiBinding>inflateInternal(inflater, R.layout.include_settings_user_data_huawei, null, false, component);
  }

  public static IncludeSettingsUserDataHuaweiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSettingsUserDataHuaweiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for view, which is expected to be the root of this
    // layout.
    return (IncludeSettingsUserDataHuaweiBinding)bind(component, view, R.layout.include_settings_user_data_huawei);
  }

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

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }
}
