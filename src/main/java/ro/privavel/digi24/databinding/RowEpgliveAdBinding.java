/*
 * Binding type for the row_epglive_ad layout, which has no bindable variables and exposes only a
 * RelativeLayout container. Each static inflate overload and each bind overload passes that layout
 * id to ViewDataBinding, and overloads without a component use DataBindingUtil's default
 * component.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public abstract class RowEpgliveAdBinding extends ViewDataBinding {
  /**
   * Container view from the layout, held so callers can place content into it.
   */
  public final RelativeLayout mContainer;

  /**
   * _localFieldCount counts the observable fields watched by a concrete binding.
   */
  protected RowEpgliveAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
  }

  @NonNull
  public static RowEpgliveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has the same meaning as in LayoutInflater.inflate: when it is true, the new view
   * is added to root.
   */
  @NonNull
  @Deprecated
  public static RowEpgliveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEpgliveAdBinding>inflateInternal(inflater, R.layout.row_epglive_ad, root, attachToRoot, component);
  }

  @NonNull
  public static RowEpgliveAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  @Deprecated
  public static RowEpgliveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowEpgliveAdBinding>inflateInternal(inflater, R.layout.row_epglive_ad, null, false, component);
  }

  public static RowEpgliveAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the row_epglive_ad layout for its children to map onto this binding.
   */
  @Deprecated
  public static RowEpgliveAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowEpgliveAdBinding)bind(component, view, R.layout.row_epglive_ad);
  }
}
