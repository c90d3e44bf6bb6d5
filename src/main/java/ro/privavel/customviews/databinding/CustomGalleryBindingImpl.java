/*
 * Binds a gallery layout (container, caption text, pager, icon and tab layout) to three values: an
 * adapter interface, a gallery item and a view pager. Each setter stores its value, sets one bit
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears all bits at once, then updates only the views whose inputs changed. Bit 0x8 stands for a
 * full refresh and is in every mask, so invalidateAll, which the constructor calls, pushes every
 * value to the views. The lock guards each read and write of mDirtyFlags, but the value fields are
 * written outside it.
 */
package ro.privavel.customviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.BR;
import ro.privavel.customviews.R;

public class CustomGalleryBindingImpl extends CustomGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the icon is found by its view id, into slot 4 of the five-slot array that
        // mapBindings fills. The other four views are located by their binding tags, which is why
        // the constructor clears the tags of just those four.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gallery_icon, 4);
    }

    public CustomGalleryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, as the private constructor's casts read them: container 0, pager 1, caption
        // 2, tab layout 3, icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which fits onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (ro.privavel.customviews.gallery.custom.CustomViewPager) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.clContainerLayout.setTag(null);
        this.ctvCaptionText.setTag(null);
        this.cvpGalleryPager.setTag(null);
        this.tlGalleryPoints.setTag(null);
        // The root is tagged with this binding before everything is marked dirty, so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x8, which every mask in
                // executeBindings includes, so nothing is skipped.
                mDirtyFlags = 0x8L;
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
        if (BR.mInterface == variableId) {
            setMInterface((ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface) variable);
        }
        else if (BR.galleryItem == variableId) {
            setGalleryItem((ro.privavel.customviews.gallery.models.GalleryItem) variable);
        }
        else if (BR.viewPager == variableId) {
            setViewPager((androidx.viewpager.widget.ViewPager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMInterface(@Nullable ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface MInterface) {
        // The field is stored before the bit is set, so an executeBindings that takes bit 0x1
        // reads the new interface.
        this.mMInterface = MInterface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mInterface);
        super.requestRebind();
    }
    @Override
    public void setGalleryItem(@Nullable ro.privavel.customviews.gallery.models.GalleryItem galleryItem) {
        this.mGalleryItem = galleryItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.galleryItem);
        super.requestRebind();
    }
    @Override
    public void setViewPager(@Nullable androidx.viewpager.widget.ViewPager viewPager) {
        this.mViewPager = viewPager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewPager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step. A setter that runs during the rest of
        // this pass therefore sets a fresh bit and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface mInterface = mMInterface;
        int galleryItemShowGalleryInPreviewViewVISIBLEViewGONE = 0;
        ro.privavel.customviews.gallery.models.GalleryItem galleryItem = mGalleryItem;
        androidx.viewpager.widget.ViewPager viewPager = mViewPager;
        boolean galleryItemShowGalleryInPreview = false;
        java.lang.String galleryItemImageItemsImageItemGalleryItemImageItemsGet0ImageCaption = null;
        java.util.ArrayList<ro.privavel.customviews.gallery.models.ImageItem> galleryItemImageItems = null;

        // 0xf covers all four bits. The blocks below only compute values; views are touched in the
        // apply steps further down.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa means galleryItem changed or a full refresh. A null item leaves
            // showGalleryInPreview false, so the tab layout becomes GONE.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (galleryItem != null) {
                        // read galleryItem.showGalleryInPreview
                        galleryItemShowGalleryInPreview = galleryItem.getShowGalleryInPreview();
                    }
                if((dirtyFlags & 0xaL) != 0) {
                    if(galleryItemShowGalleryInPreview) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read galleryItem.showGalleryInPreview ? View.VISIBLE : View.GONE
                    galleryItemShowGalleryInPreviewViewVISIBLEViewGONE = ((galleryItemShowGalleryInPreview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe adds the viewPager bit: the image list is read again when only the pager
            // changes, because setGalleryCaption takes both.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (galleryItem != null) {
                        // read galleryItem.imageItems
                        galleryItemImageItems = galleryItem.getImageItems();
                    }

                    if ((dirtyFlags & 0xaL) != 0) {
                        // read galleryItem.imageItems.get(0)
                        ro.privavel.customviews.gallery.models.ImageItem galleryItemImageItemsImageItem = ((galleryItemImageItems == null || galleryItemImageItems.isEmpty()) ? (null) : galleryItemImageItems.get(0));
                        // read galleryItem.imageItems.get(0).imageCaption
                        galleryItemImageItemsImageItemGalleryItemImageItemsGet0ImageCaption = ((galleryItemImageItemsImageItem == null)? (null) : galleryItemImageItemsImageItem.getImageCaption());
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCaptionText, galleryItemImageItemsImageItemGalleryItemImageItemsGet0ImageCaption);
            this.tlGalleryPoints.setVisibility(galleryItemShowGalleryInPreviewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs after setText on the same view, so whatever it applies to ctvCaptionText
            // comes last. Example: setViewPager alone gives bits 0x4. The 0xa step is skipped, but
            // this call and setWithViewPager run with the current image list, while the pager
            // setup under 0xb does not.
            ro.privavel.customviews.gallery.binding.BindingTextViewKt.setGalleryCaption(this.ctvCaptionText, viewPager, galleryItemImageItems);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // 0xb: the pager is set up again when the item or the interface changes, but not when
            // only the viewPager variable changes.
            ro.privavel.customviews.gallery.binding.BindingViewPagerKt.setUpArticleGalleryViewPager(this.cvpGalleryPager, galleryItem, mInterface);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ro.privavel.customviews.gallery.binding.BindingTabLayoutKt.setWithViewPager(this.tlGalleryPoints, viewPager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInterface
        flag 1 (0x2L): galleryItem
        flag 2 (0x4L): viewPager
        flag 3 (0x8L): null
        flag 4 (0x10L): showGalleryInPreview ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showGalleryInPreview ? View.VISIBLE : View.GONE
    flag mapping end*/
}
