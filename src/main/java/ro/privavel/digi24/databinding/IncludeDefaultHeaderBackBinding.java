/*
 * Declares the typed binding for include_default_header_back, exposing the back image view and the
 * container as public fields and the header interface as a bindable variable. The constructor only
 * stores the views handed in by the subclass. The static inflate and bind methods all resolve to
 * ViewDataBinding's inflateInternal or bind with that layout id. Handling of the click is left to
 * the subclass.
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
 * Binding for include_default_header_back: a header whose back button calls the header
 * interface's onBackPress.
 */
public abstract class IncludeDefaultHeaderBackBinding extends ViewDataBinding {
  /**
   * Public and final so callers reach the view directly; it is set once in the constructor.
   */
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ConstraintLayout mContainer;

  /**
   * Read by the subclass when a click arrives; null until setMDefaultHeaderInterface is called.
   */
  @Bindable
  protected DefaultHeaderInterface mMDefaultHeaderInterface;

  /**
   * The views arrive already cast from the subclass's binding array; this constructor stores them
   * without checks.
   */
  protected IncludeDefaultHeaderBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, ConstraintLayout mContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mContainer = mContainer;
  }

  /**
   * Implementations store the interface and mark it dirty; the subclass decides when the change
   * takes effect.
   */
  public abstract void setMDefaultHeaderInterface(@Nullable DefaultHeaderInterface mDefaultHeaderInterface);

  @Nullable
  public DefaultHeaderInterface getMDefaultHeaderInterface() {
    return mMDefaultHeaderInterface;
  }

  @NonNull
  public static IncludeDefaultHeaderBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDefaultHeaderBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDefaultHeaderBackBinding>inflateInternal(inflater, R.layout.include_default_header_back, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDefaultHeaderBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDefaultHeaderBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated header is detached, so the caller must add the binding's root to
    // a view group.
    return ViewDataBinding.<IncludeDefaultHeaderBackBinding>inflateInternal(inflater, R.layout.include_default_header_back, null, false, component);
  }

  @NonNull
  public static IncludeDefaultHeaderBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDefaultHeaderBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout and casts the result to this type.
    return (IncludeDefaultHeaderBackBinding)bind(component, view, R.layout.include_default_header_back);
  }
}
