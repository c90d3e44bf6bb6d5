/*
 * Declares the binding for the row_search layout: four child views (category, image, title and a
 * date text) plus a bindable article and listing interface. Static inflate and bind methods build
 * the concrete binding through the data binding library, and subclasses implement the two setters
 * that store the variables.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.UIArticle;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;

public abstract class RowSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView category;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView tvDate;

  /**
   * getArticleRow returns this field unchanged; the subclass setter assigns it.
   */
  @Bindable
  protected UIArticle mArticleRow;

  @Bindable
  protected AdapterListingArticlesInterface mMInterface;

  protected RowSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView category, SimpleDraweeView image, CustomTextView title,
      CustomTextView tvDate) {
    // The four views arrive already located in the inflated layout and are kept as final handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.image = image;
    this.title = title;
    this.tvDate = tvDate;
  }

  public abstract void setArticleRow(@Nullable UIArticle articleRow);

  @Nullable
  public UIArticle getArticleRow() {
    return mArticleRow;
  }

  public abstract void setMInterface(
      @Nullable AdapterListingArticlesInterface mInterface);

  @Nullable
  public AdapterListingArticlesInterface getMInterface() {
    return mMInterface;
  }

  @NonNull
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<RowSearchBinding>inflateInternal(inflater, R.layout.row_search, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<RowSearchBinding>inflateInternal(inflater, R.layout.row_search, null, false, component);
  }

  @NonNull
  public static RowSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_search.
    return (RowSearchBinding)bind(component, view, R.layout.row_search);
  }
}
