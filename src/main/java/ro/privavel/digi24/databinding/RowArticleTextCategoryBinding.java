/*
 * Declares the binding type for the article category row, exposing its single CustomTextView and
 * an ArticleSection.Sections variable whose setter a subclass supplies. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.row_article_text_category. When no component is given, DataBindingUtil's default
 * component is used, and the concrete binding that comes back is cast to this type.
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

public abstract class RowArticleTextCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvCategory;

  @Bindable
  protected ArticleSection.Sections mArticleSection;

  /**
   * The subclass passes in the text view it found in the inflated layout; _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected RowArticleTextCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  @NonNull
  public static RowArticleTextCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowArticleTextCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextCategoryBinding>inflateInternal(inflater, R.layout.row_article_text_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleTextCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowArticleTextCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned row is detached and the
    // caller must add its root view somewhere.
    return ViewDataBinding.<RowArticleTextCategoryBinding>inflateInternal(inflater, R.layout.row_article_text_category, null, false, component);
  }

  @NonNull
  public static RowArticleTextCategoryBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowArticleTextCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind returns a ViewDataBinding, so the cast is needed to return this type.
    return (RowArticleTextCategoryBinding)bind(component, view, R.layout.row_article_text_category);
  }
}
