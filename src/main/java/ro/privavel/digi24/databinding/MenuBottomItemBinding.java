/*
 * Typed handle for the menu_bottom_item layout that exposes its icon, text and container views as
 * final fields. Every inflate and bind overload ends in ViewDataBinding with that layout id, and
 * ViewDataBinding builds the binding. The overloads that take no component pass DataBindingUtil's
 * default component. The class declares no bindable variables.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;

public abstract class MenuBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final CustomTextView mText;

  @NonNull
  public final ConstraintLayout nContainer;

  /**
   * The views arrive already resolved from the layout and are stored once. The local field count
   * goes straight to ViewDataBinding.
   */
  protected MenuBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIcon, CustomTextView mText, ConstraintLayout nContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIcon = mIcon;
    this.mText = mText;
    this.nContainer = nContainer;
  }

  @NonNull
  public static MenuBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuBottomItemBinding>inflateInternal(inflater, R.layout.menu_bottom_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<MenuBottomItemBinding>inflateInternal(inflater, R.layout.menu_bottom_item, null, false, component);
  }

  public static MenuBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from menu_bottom_item instead of inflating a new one,
    // and casts the result to this type.
    return (MenuBottomItemBinding)bind(component, view, R.layout.menu_bottom_item);
  }
}
