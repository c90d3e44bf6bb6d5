/*
 * Colors a row's separator. When the article asks for a forced background, its color string is
 * parsed and used; otherwise a resource color applies. setArticleRow records bit 0x1 and
 * invalidateAll records 0x2, and executeBindings acts when either is pending. Within a pass the
 * code adds a branch bit, 0x8 for the forced color or 0x4 for the resource color, so the color
 * string is parsed only when it will be used.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public class RowSpaceBindingImpl extends RowSpaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RowSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot: the separator layout is itself the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.separationLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in the 0x3 mask used throughout executeBindings, so a full
                // invalidation recomputes the background.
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
        // Only id 3 is handled; any other id returns false and leaves the binding unchanged.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to handle and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a concurrent setArticleRow bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        int articleRowForcedBgColorAndroidColorParseColorArticleRowForcedBgColorColorDefaultBackgroundNightWhite = 0;
        java.lang.String articleRowForcedBgColor = null;
        int colorValue = 0;
        boolean articleRowForcedBg = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null article forcedBg stays false, so the resource color is used.
                if ((articleRow) != (null)) {
                    // read articleRow.forcedBg
                    articleRowForcedBg = articleRow.isForcedBg();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(articleRowForcedBg) {
                            // Example: forcedBg true with dirtyFlags 0x1 gives 0x9, so the 0x8
                            // block below parses the color; false gives 0x5 and that block is
                            // skipped.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if ((articleRow) != (null)) {
                    // read articleRow.forcedBgColor
                    articleRowForcedBgColor = articleRow.getForcedBgColor();
                }

                // read android.graphics.Color.parseColor(articleRow.forcedBgColor)
                articleRowForcedBgColorAndroidColorParseColorArticleRowForcedBgColorColorDefaultBackgroundNightWhite = android.graphics.Color.parseColor(articleRowForcedBgColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read articleRow.forcedBg ? articleRowForcedBgColor : @color/default_background_night_white
                colorValue = ((articleRowForcedBg) ? (articleRowForcedBgColorAndroidColorParseColorArticleRowForcedBgColorColorDefaultBackgroundNightWhite) : (getColorFromResource(separationLine, R.color.default_background_night_white)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int color is wrapped as a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.separationLine, androidx.databinding.adapters.Converters.convertColorToDrawable(colorValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
