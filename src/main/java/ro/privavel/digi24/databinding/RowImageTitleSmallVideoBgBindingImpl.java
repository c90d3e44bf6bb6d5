/*
 * Binds one article to a row with a category label, a feature image and a title, and forwards a
 * click on the whole row to a listing callback. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views that the set bits cover. The article is read at bind time,
 * but the click handler reads the interface and article at click time, so changing the interface
 * needs no view update.
 */
package ro.privavel.digi24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.generated.callback.OnClickListener;

/**
 * Implementing the listener contract lets the single OnClickListener made in the constructor route
 * row clicks back to _internalCallbackOnClick.
 */
public class RowImageTitleSmallVideoBgBindingImpl extends RowImageTitleSmallVideoBgBinding implements OnClickListener.Listener {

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

    public RowImageTitleSmallVideoBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: slot 0 is the root layout, and slots 1 to 3 are the
        // image, the category and the title, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowImageTitleSmallVideoBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            );
        // Clears the layout tags that marked these views for lookup.
        this.category.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // A full invalidation at the end of construction makes the first executeBindings apply the
        // text, the image and the click listener before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so the all-ones start value
                // becomes just 0x4. Both masks in executeBindings include 0x4, so this bit rebinds
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x2 left by setMInterface alone, even though
        // that bit drives no view update.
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
        // Id 3 selects the article and id 26 the listing interface, the same ids the setters pass
        // to notifyPropertyChanged. Any other id returns false.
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
        // The field is written before the flag is set, so a rebind that sees bit 0x1 also sees the
        // new article.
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
        // With 0 local fields tracked, changes inside the article object never trigger a rebind;
        // only another setArticleRow call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step keeps a bit set during binding, so a
        // setter that runs meanwhile causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // articleRow
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        // mInterface
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        // articleRow != null
        boolean articleRowJavaLangObjectNull = false;
        // articleRow.getCategory_title()
        java.lang.String articleRowCategoryTitle = null;
        // articleRow.getFeature_image()
        ro.privavel.digi24.data.model.ui.article.UIArticleImage articleRowFeatureImage = null;
        // articleRow.getFeature_image().getChosen_image()
        java.lang.String articleRowFeatureImageChosenImage = null;
        // articleRow.getTitleSpannable()
        android.text.Spannable articleRowTitleSpannable = null;

        // Mask 0x5 covers the article bit and the full-invalidate bit. After setArticleRow alone
        // the flags are 0x1, and 0x1 & 0x5 = 0x1, so the views update. After setMInterface alone
        // the flags are 0x2, and 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // articleRow != null



                articleRowJavaLangObjectNull = (articleRow) != (null);
            // For a null article all three values stay null, and the views are still set from
            // those nulls below.
            if (articleRowJavaLangObjectNull) {




                articleRowCategoryTitle = articleRow.getCategory_title();
                articleRowFeatureImage = articleRow.getFeature_image();
                articleRowTitleSpannable = articleRow.getTitleSpannable();


                // A missing feature image leaves only the image URL null; the category and the
                // title are still read.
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
        // The listener is attached only on a full invalidation because the same mCallback object
        // is reused and it reads its data at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mInterface != null
        boolean mInterfaceJavaLangObjectNull = false;
        // articleRow
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        // mInterface
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;



        // mInterface != null
        mInterfaceJavaLangObjectNull = (mInterface) != (null);
        // sourceId is not checked since only one callback, id 1, exists. With no interface set the
        // click does nothing; otherwise the current article is passed, even when it is null.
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
