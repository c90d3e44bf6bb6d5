/*
 * Colors a plain spacer view with the article section's background when the section forces one,
 * and makes it transparent otherwise. The section setter sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings applies the background whenever either bit is pending.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowArticleTextSpacingBindingImpl extends RowArticleTextSpacingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView0;

    public RowArticleTextSpacingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The only bound view is the root itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowArticleTextSpacingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is a plain View with no children, so only its background is bound.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit. Together with 0x1 it forms the 0x3 mask that triggers the
                // background update.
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
        // 4 is the articleSection id. Other ids are reported as unset.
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
            // OR-ing in the bit keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that changes made during binding
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;
        boolean articleSectionIsForcedBg = false;
        int mboundView0ViewBgColorRInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null section counts as not forced, so the spacer becomes transparent.
                if (articleSection != null) {
                    // read articleSection.isForcedBg
                    articleSectionIsForcedBg = articleSection.isForcedBg();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 selects the parsed color and 0x4 selects the transparent fallback.
                if(articleSectionIsForcedBg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Parsing happens only for a forced background. A bgColor that Color.parseColor cannot
        // read makes this throw.
        if ((dirtyFlags & 0x8L) != 0) {
                // read Color.parseColor(articleSection.bgColor)
                mboundView0ViewBgColorRInt = android.graphics.Color.parseColor(articleSection != null ? articleSection.getBgColor() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (!articleSectionIsForcedBg) {
                // When the background is not forced, the zero from the skipped parse is replaced
                // with the platform's transparent color.
                mboundView0ViewBgColorRInt = getColorFromResource(this.mboundView0, android.R.color.transparent);
            }

            // The color is wrapped as a ColorDrawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0ViewBgColorRInt));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
