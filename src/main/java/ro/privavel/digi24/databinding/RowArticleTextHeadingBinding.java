/*
 * Declares the binding type for the article heading row, exposing its single CustomTextView and an
 * ArticleSection.Sections variable whose setter a subclass supplies. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.row_article_text_heading. They use DataBindingUtil's default component when none is
 * passed and cast the resulting binding to this type.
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

public abstract class RowArticleTextHeadingBinding extends ViewDataBinding {
  /**
   * Heading text view; in the implementing class both its text size and its HTML content come from
   * the bound section.
   */
  @NonNull
  public final CustomTextView tvTextH;

  /**
   * Written only through the subclass setter and returned as is by getArticleSection, so it stays
   * null until a section is set.
   */
  @Bindable
  protected ArticleSection.Sections mArticleSection;

  /**
   * The subclass passes the heading text view it found in the inflated layout.
   */
  protected RowArticleTextHeadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvTextH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTextH = tvTextH;
  }

  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  @NonNull
  public static RowArticleTextHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowArticleTextHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes this overload produce heading rows only.
    return ViewDataBinding.<RowArticleTextHeadingBinding>inflateInternal(inflater, R.layout.row_article_text_heading, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleTextHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowArticleTextHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root view itself.
    return ViewDataBinding.<RowArticleTextHeadingBinding>inflateInternal(inflater, R.layout.row_article_text_heading, null, false, component);
  }

  @NonNull
  public static RowArticleTextHeadingBinding bind(@NonNull View view) {
    // Wraps an already inflated heading view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowArticleTextHeadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind returns a ViewDataBinding, hence the cast to this type.
    return (RowArticleTextHeadingBinding)bind(component, view, R.layout.row_article_text_heading);
  }
}
