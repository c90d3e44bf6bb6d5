/*
 * Concrete binding that renders an article section's date into one text view. setArticleSection
 * stores the section, sets dirty bit 0x1, notifies property id 4 and requests a rebind.
 * executeBindings then reads date, forcedTextColor and forcedBg. It picks the text colour and the
 * background colour independently, each either parsed from the section or taken from a resource.
 * Finally it writes both colours and the HTML text. mDirtyFlags, locked on this, carries change
 * state between the setter, invalidateAll and executeBindings.
 */
package ro.privavel.digi24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;
import ro.privavel.digi24.tools.bindings.BindingTextViewKt;

public class RowArticlePublishDateBindingImpl extends RowArticlePublishDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowArticlePublishDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 1 view, whose index 0 becomes tvTextParagraph.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowArticlePublishDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the text view.
        this.tvTextParagraph.setTag(null);
        setRootTag(root);
        // Forces a first pass, so default colours are applied before any section arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all earlier bits with flag 1 (0x2), which satisfies the 0x3 checks in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the articleSection variable
        if (4 == variableId) {
            setArticleSection((ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections) variable);
        }
        else {
            // Any other id returns false and leaves the section unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleSection(@Nullable ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections ArticleSection) {
        this.mArticleSection = ArticleSection;
        synchronized(this) {
            // Bit 0x1 marks the section as changed; it is set under the lock shared with
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 4 are notified before the rebind is requested.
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
        // Copies and clears under one lock, so a setter that runs during the rest of the pass sets
        // its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;
        java.lang.String articleSectionDate = null;
        boolean articleSectionForcedTextColor = false;
        boolean articleSectionForcedBg = false;
        java.lang.String articleSectionBgColor = null;
        java.lang.String articleSectionTextColor = null;
        int articleSectionTextColorInt = 0;
        int colorFromResource = 0;
        int articleSectionBgColorInt = 0;
        int colorFromResource1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null section, the date is null and both flags stay false, so the default
                // text colour, a transparent background and a null date are applied.
                if (articleSection != null) {
                    // read articleSection.date
                    articleSectionDate = articleSection.getDate();
                    // read articleSection.forcedTextColor
                    articleSectionForcedTextColor = articleSection.isForcedTextColor();
                    // read articleSection.forcedBg
                    articleSectionForcedBg = articleSection.isForcedBg();
                }

            // Records the text-colour branch: 0x20 when forced and 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(articleSectionForcedTextColor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Records the background branch: 0x8 when forced and 0x4 otherwise; it is independent
            // of the text branch, so all four combinations can occur.
            if((dirtyFlags & 0x3L) != 0) {
                if(articleSectionForcedBg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Runs only when forcedBg is true, and bgColor must be a string Color.parseColor
            // accepts.
            if((dirtyFlags & 0x8L) != 0) {

                    if (articleSection != null) {
                        // read articleSection.bgColor
                        articleSectionBgColor = articleSection.getBgColor();
                    }
                    // read Color.parseColor(articleSectionBgColor)
                    articleSectionBgColorInt = android.graphics.Color.parseColor(articleSectionBgColor);
            }

            // Runs only when forcedTextColor is true; for example, a textColor of "#000000" parses
            // to 0xFF000000.
            if((dirtyFlags & 0x20L) != 0) {

                    if (articleSection != null) {
                        // read articleSection.textColor
                        articleSectionTextColor = articleSection.getTextColor();
                    }
                    // read Color.parseColor(articleSectionTextColor)
                    articleSectionTextColorInt = android.graphics.Color.parseColor(articleSectionTextColor);
            }

            if ((dirtyFlags & 0x3L) != 0) {

                    // Text colour: the parsed value when forced, otherwise
                    // default_text_night_black resolved through tvTextParagraph.
                    colorFromResource = articleSectionForcedTextColor ? articleSectionTextColorInt : getColorFromResource(tvTextParagraph, R.color.default_text_night_black);
                    // Background colour: the parsed value when forced, otherwise
                    // android.R.color.transparent.
                    colorFromResource1 = articleSectionForcedBg ? articleSectionBgColorInt : getColorFromResource(tvTextParagraph, android.R.color.transparent);
            }
        }
        // All three writes share the 0x3 gate, so a pass without a section change or invalidation
        // leaves the text view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTextParagraph.setTextColor(colorFromResource);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTextParagraph, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResource1));
            // The forcedTextColor flag is passed along with the date.
            BindingTextViewKt.setTextViewHTML(this.tvTextParagraph, articleSectionDate, articleSectionForcedTextColor);
        }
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
