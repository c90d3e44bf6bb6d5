/*
 * Implements the custom_image binding. Five values (caption, image URL, local-image flag, caption
 * padding and an adapter interface) flow from setters into executeBindings, which updates the
 * caption text, its start and end padding, and the image. A click on the image calls onImageTap
 * with the current values. Each setter sets one bit of mDirtyFlags under the object lock, and bit
 * 0x20 stands for a full refresh and is in every mask. The interface bit 0x10 is in no mask,
 * because the interface is read at click time rather than pushed to a view.
 */
package ro.privavel.customviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.BR;

public class CustomImageBindingImpl extends CustomImageBinding implements ro.privavel.customviews.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; mapBindings locates all three by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public CustomImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout 0, image 1, caption 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.ctvCaptionText.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.sdvCaptionImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ro.privavel.customviews.generated.callback.OnClickListener(this, 1);
        // Flags become 0x20, so the first pass sets text, padding, the click listener and the
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x20 is in every mask, so the next pass reapplies all
                // values.
                mDirtyFlags = 0x20L;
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
        // Routes a BR id to its typed setter and returns false for an id this layout does not
        // declare. A wrong-typed value fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.caption == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.getImageFromLocal == variableId) {
            setGetImageFromLocal((java.lang.Boolean) variable);
        }
        else if (BR.captionPadding == variableId) {
            setCaptionPadding((java.lang.Integer) variable);
        }
        else if (BR.galleryAdapterInterface == variableId) {
            setGalleryAdapterInterface((ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaption(@Nullable java.lang.String caption) {
        // The field is stored before its bit is set, so a pass that takes bit 0x1 reads the new
        // caption.
        this.mCaption = caption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.caption);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setGetImageFromLocal(@Nullable java.lang.Boolean getImageFromLocal) {
        this.mGetImageFromLocal = getImageFromLocal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.getImageFromLocal);
        super.requestRebind();
    }
    @Override
    public void setCaptionPadding(@Nullable java.lang.Integer captionPadding) {
        this.mCaptionPadding = captionPadding;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.captionPadding);
        super.requestRebind();
    }
    @Override
    public void setGalleryAdapterInterface(@Nullable ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface galleryAdapterInterface) {
        this.mGalleryAdapterInterface = galleryAdapterInterface;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.galleryAdapterInterface);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter running during this pass
        // schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caption = mCaption;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean getImageFromLocal = mGetImageFromLocal;
        java.lang.Integer captionPadding = mCaptionPadding;
        ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface galleryAdapterInterface = mGalleryAdapterInterface;
        int captionPaddingInt = 0;

        if ((dirtyFlags & 0x28L) != 0) {


            // Unboxing happens only when padding changed or on a full refresh; safeUnbox turns a
            // null padding into 0. Example: setCaptionPadding(16) sets 0x8, so start and end
            // padding both become 16, while text and image are not reapplied.
            if ((dirtyFlags & 0x28L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(captionPadding)
                    captionPaddingInt = androidx.databinding.ViewDataBinding.safeUnbox(captionPadding);
            }
        }
        // 0x21: caption changed or full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCaptionText, caption);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.ctvCaptionText, captionPaddingInt);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.ctvCaptionText, captionPaddingInt);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only under 0x20, that is after construction or invalidateAll, since the
            // listener object never changes.
            this.sdvCaptionImage.setOnClickListener(mCallback4);
        }
        // 0x26: the image is reloaded when the URL, the local flag or everything changed; a null
        // getImageFromLocal is passed on as is.
        if ((dirtyFlags & 0x26L) != 0) {

            ro.privavel.customviews.gallery.binding.BindingImageViewKt.setImageUrlByString(this.sdvCaptionImage, imageUrl, 0, getImageFromLocal);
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
        // caption
        java.lang.String caption = mCaption;
        // getImageFromLocal
        java.lang.Boolean getImageFromLocal = mGetImageFromLocal;
        // imageUrl
        java.lang.String imageUrl = mImageUrl;



        // Values are read when the tap happens, so the latest setters count even before a rebind
        // has run. With no interface set, the tap is ignored.
        galleryAdapterInterfaceJavaLangObjectNull = (galleryAdapterInterface) != (null);
        if (galleryAdapterInterfaceJavaLangObjectNull) {




            // The boxed flag may be null here, as no default is applied.
            galleryAdapterInterface.onImageTap(imageUrl, caption, getImageFromLocal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caption
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): getImageFromLocal
        flag 3 (0x8L): captionPadding
        flag 4 (0x10L): galleryAdapterInterface
        flag 5 (0x20L): null
    flag mapping end*/
}
