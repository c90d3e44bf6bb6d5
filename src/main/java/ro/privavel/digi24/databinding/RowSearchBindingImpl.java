/*
 * Binds one search-result row: it copies an article's category, title, date and feature image into
 * four child views, and turns taps on the root layout into an onArticleClick call on the listing
 * interface. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, and updates only the views
 * whose inputs changed. The click path does not depend on a rebind, because the listener attached
 * to the root reads the current fields when the tap happens.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowSearchBindingImpl extends RowSearchBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public RowSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count of 5 covers the root layout at index 0 plus the four child views at
        // indexes 1 to 4 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            );
        this.category.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both the 0x6 mask for the row content
                // and the 0x4 mask for the click listener, so every view is rebound whatever bits
                // were pending before.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts, including 0x1 from setMInterface, even though that bit
            // leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell the variable was not handled;
        // a value of the wrong type fails the cast with ClassCastException.
        if (26 == variableId) {
            setMInterface((ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface) variable);
        }
        else if (3 == variableId) {
            setArticleRow((ro.privavel.digi24.data.model.ui.article.UIArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface MInterface) {
        this.mMInterface = MInterface;
        synchronized(this) {
            // Bit 0x1 is the interface bit and lies outside the 0x6 mask, so setting only the
            // interface schedules a pass that clears the bit but redraws nothing; clicks read
            // mMInterface directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow) {
        this.mArticleRow = ArticleRow;
        synchronized(this) {
            // Bit 0x2 is the article bit. Example: after setArticleRow alone, dirtyFlags is 0x2;
            // 0x2 & 0x6 = 0x2 rebinds the texts and the image, while 0x2 & 0x4 = 0 leaves the
            // click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so there is nothing to react to
        // and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs during this pass leaves its bit
        // for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        android.text.Spannable articleRowTitleSpannable = null;
        java.lang.String articleRowDateModifiedSearchCustom = null;
        java.lang.String articleRowCategoryTitle = null;
        ro.privavel.digi24.data.model.ui.article.UIArticleImage articleRowFeatureImage = null;
        java.lang.String articleRowFeatureImageChosenImage = null;
        java.lang.String articleRowFeatureImageTopImageType = null;
        java.lang.String articleRowFeatureImageGifItem = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null article leaves every value null, so the three texts are cleared and the
                // image adapter receives nulls.
                if ((articleRow) != (null)) {
                    // read articleRow.titleSpannable
                    articleRowTitleSpannable = articleRow.getTitleSpannable();
                    // read articleRow.dateModifiedSearchCustom
                    articleRowDateModifiedSearchCustom = articleRow.getDateModifiedSearchCustom();
                    // read articleRow.category_title
                    articleRowCategoryTitle = articleRow.getCategory_title();
                    // read articleRow.feature_image
                    articleRowFeatureImage = articleRow.getFeature_image();
                }

                // Checked separately because an article can exist without a feature image; then
                // only the image values stay null while the texts are still filled.
                if ((articleRowFeatureImage) != (null)) {
                    // read articleRow.feature_image.chosen_image
                    articleRowFeatureImageChosenImage = articleRowFeatureImage.getChosen_image();
                    // read articleRow.feature_image.topImageType
                    articleRowFeatureImageTopImageType = articleRowFeatureImage.getTopImageType();
                    // read articleRow.feature_image.gifItem
                    articleRowFeatureImageGifItem = articleRowFeatureImage.getGifItem();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, articleRowCategoryTitle);
            // All three image strings go to setImageOrGif together, so any article change resends
            // the full set.
            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setImageOrGif(this.image, articleRowFeatureImageChosenImage, articleRowFeatureImageGifItem, articleRowFeatureImageTopImageType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleRowTitleSpannable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, articleRowDateModifiedSearchCustom);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation; the same listener stays valid across article
            // changes because it reads the fields at tap time.
            this.mboundView0.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // articleRow
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        // mInterface
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        // mInterface != null
        boolean mInterfaceJavaLangObjectNull = false;



        // A missing interface drops the tap, but a null article is still forwarded. sourceId is
        // not checked because this row registers a single callback.
        mInterfaceJavaLangObjectNull = (mInterface) != (null);
        if (mInterfaceJavaLangObjectNull) {


            mInterface.onArticleClick(articleRow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
