/*
 * Declares the binding type for the gallery_item_image layout. It has a single image view plus six
 * bindable values (caption, adapter interface, gallery item, local-image flag, image URL and photo
 * position), stored as protected fields with public getters. Setters are abstract, so how a value
 * reaches the image view is left to a subclass; getters return only the stored field. Static
 * inflate and bind methods create or attach the layout. The overloads without a component delegate
 * to those that take one, passing the default from DataBindingUtil.
 */
package ro.privavel.customviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class GalleryItemImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvGalleryImage;
    /**
     * Getters return these fields unchanged, so each is null until its setter has stored a value.
     */
    @Bindable
    protected java.lang.String mCaption;
    @Bindable
    protected ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface mGalleryAdapterInterface;
    @Bindable
    protected ro.privavel.customviews.gallery.models.GalleryItem mGalleryItem;
    @Bindable
    protected java.lang.Boolean mGetImageFromLocal;
    @Bindable
    protected java.lang.String mImageUrl;
    /**
     * Boxed, so an unset position reads as null, not 0.
     */
    @Bindable
    protected java.lang.Integer mPhotoPosition;

    /**
     * The image view is fixed at construction; _localFieldCount goes to the base class as given.
     */
    protected GalleryItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.facebook.drawee.view.SimpleDraweeView sdvGalleryImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvGalleryImage = sdvGalleryImage;
    }
    public abstract void setCaption(@Nullable java.lang.String caption);
    @Nullable
    public java.lang.String getCaption() {
        return mCaption;
    }
    public abstract void setGalleryAdapterInterface(@Nullable ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface galleryAdapterInterface);
    @Nullable
    public ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface getGalleryAdapterInterface() {
        return mGalleryAdapterInterface;
    }
    public abstract void setGalleryItem(@Nullable ro.privavel.customviews.gallery.models.GalleryItem galleryItem);
    @Nullable
    public ro.privavel.customviews.gallery.models.GalleryItem getGalleryItem() {
        return mGalleryItem;
    }
    public abstract void setGetImageFromLocal(@Nullable java.lang.Boolean getImageFromLocal);
    @Nullable
    public java.lang.Boolean getGetImageFromLocal() {
        return mGetImageFromLocal;
    }
    public abstract void setImageUrl(@Nullable java.lang.String imageUrl);
    @Nullable
    public java.lang.String getImageUrl() {
        return mImageUrl;
    }
    public abstract void setPhotoPosition(@Nullable java.lang.Integer photoPosition);
    @Nullable
    public java.lang.Integer getPhotoPosition() {
        return mPhotoPosition;
    }
    @NonNull
    public static GalleryItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new layout joins root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GalleryItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<GalleryItemImageBinding>inflateInternal(inflater, ro.privavel.customviews.R.layout.gallery_item_image, root, attachToRoot, component);
    }
    @NonNull
    public static GalleryItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GalleryItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<GalleryItemImageBinding>inflateInternal(inflater, ro.privavel.customviews.R.layout.gallery_item_image, null, false, component);
    }
    public static GalleryItemImageBinding bind(@NonNull android.view.View view) {
        // Expects a view inflated from gallery_item_image; the base bind result is cast to this
        // type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GalleryItemImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (GalleryItemImageBinding)bind(component, view, ro.privavel.customviews.R.layout.gallery_item_image);
    }
}
