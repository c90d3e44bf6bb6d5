/*
 * Declares the binding for one EPG row layout. It exposes the container, the hour text and the
 * title text as final view fields, and it has no bindable variables. Callers inflate or attach the
 * tab_epg_row layout through the static helpers and then fill the exposed views directly.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;

public abstract class TabEpgRowBinding extends ViewDataBinding {
  /**
   * The row's container, kept alongside the two text views so callers can reach it after
   * inflation.
   */
  @NonNull
  public final ConstraintLayout mContainers;

  @NonNull
  public final CustomTextView mHour;

  @NonNull
  public final CustomTextView mTitle;

  /**
   * Stores the views resolved by the subclass in parameter order.
   */
  protected TabEpgRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mContainers, CustomTextView mHour, CustomTextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainers = mContainers;
    this.mHour = mHour;
    this.mTitle = mTitle;
  }

  @NonNull
  public static TabEpgRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabEpgRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tab_epg_row and returns its binding cast to this type.
    return ViewDataBinding.<TabEpgRowBinding>inflateInternal(inflater, R.layout.tab_epg_row, root, attachToRoot, component);
  }

  @NonNull
  public static TabEpgRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabEpgRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabEpgRowBinding>inflateInternal(inflater, R.layout.tab_epg_row, null, false, component);
  }

  @NonNull
  public static TabEpgRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabEpgRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from tab_epg_row.
    return (TabEpgRowBinding)bind(component, view, R.layout.tab_epg_row);
  }
}
