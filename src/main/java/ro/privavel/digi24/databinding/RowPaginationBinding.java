/*
 * Declares the binding for the row_pagination layout, which exposes no child views and one
 * bindable listing interface. Static inflate and bind methods build it through the data binding
 * library: the deprecated overloads take an explicit component, and the others use the default
 * one.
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

import ro.privavel.digi24.R;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;

public abstract class RowPaginationBinding extends ViewDataBinding {
  @Bindable
  protected AdapterListingArticlesInterface mArticleDetailsIterface;

  protected RowPaginationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No child views are passed, so the base keeps only the root.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setArticleDetailsIterface(
      @Nullable AdapterListingArticlesInterface articleDetailsIterface);

  @Nullable
  public AdapterListingArticlesInterface getArticleDetailsIterface() {
    return mArticleDetailsIterface;
  }

  @NonNull
  public static RowPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<RowPaginationBinding>inflateInternal(inflater, R.layout.row_pagination, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller attaches the returned root.
    return ViewDataBinding.<RowPaginationBinding>inflateInternal(inflater, R.layout.row_pagination, null, false, component);
  }

  @NonNull
  public static RowPaginationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaginationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_pagination.
    return (RowPaginationBinding)bind(component, view, R.layout.row_pagination);
  }
}
