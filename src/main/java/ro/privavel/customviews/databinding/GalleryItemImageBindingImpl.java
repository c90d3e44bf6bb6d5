/*
 * Binds one gallery item to a SimpleDraweeView. The image URL, position and getImageFromLocal flag
 * are passed to setImageUrlByString to load the picture, and a tap on the image is reported to a
 * GalleryAdapterInterface with the item, position and flag. Each of the six setters stores its
 * value, sets its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes the bits and reruns only the steps whose mask they hit. The adapter
 * interface and the item reach no view and are read only when a tap arrives.
 */
package ro.privavel.customviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.BR;

public class GalleryItemImageBindingImpl extends GalleryItemImageBinding implements ro.privavel.customviews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, mapBindings fills just two slots: the root at 0 and the bound
        // image view at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public GalleryItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is that slot count, covering indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GalleryItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // The binding tags are cleared once the views are mapped, and setRootTag ties the root to
        // this binding.
        this.sdvGalleryImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ro.privavel.customviews.generated.callback.OnClickListener(this, 1);
        // Starts with only 0x40 set, which passes both masks in executeBindings, so the first pass
        // sets the click listener and loads the image even if no variable is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces bits set earlier by setters, but 0x40 already passes both
                // masks, so no bound step is skipped.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts to the setter's type: a wrong type for a known id throws
        // ClassCastException, and an unknown id returns false.
        if (BR.caption == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (BR.galleryAdapterInterface == variableId) {
            setGalleryAdapterInterface((ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface) variable);
        }
        else if (BR.galleryItem == variableId) {
            setGalleryItem((ro.privavel.customviews.gallery.models.GalleryItem) variable);
        }
        else if (BR.getImageFromLocal == variableId) {
            setGetImageFromLocal((java.lang.Boolean) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.photoPosition == variableId) {
            setPhotoPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaption(@Nullable java.lang.String caption) {
        this.mCaption = caption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.caption);
        super.requestRebind();
    }
    @Override
    public void setGalleryAdapterInterface(@Nullable ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface galleryAdapterInterface) {
        // Bit 0x2 is outside both masks 0x40 and 0x78, so a new interface changes no view; the tap
        // handler reads it when the tap happens.
        this.mGalleryAdapterInterface = galleryAdapterInterface;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.galleryAdapterInterface);
        super.requestRebind();
    }
    @Override
    public void setGalleryItem(@Nullable ro.privavel.customviews.gallery.models.GalleryItem galleryItem) {
        // Bit 0x4 is likewise outside both masks, so the item is only picked up by the next tap.
        this.mGalleryItem = galleryItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.galleryItem);
        super.requestRebind();
    }
    @Override
    public void setGetImageFromLocal(@Nullable java.lang.Boolean getImageFromLocal) {
        this.mGetImageFromLocal = getImageFromLocal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.getImageFromLocal);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            // Example: setImageUrl sets 0x10, and 0x10 & 0x78 is nonzero, so the next pass calls
            // setImageUrlByString with the current URL, position and flag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setPhotoPosition(@Nullable java.lang.Integer photoPosition) {
        this.mPhotoPosition = photoPosition;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.photoPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so a setter running during
            // this pass marks a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only these three fields feed a view; they are read into locals after the bits are taken.
        java.lang.Boolean getImageFromLocal = mGetImageFromLocal;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Integer photoPosition = mPhotoPosition;

        if ((dirtyFlags & 0x40L) != 0) {

            this.sdvGalleryImage.setOnClickListener(mCallback3);
        }
        // 0x78 is 0x8 | 0x10 | 0x20 | 0x40, so a change to the flag, URL or position, or the first
        // pass, reloads the image with all three current values together.
        if ((dirtyFlags & 0x78L) != 0) {

            ro.privavel.customviews.gallery.binding.BindingImageViewKt.setImageUrlByString(this.sdvGalleryImage, imageUrl, photoPosition, getImageFromLocal);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // galleryAdapterInterface != null
        boolean galleryAdapterInterfaceJavaLangObjectNull = false;
        // galleryAdapterInterface
        ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface galleryAdapterInterface = mGalleryAdapterInterface;
        // galleryItem
        ro.privavel.customviews.gallery.models.GalleryItem galleryItem = mGalleryItem;
        // photoPosition
        java.lang.Integer photoPosition = mPhotoPosition;
        // getImageFromLocal
        java.lang.Boolean getImageFromLocal = mGetImageFromLocal;



        // sourceId is not checked because mCallback3 is the only callback; with no interface set,
        // the tap does nothing.
        galleryAdapterInterfaceJavaLangObjectNull = (galleryAdapterInterface) != (null);
        if (galleryAdapterInterfaceJavaLangObjectNull) {




            // safeUnbox turns a null position into 0 and a null flag into false, while galleryItem
            // is passed as is, null included.
            galleryAdapterInterface.onImageTapGallery(galleryItem, androidx.databinding.ViewDataBinding.safeUnbox(photoPosition), androidx.databinding.ViewDataBinding.safeUnbox(getImageFromLocal));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caption
        flag 1 (0x2L): galleryAdapterInterface
        flag 2 (0x4L): galleryItem
        flag 3 (0x8L): getImageFromLocal
        flag 4 (0x10L): imageUrl
        flag 5 (0x20L): photoPosition
        flag 6 (0x40L): null
    flag mapping end*/
}
