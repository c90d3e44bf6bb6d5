/*
 * Drives the share row: it sets the bookmark and download icons from the section's favorite and
 * downloaded state, tints all three icons, and routes their clicks to the view holder. Setters
 * record dirty bits (0x1 for section, 0x2 for view holder, 0x4 for a full refresh) and request a
 * rebind. executeBindings applies icons and tints when the section or a full refresh is pending,
 * and attaches the click listeners only on a full refresh. Each listener carries a source id that
 * _internalCallbackOnClick maps to one view holder method.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class RowArticleTextShareBindingImpl extends RowArticleTextShareBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * This listener uses source id 1, which calls onShareClick; it is attached to the share icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * This listener uses source id 2, which calls onDownload; it is attached to the download icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RowArticleTextShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four bound views: index 0 is the ConstraintLayout root, 1 is share, 2 is
        // download and 3 is bookmark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowArticleTextShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes are reordered here to match the bookmark, download, share order of the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivBookmark.setTag(null);
        this.ivDownload.setTag(null);
        this.ivShare.setTag(null);
        // The root is kept only so that its tag can be cleared; no value is bound to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 3);
        // The source ids are fixed at construction, so the mapping from icon to handler does not
        // change later.
        mCallback3 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 2);
        // Ensures the first pass sets icons and tints and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is the only bit that attaches the listeners, and
                // it is also part of the 0x5 mask used for icons and tints.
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
        // 4 is articleSection and 51 is viewHolder. Any other id returns false.
        if (4 == variableId) {
            setArticleSection((ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections) variable);
        }
        else if (51 == variableId) {
            setViewHolder((ro.privavel.digi24.ui.article.adapter.viewHolder.VHShare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleSection(@Nullable ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections ArticleSection) {
        this.mArticleSection = ArticleSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable ro.privavel.digi24.ui.article.adapter.viewHolder.VHShare VH) {
        this.mViewHolder = VH;
        synchronized(this) {
            // Bit 0x2 matches none of the masks in executeBindings, so a view holder change
            // updates no view. The clicks read mViewHolder only when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps changes made during this pass for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;
        int ivBookmarkViewBgColorRInt = 0;
        boolean articleSectionArticleFavorite = false;
        boolean articleSectionIsForcedBg = false;
        android.graphics.drawable.Drawable ivDownloadViewIvDownloadArticleSectionA = null;
        int ivDownloadViewBgColorRInt = 0;
        int ivShareViewBgColorRInt = 0;
        boolean articleSectionArticleDownloaded = false;
        int articleSectionIsForcedBgViewBgColorR = 0;
        android.graphics.drawable.Drawable ivBookmarkViewIvBookmarkArticleSectionA = null;

        // 0x5 is the section bit plus the full-refresh bit. Either one recomputes every icon and
        // tint.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null section leaves all three flags false, giving the plain bookmark and
                // download icons and the resource tint.
                if (articleSection != null) {
                    // read articleSection.articleFavorite
                    articleSectionArticleFavorite = articleSection.getArticleFavorite();
                    // read articleSection.isForcedBg
                    articleSectionIsForcedBg = articleSection.isForcedBg();
                    // read articleSection.articleDownloaded
                    articleSectionArticleDownloaded = articleSection.getArticleDownloaded();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x10 marks the bookmarked icon and 0x8 marks the plain one.
                if(articleSectionArticleFavorite) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // One bit is set per icon. Forced backgrounds set 0x40, 0x400 and 0x1000;
                // otherwise 0x20, 0x200 and 0x800 are set.
                if(articleSectionIsForcedBg) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x100 marks the downloaded icon and 0x80 marks the plain one.
                if(articleSectionArticleDownloaded) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read articleSection.articleFavorite ? @drawable/ic_bookmarked : @drawable/ic_bookmark
                ivBookmarkViewIvBookmarkArticleSectionA = articleSectionArticleFavorite ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBookmark.getContext(), R.drawable.ic_bookmarked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBookmark.getContext(), R.drawable.ic_bookmark);
                // read articleSection.articleDownloaded ? @drawable/ic_downloaded : @drawable/ic_download
                ivDownloadViewIvDownloadArticleSectionA = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDownload.getContext(), articleSectionArticleDownloaded ? R.drawable.ic_downloaded : R.drawable.ic_download);
        }

        // 0x1440 is 0x1000 | 0x400 | 0x40, so a forced background sets all three bits and bgColor
        // is parsed once. For example, isForcedBg true gives dirtyFlags & 0x1440 = 0x1440, and the
        // parse runs.
        if ((dirtyFlags & 0x1440L) != 0) {
                // read Color.parseColor(articleSection.bgColor)
                articleSectionIsForcedBgViewBgColorR = android.graphics.Color.parseColor(articleSection != null ? articleSection.getBgColor() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // All three icons share the parsed background color as their tint. The step below
                // replaces it when the background is not forced.
                ivBookmarkViewBgColorRInt = articleSectionIsForcedBgViewBgColorR;
                ivDownloadViewBgColorRInt = articleSectionIsForcedBgViewBgColorR;
                ivShareViewBgColorRInt = articleSectionIsForcedBgViewBgColorR;

            if (!articleSectionIsForcedBg) {
                // Without a forced background, each icon gets the same color resource, read
                // through its own view's context.
                ivBookmarkViewBgColorRInt = getColorFromResource(this.ivBookmark, R.color.default_background_night_blue);
                ivDownloadViewBgColorRInt = getColorFromResource(this.ivDownload, R.color.default_background_night_blue);
                ivShareViewBgColorRInt = getColorFromResource(this.ivShare, R.color.default_background_night_blue);
            }

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBookmark, ivBookmarkViewIvBookmarkArticleSectionA);
            // The section's background color is used as the icon tint here, not as a view
            // background.
            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setImageTint(this.ivBookmark, ivBookmarkViewBgColorRInt);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDownload, ivDownloadViewIvDownloadArticleSectionA);
            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setImageTint(this.ivDownload, ivDownloadViewBgColorRInt);
            // The share icon's drawable is not changed here; only its tint is set.
            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setImageTint(this.ivShare, ivShareViewBgColorRInt);
        }
        // Listeners are attached only on a full refresh, because the callback objects are final
        // and never need to be replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBookmark.setOnClickListener(mCallback1);
            this.ivDownload.setOnClickListener(mCallback2);
            this.ivShare.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the ones given when the listeners were built: 1 is share, 2 is download
        // and 3 is favorite.
        switch(sourceId) {
            case 1: {
                ro.privavel.digi24.ui.article.adapter.viewHolder.VHShare viewHolder = mViewHolder;

                // If no view holder has been set, the click is silently ignored.
                if ((viewHolder != null)) {

                    viewHolder.onShareClick(callbackArg_0)    ;
                }
                break;
            }
            case 2: {
                ro.privavel.digi24.ui.article.adapter.viewHolder.VHShare viewHolder = mViewHolder;

                if ((viewHolder != null)) {

                    viewHolder.onDownload(callbackArg_0)    ;
                }
                break;
            }
            case 3: {
                ro.privavel.digi24.ui.article.adapter.viewHolder.VHShare viewHolder = mViewHolder;

                if ((viewHolder != null)) {

                    viewHolder.onFav(callbackArg_0)    ;
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
