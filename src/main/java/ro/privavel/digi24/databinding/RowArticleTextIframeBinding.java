/*
 * Declares the binding type for the article iframe row, exposing a WebView and a paragraph
 * CustomTextView, plus an ArticleSection.Sections variable and a Boolean isExternalOn flag whose
 * setters a subclass supplies. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_article_text_iframe. They use
 * DataBindingUtil's default component when none is given and cast the resulting binding to this
 * type.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;

public abstract class RowArticleTextIframeBinding extends ViewDataBinding {
  @NonNull
  public final WebView iframe;

  @NonNull
  public final CustomTextView tvTextParagraph;

  /**
   * Written only through the subclass setter and returned unchanged by getArticleSection, so it is
   * null until a section is set.
   */
  @Bindable
  protected ArticleSection.Sections mArticleSection;

  /**
   * A boxed Boolean starts as null, so until setIsExternalOn is called a reader gets null rather
   * than false and must handle that case.
   */
  @Bindable
  protected Boolean mIsExternalOn;

  /**
   * The subclass supplies the WebView and the paragraph text view in this order.
   */
  protected RowArticleTextIframeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView iframe, CustomTextView tvTextParagraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iframe = iframe;
    this.tvTextParagraph = tvTextParagraph;
  }

  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  public abstract void setIsExternalOn(@Nullable Boolean isExternalOn);

  @Nullable
  public Boolean getIsExternalOn() {
    return mIsExternalOn;
  }

  @NonNull
  public static RowArticleTextIframeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowArticleTextIframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes this overload produce iframe rows only.
    return ViewDataBinding.<RowArticleTextIframeBinding>inflateInternal(inflater, R.layout.row_article_text_iframe, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleTextIframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowArticleTextIframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned row is detached.
    return ViewDataBinding.<RowArticleTextIframeBinding>inflateInternal(inflater, R.layout.row_article_text_iframe, null, false, component);
  }

  @NonNull
  public static RowArticleTextIframeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowArticleTextIframeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind returns a ViewDataBinding, hence the cast to this type.
    return (RowArticleTextIframeBinding)bind(component, view, R.layout.row_article_text_iframe);
  }
}
