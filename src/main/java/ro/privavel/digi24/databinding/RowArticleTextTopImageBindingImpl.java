/*
 * Implements the top-image row binding. From the section it decides whether the gif view, the
 * gallery view or neither is visible, colors the root background, and hands the gif URL and the
 * gallery item with the GalleryInterface to helper binding functions. Each setter ORs its own bit
 * into the dirty mask and requests a rebind. executeBindings snapshots and clears the mask under
 * the lock and checks two groups of bits. Bits 0x1 (section) or 0x4 (full refresh) redo
 * visibility, background and gif. Any of 0x1, 0x2 (gallery interface) or 0x4 rebinds the gallery
 * view.
 */
package ro.privavel.digi24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowArticleTextTopImageBindingImpl extends RowArticleTextTopImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowArticleTextTopImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: index 0 the root, index 1 the gallery view and index 2 the gif view,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowArticleTextTopImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (ro.privavel.customviews.gallery.CustomGalleryView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nGif.setTag(null);
        this.nImage.setTag(null);
        setRootTag(root);
        // Queues the first bind so visibility and background are correct before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit, which passes both the 0x5 and 0x7
                // checks.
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
        // Id 4 routes to the section and id 11 to the gallery interface. Any other id returns
        // false, and a wrong object type throws ClassCastException on the cast.
        if (4 == variableId) {
            setArticleSection((ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections) variable);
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
    public void setArticleSection(@Nullable ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection) {
        this.mArticleSection = articleSection;
        synchronized(this) {
            // OR-ing keeps bits that earlier calls set and that no bind has consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setGalleryInterface(@Nullable ro.privavel.customviews.gallery.interfaces.GalleryInterface galleryInterface) {
        this.mGalleryInterface = galleryInterface;
        synchronized(this) {
            // Sets only 0x2, which falls outside the 0x5 checks. A new gallery interface therefore
            // rebinds just the gallery view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock lets a setter that runs mid-pass leave its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleSectionGifItem = null;
        java.lang.String articleSectionTopImageType = null;
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;
        boolean articleSectionForcedBg = false;
        int articleSectionBgColorInt = 0;
        ro.privavel.customviews.gallery.interfaces.GalleryInterface galleryInterface = mGalleryInterface;
        boolean articleSectionTopImageTypeEqualsImage = false;
        boolean articleSectionTopImageTypeEqualsGif = false;
        ro.privavel.customviews.gallery.models.GalleryItem articleSectionGalleryItem = null;
        int mboundView0BackgroundColor = 0;
        int nGifVisibility = 0;
        int nImageVisibility = 0;

        // 0x7 is any input changed, and 0x5 is section changed or full refresh.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {



                    // A null section leaves the gif URL and image type null and forcedBg false.
                    if (articleSection != null) {
                        // read articleSection.gifItem
                        articleSectionGifItem = articleSection.getGifItem();
                        // read articleSection.forcedBg
                        articleSectionForcedBg = articleSection.isForcedBg();
                        // read articleSection.topImageType
                        articleSectionTopImageType = articleSection.getTopImageType();
                    }
                // Branch bits 0x8 to 0x100 go only into the local copy. Of these, 0x100 decides
                // whether bgColor gets parsed.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(articleSectionForcedBg) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // The comparison is case-sensitive and runs only for a non-null type. For example,
                // "gif" sets only the gif flag, "image" only the image flag, and "GIF" or "video"
                // sets neither.
                if (articleSectionTopImageType != null) {
                    // read articleSection.topImageType.equals("image")
                    articleSectionTopImageTypeEqualsImage = articleSectionTopImageType.equals("image");
                    // read articleSection.topImageType.equals("gif")
                    articleSectionTopImageTypeEqualsGif = articleSectionTopImageType.equals("gif");
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(articleSectionTopImageTypeEqualsImage) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(articleSectionTopImageTypeEqualsGif) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }


                // Read whenever any of the three bits is set, so a gallery-interface change alone
                // re-reads the section's gallery item.
                if (articleSection != null) {
                    // read articleSection.galleryItem
                    articleSectionGalleryItem = articleSection.getGalleryItem();
                }
        }
        // bgColor is parsed only when forcedBg is true. Strings such as #RRGGBB are accepted, and
        // an unparseable one throws IllegalArgumentException.
        if ((dirtyFlags & 0x100L) != 0) {
                // read Color.parseColor(articleSection.bgColor)
                articleSectionBgColorInt = android.graphics.Color.parseColor(((articleSection) != null) ? articleSection.getBgColor() : (null));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read articleSection.forcedBg ? Color.parseColor(articleSection.bgColor) : transparent
                mboundView0BackgroundColor = (articleSectionForcedBg) ? (articleSectionBgColorInt) : (getColorFromResource(this.mboundView0, android.R.color.transparent));
        }
        // 0 and 8 are View.VISIBLE and View.GONE. Type "gif" gives nGif 0 and nImage 8. A null or
        // unrecognised type gives 8 to both, hiding both views.
        if ((dirtyFlags & 0x5L) != 0) {
                // read articleSection.topImageType.equals("gif") ? true : false
                nGifVisibility = ((articleSectionTopImageTypeEqualsGif) ? (true) : (false)) ? 0 : 8;
                // read articleSection.topImageType.equals("image") ? true : false
                nImageVisibility = ((articleSectionTopImageTypeEqualsImage) ? (true) : (false)) ? 0 : 8;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.nGif.setVisibility(nGifVisibility);
            // Called even when the gif view is hidden, with a URL that is null whenever the
            // section is null.
            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setGifByUrl(this.nGif, articleSectionGifItem);
            this.nImage.setVisibility(nImageVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. A null section passes a null gallery item along with
            // the current interface.
            ro.privavel.customviews.gallery.binding.BindingCustomGalleryViewKt.setGalleryItem(this.nImage, articleSectionGalleryItem, galleryInterface);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and this always returns
        // false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleSection
        flag 1 (0x2L): galleryInterface
        flag 2 (0x4L): null
        flag 3 (0x8L): articleSection.topImageType.equals("image") is false
        flag 4 (0x10L): articleSection.topImageType.equals("image") is true
        flag 5 (0x20L): articleSection.topImageType.equals("gif") is false
        flag 6 (0x40L): articleSection.topImageType.equals("gif") is true
        flag 7 (0x80L): articleSection.forcedBg is false
        flag 8 (0x100L): articleSection.forcedBg is true
    flag mapping end*/
}
