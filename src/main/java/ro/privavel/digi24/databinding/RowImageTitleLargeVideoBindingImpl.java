/*
 * Fills a row with a category text, a SimpleDraweeView and a title, all taken from one UIArticle,
 * on a ConstraintLayout root. Taps on the row are reported to an AdapterListingArticlesInterface
 * together with that article. Each setter records a bit in mDirtyFlags and asks for a rebind;
 * executeBindings takes and clears the bits under the lock and updates only the views those bits
 * cover. Taps read the article and interface fields at the moment of the click.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.tools.bindings.BindingImageViewKt;

public class RowImageTitleLargeVideoBindingImpl extends RowImageTitleLargeVideoBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    public RowImageTitleLargeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 mapped views arrive as index 0 root layout, 1 category, 2 image and 3 title, which
        // is the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowImageTitleLargeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed up, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            );
        this.category.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x4, which makes the first pass bind the
        // article views and attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x4 & 0x5 and 0x4 & 0x4 are both nonzero, this value forces every branch
                // of executeBindings to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone 0x2 from setMInterface also counts as pending, although executeBindings
            // updates no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 26 are accepted; any other id yields false, so the caller knows the variable
        // does not belong to this layout.
        if (3 == variableId) {
            setArticleRow((ro.privavel.digi24.data.model.ui.article.UIArticle) variable);
        }
        else if (26 == variableId) {
            setMInterface((ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow) {
        this.mArticleRow = ArticleRow;
        synchronized(this) {
            // 0x1 drives the text and image branch of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface MInterface) {
        this.mMInterface = MInterface;
        synchronized(this) {
            // No branch of executeBindings tests 0x2; the click handler picks up the new interface
            // by itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Takes a snapshot and then zeroes the flags under the same lock the setters use, so
            // bits set during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        java.lang.String articleRowCategoryTitle = null;
        java.lang.String articleRowFeature_imageChosen_image = null;
        ro.privavel.digi24.data.model.ui.article.UIArticleImage articleRowFeature_image = null;
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        android.text.Spannable articleRowTitleSpannable = null;

        // Worked case: after invalidateAll and then setArticleRow the flags are 0x5, so the views
        // are filled here and the listener branch below also runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null article leaves category, title and url null, and they are passed on as
                // null.
                if (articleRow != null) {
                    // read articleRow.category_title
                    articleRowCategoryTitle = articleRow.getCategory_title();
                    // read articleRow.feature_image
                    articleRowFeature_image = articleRow.getFeature_image();
                    // read articleRow.titleSpannable
                    articleRowTitleSpannable = articleRow.getTitleSpannable();
                }


                // Without a feature image the url stays null.
                if (articleRowFeature_image != null) {
                    // read articleRow.feature_image.chosen_image
                    articleRowFeature_imageChosen_image = articleRowFeature_image.getChosen_image();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, articleRowCategoryTitle);
            com.facebook.drawee.view.SimpleDraweeView view = this.image;
            java.lang.String url = articleRowFeature_imageChosen_image;
            BindingImageViewKt.setImageUrlByStringLight(view, url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleRowTitleSpannable);
        }
        // Later setter calls never set 0x4, so the listener attached here stays until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // articleRow
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        // mInterface
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        // mInterface != null
        boolean mInterfaceJavaLangObjectNull = false;



        // The locals hold one read of each field, so the null test and the call refer to the same
        // interface.
        mInterfaceJavaLangObjectNull = (mInterface) != (null);
        if (mInterfaceJavaLangObjectNull) {




            // The article may be null; it is forwarded unchanged.
            mInterface.onArticleClick(articleRow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleRow
        flag 1 (0x2L): mInterface
        flag 2 (0x4L): initial binding of the click listener
    flag mapping end*/
}
