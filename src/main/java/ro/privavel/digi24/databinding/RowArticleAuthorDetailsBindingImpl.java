/*
 * Fills an author details row from an ArticleSection.Sections value. Name and description are set
 * as HTML, the writer title as plain text, the writer logo goes into the photo view, and the row's
 * visibility follows the writer visibility flag. setArticleSection and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * reads the section once and writes all five view properties together. A null section leaves every
 * value at its default, which hides the row.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;

public class RowArticleAuthorDetailsBindingImpl extends RowArticleAuthorDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only author_opinii is found by id, into slot 5. Slots 0 to 4 are the root, photo, name,
        // functie and description, cast by position in the constructor.
        sViewsWithIds.put(R.id.author_opinii, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public RowArticleAuthorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, one for each view index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowArticleAuthorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.description.setTag(null);
        this.functie.setTag(null);
        // The root ConstraintLayout is held here because the base class exposes only the inner
        // views; its visibility follows the writer visibility flag.
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass rebind everything, the same as setting a section.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 stores the interface and id 4 stores the section; any other id returns false with
        // no side effects.
        if (26 == variableId) {
            setMInterface((AdapterListingArticlesInterface) variable);
        }
        else if (4 == variableId) {
            setArticleSection((ArticleSection.Sections) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMInterface(@Nullable AdapterListingArticlesInterface MInterface) {
        this.mMInterface = MInterface;
    }
    public void setArticleSection(@Nullable ArticleSection.Sections ArticleSection) {
        this.mArticleSection = ArticleSection;
        synchronized(this) {
            // Bit 0x2 and invalidateAll's 0x4 together make up the 0x6 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        // The section is captured once after the flags are cleared, so a section set during this
        // pass raises 0x2 again and is bound on the next pass.
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;
        boolean articleSectionIsForcedTextColor = false;
        java.lang.String articleSectionWriterLogo = null;
        boolean articleSectionWriterVisibility = false;
        java.lang.String articleSectionWriterTitle = null;
        java.lang.String articleSectionWriterDescription = null;
        java.lang.String articleSectionWriterName = null;
        int articleSectionWriterVisibilityAndroidViewViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null section keeps every local at null or false, so the row becomes GONE and
                // the text, title and logo receive null.
                if (articleSection != null) {
                    // read articleSection.writerLogo
                    articleSectionWriterLogo = articleSection.getWriterLogo();
                    // read articleSection.writerVisibility
                    articleSectionWriterVisibility = articleSection.getWriterVisibility();
                    // read articleSection.writerTitle
                    articleSectionWriterTitle = articleSection.getWriterTitle();
                    // read articleSection.writerDescription
                    articleSectionWriterDescription = articleSection.getWriterDescription();
                    // read articleSection.isForcedTextColor()
                    articleSectionIsForcedTextColor = articleSection.isForcedTextColor();
                    // read articleSection.writerName
                    articleSectionWriterName = articleSection.getWriterName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(articleSectionWriterVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read articleSection.writerVisibility ? View.VISIBLE : View.GONE
                articleSectionWriterVisibilityAndroidViewViewGONEViewVISIBLE = ((articleSectionWriterVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All five writes share the 0x6 gate, so they refresh together when the section changes or
        // everything is invalidated, and are skipped on a pass where neither bit is set.
        if ((dirtyFlags & 0x6L) != 0) {

            // Description and name pass the forced-color flag to setTextViewHTML, while functie
            // goes through the plain setText adapter.
            ro.privavel.digi24.tools.bindings.BindingTextViewKt.setTextViewHTML(this.description, articleSectionWriterDescription, articleSectionIsForcedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functie, articleSectionWriterTitle);
            this.containerLayout.setVisibility(articleSectionWriterVisibilityAndroidViewViewGONEViewVISIBLE);
            ro.privavel.digi24.tools.bindings.BindingTextViewKt.setTextViewHTML(this.name, articleSectionWriterName, articleSectionIsForcedTextColor);
            // The logo string goes to setImageUrlByStringLight exactly as read, including null.
            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setImageUrlByStringLight(this.photo, articleSectionWriterLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInterface
        flag 1 (0x2L): articleSection
        flag 2 (0x4L): null
        flag 3 (0x8L): articleSection.writerVisibility is false
        flag 4 (0x10L): articleSection.writerVisibility is true
    flag mapping end*/
}
