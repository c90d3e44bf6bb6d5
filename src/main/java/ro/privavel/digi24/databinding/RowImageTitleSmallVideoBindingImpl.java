/*
 * Binds one article to a small video row: a category label, a feature image and a title, with a
 * click on the root layout passed to a listing interface. The setters record changes as bits in
 * mDirtyFlags under the object lock, and executeBindings consumes those bits to decide which views
 * to refresh. The click path reads the interface and the article when the click happens, so
 * setting only the interface changes no view.
 */
package ro.privavel.digi24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.generated.callback.OnClickListener;

/**
 * The OnClickListener made in the constructor calls back into _internalCallbackOnClick through
 * this interface.
 */
public class RowImageTitleSmallVideoBindingImpl extends RowImageTitleSmallVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public RowImageTitleSmallVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the root, slot 1 is the image, slot 2 is the category
        // and slot 3 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowImageTitleSmallVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            );
        // Removes the tags that were used to locate each view in the layout.
        this.category.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // The constructor starts from a full invalidation, so the first pass sets the texts, the
        // image and the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value is replaced by just 0x4. Both masks in
                // executeBindings test 0x4, so this one bit refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone 0x2 from setMInterface still reports pending until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 26 match the ids the two setters notify; an unknown id leaves the binding
        // unchanged and returns false.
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

    @Override
    public void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow) {
        // Assigning the field before raising 0x1 ensures a pass that sees the bit reads the new
        // article.
        this.mArticleRow = ArticleRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface MInterface) {
        this.mMInterface = MInterface;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so later mutations of the article are not picked up
        // until setArticleRow is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags together under the lock means a concurrent setter
            // re-dirties the binding for a later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mInterface
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        // articleRow
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        // articleRow.getTitleSpannable()
        android.text.Spannable articleRowTitleSpannable = null;
        // articleRow != null
        boolean articleRowJavaLangObjectNull = false;
        // articleRow.getCategory_title()
        java.lang.String articleRowCategoryTitle = null;
        // articleRow.getFeature_image().getChosen_image()
        java.lang.String articleRowFeatureImageChosenImage = null;
        // articleRow.getFeature_image()
        ro.privavel.digi24.data.model.ui.article.UIArticleImage articleRowFeatureImage = null;

        // 0x5 combines the article bit and the invalidate bit. Setting only the interface gives
        // 0x2 & 0x5 = 0, so this block is skipped. Setting the article gives 0x1, which enters it.
        if ((dirtyFlags & 0x5L) != 0) {
            // articleRow != null

            articleRowJavaLangObjectNull = (articleRow) != (null);
            // A null article leaves the title, category and image URL null, and those nulls are
            // still written to the views below.
            if (articleRowJavaLangObjectNull) {



                articleRowCategoryTitle = articleRow.getCategory_title();
                articleRowFeatureImage = articleRow.getFeature_image();
                articleRowTitleSpannable = articleRow.getTitleSpannable();

                // Without a feature image only the image URL stays null; the title and the
                // category still come from the article.
                if (articleRowFeatureImage != null) {
                    // read articleRow.getFeature_image().getChosen_image()
                    articleRowFeatureImageChosenImage = articleRowFeatureImage.getChosen_image();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, articleRowCategoryTitle);
            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setImageUrlByStringLight(this.image, articleRowFeatureImageChosenImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleRowTitleSpannable);
        }
        // Attached on a full invalidation only; the single mCallback needs no re-attachment when
        // the data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mInterface
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        // articleRow
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        // mInterface != null
        boolean mInterfaceJavaLangObjectNull = false;



        // mInterface != null
        mInterfaceJavaLangObjectNull = (mInterface) != (null);
        // There is a single callback, so sourceId is ignored. A null interface makes the click a
        // no-op; otherwise the current article is forwarded, possibly null.
        if (mInterfaceJavaLangObjectNull) {




            mInterface.onArticleClick(articleRow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleRow
        flag 1 (0x2L): mInterface
        flag 2 (0x4L): null
    flag mapping end*/
}
