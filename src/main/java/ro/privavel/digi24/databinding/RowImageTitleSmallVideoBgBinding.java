/*
 * Declares the category, image and title views and the two bindable variables, an article and a
 * click listener, for the row_image_title_small_video_bg layout. It also offers static factories
 * that inflate that layout or attach to an existing view. Subclasses implement the setters, and
 * the getters return what those setters stored. The overloads without a component use
 * DataBindingUtil's default component and pass through to overloads that name
 * R.layout.row_image_title_small_video_bg.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

/**
 * Exposes the three views as public final fields, each assigned once in the constructor.
 */
public abstract class RowImageTitleSmallVideoBgBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView category;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView image;

  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView title;

  /**
   * Click listener for the row; subclasses store it through setMInterface.
   */
  @Bindable
  protected ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mMInterface;

  /**
   * Article that fills the row; it may be null.
   */
  @Bindable
  protected ro.privavel.digi24.data.model.ui.article.UIArticle mArticleRow;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it goes straight
   * to the library base class.
   */
  protected RowImageTitleSmallVideoBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ro.privavel.customviews.textview.CustomTextView category,
      com.facebook.drawee.view.SimpleDraweeView image,
      ro.privavel.customviews.textview.CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.image = image;
    this.title = title;
  }

  public abstract void setMInterface(
      @Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface);

  @Nullable
  public ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface getMInterface() {
    return mMInterface;
  }

  public abstract void setArticleRow(
      @Nullable ro.privavel.digi24.data.model.ui.article.UIArticle articleRow);

  @Nullable
  public ro.privavel.digi24.data.model.ui.article.UIArticle getArticleRow() {
    return mArticleRow;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static RowImageTitleSmallVideoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitleSmallVideoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowImageTitleSmallVideoBgBinding>inflateInternal(inflater, R.layout.row_image_title_small_video_bg, null, false, component);
  }

  /**
   * With attachToRoot true, the row is added to root at once; otherwise root only supplies the
   * layout parameters.
   */
  @NonNull
  public static RowImageTitleSmallVideoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitleSmallVideoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowImageTitleSmallVideoBgBinding>inflateInternal(inflater, R.layout.row_image_title_small_video_bg, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from row_image_title_small_video_bg, using the default
   * component.
   */
  public static RowImageTitleSmallVideoBgBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImageTitleSmallVideoBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowImageTitleSmallVideoBgBinding)bind(component, view, R.layout.row_image_title_small_video_bg);
  }
}
