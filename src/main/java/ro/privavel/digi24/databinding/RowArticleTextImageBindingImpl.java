/*
 * Implements the image row: it keeps the article section and tracks pending work in mDirtyFlags
 * (0x1 for a section change, 0x2 for a full refresh). In executeBindings it reads the image URL
 * out of the section and passes it to an image-loading helper. Setting the section only marks its
 * bit and requests a rebind; the URL read and the view update happen together later, in one pass.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowArticleTextImageBindingImpl extends RowArticleTextImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowArticleTextImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowArticleTextImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.ivImages.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the helper is called on the first pass even if no section is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 4 is accepted; any other id returns false and leaves the state untouched.
        if (4 == variableId) {
            setArticleSection((ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticleSection(@Nullable ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections ArticleSection) {
        this.mArticleSection = ArticleSection;
        synchronized(this) {
            // Sets only the section bit. The 0x3 mask in executeBindings covers both this bit and
            // the full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Taking and zeroing the flags under the lock keeps any bit set by a setter that runs
            // meanwhile for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleSectionArticleImageUrl = null;
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null section, or a section without an image, leaves the URL null, and that
                // null is still passed to the helper below.
                if (articleSection != null) {
                    // read articleSection.articleImage
                    ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections.ArticleImage articleSectionArticleImage = articleSection.getArticleImage();


                    if (articleSectionArticleImage != null) {
                        // read articleSection.articleImage.url
                        articleSectionArticleImageUrl = articleSectionArticleImage.getUrl();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setImageUrlByStringLightWithAutoRatio(this.ivImages, articleSectionArticleImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
