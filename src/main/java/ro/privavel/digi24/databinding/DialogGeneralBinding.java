/*
 * Holds the views and the one variable of the dialog_general layout: four text views supplied by
 * the constructor and a bindable GeneralDialog. Every inflate and bind overload reaches the same
 * layout resource, and the short forms add the default binding component before delegating. The
 * getter returns the stored dialog, and the abstract setter leaves rebinding to a concrete
 * subclass.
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
import ro.privavel.digi24.tools.dialog.GeneralDialog;

@SuppressWarnings("unchecked")
public abstract class DialogGeneralBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView mMessage;

  @NonNull
  public final CustomTextView mTitle;

  @NonNull
  public final CustomTextView tvOfflineMode;

  @NonNull
  public final CustomTextView tvRetry;

  @Bindable
  protected GeneralDialog mMDialog;

  /**
   * Each view is stored in the field of the same name; _localFieldCount goes straight to the base
   * class.
   */
  protected DialogGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView mMessage, CustomTextView mTitle, CustomTextView tvOfflineMode,
      CustomTextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMessage = mMessage;
    this.mTitle = mTitle;
    this.tvOfflineMode = tvOfflineMode;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns whichever binding class is registered for dialog_general, hence the
    // cast.
    return (DialogGeneralBinding)ViewDataBinding.<DialogGeneralBinding>inflateInternal(inflater, R.layout.dialog_general, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller attaches the returned root, for example as
    // dialog content.
    return (DialogGeneralBinding)ViewDataBinding.<DialogGeneralBinding>inflateInternal(inflater, R.layout.dialog_general, null, false, component);
  }

  public static DialogGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from dialog_general rather than inflating a new one.
    return (DialogGeneralBinding)bind(component, view, R.layout.dialog_general);
  }

  @Nullable
  public GeneralDialog getMDialog() {
    // Returns the last dialog passed to setMDialog, or null if none was set.
    return mMDialog;
  }

  public abstract void setMDialog(@Nullable GeneralDialog mDialog);
}
