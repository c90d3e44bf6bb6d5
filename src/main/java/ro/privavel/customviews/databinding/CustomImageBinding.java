/*
 * Declares the binding type for the custom_image layout. It holds the caption text view and the
 * image view, five bindable values as protected fields with public getters, and static factories
 * that inflate or attach the layout. Setters are abstract, so a subclass decides how a new value
 * reaches the views. Getters only return the stored field and never read the views. The inflate
 * and bind overloads without a component pass the default component from DataBindingUtil to the
 * overloads that take one.
 */
package ro.privavel.customviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CustomImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ro.privavel.customviews.textview.CustomTextView ctvCaptionText;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvCaptionImage;
    /**
     * Getters return these fields unchanged, so each reads null until its setter has been called
     * with a value.
     */
    @Bindable
    protected java.lang.String mCaption;
    /**
     * Boxed Integer, so an unset padding is null rather than 0; turning it into a number is left
     * to the subclass.
     */
    @Bindable
    protected java.lang.Integer mCaptionPadding;
    @Bindable
    protected ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface mGalleryAdapterInterface;
    @Bindable
    protected java.lang.Boolean mGetImageFromLocal;
    @Bindable
    protected java.lang.String mImageUrl;

    /**
     * Both views are assigned once here and stay final; _localFieldCount is passed to the base
     * class as given.
     */
    protected CustomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ro.privavel.customviews.textview.CustomTextView ctvCaptionText,
        com.facebook.drawee.view.SimpleDraweeView sdvCaptionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvCaptionText = ctvCaptionText;
        this.sdvCaptionImage = sdvCaptionImage;
    }
    public abstract void setCaption(@Nullable java.lang.String caption);
    @Nullable
    public java.lang.String getCaption() {
        return mCaption;
    }
    public abstract void setCaptionPadding(@Nullable java.lang.Integer captionPadding);
    @Nullable
    public java.lang.Integer getCaptionPadding() {
        return mCaptionPadding;
    }
    public abstract void setGalleryAdapterInterface(@Nullable ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface galleryAdapterInterface);
    @Nullable
    public ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface getGalleryAdapterInterface() {
        return mGalleryAdapterInterface;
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
    @NonNull
    public static CustomImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; whether the new layout is added to root follows
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CustomImageBinding>inflateInternal(inflater, ro.privavel.customviews.R.layout.custom_image, root, attachToRoot, component);
    }
    @NonNull
    public static CustomImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CustomImageBinding>inflateInternal(inflater, ro.privavel.customviews.R.layout.custom_image, null, false, component);
    }
    public static CustomImageBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from custom_image; the result of the base bind is cast to
        // this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CustomImageBinding)bind(component, view, ro.privavel.customviews.R.layout.custom_image);
    }
}
