/*
 * Styles a category title row from a UIArticle. The title text gets a trailing space. The divider
 * view background and the title text color switch between white and a night-blue resource
 * depending on the article context. The root and title backgrounds use either a parsed forced
 * color or a default resource. Bit 0x1 marks a new row and 0x2 a full invalidation.
 * executeBindings adds local branch bits, 0x4/0x40 or 0x8/0x80 for context and 0x10/0x100 or
 * 0x20/0x200 for the forced background, and only 0x20 and 0x200 are read back to decide whether to
 * parse.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.UIArticle;

public class RowCategoryTitleBindingImpl extends RowCategoryTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all three views are located by tag into slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final ro.privavel.customviews.textview.CustomTextView mboundView2;

    public RowCategoryTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root ConstraintLayout, 1 for the plain divider view and 2 for
        // the title text view, and the constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCategoryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ro.privavel.customviews.textview.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits inside the 0x3 mask, so a full invalidation recomputes every color and
                // the text.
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
        // Only id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setArticleRow((UIArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and leaves all view updates to the next executeBindings.
     */
    public void setArticleRow(@Nullable UIArticle ArticleRow) {
        this.mArticleRow = ArticleRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that a setter sets during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;

        java.lang.String articleRowGetTitle = null;
        boolean articleRowForcedBg = false;
        boolean articleRowIsArticleContext = false;
        int mboundView2TextColorArticleRowIsArticleContextWhiteDefaultBackgroundNightBlue = 0;
        int mboundView1BackgroundArticleRowIsArticleContextWhiteDefaultBackgroundNightBlue = 0;
        int articleRowForcedBgColorParsed = 0;
        int mboundView0BackgroundArticleRowForcedBgForcedBgColorDefaultBackgroundNightWhite = 0;
        int mboundView2BackgroundArticleRowForcedBgForcedBgColorDefaultBackgroundNightWhite = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null row leaves both flags false and the title null, so the non-context colors and
            // default backgrounds apply.
            if (articleRow != null) {
                // read articleRow.isArticleContext
                articleRowIsArticleContext = articleRow.isArticleContext();
                // read articleRow.title
                articleRowGetTitle = articleRow.getTitle();
                // read articleRow.forcedBg
                articleRowForcedBg = articleRow.isForcedBg();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (articleRowIsArticleContext) {
                        // The context bits are set in pairs and are not tested later. The colors
                        // below branch directly on articleRowIsArticleContext.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (articleRowForcedBg) {
                        // The pair 0x200 and 0x20 together means a forced background, and the
                        // 0x220 test below keys on it.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read articleRow.isArticleContext ? @color/white : @color/default_background_night_blue
            mboundView2TextColorArticleRowIsArticleContextWhiteDefaultBackgroundNightBlue = articleRowIsArticleContext ? getColorFromResource(mboundView2, R.color.white) : getColorFromResource(mboundView2, R.color.default_background_night_blue);
            // read articleRow.isArticleContext ? @color/white : @color/default_background_night_blue
            mboundView1BackgroundArticleRowIsArticleContextWhiteDefaultBackgroundNightBlue = articleRowIsArticleContext ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, R.color.default_background_night_blue);
            // read articleRow.title + " "
            articleRowGetTitle = articleRowGetTitle + " ";
        }
        // Example: forcedBg false sets 0x100 and 0x10, so the test against 0x220 is zero and
        // forcedBgColor is never parsed; forcedBg true sets 0x200 and 0x20, so it is parsed.
        if ((dirtyFlags & 0x220L) != 0) {
            // read android.graphics.Color.parseColor(articleRow.forcedBgColor)
            articleRowForcedBgColorParsed = android.graphics.Color.parseColor(articleRow != null ? articleRow.getForcedBgColor() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (articleRowForcedBg) {
                // The root and the title share one background color, either the parsed forced
                // color or the default_background_night_white resource.
                mboundView0BackgroundArticleRowForcedBgForcedBgColorDefaultBackgroundNightWhite = articleRowForcedBgColorParsed;
                mboundView2BackgroundArticleRowForcedBgForcedBgColorDefaultBackgroundNightWhite = articleRowForcedBgColorParsed;
            }
            else {
                mboundView0BackgroundArticleRowForcedBgForcedBgColorDefaultBackgroundNightWhite = getColorFromResource(mboundView0, R.color.default_background_night_white);
                mboundView2BackgroundArticleRowForcedBgForcedBgColorDefaultBackgroundNightWhite = getColorFromResource(mboundView2, R.color.default_background_night_white);
            }

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundArticleRowForcedBgForcedBgColorDefaultBackgroundNightWhite));
            // The divider gets the same white or night-blue choice as the title text color. For
            // example, article context true gives white for both.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView1BackgroundArticleRowIsArticleContextWhiteDefaultBackgroundNightBlue));
            // The title carries one trailing space, so "Sport" is shown as "Sport ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, articleRowGetTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView2BackgroundArticleRowForcedBgForcedBgColorDefaultBackgroundNightWhite));
            this.mboundView2.setTextColor(mboundView2TextColorArticleRowIsArticleContextWhiteDefaultBackgroundNightBlue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
