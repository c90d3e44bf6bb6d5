/*
 * Declares the binding for the tab_epg_inactiv layout, which exposes a single text view and has no
 * bindable variables. The static helpers inflate or attach that layout and return the binding
 * under this abstract type, with the concrete subclass resolving the view.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;

public abstract class TabEpgInactivBinding extends ViewDataBinding {
  /**
   * The tab name view, which is also the layout root and is passed in by the subclass constructor.
   */
  @NonNull
  public final CustomTextView mTabName;

  protected TabEpgInactivBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView mTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTabName = mTabName;
  }

  @NonNull
  public static TabEpgInactivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabEpgInactivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tab_epg_inactiv and casts the generic binding result to this type.
    return ViewDataBinding.<TabEpgInactivBinding>inflateInternal(inflater, R.layout.tab_epg_inactiv, root, attachToRoot, component);
  }

  @NonNull
  public static TabEpgInactivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabEpgInactivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabEpgInactivBinding>inflateInternal(inflater, R.layout.tab_epg_inactiv, null, false, component);
  }

  @NonNull
  public static TabEpgInactivBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabEpgInactivBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the same layout, without inflating it again.
    return (TabEpgInactivBinding)bind(component, view, R.layout.tab_epg_inactiv);
  }
}
