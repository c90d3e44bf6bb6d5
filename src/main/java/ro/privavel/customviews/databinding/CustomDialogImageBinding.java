/*
 * Declares the view handles and two bindable variables for the custom_dialog_image layout, a
 * single-image dialog with a caption, close and resize buttons and a zoomable image. Every static
 * inflate and bind method resolves to custom_dialog_image. The concrete subclass implements the
 * setters, which push the caption into its text view and route clicks to the CustomDialogImage.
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
import ro.privavel.customviews.gallery.custom.CustomDialogImage;
import ro.privavel.customviews.gallery.zoomable.ZoomableDraweeView;
import ro.privavel.customviews.textview.CustomTextView;

public abstract class CustomDialogImageBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvCaptionText;

  @NonNull
  public final ImageView ivCloseZoomableImage;

  /**
   * The implementation routes clicks here to CustomDialogImage.zoomOut.
   */
  @NonNull
  public final ImageView ivResizeImage;

  @NonNull
  public final ZoomableDraweeView zdvZoomableImage;

  /**
   * Shown in ctvCaptionText; null displays as empty text.
   */
  @Bindable
  protected String mPhotoCaption;

  /**
   * Target of the close and resize clicks; while it is null, those clicks are ignored.
   */
  @Bindable
  protected CustomDialogImage mActivity;

  protected CustomDialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvCaptionText, ImageView ivCloseZoomableImage, ImageView ivResizeImage,
      ZoomableDraweeView zdvZoomableImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCaptionText = ctvCaptionText;
    this.ivCloseZoomableImage = ivCloseZoomableImage;
    this.ivResizeImage = ivResizeImage;
    this.zdvZoomableImage = zdvZoomableImage;
  }

  public abstract void setPhotoCaption(@Nullable String photoCaption);

  @Nullable
  public String getPhotoCaption() {
    return mPhotoCaption;
  }

  public abstract void setActivity(@Nullable CustomDialogImage activity);

  @Nullable
  public CustomDialogImage getActivity() {
    return mActivity;
  }

  @NonNull
  public static CustomDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload, and both are fixed to
    // custom_dialog_image.
    return ViewDataBinding.<CustomDialogImageBinding>inflateInternal(inflater, R.layout.custom_dialog_image, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDialogImageBinding>inflateInternal(inflater, R.layout.custom_dialog_image, null, false, component);
  }

  public static CustomDialogImageBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomDialogImageBinding)bind(component, view, R.layout.custom_dialog_image);
  }
}
