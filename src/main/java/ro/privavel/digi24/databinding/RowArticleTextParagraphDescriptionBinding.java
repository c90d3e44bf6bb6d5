/*
 * Typed handle for the row_article_text_paragraph_description layout. It keeps the paragraph text
 * view as a final field and holds the bindable article section, while the concrete subclass
 * decides how that section is drawn. Callers build the layout with the static inflate overloads or
 * wrap an existing root with bind, then pass the section to setArticleSection. The text view
 * changes on the following binding pass, not inside the setter.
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

public abstract class RowArticleTextParagraphDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTextParagraph;

  /**
   * Last section given to setArticleSection, null until one is set; getArticleSection returns it
   * as is and the binding pass reads it.
   */
  @Bindable
  protected ArticleSection.Sections mArticleSection;

  protected RowArticleTextParagraphDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvTextParagraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTextParagraph = tvTextParagraph;
  }

  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  @NonNull
  public static RowArticleTextParagraphDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextParagraphDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextParagraphDescriptionBinding>inflateInternal(inflater, R.layout.row_article_text_paragraph_description, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleTextParagraphDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextParagraphDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached and its layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<RowArticleTextParagraphDescriptionBinding>inflateInternal(inflater, R.layout.row_article_text_paragraph_description, null, false, component);
  }

  public static RowArticleTextParagraphDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleTextParagraphDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowArticleTextParagraphDescriptionBinding)bind(component, view, R.layout.row_article_text_paragraph_description);
  }
}
