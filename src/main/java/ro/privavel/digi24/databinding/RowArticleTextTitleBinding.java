/*
 * Gives typed access to the title text view of the row_article_text_title layout and holds the
 * article section it displays. An instance comes from the inflate or bind factories. The section
 * then goes through the abstract setArticleSection, which a concrete subclass implements by
 * storing it and requesting a rebind. The getter only reads back the stored field.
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

@SuppressWarnings("unchecked")
public abstract class RowArticleTextTitleBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the layout's mapped view.
   */
  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected ArticleSection.Sections mArticleSection;

  protected RowArticleTextTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root supplies layout parameters
   * only, and the caller adds the view.
   */
  @NonNull
  public static RowArticleTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextTitleBinding>inflateInternal(inflater, R.layout.row_article_text_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is detached and has no parent
   * layout parameters.
   */
  @NonNull
  public static RowArticleTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass a binding component. It inflates row_article_text_title with no parent
   * and without attaching.
   */
  @NonNull
  @Deprecated
  public static RowArticleTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextTitleBinding>inflateInternal(inflater, R.layout.row_article_text_title, null, false, component);
  }

  /**
   * The view must be the root of a row_article_text_title layout, because the lookup uses that
   * layout id.
   */
  public static RowArticleTextTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleTextTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowArticleTextTitleBinding)bind(component, view, R.layout.row_article_text_title);
  }
}
