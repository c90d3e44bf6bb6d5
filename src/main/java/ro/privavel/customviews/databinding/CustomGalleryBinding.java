/*
 * Declares the view handles and bindable variables for the custom_gallery layout: a container,
 * caption text, a CustomViewPager, an icon and a TabLayout. The variables hold the current
 * GalleryItem, a GalleryAdapterInterface and a ViewPager. The concrete subclass implements their
 * setters, while the getters here only return the last stored value. Every static inflate and bind
 * method resolves to custom_gallery, with either the default or a given binding component.
 */
package ro.privavel.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ro.privavel.customviews.R;
import ro.privavel.customviews.gallery.custom.CustomViewPager;
import ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface;
import ro.privavel.customviews.gallery.models.GalleryItem;
import ro.privavel.customviews.textview.CustomTextView;

public abstract class CustomGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainerLayout;

  @NonNull
  public final CustomTextView ctvCaptionText;

  @NonNull
  public final CustomViewPager cvpGalleryPager;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final TabLayout tlGalleryPoints;

  @Bindable
  protected GalleryItem mGalleryItem;

  /**
   * The field keeps the m prefix of the variable mInterface, so its accessors are getMInterface
   * and setMInterface.
   */
  @Bindable
  protected GalleryAdapterInterface mMInterface;

  /**
   * Separate from cvpGalleryPager: this is a variable the caller supplies, not a view found in the
   * layout.
   */
  @Bindable
  protected ViewPager mViewPager;

  protected CustomGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainerLayout, CustomTextView ctvCaptionText,
      CustomViewPager cvpGalleryPager, ImageView galleryIcon, TabLayout tlGalleryPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainerLayout = clContainerLayout;
    this.ctvCaptionText = ctvCaptionText;
    this.cvpGalleryPager = cvpGalleryPager;
    this.galleryIcon = galleryIcon;
    this.tlGalleryPoints = tlGalleryPoints;
  }

  public abstract void setGalleryItem(@Nullable GalleryItem galleryItem);

  @Nullable
  public GalleryItem getGalleryItem() {
    return mGalleryItem;
  }

  public abstract void setMInterface(@Nullable GalleryAdapterInterface mInterface);

  @Nullable
  public GalleryAdapterInterface getMInterface() {
    return mMInterface;
  }

  public abstract void setViewPager(@Nullable ViewPager viewPager);

  @Nullable
  public ViewPager getViewPager() {
    return mViewPager;
  }

  @NonNull
  public static CustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_gallery under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<CustomGalleryBinding>inflateInternal(inflater, R.layout.custom_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static CustomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<CustomGalleryBinding>inflateInternal(inflater, R.layout.custom_gallery, null, false, component);
  }

  public static CustomGalleryBinding bind(@NonNull View view) {
    // Binds an already inflated custom_gallery view with the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomGalleryBinding)bind(component, view, R.layout.custom_gallery);
  }
}
