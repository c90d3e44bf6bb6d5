/*
 * Declares the binding type for R.layout.row_image_title_presenter. It exposes the image,
 * presenters and title views as final fields and holds a UIArticle and an
 * AdapterListingArticlesInterface for a subclass to bind. The static inflate and bind methods
 * route to ViewDataBinding with this layout id.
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

public abstract class RowImageTitlePresenterBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final CustomTextView presenters;

  @NonNull
  public final CustomTextView title;

  /**
   * Set by setVCategoryRow; RowImageTitlePresenterBindingImpl reads it for the image, title and
   * presenter text and passes it to the click interface.
   */
  @Bindable
  protected UIArticle mVCategoryRow;

  /**
   * RowImageTitlePresenterBindingImpl ignores row taps while this is null.
   */
  @Bindable
  protected AdapterListingArticlesInterface mVInterface;

  protected RowImageTitlePresenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, CustomTextView presenters, CustomTextView title) {
    // Stores views that the subclass has already mapped and cast, in image, presenters, title
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.presenters = presenters;
    this.title = title;
  }

  public abstract void setVCategoryRow(@Nullable UIArticle vCategoryRow);

  @Nullable
  public UIArticle getVCategoryRow() {
    return mVCategoryRow;
  }

  public abstract void setVInterface(@Nullable AdapterListingArticlesInterface vInterface);

  @Nullable
  public AdapterListingArticlesInterface getVInterface() {
    return mVInterface;
  }

  @NonNull
  public static RowImageTitlePresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root; the default DataBindingUtil component
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitlePresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowImageTitlePresenterBinding>inflateInternal(inflater, R.layout.row_image_title_presenter, root, attachToRoot, component);
  }

  @NonNull
  public static RowImageTitlePresenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitlePresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowImageTitlePresenterBinding>inflateInternal(inflater, R.layout.row_image_title_presenter, null, false, component);
  }

  public static RowImageTitlePresenterBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the bind result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImageTitlePresenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowImageTitlePresenterBinding)bind(component, view, R.layout.row_image_title_presenter);
  }
}
