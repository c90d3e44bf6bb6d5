/*
 * Binds the activity_webview layout. It exposes the WebView and the included back-header binding
 * as final fields and holds a DefaultHeaderInterface as its one @Bindable variable. The setter for
 * that variable is abstract, so a concrete subclass applies the value, while the getter returns
 * the stored field. The static inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.activity_webview.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface;

/**
 * Binding for activity_webview: the back header include and the WebView.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView mWebView;

  /**
   * topBar is the nested binding of the included back-header layout, not a View. Its own views and
   * variables are reached through it.
   */
  @NonNull
  public final IncludeDefaultHeaderBackBinding topBar;

  /**
   * This holds null until setMDefaultHeaderInterface is called on the concrete binding.
   */
  @Bindable
  protected DefaultHeaderInterface mMDefaultHeaderInterface;

  /**
   * The argument order matches the final fields, so a subclass must pass the WebView before the
   * header binding.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView mWebView, IncludeDefaultHeaderBackBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = mWebView;
    this.topBar = topBar;
  }

  public abstract void setMDefaultHeaderInterface(@Nullable DefaultHeaderInterface mDefaultHeaderInterface);

  @Nullable
  public DefaultHeaderInterface getMDefaultHeaderInterface() {
    return mMDefaultHeaderInterface;
  }

  /**
   * This supplies DataBindingUtil's default component and delegates. The view is added to root
   * only if attachToRoot is true.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout parameters are not applied until the caller
   * attaches the view.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  /**
   * The result is cast to ActivityWebviewBinding, so the view must be the root of an
   * activity_webview layout.
   */
  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
