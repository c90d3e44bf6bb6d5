/*
 * Declares the binding for the performance-data settings row. It holds public references to the
 * container, two text views and the switch notifPerformanta, plus the activity, fragment and view
 * model it can be bound to. The subclass supplies the setters. The static inflate and bind methods
 * create an instance for include_settings_user_data_performance or attach one to an existing view.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class IncludeSettingsUserDataPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mContainer;

  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView mText;

  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView mTitle;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat notifPerformanta;

  /**
   * The subclass setters write these bindable variables and the getters return them; each stays
   * null until it is set.
   */
  @Bindable
  protected androidx.appcompat.app.AppCompatActivity mActivity;

  @Bindable
  protected SettingsFragment mSettingsFragment;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive in
   * the order the subclass reads them from its binding slots.
   */
  protected IncludeSettingsUserDataPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout mContainer,
      ro.privavel.customviews.textview.CustomTextView mText,
      ro.privavel.customviews.textview.CustomTextView mTitle,
      androidx.appcompat.widget.SwitchCompat notifPerformanta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
    this.mText = mText;
    this.mTitle = mTitle;
    this.notifPerformanta = notifPerformanta;
  }

  /**
   * The setters are abstract, so the subclass decides whether each change schedules a rebind.
   */
  public abstract void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity Activity);

  @Nullable
  public androidx.appcompat.app.AppCompatActivity getActivity() {
    return mActivity;
  }

  public abstract void setSettingsFragment(@Nullable SettingsFragment Settings);

  @Nullable
  public SettingsFragment getSettingsFragment() {
    return mSettingsFragment;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload uses the default binding component. root supplies the layout parameters, and the
   * inflated view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static IncludeSettingsUserDataPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsUserDataPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSettingsUserDataPerformanceBinding>inflateInternal(inflater, ro.privavel.digi24.R.layout.include_settings_user_data_performance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static IncludeSettingsUserDataPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsUserDataPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSettingsUserDataPerformanceBinding>inflateInternal(inflater, ro.privavel.digi24.R.layout.include_settings_user_data_performance, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, and casts the
   * result to this type.
   */
  public static IncludeSettingsUserDataPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSettingsUserDataPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeSettingsUserDataPerformanceBinding)bind(component, view, ro.privavel.digi24.R.layout.include_settings_user_data_performance);
  }
}
