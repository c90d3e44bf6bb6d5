/*
 * Abstract binding for the category title header row. It exposes one CustomTextView named title
 * and keeps a bindable UIArticle, leaving the setter to a subclass. The static inflate and bind
 * methods resolve R.layout.row_category_title_header through ViewDataBinding, using either the
 * default component or one passed in, and return the instance cast to this type.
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
import ro.privavel.digi24.data.model.ui.article.UIArticle;

public abstract class RowCategoryTitleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView title;

  /**
   * Written only by the subclass setter. getVCategoryRow returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected UIArticle mVCategoryRow;

  protected RowCategoryTitleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * An implementation must request a rebind as well as store the row, or the header keeps its old
   * content.
   */
  public abstract void setVCategoryRow(@Nullable UIArticle vCategoryRow);

  @Nullable
  public UIArticle getVCategoryRow() {
    return mVCategoryRow;
  }

  @NonNull
  public static RowCategoryTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root, and with false root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCategoryTitleHeaderBinding>inflateInternal(inflater, R.layout.row_category_title_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowCategoryTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout params apply to the header root.
    return ViewDataBinding.<RowCategoryTitleHeaderBinding>inflateInternal(inflater, R.layout.row_category_title_header, null, false, component);
  }

  public static RowCategoryTitleHeaderBinding bind(@NonNull View view) {
    // The view must be the root of a row_category_title_header layout for the cast to this type to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCategoryTitleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCategoryTitleHeaderBinding)bind(component, view, R.layout.row_category_title_header);
  }
}
