/*
 * Declares the typed binding for row_article_publish_date. It holds a single CustomTextView and a
 * bindable ArticleSection.Sections value. A concrete subclass implements setArticleSection and
 * receives the mapped text view through the protected constructor. inflate builds the layout from
 * R.layout.row_article_publish_date via ViewDataBinding.inflateInternal, and bind wraps an already
 * inflated view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class RowArticlePublishDateBinding extends ViewDataBinding {
  @Bindable
  protected ArticleSection.Sections mArticleSection;

  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  /**
   * RowArticlePublishDateBindingImpl implements this to store the section, set a dirty bit and
   * request a rebind; null is accepted.
   */
  public abstract void setArticleSection(@Nullable ArticleSection.Sections ArticleSection);

  /**
   * RowArticlePublishDateBindingImpl sets this view's text colour, background and HTML text from
   * the section.
   */
  @NonNull
  public final CustomTextView tvTextParagraph;

  protected RowArticlePublishDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvTextParagraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTextParagraph = tvTextParagraph;
  }

  @NonNull
  public static RowArticlePublishDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticlePublishDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticlePublishDateBinding>inflateInternal(inflater, R.layout.row_article_publish_date, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticlePublishDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticlePublishDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<RowArticlePublishDateBinding>inflateInternal(inflater, R.layout.row_article_publish_date, null, false, component);
  }

  public static RowArticlePublishDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticlePublishDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for R.layout.row_article_publish_date and casts it to this
    // type.
    return (RowArticlePublishDateBinding)bind(component, view, R.layout.row_article_publish_date);
  }
}
