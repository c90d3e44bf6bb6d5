/*
 * Typed handle for the row_article_author layout. It exposes the author and title text views and
 * the authorNormal container, and holds two bindable variables: an article section and a listing
 * interface. The setters are abstract so the concrete binding can mark itself dirty and rebind,
 * while the getters return the stored fields. All inflate and bind overloads hand the layout id to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;

public abstract class RowArticleAuthorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView author;

  @NonNull
  public final ConstraintLayout authorNormal;

  @NonNull
  public final CustomTextView title;

  /**
   * Section data that the concrete binding reads to fill the views; null is allowed.
   */
  @Bindable
  protected ArticleSection.Sections mArticleSection;

  /**
   * Listing callback held for the layout; its getter returns whatever the last setter stored,
   * including null.
   */
  @Bindable
  protected AdapterListingArticlesInterface mMInterface;

  protected RowArticleAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView author, ConstraintLayout authorNormal, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorNormal = authorNormal;
    this.title = title;
  }

  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  public abstract void setMInterface(@Nullable AdapterListingArticlesInterface mInterface);

  @Nullable
  public AdapterListingArticlesInterface getMInterface() {
    return mMInterface;
  }

  @NonNull
  public static RowArticleAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the row is added to that parent during
    // inflation.
    return ViewDataBinding.<RowArticleAuthorBinding>inflateInternal(inflater, R.layout.row_article_author, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowArticleAuthorBinding>inflateInternal(inflater, R.layout.row_article_author, null, false, component);
  }

  public static RowArticleAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from row_article_author instead of inflating a new one.
    return (RowArticleAuthorBinding)bind(component, view, R.layout.row_article_author);
  }
}
