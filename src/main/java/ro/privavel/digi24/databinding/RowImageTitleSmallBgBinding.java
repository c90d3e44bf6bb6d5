/*
 * Declares the binding type for R.layout.row_image_title_small_bg. It exposes the category, image
 * and title views as final fields and holds an article and a click interface as bindable state for
 * a subclass. Its static inflate and bind methods pass this layout id to ViewDataBinding.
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

public abstract class RowImageTitleSmallBgBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView category;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final CustomTextView title;

  /**
   * Written through the abstract setArticleRow; getArticleRow returns it, and it is null until
   * set.
   */
  @Bindable
  protected UIArticle mArticleRow;

  /**
   * Written through setMInterface and returned by getMInterface.
   */
  @Bindable
  protected AdapterListingArticlesInterface mMInterface;

  protected RowImageTitleSmallBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView category, SimpleDraweeView image, CustomTextView title) {
    // _localFieldCount is passed on to ViewDataBinding, and the three views are stored as given.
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

  public abstract void setMInterface(@Nullable AdapterListingArticlesInterface mInterface);

  @Nullable
  public AdapterListingArticlesInterface getMInterface() {
    return mMInterface;
  }

  @NonNull
  public static RowImageTitleSmallBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitleSmallBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller supply the component.
    return ViewDataBinding.<RowImageTitleSmallBgBinding>inflateInternal(inflater, R.layout.row_image_title_small_bg, root, attachToRoot, component);
  }

  @NonNull
  public static RowImageTitleSmallBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitleSmallBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowImageTitleSmallBgBinding>inflateInternal(inflater, R.layout.row_image_title_small_bg, null, false, component);
  }

  public static RowImageTitleSmallBgBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImageTitleSmallBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowImageTitleSmallBgBinding)bind(component, view, R.layout.row_image_title_small_bg);
  }
}
