/*
 * Binds one article section to a single styled text view, setting its HTML content, text color and
 * background color. The section setter and invalidateAll only record dirty bits and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock, then does the
 * work. When the section forces a color, that color string is parsed; otherwise a color resource
 * is used. Bits 0x4, 0x8, 0x10 and 0x20 exist only inside executeBindings, to choose between the
 * parsed and resource colors.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class RowArticleTextRelatedTitleBindingImpl extends RowArticleTextRelatedTitleBinding  {

    /**
     * Null, because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because no extra views with ids are looked up beyond the bound root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RowArticleTextRelatedTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 means bindings holds just the root, which is the text view itself at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowArticleTextRelatedTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[0]
            );
        // Clears the tag on the view now that mapBindings has read it.
        this.tvText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies colors and text even if
        // no section is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Because executeBindings tests the mask 0x3, this
                // bit alone forces the whole pass, using default colors when the section is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a full refresh that has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of articleSection. Any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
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
            // Bit 0x1 records the section change. It is OR-ed in so that a pending full refresh
            // (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a setter called during this pass
        // sets fresh bits and gets its own rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;
        java.lang.String articleSectionHtml = null;
        int articleSectionIsForcedBgViewBgColorRInt = 0;
        int articleSectionTextColorRInt = 0;
        boolean articleSectionIsForcedTextColor = false;
        boolean articleSectionIsForcedBg = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null section both forced flags stay false and html stays null, so the
                // default resource colors are used and null text is passed on.
                if (articleSection != null) {
                    // read articleSection.isForcedTextColor
                    articleSectionIsForcedTextColor = articleSection.isForcedTextColor();
                    // read articleSection.html
                    articleSectionHtml = articleSection.getHtml();
                    // read articleSection.isForcedBg
                    articleSectionIsForcedBg = articleSection.isForcedBg();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Selects 0x8 to parse textColor, or 0x4 to use the resource color.
                if(articleSectionIsForcedTextColor) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Selects 0x20 to parse bgColor, or 0x10 to use the resource color.
                if(articleSectionIsForcedBg) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // The color string is parsed only when the background is forced. A color string that
        // Color.parseColor cannot read makes this throw during binding.
        if ((dirtyFlags & 0x20L) != 0) {
                // read Color.parseColor(articleSection.bgColor)
                articleSectionIsForcedBgViewBgColorRInt = android.graphics.Color.parseColor(articleSection != null ? articleSection.getBgColor() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read Color.parseColor(articleSection.textColor)
                articleSectionTextColorRInt = android.graphics.Color.parseColor(articleSection != null ? articleSection.getTextColor() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the text color is not forced, this resource color replaces the zero left from
            // the skipped parse.
            if (!articleSectionIsForcedTextColor) {
                articleSectionTextColorRInt = getColorFromResource(this.tvText, R.color.default_text_night_black);
            }
            if (!articleSectionIsForcedBg) {
                articleSectionIsForcedBgViewBgColorRInt = getColorFromResource(this.tvText, R.color.default_background_night_white);
            }

            // The int color is wrapped in a ColorDrawable so that it can be set as the view
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvText, androidx.databinding.adapters.Converters.convertColorToDrawable(articleSectionIsForcedBgViewBgColorRInt));
            this.tvText.setTextColor(articleSectionTextColorRInt);
            // The forced-text-color flag is passed on alongside the HTML.
            ro.privavel.digi24.tools.bindings.BindingTextViewKt.setTextViewHTML(this.tvText, articleSectionHtml, articleSectionIsForcedTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
