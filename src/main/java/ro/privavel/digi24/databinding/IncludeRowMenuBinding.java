/*
 * Abstract binding for the include_row_menu layout. It exposes a CustomTextView title and two
 * bindable variables: a UIMenuDrawerItem and a MoreFragment. The getters return the stored fields,
 * and the setters are left to the concrete subclass, which must also mark the binding dirty. The
 * static inflate and bind overloads pass R.layout.include_row_menu to ViewDataBinding, and the
 * shorter overloads use DataBindingUtil's default component.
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
import ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawerItem;
import ro.privavel.digi24.ui.more.MoreFragment;

public abstract class IncludeRowMenuBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView mTitle;

  @Bindable
  protected UIMenuDrawerItem mMData;

  @Bindable
  protected MoreFragment mMFragment;

  protected IncludeRowMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
  }

  /**
   * Implementations store the item, set its dirty bit, notify the property change and request a
   * rebind.
   */
  public abstract void setMData(@Nullable UIMenuDrawerItem mData);

  @Nullable
  public UIMenuDrawerItem getMData() {
    return mMData;
  }

  public abstract void setMFragment(@Nullable MoreFragment mFragment);

  @Nullable
  public MoreFragment getMFragment() {
    return mMFragment;
  }

  @NonNull
  public static IncludeRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_row_menu under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<IncludeRowMenuBinding>inflateInternal(inflater, R.layout.include_row_menu, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the row comes back detached.
    return ViewDataBinding.<IncludeRowMenuBinding>inflateInternal(inflater, R.layout.include_row_menu, null, false, component);
  }

  public static IncludeRowMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRowMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from include_row_menu.
    return (IncludeRowMenuBinding)bind(component, view, R.layout.include_row_menu);
  }
}
