/*
 * Binding type for the row_home_ad layout, with one bindable article row and a RelativeLayout
 * container. The static inflate and bind overloads pass that layout id to ViewDataBinding, and
 * overloads without a component use DataBindingUtil's default component. setArticleRow is
 * abstract; RowHomeAdBindingImpl stores the row and uses it to colour the layout's root
 * background.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.UIArticle;

public abstract class RowHomeAdBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter; the getter returns it unchanged, null included.
   */
  @Bindable
  protected UIArticle mArticleRow;

  /**
   * Not touched by the binding logic, so callers fill this container themselves.
   */
  public final RelativeLayout mContainer;

  protected RowHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
  }

  public abstract void setArticleRow(@Nullable UIArticle articleRow);

  @Nullable
  public UIArticle getArticleRow() {
    return mArticleRow;
  }

  @NonNull
  public static RowHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view.
   */
  @NonNull
  @Deprecated
  public static RowHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeAdBinding>inflateInternal(inflater, R.layout.row_home_ad, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the inflated view stays unattached and gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomeAdBinding>inflateInternal(inflater, R.layout.row_home_ad, null, false, component);
  }

  public static RowHomeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated row_home_ad layout.
   */
  @Deprecated
  public static RowHomeAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeAdBinding)bind(component, view, R.layout.row_home_ad);
  }
}
