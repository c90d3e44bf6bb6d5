/*
 * Abstract binding for the category title row. It exposes no view fields and keeps one bindable
 * UIArticle, leaving setArticleRow to the subclass. The static inflate and bind methods resolve
 * R.layout.row_category_title through ViewDataBinding, using either the default component or one
 * passed in, and return the instance cast to this type.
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

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.UIArticle;

public abstract class RowCategoryTitleBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. The getter returns the last value set, or null.
   */
  @Bindable
  protected UIArticle mArticleRow;

  /**
   * No views are handed to the base class, so a subclass must keep its own references to the row's
   * views.
   */
  protected RowCategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must request a rebind as well as store the row, or the title and colors stay
   * stale.
   */
  public abstract void setArticleRow(@Nullable UIArticle articleRow);

  @Nullable
  public UIArticle getArticleRow() {
    return mArticleRow;
  }

  @NonNull
  public static RowCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCategoryTitleBinding>inflateInternal(inflater, R.layout.row_category_title, root, attachToRoot, component);
  }

  @NonNull
  public static RowCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout params apply.
    return ViewDataBinding.<RowCategoryTitleBinding>inflateInternal(inflater, R.layout.row_category_title, null, false, component);
  }

  public static RowCategoryTitleBinding bind(@NonNull View view) {
    // The view must be the root of a row_category_title layout for the cast to this type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCategoryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCategoryTitleBinding)bind(component, view, R.layout.row_category_title);
  }
}
