/*
 * Binding type for the row_image_title_large_bg layout, holding a category text view, an image
 * view and a title text view. It also declares two bindable variables: an article row and an
 * AdapterListingArticlesInterface named MInterface. The static inflate and bind overloads pass
 * that layout id to ViewDataBinding, and overloads without a component use DataBindingUtil's
 * default component. The getters return the stored fields, and the setters are abstract and left
 * to a concrete subclass.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.UIArticle;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;

public abstract class RowImageTitleLargeBgBinding extends ViewDataBinding {
  public final CustomTextView category;

  /**
   * A Fresco SimpleDraweeView, the image view type the layout declares.
   */
  public final SimpleDraweeView image;

  public final CustomTextView title;

  @Bindable
  protected UIArticle mArticleRow;

  /**
   * Stored under the odd name mMInterface, so the generated accessors are named setMInterface and
   * getMInterface.
   */
  @Bindable
  protected AdapterListingArticlesInterface mMInterface;

  /**
   * The three views arrive in this order from the concrete subclass, which takes them from its
   * mapped binding slots.
   */
  protected RowImageTitleLargeBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView category, SimpleDraweeView image, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.image = image;
    this.title = title;
  }

  public abstract void setArticleRow(@Nullable UIArticle articleRow);

  @Nullable
  public UIArticle getArticleRow() {
    return mArticleRow;
  }

  public abstract void setMInterface(@Nullable AdapterListingArticlesInterface MInterface);

  @Nullable
  public AdapterListingArticlesInterface getMInterface() {
    return mMInterface;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static RowImageTitleLargeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitleLargeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowImageTitleLargeBgBinding>inflateInternal(inflater, R.layout.row_image_title_large_bg, root, attachToRoot, component);
  }

  @NonNull
  public static RowImageTitleLargeBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned view is unattached.
   */
  @NonNull
  @Deprecated
  public static RowImageTitleLargeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowImageTitleLargeBgBinding>inflateInternal(inflater, R.layout.row_image_title_large_bg, null, false, component);
  }

  public static RowImageTitleLargeBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated row_image_title_large_bg layout so its three child
   * views can be mapped.
   */
  @Deprecated
  public static RowImageTitleLargeBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowImageTitleLargeBgBinding)bind(component, view, R.layout.row_image_title_large_bg);
  }
}
