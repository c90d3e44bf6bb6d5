/*
 * Implements the subtitle row binding: it keeps a bit mask of what changed and, when
 * executeBindings runs, pushes the section's HTML and forced-text-color flag into the text view.
 * setArticleSection and invalidateAll only set bits and request a rebind. executeBindings takes
 * and clears the mask under the instance lock, reads the section, then calls setTextViewHTML. Bit
 * 0x1 marks a new section and bit 0x2 marks a full refresh, and either one triggers the same
 * update.
 */
package ro.privavel.digi24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowArticleTextSubtitleBindingImpl extends RowArticleTextSubtitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowArticleTextSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view. With no include or id tables, index 0 is the root, which is the text view
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowArticleTextSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[0]
            );
        // setRootTag attaches this binding to the root view, so a later bind on that view can find
        // it.
        this.tvText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the view is filled even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. The 0x2 bit alone still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, and any other id returns false with no state change. A
        // non-section object passed for id 4 makes the cast throw ClassCastException.
        if (4 == variableId) {
            setArticleSection((ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections) variable);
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
            // The OR keeps bits that other calls set and that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-clear under the lock means a setter that runs during this pass sets bits for
        // the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleSectionHtml = null;
        boolean articleSectionForcedTextColor = false;
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null section leaves html null and the flag false. Both are still passed on, so
                // the view is reset to those defaults instead of keeping its old text.
                if (articleSection != null) {
                    // read articleSection.html
                    articleSectionHtml = articleSection.getHtml();
                    // read articleSection.forcedTextColor
                    articleSectionForcedTextColor = articleSection.isForcedTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ro.privavel.digi24.tools.bindings.BindingTextViewKt.setTextViewHTML(this.tvText, articleSectionHtml, articleSectionForcedTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleSection
        flag 1 (0x2L): null
    flag mapping end*/
}
