/*
 * Holds the three child views and the two bindable variables of the row_image_title_small_video
 * layout. It also offers static factories that inflate that layout or bind an existing view to it.
 * The concrete subclass provides the setters and the binding pass; this base only keeps the
 * handles and passes construction to the data binding library.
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

public abstract class RowImageTitleSmallVideoBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView category;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final CustomTextView title;

  /**
   * The getter returns this field unchanged; the subclass setter assigns it and schedules a
   * rebind.
   */
  @Bindable
  protected UIArticle mArticleRow;

  @Bindable
  protected AdapterListingArticlesInterface mMInterface;

  protected RowImageTitleSmallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView category, SimpleDraweeView image, CustomTextView title) {
    // _localFieldCount is the number of observable fields the subclass tracks; the shown
    // implementation passes 0.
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

  public abstract void setMInterface(
      @Nullable AdapterListingArticlesInterface mInterface);

  @Nullable
  public AdapterListingArticlesInterface getMInterface() {
    return mMInterface;
  }

  @NonNull
  public static RowImageTitleSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitleSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against the given parent, attaches it only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<RowImageTitleSmallVideoBinding>inflateInternal(inflater, R.layout.row_image_title_small_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowImageTitleSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the two overloads below inflate the row detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitleSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<RowImageTitleSmallVideoBinding>inflateInternal(inflater, R.layout.row_image_title_small_video, null, false, component);
  }

  @NonNull
  public static RowImageTitleSmallVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitleSmallVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // row_image_title_small_video.
    return (RowImageTitleSmallVideoBinding)bind(component, view, R.layout.row_image_title_small_video);
  }
}
