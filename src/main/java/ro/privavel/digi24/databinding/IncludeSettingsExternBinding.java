/*
 * Holds typed references to the include_settings_extern layout: an arrow image, an expandable
 * ConstraintLayout, a title text and two nested bindings. One nested binding covers a data section
 * and the other a GDPR section. Static inflate and bind factories produce the binding for
 * R.layout.include_settings_extern. The overloads without a component argument forward to
 * deprecated ones with DataBindingUtil.getDefaultComponent(). Three bindable variables, an
 * activity, a SettingsFragment and a SettingsViewModel, are exposed through getters over protected
 * fields, while their setters are abstract and left to a subclass.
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

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class IncludeSettingsExternBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mArrow;

  @NonNull
  public final ConstraintLayout mExtra;

  /**
   * Nested bindings arrive already built through the constructor and, being final, stay the same
   * for the life of this binding.
   */
  @NonNull
  public final IncludeSettingsExternDataBinding mIncludeData;

  @NonNull
  public final IncludeSettingsExternGdprBinding mIncludeGDPR;

  @NonNull
  public final CustomTextView mTitle;

  @Bindable
  protected AppCompatActivity mActivity;

  @Bindable
  protected SettingsFragment mSettingsFragment;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, which sizes its table of observed
   * local fields from it.
   */
  protected IncludeSettingsExternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mArrow, ConstraintLayout mExtra,
      IncludeSettingsExternDataBinding mIncludeData,
      IncludeSettingsExternGdprBinding mIncludeGDPR, CustomTextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mArrow = mArrow;
    this.mExtra = mExtra;
    this.mIncludeData = mIncludeData;
    this.mIncludeGDPR = mIncludeGDPR;
    this.mTitle = mTitle;
  }

  @NonNull
  public static IncludeSettingsExternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IncludeSettingsExternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_settings_extern into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<IncludeSettingsExternBinding>inflateInternal(inflater, R.layout.include_settings_extern, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsExternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IncludeSettingsExternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view must be added by the caller.
    return ViewDataBinding.<IncludeSettingsExternBinding>inflateInternal(inflater, R.layout.include_settings_extern, null, false, component);
  }

  public static IncludeSettingsExternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IncludeSettingsExternBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree already inflated from include_settings_extern; the cast relies on a
    // binding of that layout.
    return (IncludeSettingsExternBinding)bind(component, view, R.layout.include_settings_extern);
  }

  /**
   * Gets the AppCompatActivity
   */
  @Nullable
  public AppCompatActivity getActivity() {
    // Returns the last value stored in the protected field, which stays null until a subclass
    // setter assigns it.
    return mActivity;
  }

  /**
   * Abstract, so the way a new activity reaches the views is left to the subclass.
   */
  public abstract void setActivity(@Nullable AppCompatActivity Activity);

  /**
   * Gets the SettingsFragment
   */
  @Nullable
  public SettingsFragment getSettingsFragment() {
    return mSettingsFragment;
  }

  /**
   * Like the other setters, it has no body here; a subclass decides how the new fragment is stored
   * and applied.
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
   * The getter above only reflects this value once a subclass implementation has written
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);
}
