/*
 * Abstract binding type for the row_category_view_more layout, exposing its text view and two
 * bindable variables: the article row and a click interface. The static inflate and bind methods
 * pass the layout id to ViewDataBinding's inflateInternal or bind, and overloads without a
 * component use DataBindingUtil's default component. The getters return the stored fields, and the
 * setters are abstract; RowCategoryViewMoreBindingImpl implements them to store the value and
 * schedule a rebind.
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
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;

public abstract class RowCategoryViewMoreBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setArticleRow and read at click time as well as during binding.
   */
  @Bindable
  protected UIArticle mArticleRow;

  @Bindable
  protected AdapterListingArticlesInterface mClickInterface;

  public final CustomTextView mText;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected RowCategoryViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView mText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mText = mText;
  }

  public abstract void setArticleRow(@Nullable UIArticle articleRow);

  @Nullable
  public UIArticle getArticleRow() {
    return mArticleRow;
  }

  public abstract void setClickInterface(@Nullable AdapterListingArticlesInterface clickInterface);

  @Nullable
  public AdapterListingArticlesInterface getClickInterface() {
    return mClickInterface;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static RowCategoryViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCategoryViewMoreBinding>inflateInternal(inflater, R.layout.row_category_view_more, root, attachToRoot, component);
  }

  @NonNull
  public static RowCategoryViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated view is unattached and gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowCategoryViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCategoryViewMoreBinding>inflateInternal(inflater, R.layout.row_category_view_more, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_category_view_more layout so its child views can
   * be mapped to this binding.
   */
  public static RowCategoryViewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCategoryViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCategoryViewMoreBinding)bind(component, view, R.layout.row_category_view_more);
  }
}
