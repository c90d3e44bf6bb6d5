/*
 * Gives typed access to the two media views of the row_article_text_top_image layout: a Fresco
 * SimpleDraweeView for animated images and a CustomGalleryView for still images. It also holds two
 * @Bindable inputs, the article section and a GalleryInterface. Callers get an instance from an
 * inflate or bind factory, then set both inputs through abstract setters that a concrete subclass
 * implements by storing the value and requesting a rebind. The getters return the stored fields
 * unchanged.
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

import ro.privavel.customviews.gallery.CustomGalleryView;
import ro.privavel.customviews.gallery.interfaces.GalleryInterface;
import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;

@SuppressWarnings("unchecked")
public abstract class RowArticleTextTopImageBinding extends ViewDataBinding {
  /**
   * Fresco view assigned once in the constructor.
   */
  @NonNull
  public final SimpleDraweeView nGif;

  /**
   * Gallery view assigned once in the constructor.
   */
  @NonNull
  public final CustomGalleryView nImage;

  /**
   * Section whose top image type and items decide which media view shows. It may be null.
   */
  @Bindable
  protected ArticleSection.Sections mArticleSection;

  /**
   * Passed along with the section's gallery item when the gallery view is bound. It may be null.
   */
  @Bindable
  protected GalleryInterface mGalleryInterface;

  protected RowArticleTextTopImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView nGif, CustomGalleryView nImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nGif = nGif;
    this.nImage = nImage;
  }

  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  public abstract void setGalleryInterface(@Nullable GalleryInterface galleryInterface);

  @Nullable
  public GalleryInterface getGalleryInterface() {
    return mGalleryInterface;
  }

  /**
   * Uses the default component. With attachToRoot false the caller must add the view, and root
   * only supplies layout parameters.
   */
  @NonNull
  public static RowArticleTextTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextTopImageBinding>inflateInternal(inflater, R.layout.row_article_text_top_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static RowArticleTextTopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. It inflates row_article_text_top_image with no parent and
   * without attaching.
   */
  @NonNull
  @Deprecated
  public static RowArticleTextTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextTopImageBinding>inflateInternal(inflater, R.layout.row_article_text_top_image, null, false, component);
  }

  /**
   * The view must be the root of a row_article_text_top_image layout, since the lookup is keyed to
   * that layout id.
   */
  public static RowArticleTextTopImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleTextTopImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowArticleTextTopImageBinding)bind(component, view, R.layout.row_article_text_top_image);
  }
}
