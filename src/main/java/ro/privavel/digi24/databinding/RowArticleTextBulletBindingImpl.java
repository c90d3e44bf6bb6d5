/*
 * Binds an article section's HTML to the bullet row's text view. setArticleSection stores the
 * section, sets dirty bit 0x1 under the object's lock and schedules a rebind, and invalidateAll
 * sets 0x2 to force a full pass. executeBindings takes and clears the bits, reads getHtml and
 * isForcedTextColor from the section, and passes both to BindingTextViewKt.setTextViewHTML. The
 * bullet image is only located, by its id, and is never written here.
 */
package ro.privavel.digi24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;
import ro.privavel.digi24.tools.bindings.BindingTextViewKt;

public class RowArticleTextBulletBindingImpl extends RowArticleTextBulletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bullet, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowArticleTextBulletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the text view at 1 and the bullet at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowArticleTextBulletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            );
        this.tvTextBullet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass calls setTextViewHTML even with
                // no section, passing null and false.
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
        // 4 is the articleSection id, the same one the setter reports through
        // notifyPropertyChanged.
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
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        final ArticleSection.Sections articleSection = mArticleSection;
        java.lang.String articleSectionHtml = null;
        boolean articleSectionForcedTextColor = false;

        // With a null section both defaults remain, null HTML and false for the forced colour.
        // They are still passed on below, which resets the view.
        if ((dirtyFlags & 0x3L) != 0 && articleSection != null) {
                articleSectionHtml = articleSection.getHtml();
                articleSectionForcedTextColor = articleSection.isForcedTextColor();
        }

        // Runs on a section change or a full rebind; the adapter takes the text view, the HTML and
        // the colour flag in that order.
        if ((dirtyFlags & 0x3L) != 0) {
                    BindingTextViewKt.setTextViewHTML(tvTextBullet, articleSectionHtml, articleSectionForcedTextColor);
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
