/*
 * Declares the typed view handles and bindable variables for the custom_dialog_gallery layout: a
 * caption, close, next and previous buttons, a position counter text and a zoomable image. Every
 * static inflate and bind method resolves to ViewDataBinding.inflateInternal or bind with that
 * layout id. The concrete subclass implements the setters that push photo position, gallery size,
 * caption and the owning CustomDialogGallery into the views. Callers set the variables after
 * inflation, and the getters here only return the last value stored.
 */
package ro.privavel.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.R;
import ro.privavel.customviews.gallery.custom.CustomDialogGallery;
import ro.privavel.customviews.gallery.zoomable.ZoomableDraweeView;
import ro.privavel.customviews.textview.CustomTextView;

public abstract class CustomDialogGalleryBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvCaption;

  @NonNull
  public final ImageView ivCloseZoomable;

  @NonNull
  public final ImageView ivNextImg;

  @NonNull
  public final ImageView ivPrevImg;

  /**
   * Holds the one-based position counter text, for example 1/5, which the implementation writes.
   */
  @NonNull
  public final CustomTextView ivResize;

  @NonNull
  public final ZoomableDraweeView zdvZoomableImage;

  /**
   * Zero-based index of the shown photo; when views are updated, null is treated as 0.
   */
  @Bindable
  protected Integer mPhotoPosition;

  /**
   * Compared for equality with the position to decide whether the shown photo is the last one, so
   * it acts as the last index rather than a count.
   */
  @Bindable
  protected Integer mGallerySize;

  @Bindable
  protected String mPhotoCaption;

  /**
   * Receives the close and navigation clicks; while it is null, those clicks do nothing.
   */
  @Bindable
  protected CustomDialogGallery mActivity;

  protected CustomDialogGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvCaption, ImageView ivCloseZoomable, ImageView ivNextImg,
      ImageView ivPrevImg, CustomTextView ivResize, ZoomableDraweeView zdvZoomableImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCaption = ctvCaption;
    this.ivCloseZoomable = ivCloseZoomable;
    this.ivNextImg = ivNextImg;
    this.ivPrevImg = ivPrevImg;
    this.ivResize = ivResize;
    this.zdvZoomableImage = zdvZoomableImage;
  }

  public abstract void setPhotoPosition(@Nullable Integer photoPosition);

  @Nullable
  public Integer getPhotoPosition() {
    return mPhotoPosition;
  }

  public abstract void setGallerySize(@Nullable Integer gallerySize);

  @Nullable
  public Integer getGallerySize() {
    return mGallerySize;
  }

  public abstract void setPhotoCaption(@Nullable String photoCaption);

  @Nullable
  public String getPhotoCaption() {
    return mPhotoCaption;
  }

  public abstract void setActivity(@Nullable CustomDialogGallery activity);

  @Nullable
  public CustomDialogGallery getActivity() {
    return mActivity;
  }

  @NonNull
  public static CustomDialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDialogGalleryBinding>inflateInternal(inflater, R.layout.custom_dialog_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<CustomDialogGalleryBinding>inflateInternal(inflater, R.layout.custom_dialog_gallery, null, false, component);
  }

  public static CustomDialogGalleryBinding bind(@NonNull View view) {
    // Attaches to an already inflated custom_dialog_gallery view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomDialogGalleryBinding)bind(component, view, R.layout.custom_dialog_gallery);
  }
}
