/*
 * Binds an article video row: an ArticleSection.Sections supplies the video snapshot URL and a
 * tint flag that go to the image view, and a VHVideo receives clicks on the container. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose inputs changed. Bit
 * 0x1 stands for the section, 0x2 for the view holder and 0x4 for a full invalidation, and 0x4 is
 * the only bit that attaches the click listener.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;
import ro.privavel.digi24.generated.callback.OnClickListener;
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHVideo;

public class RowArticleTextVideoBindingImpl extends RowArticleTextVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The player and play icon are found by id into slots 2 and 3 of the bindings array. The
        // container and image, whose tags the constructor clears, fill slots 0 and 1.
        sViewsWithIds.put(R.id.mPlayer, 2);
        sViewsWithIds.put(R.id.mPlayIcon, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public RowArticleTextVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree. The private constructor
        // casts each slot by fixed position, so the slot count and order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowArticleTextVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.privavel.exoplayerv2.customView.CustomPlayerView) bindings[2]
            );
        // Clears the tags used to locate these views now that they are mapped.
        this.image.setTag(null);
        this.mContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Runs after mCallback is assigned, because the first executeBindings attaches that
        // listener to the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone. The section check still fires because its
                // mask 0x5 includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 51 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so callers can tell the variable does not belong to this layout.
        if (4 == variableId) {
            setArticleSection((ArticleSection.Sections) variable);
        }
        else if (51 == variableId) {
            setViewHolder((VHVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are not updated here: the 0x1 bit makes the next executeBindings reload the image.
     */
    public void setArticleSection(@Nullable ArticleSection.Sections ArticleSection) {
        this.mArticleSection = ArticleSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * No view binding tests bit 0x2, so a new holder causes no view update. It is read only when a
     * click happens.
     */
    public void setViewHolder(@Nullable VHVideo ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during binding sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;
        ro.privavel.digi24.ui.article.adapter.viewHolder.VHVideo viewHolder = mViewHolder;

        java.lang.String videoSnapshotGetVideoItemVideoSnapshot = null;
        boolean videoSnapshotGetVideoItemHasBackgroundTint = false;
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections.VideoItem videoSnapshotGetVideoItem = null;

        // Example: after setArticleSection alone the flags are 0x1, so 0x1 & 0x5 is nonzero and
        // the image rebinds, while 0x1 & 0x4 is zero and the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null section or a null video item leaves the URL null and the tint false, and
                // both are still passed to the image binder.
                if (articleSection != null) {
                    // read articleSection.videoItem
                    videoSnapshotGetVideoItem = articleSection.getVideoItem();
                }


                if (videoSnapshotGetVideoItem != null) {
                    // read articleSection.videoItem.videoSnapshot
                    videoSnapshotGetVideoItemVideoSnapshot = videoSnapshotGetVideoItem.getVideoSnapshot();
                    // read articleSection.videoItem.hasBackgroundTint
                    videoSnapshotGetVideoItemHasBackgroundTint = videoSnapshotGetVideoItem.getHasBackgroundTint();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setImageUrlByStringLightVHVideo(this.image, videoSnapshotGetVideoItemVideoSnapshot, videoSnapshotGetVideoItemHasBackgroundTint);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback never changes, so it is attached only on a full invalidation.
            this.mContainer.setOnClickListener(mCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ro.privavel.digi24.ui.article.adapter.viewHolder.VHVideo viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // A click that arrives before any view holder is set does nothing; sourceId is not checked
        // because only callback 1 exists.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {



            viewHolder.onContainerClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
