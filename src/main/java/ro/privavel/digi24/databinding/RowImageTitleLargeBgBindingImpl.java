/*
 * Fills a large image-and-title list row from a UIArticle and passes taps on the row to an
 * AdapterListingArticlesInterface. The setters store the row or the interface, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object's lock, then pushes the category text, title spannable, feature image and the visibility
 * of one ImageView to the views. The click listener is attached on a full refresh and reads both
 * fields only when a tap arrives, so changing the interface needs no view update.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowImageTitleLargeBgBindingImpl extends RowImageTitleLargeBgBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets neither included layouts nor views that are mapped
     * by id alone.
     */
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
    /**
     * mboundView3 has no public field and is driven only by isArticleContext, as VISIBLE or GONE.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public RowImageTitleLargeBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array. Slots 1, 2 and 4 become category, image and title in
        // the superclass, slot 0 is the root layout and slot 3 is the extra ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowImageTitleLargeBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            );
        // Each mapped view has its tag cleared, and setRootTag then ties the root to this binding.
        this.category.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last because the first executeBindings touches every view field and
        // mCallback16, so all of them must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x4 is inside every mask executeBindings
                // tests (0x6 and 0x4), so it alone forces a full refresh; for example, a pending
                // 0x1 becomes 0x4 and every view is still rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 routes to setMInterface and id 3 routes to setArticleRow. Any other id changes
        // nothing and returns false, and a value of the wrong type fails at the cast.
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
    public void setMInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface Minterface) {
        this.mMInterface = Minterface;
        synchronized(this) {
            // Bit 0x1 marks a new interface. No view update tests it on its own, since the
            // interface is only read when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow) {
        this.mArticleRow = ArticleRow;
        synchronized(this) {
            // Bit 0x2 marks a new row; together with 0x4 it forms the 0x6 mask that rewrites the
            // row's views.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A setter that runs during this pass
            // therefore sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        android.text.Spannable articleRowTitleSpannable = null;
        java.lang.String articleRowCategoryTitle = null;
        boolean articleContext = false;
        int articleRowIsArticleContextViewVISIBLEViewGONE = 0;
        java.lang.String articleRowIsFeatureImageObjectChosenImage = null;
        java.lang.String articleRowIsFeatureImageObjectGifItem = null;
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        java.lang.String articleRowIsFeatureImageObjectTopImageType = null;
        ro.privavel.digi24.data.model.ui.article.UIArticleImage articleRowIsFeatureImageObject = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null row leaves the texts and image fields null and articleContext false, so
                // mboundView3 becomes GONE.
                if (articleRow != null) {
                    // read articleRow.titleSpannable
                    articleRowTitleSpannable = articleRow.getTitleSpannable();
                    // read articleRow.category_title
                    articleRowCategoryTitle = articleRow.getCategory_title();
                    // read articleRow.isArticleContext
                    articleContext = articleRow.isArticleContext();
                    // read articleRow.feature_image
                    articleRowIsFeatureImageObject = articleRow.getFeature_image();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(articleContext) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read articleRow.isArticleContext ? View.VISIBLE : View.GONE
                articleRowIsArticleContextViewVISIBLEViewGONE = ((articleContext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A row without a feature image passes three nulls to setImageOrGif.
                if (articleRowIsFeatureImageObject != null) {
                    // read articleRow.feature_image.chosen_image
                    articleRowIsFeatureImageObjectChosenImage = articleRowIsFeatureImageObject.getChosen_image();
                    // read articleRow.feature_image.topImageType
                    articleRowIsFeatureImageObjectTopImageType = articleRowIsFeatureImageObject.getTopImageType();
                    // read articleRow.feature_image.gifItem
                    articleRowIsFeatureImageObjectGifItem = articleRowIsFeatureImageObject.getGifItem();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, articleRowCategoryTitle);
            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setImageOrGif(this.image, articleRowIsFeatureImageObjectChosenImage, articleRowIsFeatureImageObjectGifItem, articleRowIsFeatureImageObjectTopImageType);
            this.mboundView3.setVisibility(articleRowIsArticleContextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleRowTitleSpannable);
        }
        // The listener is attached only on a full refresh; because it reads the fields at tap
        // time, later setter calls need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Both fields are read when the tap happens. A null interface drops the tap, a null row is
        // passed on as is, and sourceId is not consulted.
        final ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        final ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        // mInterface != null
        boolean mInterfaceJavaLangObjectNull = false;



        mInterfaceJavaLangObjectNull = (mInterface) != (null);
        if (mInterfaceJavaLangObjectNull) {



            mInterface.onArticleClick(articleRow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
