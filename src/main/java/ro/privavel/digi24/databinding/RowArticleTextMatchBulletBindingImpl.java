/*
 * Implements the match-bullet row: from the article section it reads HTML, parses it into styled
 * text and sets that on the text view. The bullet image is reachable from the binding but is never
 * updated here. setArticleSection sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a
 * rebind. executeBindings takes both bits under the lock and recomputes the text when either is
 * set.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public class RowArticleTextMatchBulletBindingImpl extends RowArticleTextMatchBulletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the bullet image, which is found by its id, in slot 2 of the bindings array; the
        // root and the text view fill slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_match_bullet, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowArticleTextMatchBulletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowArticleTextMatchBulletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            );
        // Only the root and the text view have their tags cleared; no setTag call is made for the
        // bullet image.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMatch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, so the first pass sets the text even when no
                // section is given.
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
        // Only id 4 is accepted; any other id returns false.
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
            // Sets only the section bit; the 0x3 mask in executeBindings covers both this bit and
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock keeps any bit set by a setter that runs
            // meanwhile for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String articleSectionHtml = null;
        android.text.Spanned tvMatchAndroidTextHtmlFromHtmlArticleSectionHtml = null;
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;

        // Bit 0x1 (section) or 0x2 (full refresh) causes the text to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null section leaves the HTML null, and null HTML leaves the text null.
                if (articleSection != null) {
                    // read articleSection.html
                    articleSectionHtml = articleSection.getHtml();
                }
            // read android.text.Html.fromHtml(articleSection.html)
            if (articleSectionHtml != null) {
                // Converts the HTML markup into a Spanned with its styling; this uses the
                // one-argument fromHtml.
                tvMatchAndroidTextHtmlFromHtmlArticleSectionHtml = android.text.Html.fromHtml(articleSectionHtml);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When the section or its HTML is null, null is passed here as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatch, tvMatchAndroidTextHtmlFromHtmlArticleSectionHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
