/*
 * Implements the title row binding. It sets the section's styled span as the text, and it picks
 * the text and background colors from the section or from defaults. Setters and invalidateAll only
 * mark bits in a dirty mask and request a rebind. executeBindings snapshots and clears that mask
 * under the lock, reads the section, and adds branch bits to its local copy that decide which
 * color strings get parsed. It then writes text, color and background to the one title view. Bit
 * 0x1 means a new section and 0x2 a full refresh.
 */
package ro.privavel.digi24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public class RowArticleTextTitleBindingImpl extends RowArticleTextTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowArticleTextTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root at index 0, which is the title text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowArticleTextTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind so the title gets its text and colors before any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 by itself still satisfies the 0x3 checks below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones initial mask before the first bind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only id handled. Others return false, and a wrong object type for id 4
        // throws ClassCastException on the cast.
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
            // OR-ing preserves bits from earlier calls that no bind has consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets a concurrent setter record its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvTitleBackgroundColor = 0;
        android.text.Spannable articleSectionSpan = null;
        boolean articleSectionForcedTextColor = false;
        int articleSectionBgColorInt = 0;
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;
        boolean articleSectionForcedBg = false;
        int articleSectionTextColorInt = 0;
        int tvTitleTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null section the span stays null and both flags false, so the title ends
                // up with no text, a transparent background and the default text color.
                if (articleSection != null) {
                    // read articleSection.forcedTextColor
                    articleSectionForcedTextColor = articleSection.isForcedTextColor();
                    // read articleSection.span
                    articleSectionSpan = articleSection.getSpan();
                    // read articleSection.forcedBg
                    articleSectionForcedBg = articleSection.isForcedBg();
                }
            // The branch bits 0x4/0x8 and 0x10/0x20 are set only in the local copy, to choose
            // which color strings get parsed below. They never reach mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(articleSectionForcedTextColor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(articleSectionForcedBg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // bgColor is parsed only when forcedBg is true, so an unforced section need not carry a
        // valid bgColor. parseColor accepts forms such as #RRGGBB or #AARRGGBB, for example
        // #FF0000 gives 0xFFFF0000. An unparseable string throws IllegalArgumentException.
        if ((dirtyFlags & 0x8L) != 0) {
                // read Color.parseColor(articleSection.bgColor)
                articleSectionBgColorInt = android.graphics.Color.parseColor(((articleSection) != null) ? articleSection.getBgColor() : (null));
        }
        // textColor follows the same rule: it is parsed only when forcedTextColor is true, and
        // otherwise its value is never read.
        if ((dirtyFlags & 0x20L) != 0) {
                // read Color.parseColor(articleSection.textColor)
                articleSectionTextColorInt = android.graphics.Color.parseColor(((articleSection) != null) ? articleSection.getTextColor() : (null));
        }
        // Example: forcedBg true with bgColor #000000 and forcedTextColor false gives
        // default_text_night_black text on an opaque black background.
        if ((dirtyFlags & 0x3L) != 0) {
                // forced colors win over the transparent background and default text color
                tvTitleBackgroundColor = (articleSectionForcedBg) ? (articleSectionBgColorInt) : (getColorFromResource(this.tvTitle, android.R.color.transparent));
                tvTitleTextColor = (articleSectionForcedTextColor) ? (articleSectionTextColorInt) : (getColorFromResource(this.tvTitle, R.color.default_text_night_black));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is set first, then color, then a ColorDrawable built from the color int. A
            // transparent color still installs a drawable, replacing any earlier background.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, articleSectionSpan);
            this.tvTitle.setTextColor(tvTitleTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(tvTitleBackgroundColor));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and this always reports
        // no change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleSection
        flag 1 (0x2L): null
        flag 2 (0x4L): articleSection.forcedBg is false
        flag 3 (0x8L): articleSection.forcedBg is true
        flag 4 (0x10L): articleSection.forcedTextColor is false
        flag 5 (0x20L): articleSection.forcedTextColor is true
    flag mapping end*/
}
