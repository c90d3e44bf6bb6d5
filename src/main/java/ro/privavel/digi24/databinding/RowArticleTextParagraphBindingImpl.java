/*
 * Binds a paragraph row whose root is the text view itself, setting its HTML text, text color and
 * background from the article section. A color is taken from the section only when its forced flag
 * is set. Otherwise the text falls back to the default_text_night_black resource and the
 * background to transparent. setArticleSection sets bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings consumes both under the lock. Inside executeBindings, local bits 0x4/0x8 and
 * 0x10/0x20 record which way each forced flag went, so a color string is read and parsed only when
 * it will be used.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public class RowArticleTextParagraphBindingImpl extends RowArticleTextParagraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RowArticleTextParagraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the text view is the layout's root, so there is no separate root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowArticleTextParagraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[0]
            );
        this.tvTextParagraph.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first pass applies the fallback colors even if no section
        // is ever set.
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
            // Sets only the section bit; the 0x3 mask below covers both this bit and the
            // full-refresh bit.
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
            // meanwhile for the next pass.
            mDirtyFlags = 0;
        }
        boolean articleSectionForcedBg = false;
        java.lang.String articleSectionBgColor = null;
        java.lang.String articleSectionHtml = null;
        boolean articleSectionForcedTextColor = false;
        java.lang.String articleSectionTextColor = null;
        int androidGraphicsColorParseColorArticleSectionBgColor = 0;
        int androidGraphicsColorParseColorArticleSectionTextColor = 0;
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;
        int articleSectionForcedTextColorTextColor = 0;
        int articleSectionForcedBgBgColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null section, both forced flags stay false and the HTML stays null, so
                // the fallback colors apply.
                if (articleSection != null) {
                    // read articleSection.forcedTextColor
                    articleSectionForcedTextColor = articleSection.isForcedTextColor();
                    // read articleSection.html
                    articleSectionHtml = articleSection.getHtml();
                    // read articleSection.forcedBg
                    articleSectionForcedBg = articleSection.isForcedBg();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x20 marks a forced text color and 0x10 an unforced one; only 0x20 is tested
                // later, to decide whether to parse.
                if(articleSectionForcedTextColor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks a forced background and 0x4 an unforced one; only 0x8 leads to parsing
                // the background string.
                if(articleSectionForcedBg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }
            }

            // the custom colors are parsed only when they are forced
            if((dirtyFlags & 0x8L) != 0) {
                // read articleSection.bgColor
                articleSectionBgColor = articleSection != null ? articleSection.getBgColor() : null;
                // Color.parseColor reads forms such as #RRGGBB or #AARRGGBB; for example,
                // "#FF0000" gives 0xFFFF0000, opaque red. A string it cannot parse makes it throw,
                // which ends this binding pass.
                androidGraphicsColorParseColorArticleSectionBgColor = android.graphics.Color.parseColor(articleSectionBgColor);
            }
            if((dirtyFlags & 0x20L) != 0) {
                // read articleSection.textColor
                articleSectionTextColor = articleSection != null ? articleSection.getTextColor() : null;
                // Parses the text color in the same way, and is reached only when forcedTextColor
                // set bit 0x20.
                androidGraphicsColorParseColorArticleSectionTextColor = android.graphics.Color.parseColor(articleSectionTextColor);
            }
            // When a color is forced, each choice reuses the value parsed above. Otherwise it
            // resolves a resource color through the text view; for example, forcedBg false gives
            // transparent, 0x00000000.
            if((dirtyFlags & 0x3L) != 0) {
                // read articleSection.forcedBg ? articleSection.bgColor : @android:color/transparent
                articleSectionForcedBgBgColor = ((articleSectionForcedBg) ? (androidGraphicsColorParseColorArticleSectionBgColor) : (getColorFromResource(tvTextParagraph, android.R.color.transparent)));
                // read articleSection.forcedTextColor ? articleSection.textColor : @color/default_text_night_black
                articleSectionForcedTextColorTextColor = ((articleSectionForcedTextColor) ? (androidGraphicsColorParseColorArticleSectionTextColor) : (getColorFromResource(tvTextParagraph, R.color.default_text_night_black)));
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the text color first; setTextViewHTML then also receives the forcedTextColor
            // flag along with the HTML.
            this.tvTextParagraph.setTextColor(articleSectionForcedTextColorTextColor);
            // Converters wraps the background color int in a ColorDrawable before it is set as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTextParagraph, androidx.databinding.adapters.Converters.convertColorToDrawable(articleSectionForcedBgBgColor));
            // Passes the HTML, which may be null, and the forced-text-color flag to the text
            // helper.
            ro.privavel.digi24.tools.bindings.BindingTextViewKt.setTextViewHTML(this.tvTextParagraph, articleSectionHtml, articleSectionForcedTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
