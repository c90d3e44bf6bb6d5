/*
 * Binds a gallery item and a gallery interface onto the CustomGalleryView of a caption row whose
 * root is a ConstraintLayout. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock
 * and, if any of the three bits is set, passes both current values to
 * BindingCustomGalleryViewKt.setGalleryItem. invalidateAll sets only the third bit, which reaches
 * the same call, so the constructor's call to it forces a first binding even when no variable has
 * been set.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowArticleTextCaptionBindingImpl extends RowArticleTextCaptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public RowArticleTextCaptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 2 for this layout: index 0 is the root
        // ConstraintLayout and index 1 the gallery view, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowArticleTextCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.gallery.CustomGalleryView) bindings[1]
            );
        // The binding tags are cleared from both views once they are captured, and setRootTag then
        // links the root view to this binding object.
        this.ivCaptionImage.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Each accepted id is routed to its typed setter, and any other id returns false so the
        // caller learns this layout has no such variable; a value of the wrong type fails at the
        // cast.
        if (12 == variableId) {
            setGalleryItem((ro.privavel.customviews.gallery.models.GalleryItem) variable);
        }
        else if (11 == variableId) {
            setGalleryInterface((ro.privavel.customviews.gallery.interfaces.GalleryInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGalleryItem(@Nullable ro.privavel.customviews.gallery.models.GalleryItem GalleryItem) {
        this.mGalleryItem = GalleryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setGalleryInterface(@Nullable ro.privavel.customviews.gallery.interfaces.GalleryInterface GalleryInterface) {
        this.mGalleryInterface = GalleryInterface;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock means a setter that runs during this pass
        // sets its bit on a fresh zero and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.customviews.gallery.models.GalleryItem galleryItem = mGalleryItem;
        ro.privavel.customviews.gallery.interfaces.GalleryInterface galleryInterface = mGalleryInterface;

        // Mask 0x7 covers all three flags. For example, if only setGalleryInterface ran, 0x2 & 0x7
        // = 0x2, and the view still receives both values, including a null item if none was set.
        if ((dirtyFlags & 0x7L) != 0) {

                    ro.privavel.customviews.gallery.binding.BindingCustomGalleryViewKt.setGalleryItem(this.ivCaptionImage, galleryItem, galleryInterface);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value here is observed field by field, so a field change never asks for a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): galleryItem
        flag 1 (0x2L): galleryInterface
        flag 2 (0x4L): null
    flag mapping end*/
}
