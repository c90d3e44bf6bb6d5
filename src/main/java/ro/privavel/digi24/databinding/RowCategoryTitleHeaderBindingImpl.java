/*
 * Binds one UIArticle, the category row, to a header layout made of a ConstraintLayout root and a
 * title text view. Setting the row through setVCategoryRow or setVariable marks dirty bit 0x1 and
 * asks for a rebind, and invalidateAll marks bit 0x2. executeBindings later copies and clears the
 * flags under the lock, then writes the title, its colour and the root background. A colour comes
 * from the article's colour string through Color.parseColor only when the matching forced flag is
 * true; otherwise a colour resource is used.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public class RowCategoryTitleHeaderBindingImpl extends RowCategoryTitleHeaderBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id, so
     * mapBindings locates both views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowCategoryTitleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 receives the root ConstraintLayout and index 1 the title text view
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowCategoryTitleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were only needed by mapBindings to find the views, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the default colours are applied even if no row is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with the single
                // full-rebind bit; executeBindings tests 0x3, so this bit and the row bit 0x1 lead
                // to the same work.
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
        // Id 47 is the only variable this layout declares; any other id returns false, so the
        // caller knows the value was not taken.
        if (47 == variableId) {
            setVCategoryRow((ro.privavel.digi24.data.model.ui.article.UIArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVCategoryRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle VCategoryRow) {
        this.mVCategoryRow = VCategoryRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 47, then schedules executeBindings instead of binding
        // at once, so several setter calls in a row lead to one pass.
        notifyPropertyChanged(47);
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
        // VCategoryRow
        ro.privavel.digi24.data.model.ui.article.UIArticle VCategoryRow = mVCategoryRow;
        // VCategoryRow.forcedTextColor
        boolean VCategoryRowForcedTextColor = false;
        // VCategoryRow.forcedBg
        boolean VCategoryRowForcedBg = false;
        // VCategoryRow.textColor
        java.lang.String VCategoryRowTextColor = null;
        // VCategoryRow.forcedBgColor
        java.lang.String VCategoryRowForcedBgColor = null;
        // VCategoryRow.title
        java.lang.String VCategoryRowTitle = null;
        // Color.parseColor(VCategoryRow.textColor)
        int colorParseColorVCategoryRowTextColor = 0;
        // Color.parseColor(VCategoryRow.forcedBgColor)
        int colorParseColorVCategoryRowForcedBgColor = 0;
        // VCategoryRow.forcedBg ? Color.parseColor(VCategoryRow.forcedBgColor) : @color/default_background_night_white
        int VCategoryRowForcedBgBackgroundColor = 0;
        // VCategoryRow.forcedTextColor ? Color.parseColor(VCategoryRow.textColor) : @color/default_text_night_black
        int VCategoryRowForcedTextColorTitleColor = 0;

        // A null row leaves the flags false and the title null, so the title is cleared and both
        // default resource colours are used.
        if ((dirtyFlags & 0x3L) != 0) {
                if (VCategoryRow != null) {
                    // read VCategoryRow.forcedTextColor
                    VCategoryRowForcedTextColor = VCategoryRow.isForcedTextColor();
                    // read VCategoryRow.forcedBg
                    VCategoryRowForcedBg = VCategoryRow.isForcedBg();
                    // read VCategoryRow.title
                    VCategoryRowTitle = VCategoryRow.getTitle();
                }
            // Records the chosen branch as an extra local bit, 0x20 when the text colour is forced
            // and 0x10 when it is not, so only the taken branch parses a string; for example,
            // forcedTextColor false sets 0x10 and the 0x20 block below is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(VCategoryRowForcedTextColor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(VCategoryRowForcedBg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when forcedBg was true, which needs a non-null row; parseColor throws
        // IllegalArgumentException for a string it does not recognise, and nothing here catches
        // it.
        if ((dirtyFlags & 0x8L) != 0) {
                if (VCategoryRow != null) {
                    // read VCategoryRow.forcedBgColor
                    VCategoryRowForcedBgColor = VCategoryRow.getForcedBgColor();
                }
                // read Color.parseColor(VCategoryRow.forcedBgColor)
                colorParseColorVCategoryRowForcedBgColor = android.graphics.Color.parseColor(VCategoryRowForcedBgColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (VCategoryRow != null) {
                    // read VCategoryRow.textColor
                    VCategoryRowTextColor = VCategoryRow.getTextColor();
                }
                // read Color.parseColor(VCategoryRow.textColor)
                colorParseColorVCategoryRowTextColor = android.graphics.Color.parseColor(VCategoryRowTextColor);
        }
        // getColorFromResource resolves the fallback colour through the given view's context, so
        // the current resource configuration decides the colour.
        if ((dirtyFlags & 0x3L) != 0) {
            // read VCategoryRow.forcedBg ? Color.parseColor(VCategoryRow.forcedBgColor) : @color/default_background_night_white
            VCategoryRowForcedBgBackgroundColor = ((VCategoryRowForcedBg) ? (colorParseColorVCategoryRowForcedBgColor) : (getColorFromResource(mboundView0, R.color.default_background_night_white)));
            // read VCategoryRow.forcedTextColor ? Color.parseColor(VCategoryRow.textColor) : @color/default_text_night_black
            VCategoryRowForcedTextColorTitleColor = ((VCategoryRowForcedTextColor) ? (colorParseColorVCategoryRowTextColor) : (getColorFromResource(this.title, R.color.default_text_night_black)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // convertColorToDrawable wraps the int colour in a ColorDrawable, so the root
            // background is replaced on every full or row-driven pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(VCategoryRowForcedBgBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, VCategoryRowTitle);
            this.title.setTextColor(VCategoryRowForcedTextColorTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
