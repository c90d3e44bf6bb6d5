/*
 * Typed handle for the row_article_text_related_title layout, holding its single title text view
 * and the bindable article section. Static inflate overloads build the layout and bind attaches to
 * an existing root. setArticleSection, implemented by the concrete binding, hands the section in
 * for the next binding pass.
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

public abstract class RowArticleTextRelatedTitleBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvText;

  /**
   * Set only through setArticleSection and returned as is by getArticleSection; null until a
   * section is given.
   */
  @Bindable
  protected ArticleSection.Sections mArticleSection;

  protected RowArticleTextRelatedTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  @NonNull
  public static RowArticleTextRelatedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextRelatedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextRelatedTitleBinding>inflateInternal(inflater, R.layout.row_article_text_related_title, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleTextRelatedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextRelatedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller must add the root to a
    // container itself.
    return ViewDataBinding.<RowArticleTextRelatedTitleBinding>inflateInternal(inflater, R.layout.row_article_text_related_title, null, false, component);
  }

  public static RowArticleTextRelatedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleTextRelatedTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of row_article_text_related_title.
    return (RowArticleTextRelatedTitleBinding)bind(component, view, R.layout.row_article_text_related_title);
  }
}
