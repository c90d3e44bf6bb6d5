package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

/**
 * Binding for R.layout.incarcare. The inflate and bind overloads all end in that single layout id,
 * so changing the layout means changing all three call sites.
 */
public abstract class FeedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTitle;

  @NonNull
  public final LinearLayout rootView;

  protected FeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTitle, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
    this.rootView = rootView;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any component set there also applies
    // to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * used by the binding Adapters and not the developers. If you are using Data Binding
   * in your project add the annotation @Bindable above variables in order to generate
   * the BR class
   */
  @Deprecated
  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, R.layout.incarcare, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * used by the binding Adapters and not the developers. If you are using Data Binding
   * in your project add the annotation @Bindable above variables in order to generate
   * the BR class
   */
  @Deprecated
  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, R.layout.incarcare, null, false, component);
  }

  public static FeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * used by the binding Adapters and not the developers. If you are using Data Binding
   * in your project add the annotation @Bindable above variables in order to generate
   * the BR class
   */
  @Deprecated
  public static FeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which generated binding class is created for the view being bound.
    return (FeedItemBinding)bind(component, view, R.layout.incarcare);
  }
}
