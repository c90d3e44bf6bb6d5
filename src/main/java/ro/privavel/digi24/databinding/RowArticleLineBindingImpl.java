/*
 * Concrete binding for row_article_line that colours a divider from a UIArticle. setArticleRow
 * stores the row, sets dirty bit 0x1, notifies property id 3 and requests a rebind. The later
 * executeBindings pass reads forcedBg, chooses a background colour for separationLine and hands
 * the row to BindingViewKt.setLineColor for mLine. mDirtyFlags, guarded by synchronized(this), is
 * the state that the setter, invalidateAll and executeBindings share.
 */
package ro.privavel.digi24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;
import ro.privavel.digi24.tools.bindings.BindingViewKt;

public class RowArticleLineBindingImpl extends RowArticleLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowArticleLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views: index 0 is the ConstraintLayout used as separationLine, and index 1 is
        // the View used as mLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowArticleLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.mLine.setTag(null);
        this.separationLine.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the default background applies even before any row is set.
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
        // 3 is the id of the articleRow variable
        if (3 == variableId) {
            setArticleRow((ro.privavel.digi24.data.model.ui.article.UIArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow) {
        this.mArticleRow = ArticleRow;
        synchronized(this) {
            // Bit 0x1 tells executeBindings that the row changed; it is set under the lock so that
            // a concurrent flag copy either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under one lock, so a setter that runs during the rest of this method
        // sets its bit again and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        boolean articleRowForcedBg = false;
        java.lang.String articleRowForcedBgColor = null;
        int articleRowForcedBgColorInt = 0;
        int colorFromResource = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null row, forcedBg stays false, so the default background is used and
                // setLineColor receives null.
                if (articleRow != null) {
                    // read articleRow.forcedBg
                    articleRowForcedBg = articleRow.isForcedBg();
                }
            // Records the branch taken, 0x8 when forcedBg is true and 0x4 when false; only 0x8
            // leads to parsing a colour string.
            if((dirtyFlags & 0x3L) != 0) {
                if(articleRowForcedBg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Runs only when forcedBg is true, and forcedBgColor must then be a string
            // Color.parseColor accepts; for example "#FF0000" gives 0xFFFF0000.
            if((dirtyFlags & 0x8L) != 0) {

                    if (articleRow != null) {
                        // read articleRow.forcedBgColor
                        articleRowForcedBgColor = articleRow.getForcedBgColor();
                    }
                    // read Color.parseColor(articleRowForcedBgColor)
                    articleRowForcedBgColorInt = android.graphics.Color.parseColor(articleRowForcedBgColor);
            }

            if ((dirtyFlags & 0x3L) != 0) {

                    // Despite its name, colorFromResource holds whichever colour wins: a forced
                    // "#FF0000" gives 0xFFFF0000, otherwise default_background_night_white is
                    // resolved through separationLine.
                    colorFromResource = articleRowForcedBg ? articleRowForcedBgColorInt : getColorFromResource(separationLine, R.color.default_background_night_white);
            }
        }
        // Views are written only when the row changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // The row is passed as is, possibly null.
            BindingViewKt.setLineColor(this.mLine, articleRow);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.separationLine, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResource));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleRow
        flag 1 (0x2L): null
        flag 2 (0x4L): articleRow.forcedBg is false
        flag 3 (0x8L): articleRow.forcedBg is true
    flag mapping end*/
}
