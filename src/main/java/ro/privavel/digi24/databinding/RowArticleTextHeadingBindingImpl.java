/*
 * Renders an article section as a heading: its type sets the text size, and its HTML and forced
 * colour flag set the text. setArticleSection stores the section, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and, when bit 0x1 or the
 * invalidateAll bit 0x2 is set, reads type, html and isForcedTextColor. It then calls
 * setHeadingTextSize followed by setTextViewHTML on the same view. A null section passes a null
 * type, null HTML and false.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowArticleTextHeadingBindingImpl extends RowArticleTextHeadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RowArticleTextHeadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so the array from mapBindings has length 1 and index 0
        // holds the heading text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowArticleTextHeadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[0]
            );
        this.tvTextH.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls in the 0x3 mask, so the next pass reapplies size and text from the
                // current section even if it has not changed.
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
        // Id 4 is the only variable this layout accepts; other ids return false and change
        // nothing.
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
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setter racing with this pass
        // schedules another pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;
        // All three stay at these defaults when no section is set, and those defaults are what the
        // two calls below receive.
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections.SectionType articleSectionType = null;
        java.lang.String articleSectionHtml = null;
        boolean articleSectionIsForcedTextColor = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three values are read from the same section object in one pass, so size and
                // text always match that section.
                if (articleSection != null) {
                    // read articleSection.type
                    articleSectionType = articleSection.getType();
                    // read articleSection.html
                    articleSectionHtml = articleSection.getHtml();
                    // read articleSection.isForcedTextColor
                    articleSectionIsForcedTextColor = articleSection.isForcedTextColor();
                }
        }

        // Text size is applied from the section type before the HTML text is set. For example,
        // after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so both calls run.
        if ((dirtyFlags & 0x3L) != 0) {

                    ro.privavel.digi24.tools.bindings.BindingTextViewKt.setHeadingTextSize(this.tvTextH, articleSectionType);
                    ro.privavel.digi24.tools.bindings.BindingTextViewKt.setTextViewHTML(this.tvTextH, articleSectionHtml, articleSectionIsForcedTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The section is not observed field by field, so its own changes do not trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleSection
        flag 1 (0x2L): null
    flag mapping end*/
}
