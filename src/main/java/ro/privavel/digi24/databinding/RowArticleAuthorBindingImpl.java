/*
 * Fills an author row from an ArticleSection.Sections value. The title shows the writer type
 * followed by a colon, the author text is set as HTML, and the whole row is shown or hidden by the
 * writer visibility flag. setArticleSection and invalidateAll raise bits in mDirtyFlags and
 * request a rebind. executeBindings takes those bits under the lock, reads the section once and
 * writes all four view properties together. The title color comes from the section's own color
 * string when the section forces its color, and from a color resource otherwise.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;

public class RowArticleAuthorBindingImpl extends RowArticleAuthorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only author_normal is looked up by id, into slot 3. Slots 0 to 2 hold the root, title
        // and author, which the constructor casts by position.
        sViewsWithIds.put(R.id.author_normal, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public RowArticleAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowArticleAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            );
        this.author.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass re-evaluate every expression, the same as setting a
                // new section.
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
        // Id 26 stores the interface and id 4 stores the section; any other id returns false and
        // changes nothing.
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
            // Bit 0x2 marks the section as changed; together with bit 0x4 it forms the 0x6 mask
            // that gates every view update.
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
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;
        boolean articleSectionWriterVisibility = false;
        java.lang.String articleSectionWriterType = null;
        java.lang.String articleSectionWriterName = null;
        java.lang.String articleSectionWriterTypeJavaLangString = null;
        int articleSectionWriterVisibilityAndroidViewViewGONEViewVISIBLE = 0;
        int articleSectionTextColorParseColor = 0;
        java.lang.String articleSectionTextColor = null;
        boolean articleSectionIsForcedTextColor = false;

        // With a null section every read keeps its default: visibility false hides the row, and
        // forced color false selects the resource color.
        if ((dirtyFlags & 0x6L) != 0) {



                if (articleSection != null) {
                    // read articleSection.writerVisibility
                    articleSectionWriterVisibility = articleSection.getWriterVisibility();
                    // read articleSection.isForcedTextColor()
                    articleSectionIsForcedTextColor = articleSection.isForcedTextColor();
                    // read articleSection.writerType
                    articleSectionWriterType = articleSection.getWriterType();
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
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 0x40 records that the forced color applies, so the color string is read and
                // parsed below only in that case; 0x20 records the opposite.
                if(articleSectionIsForcedTextColor) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (articleSection.writerType) + (": ")
                articleSectionWriterTypeJavaLangString = (articleSectionWriterType) + (": ");
                // read articleSection.writerVisibility ? View.VISIBLE : View.GONE
                articleSectionWriterVisibilityAndroidViewViewGONEViewVISIBLE = ((articleSectionWriterVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // When the section forces its color, textColor must be a string that Color.parseColor
        // accepts, such as "#FF0000". Anything else makes parseColor throw and the bind fail.
        if ((dirtyFlags & 0x40L) != 0) {



                if (articleSection != null) {
                    // read articleSection.textColor
                    articleSectionTextColor = articleSection.getTextColor();
                }


                // read android.graphics.Color.parseColor(articleSection.textColor)
                articleSectionTextColorParseColor = android.graphics.Color.parseColor(articleSectionTextColor);
        }

        int titleTextViewAndroidColorBlackInt = 0;
        // The resource color is fetched only when the forced color is off, so a forced section
        // never reads R.color.default_text_night_black.
        if ((dirtyFlags & 0x6L) != 0 && !articleSectionIsForcedTextColor) {

                titleTextViewAndroidColorBlackInt = getColorFromResource(title, R.color.default_text_night_black);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // forced sections use their own text color, the others the default one
                titleTextViewAndroidColorBlackInt = ((articleSectionIsForcedTextColor) ? (articleSectionTextColorParseColor) : (titleTextViewAndroidColorBlackInt));
        }
        // All four writes share the 0x6 gate, so they refresh together when the section changes or
        // everything is invalidated, and are skipped on a pass where neither bit is set.
        if ((dirtyFlags & 0x6L) != 0) {

            ro.privavel.digi24.tools.bindings.BindingTextViewKt.setTextViewHTML(this.author, articleSectionWriterName, articleSectionIsForcedTextColor);
            this.containerLayout.setVisibility(articleSectionWriterVisibilityAndroidViewViewGONEViewVISIBLE);
            // The title text is the writer type plus ": ", so a type of "Editor" shows as "Editor:
            // ". A null type becomes "null: " through string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleSectionWriterTypeJavaLangString);
            this.title.setTextColor(titleTextViewAndroidColorBlackInt);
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
        flag 5 (0x20L): articleSection.isForcedTextColor() is false
        flag 6 (0x40L): articleSection.isForcedTextColor() is true
    flag mapping end*/
}
