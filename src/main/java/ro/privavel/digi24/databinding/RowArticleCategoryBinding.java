/*
 * Declares the typed binding for the row_article_category layout. It holds one ConstraintLayout
 * reference and a bindable UIArticle variable. The static inflate methods create the layout from
 * R.layout.row_article_category through ViewDataBinding.inflateInternal, and the bind methods wrap
 * a view that is already inflated. Both paths return an instance of a concrete subclass that
 * implements setArticleRow. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.UIArticle;

public abstract class RowArticleCategoryBinding extends ViewDataBinding {
  @Bindable
  protected UIArticle mArticleRow;

  public UIArticle getArticleRow() {
    return mArticleRow;
  }

  public abstract void setArticleRow(@Nullable UIArticle ArticleRow);

  /**
   * Filled by the subclass constructor from the first mapped view of the layout.
   */
  @NonNull
  public final ConstraintLayout mContainer;

  protected RowArticleCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
  }

  @NonNull
  public static RowArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; callers that need another component must use
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticleCategoryBinding>inflateInternal(inflater, R.layout.row_article_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<RowArticleCategoryBinding>inflateInternal(inflater, R.layout.row_article_category, null, false, component);
  }

  public static RowArticleCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for R.layout.row_article_category and casts the result to
    // this type.
    return (RowArticleCategoryBinding)bind(component, view, R.layout.row_article_category);
  }
}
