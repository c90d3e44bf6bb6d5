/*
 * Declares the typed binding for include_default_header: four views exposed as public final fields
 * and two bindable variables, the header interface and a nullable Boolean. The subclass passes the
 * views in and implements the two setters that store the values and schedule the view updates.
 * Static inflate and bind methods reach ViewDataBinding's inflateInternal or bind with this layout
 * id, the plain overloads using DataBindingUtil's default component.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface;

/**
 * Binding for include_default_header: the logo button and the live container, with the header
 * interface and the live visibility as variables.
 */
public abstract class IncludeDefaultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mContainer;

  @NonNull
  public final ConstraintLayout mLiveContainer;

  @NonNull
  public final ImageView mLiveLogo;

  @NonNull
  public final ImageView siglaButton;

  /**
   * Stays null until setMDefaultHeaderInterface runs; getMDefaultHeaderInterface returns it
   * unchanged.
   */
  @Bindable
  protected DefaultHeaderInterface mMDefaultHeaderInterface;

  /**
   * A null value hides the live container, like false.
   */
  @Bindable
  protected Boolean mMTvVisible;

  /**
   * The four views are stored as given, in parameter order, with no checks; the subclass decides
   * which binding slot feeds each one.
   */
  protected IncludeDefaultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mContainer, ConstraintLayout mLiveContainer, ImageView mLiveLogo,
      ImageView siglaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
    this.mLiveContainer = mLiveContainer;
    this.mLiveLogo = mLiveLogo;
    this.siglaButton = siglaButton;
  }

  public abstract void setMDefaultHeaderInterface(@Nullable DefaultHeaderInterface mDefaultHeaderInterface);

  @Nullable
  public DefaultHeaderInterface getMDefaultHeaderInterface() {
    return mMDefaultHeaderInterface;
  }

  /**
   * Takes a boxed Boolean, so null is a legal value kept apart from false until it is unboxed.
   */
  public abstract void setMTvVisible(@Nullable Boolean mTvVisible);

  @Nullable
  public Boolean getMTvVisible() {
    // Returns null, not false, when nothing has been set.
    return mMTvVisible;
  }

  @NonNull
  public static IncludeDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the layout inflation.
    return ViewDataBinding.<IncludeDefaultHeaderBinding>inflateInternal(inflater, R.layout.include_default_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<IncludeDefaultHeaderBinding>inflateInternal(inflater, R.layout.include_default_header, null, false, component);
  }

  @NonNull
  public static IncludeDefaultHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDefaultHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (IncludeDefaultHeaderBinding)bind(component, view, R.layout.include_default_header);
  }
}
