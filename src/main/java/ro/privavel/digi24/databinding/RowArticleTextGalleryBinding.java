/*
 * Declares the binding type for the article gallery row, exposing its CustomGalleryView, its root
 * ConstraintLayout and its title CustomTextView, plus gallery item and gallery interface variables
 * whose setters a subclass supplies. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.row_article_text_gallery. They fall back
 * to DataBindingUtil's default component when none is passed, and the result is cast to this type.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.gallery.CustomGalleryView;
import ro.privavel.customviews.gallery.interfaces.GalleryInterface;
import ro.privavel.customviews.gallery.models.GalleryItem;
import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;

public abstract class RowArticleTextGalleryBinding extends ViewDataBinding {
  @NonNull
  public final CustomGalleryView ivGalleryImage;

  @NonNull
  public final ConstraintLayout mContainer;

  /**
   * In RowArticleTextGalleryBindingImpl no bound value is written to nTitle; it is captured by its
   * view id, not by a binding expression.
   */
  @NonNull
  public final CustomTextView nTitle;

  /**
   * Held for getGalleryInterface, written only through the subclass setter, and null until that
   * setter is called.
   */
  @Bindable
  protected GalleryInterface mGalleryInterface;

  /**
   * Held for getGalleryItem; like the interface, it is null until set and is passed to the gallery
   * view on each rebind.
   */
  @Bindable
  protected GalleryItem mGalleryItem;

  /**
   * The subclass supplies the three views in this order: gallery view, container, title.
   */
  protected RowArticleTextGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomGalleryView ivGalleryImage, ConstraintLayout mContainer,
      CustomTextView nTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGalleryImage = ivGalleryImage;
    this.mContainer = mContainer;
    this.nTitle = nTitle;
  }

  public abstract void setGalleryInterface(@Nullable GalleryInterface galleryInterface);

  @Nullable
  public GalleryInterface getGalleryInterface() {
    return mGalleryInterface;
  }

  public abstract void setGalleryItem(@Nullable GalleryItem galleryItem);

  @Nullable
  public GalleryItem getGalleryItem() {
    return mGalleryItem;
  }

  @NonNull
  public static RowArticleTextGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowArticleTextGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so this overload only produces gallery rows.
    return ViewDataBinding.<RowArticleTextGalleryBinding>inflateInternal(inflater, R.layout.row_article_text_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleTextGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowArticleTextGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must place the
    // returned root view.
    return ViewDataBinding.<RowArticleTextGalleryBinding>inflateInternal(inflater, R.layout.row_article_text_gallery, null, false, component);
  }

  @NonNull
  public static RowArticleTextGalleryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowArticleTextGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind returns a ViewDataBinding, hence the cast to this type.
    return (RowArticleTextGalleryBinding)bind(component, view, R.layout.row_article_text_gallery);
  }
}
