/*
 * Feeds a gallery item and a gallery interface to the gallery view of an article gallery row that
 * also holds a title looked up by view id. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock and, if any of
 * the three bits is set, calls BindingCustomGalleryViewKt.setGalleryItem with both current values.
 * invalidateAll sets the third bit, so the constructor's call produces a first binding even before
 * any variable is set.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class RowArticleTextGalleryBindingImpl extends RowArticleTextGalleryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title has a layout id but no binding expression, so it is registered here to land in
        // slot 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nTitle, 2);
    }

    public RowArticleTextGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has length 3: index 0 is the ConstraintLayout, index 1 the gallery view and
        // index 2 the title found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowArticleTextGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.gallery.CustomGalleryView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            );
        // Binding tags are cleared only on the two views that carried them; the title, found by
        // id, keeps its tag.
        this.ivGalleryImage.setTag(null);
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x7 mask used in executeBindings, so it forces the gallery
                // view to be reapplied without marking either variable as changed.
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
        // Ids 12 and 11 select the item and interface setters; any other id returns false, and a
        // value of the wrong type fails at the cast.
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
        // Listeners are notified at once, while the view updates in the next executeBindings pass.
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
        // Taking and zeroing the flags under one lock keeps a concurrent setter's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.customviews.gallery.models.GalleryItem galleryItem = mGalleryItem;
        ro.privavel.customviews.gallery.interfaces.GalleryInterface galleryInterface = mGalleryInterface;

        // For example, a lone setGalleryItem leaves 0x1, and 0x1 & 0x7 = 0x1, so the view gets the
        // new item together with the stored interface, which may be null.
        if ((dirtyFlags & 0x7L) != 0) {

                    ro.privavel.customviews.gallery.binding.BindingCustomGalleryViewKt.setGalleryItem(this.ivGalleryImage, galleryItem, galleryInterface);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed field by field, so field changes inside them do not
        // schedule a rebind.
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
