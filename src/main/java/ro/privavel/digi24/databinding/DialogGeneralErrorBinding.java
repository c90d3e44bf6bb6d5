/*
 * Declares the binding for the dialog_general_error layout: six text views as final fields, plus a
 * GeneralErrorDialog variable that a subclass stores through setDialog. Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.tools.dialog.GeneralErrorDialog;

public abstract class DialogGeneralErrorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvBack;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvOfflineMode;

  @NonNull
  public final CustomTextView tvRetry;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected GeneralErrorDialog mDialog;

  protected DialogGeneralErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvBack, CustomTextView tvCancel, CustomTextView tvDescription,
      CustomTextView tvOfflineMode, CustomTextView tvRetry, CustomTextView tvTitle) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvOfflineMode = tvOfflineMode;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation stores the dialog in mDialog and schedules a rebind; getDialog then returns
   * the last value set.
   */
  public abstract void setDialog(@Nullable GeneralErrorDialog dialog);

  @Nullable
  public GeneralErrorDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object instead of DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_general_error, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated, and the result is cast to this binding type.
    return ViewDataBinding.<DialogGeneralErrorBinding>inflateInternal(inflater, R.layout.dialog_general_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object instead of DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_general_error, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back with no parent and no parent layout
    // parameters.
    return ViewDataBinding.<DialogGeneralErrorBinding>inflateInternal(inflater, R.layout.dialog_general_error, null, false, component);
  }

  public static DialogGeneralErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object instead of DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogGeneralErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from dialog_general_error for the
    // cast to this type to match.
    return (DialogGeneralErrorBinding)bind(component, view, R.layout.dialog_general_error);
  }
}
