/*
 * Declares the typed view references and bindable variables for the notification settings layout.
 * It also offers static inflate and bind entry points that build a binding for
 * R.layout.activity_notificari. The views are passed once into the constructor and stay final. The
 * activity and view model live in protected fields that subclasses set through the abstract
 * setters, and the getters return them unchanged. Overloads without a component delegate to the
 * ones taking DataBindingUtil.getDefaultComponent().
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.onboarding.setnotifications.SetNotificationsActivity;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class ActivityNotificariBinding extends ViewDataBinding {
  /**
   * Read by subclasses when binding and when handling clicks; it is null until setActivity is
   * called.
   */
  @Bindable
  protected SetNotificationsActivity mActivity;

  @Bindable
  protected SettingsViewModel mViewModel;

  @NonNull
  public final ImageView arrowExpandListIcon;

  @NonNull
  public final SwitchCompat bnSwitch;

  @NonNull
  public final CustomTextView bnText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final View mLine;

  @NonNull
  public final SwitchCompat naSwitch;

  @NonNull
  public final CustomTextView naText;

  @NonNull
  public final SwitchCompat spSwitch;

  @NonNull
  public final CustomTextView spText;

  @NonNull
  public final ConstraintLayout toateGrupOptiuniLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already resolved from the inflated layout.
   */
  protected ActivityNotificariBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowExpandListIcon, SwitchCompat bnSwitch, CustomTextView bnText,
      Button continueButton, View mLine, SwitchCompat naSwitch, CustomTextView naText,
      SwitchCompat spSwitch, CustomTextView spText, ConstraintLayout toateGrupOptiuniLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowExpandListIcon = arrowExpandListIcon;
    this.bnSwitch = bnSwitch;
    this.bnText = bnText;
    this.continueButton = continueButton;
    this.mLine = mLine;
    this.naSwitch = naSwitch;
    this.naText = naText;
    this.spSwitch = spSwitch;
    this.spText = spText;
    this.toateGrupOptiuniLayout = toateGrupOptiuniLayout;
  }

  public abstract void setActivity(@Nullable SetNotificationsActivity activity);

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SetNotificationsActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificariBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view is not added to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Casts the result to this type, which relies on activity_notificari being inflated as this
    // binding.
    return (ActivityNotificariBinding)ViewDataBinding.<ActivityNotificariBinding>inflateInternal(inflater, R.layout.activity_notificari, null, false, component);
  }

  @NonNull
  public static ActivityNotificariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNotificariBinding)ViewDataBinding.<ActivityNotificariBinding>inflateInternal(inflater, R.layout.activity_notificari, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificariBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificariBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding to create for view.
    return (ActivityNotificariBinding)bind(component, view, R.layout.activity_notificari);
  }
}
