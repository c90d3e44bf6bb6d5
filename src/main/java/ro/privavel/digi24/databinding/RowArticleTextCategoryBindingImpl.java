/*
 * Renders an article section's HTML into the category row's text view. setArticleSection stores
 * the section, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock and, when bit 0x1 or the invalidateAll bit 0x2 is set, reads html and
 * isForcedTextColor from the section and passes both to BindingTextViewKt.setTextViewHTML. A null
 * section reaches the view as null HTML with forced colour false.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowArticleTextCategoryBindingImpl extends RowArticleTextCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RowArticleTextCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so the array from mapBindings has length 1 and index 0
        // holds the CustomTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowArticleTextCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[0]
            );
        this.tvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 differs from the setter's bit but still falls inside the 0x3 mask, so
                // the next pass reapplies whatever section is currently held.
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
        // Id 4 is the only variable this layout takes; any other id leaves state untouched and
        // returns false.
        if (4 == variableId) {
            setArticleSection((ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections) variable);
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
        // Property listeners hear of the change now, while the text view itself is only updated in
        // a later executeBindings pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;
        // These defaults are what reaches the text view when no section is set.
        java.lang.String articleSectionHtml = null;
        boolean articleSectionIsForcedTextColor = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (articleSection != null) {
                    // read articleSection.html
                    articleSectionHtml = articleSection.getHtml();
                    // read articleSection.isForcedTextColor
                    articleSectionIsForcedTextColor = articleSection.isForcedTextColor();
                }
        }

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the reads
        // above ran and setTextViewHTML gets their results.
        if ((dirtyFlags & 0x3L) != 0) {

                    ro.privavel.digi24.tools.bindings.BindingTextViewKt.setTextViewHTML(this.tvCategory, articleSectionHtml, articleSectionIsForcedTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The section is not observed field by field, so changes inside it do not trigger a rebind
        // by themselves.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleSection
        flag 1 (0x2L): null
    flag mapping end*/
}
