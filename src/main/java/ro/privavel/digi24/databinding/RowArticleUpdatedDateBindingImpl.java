/*
 * Applies an ArticleSection.Sections to the single date text view. The date is set as HTML text,
 * the text color is either parsed from the section or taken from a default resource, and the
 * background is either a parsed color or transparent. Bit 0x1 marks a new section and 0x2 a full
 * invalidation. executeBindings adds branch bits to its local copy of the flags: 0x4 or 0x8 for
 * the background choice and 0x10 or 0x20 for the text color. It then tests those bits to decide
 * which color strings to parse.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;

public class RowArticleUpdatedDateBindingImpl extends RowArticleUpdatedDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, the only view is located by its tag into slot 0.
        sViewsWithIds = null;
    }

    public RowArticleUpdatedDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowArticleUpdatedDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[0]
            );
        this.tvTextParagraph.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation
                // reapplies every attribute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is known to this layout; any other id returns false.
        if (4 == variableId) {
            setArticleSection((ArticleSection.Sections) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and defers all view changes to the next executeBindings.
     */
    public void setArticleSection(@Nullable ArticleSection.Sections ArticleSection) {
        this.mArticleSection = ArticleSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps bits that a setter sets during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;

        boolean articleSectionForcedTextColor = false;
        java.lang.String articleSectionGetDate = null;
        boolean articleSectionForcedBg = false;
        int tvTextParagraphAndroidColorTransparent = 0;
        int tvTextParagraphAndroidColorGetArticleSectionBgColor = 0;
        int tvTextParagraphAndroidColorDefault_text_night_blackTvTextParagraphAndroidColorGetArticleSectionTextColor = 0;

        // Entered when the section changed or on a full invalidation. Inside this block the nested
        // 0x3 checks are always true.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null section leaves both flags false and the date null, so the default colors
                // are used and null text is passed on.
                if (articleSection != null) {
                    // read articleSection.forcedTextColor
                    articleSectionForcedTextColor = articleSection.isForcedTextColor();
                    // read articleSection.date
                    articleSectionGetDate = articleSection.getDate();
                    // read articleSection.forcedBg
                    articleSectionForcedBg = articleSection.isForcedBg();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (articleSectionForcedTextColor) {
                        // The branch bits are added only to the local copy, never to mDirtyFlags,
                        // so they last for this pass only.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (articleSectionForcedBg) {
                        // Bit 0x8 lets the background string be parsed. With bit 0x4 the parse is
                        // skipped and the transparent resource is used further down.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read android.graphics.Color.parseColor(articleSection.textColor)
                tvTextParagraphAndroidColorDefault_text_night_blackTvTextParagraphAndroidColorGetArticleSectionTextColor = (dirtyFlags & 0x20L) != 0 ? android.graphics.Color.parseColor(articleSection != null ? articleSection.getTextColor() : null) : tvTextParagraphAndroidColorDefault_text_night_blackTvTextParagraphAndroidColorGetArticleSectionTextColor;
                // read android.graphics.Color.parseColor(articleSection.bgColor)
                tvTextParagraphAndroidColorGetArticleSectionBgColor = (dirtyFlags & 0x8L) != 0 ? android.graphics.Color.parseColor(articleSection != null ? articleSection.getBgColor() : null) : tvTextParagraphAndroidColorGetArticleSectionBgColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: forcedBg false sets 0x4, the parse is skipped and transparent is used;
            // forcedBg true sets 0x8 and the color parsed from bgColor stays.
            if (!articleSectionForcedBg) {
                tvTextParagraphAndroidColorGetArticleSectionBgColor = getColorFromResource(tvTextParagraph, android.R.color.transparent);
            }
            // The text color from the section is used only when forcedTextColor is true, otherwise
            // the default_text_night_black resource.
            if (articleSectionForcedTextColor) {
                tvTextParagraphAndroidColorTransparent = tvTextParagraphAndroidColorDefault_text_night_blackTvTextParagraphAndroidColorGetArticleSectionTextColor;
            }
            else {
                tvTextParagraphAndroidColorTransparent = getColorFromResource(tvTextParagraph, R.color.default_text_night_black);
            }

            this.tvTextParagraph.setTextColor(tvTextParagraphAndroidColorTransparent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTextParagraph, androidx.databinding.adapters.Converters.convertColorToDrawable(tvTextParagraphAndroidColorGetArticleSectionBgColor));
            // The forced-text-color flag is passed together with the date to the HTML text binder.
            ro.privavel.digi24.tools.bindings.BindingTextViewKt.setTextViewHTML(this.tvTextParagraph, articleSectionGetDate, articleSectionForcedTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
