/*
 * Base type for the caption row binding. It exposes a CustomGalleryView, ivCaptionImage, and two
 * bindable inputs: a GalleryInterface and a GalleryItem. Both setters are abstract, so a concrete
 * binding can record what changed and schedule a rebind along with storing the value; the getters
 * return the stored fields. The inflate overloads create row_article_text_caption views through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout, using DataBindingUtil.getDefaultComponent() when no component is given.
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

import ro.privavel.customviews.gallery.CustomGalleryView;
import ro.privavel.customviews.gallery.interfaces.GalleryInterface;
import ro.privavel.customviews.gallery.models.GalleryItem;
import ro.privavel.digi24.R;

public abstract class RowArticleTextCaptionBinding extends ViewDataBinding {

    /**
     * Protected so a subclass setter can write it; the getter returns the last value set, or null
     * before any.
     */
    @Bindable
    protected GalleryInterface mGalleryInterface;
    /**
     * Same pattern as mGalleryInterface: a subclass setter writes it and getGalleryItem returns
     * it, null until set.
     */
    @Bindable
    protected GalleryItem mGalleryItem;

    protected RowArticleTextCaptionBinding(Object bindingComponent, View root, int localFieldCount
        , CustomGalleryView ivCaptionImage
        ) {
        // localFieldCount is passed straight to ViewDataBinding as the number of observable fields
        // the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.ivCaptionImage = ivCaptionImage;
    }

    public final CustomGalleryView ivCaptionImage;

    /**
     * Null is accepted; the getter then returns null.
     */
    public abstract void setGalleryInterface(@Nullable GalleryInterface galleryInterface);
    @Nullable
        public GalleryInterface getGalleryInterface() {
        return mGalleryInterface;
    }

    /**
     * Null is accepted here too, and getGalleryItem then returns null.
     */
    public abstract void setGalleryItem(@Nullable GalleryItem galleryItem);
    @Nullable
        public GalleryItem getGalleryItem() {
        return mGalleryItem;
    }

    public static RowArticleTextCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated row to root at once.
        return ViewDataBinding.<RowArticleTextCaptionBinding>inflateInternal(inflater, R.layout.row_article_text_caption, root, attachToRoot, component);
    }
    public static RowArticleTextCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return ViewDataBinding.<RowArticleTextCaptionBinding>inflateInternal(inflater, R.layout.row_article_text_caption, null, false, component);
    }
    public static RowArticleTextCaptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextCaptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of row_article_text_caption for this cast to hold.
        return (RowArticleTextCaptionBinding)bind(component, view, R.layout.row_article_text_caption);
    }
}
