/*
 * Concrete binding for row_article_category. The constructor maps one view to the
 * ConstraintLayout, tags the root and calls invalidateAll to schedule a first pass. setVariable
 * routes variable id 3 to setArticleRow, which only stores the model. executeBindings only clears
 * the dirty flags, so no view property is written from the row.
 */
package ro.privavel.digi24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class RowArticleCategoryBindingImpl extends RowArticleCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowArticleCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view from root and returns it at index 0, which becomes
        // mContainer; no included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowArticleCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier state, including the all-ones start value, with just the
                // flag 1 bit (0x2) before asking for a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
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
            // Any id other than 3 leaves the row unchanged and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow) {
        // Stores the row without setting a dirty bit or requesting a rebind.
        this.mArticleRow = ArticleRow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll uses, so hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleRow
        flag 1 (0x2L): null
    flag mapping end*/
}
