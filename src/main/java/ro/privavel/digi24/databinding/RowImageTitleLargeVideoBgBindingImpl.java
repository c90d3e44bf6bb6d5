/*
 * Binds one UIArticle to a row made of a root ConstraintLayout, a category text, a
 * SimpleDraweeView image and a title text, and passes taps on the row to an
 * AdapterListingArticlesInterface. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock, then
 * rewrites only the views the set bits cover. The click path reads the current article and
 * interface when the tap happens, so replacing the interface needs no rebind.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.tools.bindings.BindingImageViewKt;

public class RowImageTitleLargeVideoBgBindingImpl extends RowImageTitleLargeVideoBgBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener{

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
    private final android.view.View.OnClickListener mCallback1;

    public RowImageTitleLargeVideoBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the layout into an array: index 0 is the root, 1 the
        // category text, 2 the image and 3 the title, and the private constructor casts them in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowImageTitleLargeVideoBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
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
        mCallback1 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass fills
        // the article views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings tests (0x5 and 0x4), so one
                // call rebinds every view from the current article and reattaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x2 from setMInterface that no
            // branch of executeBindings uses; the next pass clears it anyway.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 selects the article and 26 the click interface; any other id returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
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
            // Apart from 0x4, bit 0x1 is the only bit that makes executeBindings rewrite the
            // category, image and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface MInterface) {
        this.mMInterface = MInterface;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a new interface changes no view;
            // clicks read mMInterface directly when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass, so its change is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        java.lang.String articleRowCategoryTitle = null;
        java.lang.String articleRowFeature_imageChosen_image = null;
        ro.privavel.digi24.data.model.ui.article.UIArticleImage articleRowFeature_image = null;
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        android.text.Spannable articleRowTitleSpannable = null;

        // Mask 0x5 means the article changed or a full invalidation happened. For example,
        // setArticleRow alone leaves 0x1, and 0x1 & 0x5 = 1 enters this branch, while
        // setMInterface alone leaves 0x2, and 0x2 & 0x5 = 0 skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null article every value stays null, so both texts are set to null and
                // the image helper receives a null url.
                if (articleRow != null) {
                    // read articleRow.category_title
                    articleRowCategoryTitle = articleRow.getCategory_title();
                    // read articleRow.feature_image
                    articleRowFeature_image = articleRow.getFeature_image();
                    // read articleRow.titleSpannable
                    articleRowTitleSpannable = articleRow.getTitleSpannable();
                }


                // chosen_image is read only when the article has a feature image; otherwise url
                // stays null.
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
        // Only a full invalidation reattaches the listener; ordinary setter calls leave the
        // existing one in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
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



        // mInterface was copied into a local above, so this check and the call below use the same
        // reference even if setMInterface runs in between.
        mInterfaceJavaLangObjectNull = (mInterface) != (null);
        if (mInterfaceJavaLangObjectNull) {




            // With no interface the tap is ignored; the article is passed as it is and may be
            // null.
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
