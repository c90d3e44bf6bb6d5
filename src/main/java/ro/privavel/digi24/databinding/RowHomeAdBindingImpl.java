/*
 * Colours the root LinearLayout of a home ad row from the bound article and leaves the ad
 * container alone. setArticleRow or setVariable with id 3 sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings copies and clears the flags under the lock, reads forcedBg, and
 * parses forcedBgColor only on the forced branch. Otherwise it uses a colour resource, then sets
 * the root background.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public class RowHomeAdBindingImpl extends RowHomeAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The container is found by its view id and placed in slot 1, unlike the root, which is
        // found by its binding tag; this is why only the root's tag is cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mContainer, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowHomeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 the container from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowHomeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass apply the default background even when no article is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value; bit 0x2 falls inside mask 0x3, so
                // it rebuilds the background the same way an article change does.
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
        // Only id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setArticleRow((ro.privavel.digi24.data.model.ui.article.UIArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow) {
        this.mArticleRow = ArticleRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than binding now, so repeated sets collapse into one
        // pass.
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
        // localize variables for thread safety
        // ArticleRow
        ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow = mArticleRow;
        // ArticleRow.forcedBgColor
        java.lang.String ArticleRowForcedBgColor = null;
        // ArticleRow.forcedBg
        boolean ArticleRowForcedBg = false;
        // ArticleRow.forcedBg ? Color.parseColor(ArticleRow.forcedBgColor) : @color/default_background_night_white
        int ArticleRowForcedBgColorParseColorArticleRowForcedBgColorMboundView0AndroidColorWhite = 0;
        // Color.parseColor(ArticleRow.forcedBgColor)
        int colorParseColorArticleRowForcedBgColor = 0;

        // A null article leaves forcedBg false, so the default resource colour is used.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ArticleRow != null) {
                    // read ArticleRow.forcedBg
                    ArticleRowForcedBg = ArticleRow.isForcedBg();
                }
            // Bit 0x8 marks the forced branch and 0x4 the default branch; for example, forcedBg
            // true sets 0x8 and the block below parses forcedBgColor.
            if((dirtyFlags & 0x3L) != 0) {
                if(ArticleRowForcedBg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only with a non-null article whose forcedBg is true; parseColor throws
        // IllegalArgumentException for an unrecognised string, and the exception is not caught.
        if ((dirtyFlags & 0x8L) != 0) {
                if (ArticleRow != null) {
                    // read ArticleRow.forcedBgColor
                    ArticleRowForcedBgColor = ArticleRow.getForcedBgColor();
                }
                // read Color.parseColor(ArticleRow.forcedBgColor)
                colorParseColorArticleRowForcedBgColor = android.graphics.Color.parseColor(ArticleRowForcedBgColor);
        }
        // The fallback colour resource is resolved through the root view's context.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ArticleRow.forcedBg ? Color.parseColor(ArticleRow.forcedBgColor) : @color/default_background_night_white
            ArticleRowForcedBgColorParseColorArticleRowForcedBgColorMboundView0AndroidColorWhite = ((ArticleRowForcedBg) ? (colorParseColorArticleRowForcedBgColor) : (getColorFromResource(mboundView0, R.color.default_background_night_white)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // convertColorToDrawable wraps the colour in a ColorDrawable, which replaces the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ArticleRowForcedBgColorParseColorArticleRowForcedBgColorMboundView0AndroidColorWhite));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
