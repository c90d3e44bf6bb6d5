/*
 * Declares the typed binding for row_article_text_author_date. It holds four CustomTextView
 * references, for author, date, details and hour, and a bindable ArticleSection.Sections value. A
 * concrete subclass implements setArticleSection and passes the mapped views to the protected
 * constructor. The static inflate methods create the layout from
 * R.layout.row_article_text_author_date via ViewDataBinding.inflateInternal, and bind wraps an
 * existing view. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class RowArticleTextAuthorDateBinding extends ViewDataBinding {
  @Bindable
  protected ArticleSection.Sections mArticleSection;

  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  /**
   * The concrete subclass supplies this; null is an accepted value.
   */
  public abstract void setArticleSection(@Nullable ArticleSection.Sections ArticleSection);

  @NonNull
  public final CustomTextView tvAuthor;

  @NonNull
  public final CustomTextView tvAuthorDate;

  @NonNull
  public final CustomTextView tvAuthorDetails;

  @NonNull
  public final CustomTextView tvAuthorHour;

  /**
   * The four text view parameters share one type, so their order must match the subclass's
   * arguments exactly; a swap would still compile but would wire the wrong views.
   */
  protected RowArticleTextAuthorDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvAuthor, CustomTextView tvAuthorDate,
      CustomTextView tvAuthorDetails, CustomTextView tvAuthorHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthor = tvAuthor;
    this.tvAuthorDate = tvAuthorDate;
    this.tvAuthorDetails = tvAuthorDetails;
    this.tvAuthorHour = tvAuthorHour;
  }

  @NonNull
  public static RowArticleTextAuthorDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextAuthorDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextAuthorDateBinding>inflateInternal(inflater, R.layout.row_article_text_author_date, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleTextAuthorDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextAuthorDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, so the caller must add the root view to a parent.
    return ViewDataBinding.<RowArticleTextAuthorDateBinding>inflateInternal(inflater, R.layout.row_article_text_author_date, null, false, component);
  }

  public static RowArticleTextAuthorDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleTextAuthorDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for R.layout.row_article_text_author_date and casts it to
    // this type.
    return (RowArticleTextAuthorDateBinding)bind(component, view, R.layout.row_article_text_author_date);
  }
}
