/*
 * Abstract binding for the updated-date row layout. It exposes the layout's single CustomTextView
 * and holds the bindable ArticleSection.Sections, while the subclass supplies the setter. The
 * static inflate and bind methods resolve R.layout.row_article_updated_date through
 * ViewDataBinding, using either the default component or one passed in, and return the instance
 * cast to this type.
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

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;

public abstract class RowArticleUpdatedDateBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTextParagraph;

  /**
   * Written only by the subclass setter. The getter returns the last value set, or null before any
   * set.
   */
  @Bindable
  protected ArticleSection.Sections mArticleSection;

  protected RowArticleUpdatedDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTextParagraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTextParagraph = tvTextParagraph;
  }

  /**
   * An implementation has to mark the binding dirty and request a rebind, not only store the
   * value, or the text view keeps its old content.
   */
  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  @NonNull
  public static RowArticleUpdatedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the row is added to root, and with
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleUpdatedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticleUpdatedDateBinding>inflateInternal(inflater, R.layout.row_article_updated_date, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleUpdatedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleUpdatedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<RowArticleUpdatedDateBinding>inflateInternal(inflater, R.layout.row_article_updated_date, null, false, component);
  }

  public static RowArticleUpdatedDateBinding bind(@NonNull View view) {
    // The view passed in must be the root of a row_article_updated_date layout, since the result
    // is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleUpdatedDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowArticleUpdatedDateBinding)bind(component, view, R.layout.row_article_updated_date);
  }
}
