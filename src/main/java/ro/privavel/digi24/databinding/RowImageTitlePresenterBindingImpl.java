/*
 * Fills a ConstraintLayout row with an image or GIF, a title and HTML presenter text, all taken
 * from one UIArticle, and hides the presenter view when that text is empty. Row taps are sent with
 * the article to an AdapterListingArticlesInterface. Setters set a bit in mDirtyFlags and request
 * a rebind; executeBindings takes and clears the bits under the lock and rewrites only the covered
 * views. The tap handler reads the current article and interface when the tap happens.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.tools.bindings.BindingImageViewKt;
import ro.privavel.digi24.tools.bindings.BindingTextViewKt;

public class RowImageTitlePresenterBindingImpl extends RowImageTitlePresenterBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback51;

    public RowImageTitlePresenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: index 0 is the root layout, 1 the image, 2 the title and 3
        // the presenters text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowImageTitlePresenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: presenters is bindings[3] and title is
        // bindings[2], and swapping them would put the presenter HTML into the title view.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.presenters.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4, so the first pass fills all views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x4 masks, so the next pass redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone 0x2 still reports pending even though it changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 selects the row and 48 the interface; other ids return false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (47 == variableId) {
            setVCategoryRow((ro.privavel.digi24.data.model.ui.article.UIArticle) variable);
        }
        else if (48 == variableId) {
            setVInterface((ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVCategoryRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle VCategoryRow) {
        this.mVCategoryRow = VCategoryRow;
        synchronized(this) {
            // 0x1 is the bit that triggers the image, presenter and title branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setVInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface VInterface) {
        this.mVInterface = VInterface;
        synchronized(this) {
            // No branch of executeBindings tests 0x2; the click handler reads mVInterface
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits a setter sets during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articlePresenter = null;
        ro.privavel.digi24.data.model.ui.article.UIArticle vCategoryRow = mVCategoryRow;
        java.lang.String articleTitle = null;
        java.lang.String articleFeature_imageGifItem = null;
        int articlePresenterVisibility = 0;
        java.lang.String articleFeature_imageChosen_image = null;
        ro.privavel.digi24.data.model.ui.article.UIArticleImage articleFeature_image = null;
        java.lang.String articleFeature_imageTopImageType = null;
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface vInterface = mVInterface;
        boolean articlePresenterIsEmpty = false;

        // Mask 0x5 means the row changed or a full invalidation happened.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null row leaves every value null and the presenter view visible, because
                // isEmpty is only computed for a non-null presenter.
                if (vCategoryRow != null) {
                    // read vCategoryRow.feature_image
                    articleFeature_image = vCategoryRow.getFeature_image();
                    // read vCategoryRow.presenter
                    articlePresenter = vCategoryRow.getPresenter();
                    // read vCategoryRow.title
                    articleTitle = vCategoryRow.getTitle();
                }


                // The image URL, top image type and GIF value are read only when a feature image
                // exists.
                if (articleFeature_image != null) {
                    // read vCategoryRow.feature_image.chosen_image
                    articleFeature_imageChosen_image = articleFeature_image.getChosen_image();
                    // read vCategoryRow.feature_image.topImageType
                    articleFeature_imageTopImageType = articleFeature_image.getTopImageType();
                    // read vCategoryRow.feature_image.gifItem
                    articleFeature_imageGifItem = articleFeature_image.getGifItem();
                }


                // Worked case: presenter "" gives isEmpty true and View.GONE, while a null
                // presenter leaves isEmpty false and the view VISIBLE with null HTML.
                if (articlePresenter != null) {
                    // read vCategoryRow.presenter.isEmpty()
                    articlePresenterIsEmpty = articlePresenter.isEmpty();
                }
            // Records in the local copy of the flags which presenter case holds, following flags 3
            // and 4 in the mapping below.
            if((dirtyFlags & 0x5L) != 0) {
                if(articlePresenterIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // an empty presenter text hides the presenters view
                articlePresenterVisibility = ((articlePresenterIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.facebook.drawee.view.SimpleDraweeView view = this.image;
            java.lang.String url = articleFeature_imageChosen_image;
            java.lang.String gif = articleFeature_imageGifItem;
            java.lang.String importancy = articleFeature_imageTopImageType;
            // setImageOrGif receives the chosen image, the GIF value and the top image type as
            // importancy, and any of them may be null.
            BindingImageViewKt.setImageOrGif(view, url, gif, importancy);
            this.presenters.setVisibility(articlePresenterVisibility);
            ro.privavel.customviews.textview.CustomTextView view0 = this.presenters;
            java.lang.String html = articlePresenter;
            // The presenter HTML is always rendered with dark mode off in this binding.
            boolean isDarkMode = false;
            BindingTextViewKt.setTextViewHTML(view0, html, isDarkMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        }
        // Only a full invalidation reattaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vCategoryRow
        ro.privavel.digi24.data.model.ui.article.UIArticle vCategoryRow = mVCategoryRow;
        // vInterface != null
        boolean vInterfaceJavaLangObjectNull = false;
        // vInterface
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface vInterface = mVInterface;



        // One read of each field keeps the null check and the call on the same interface.
        vInterfaceJavaLangObjectNull = (vInterface) != (null);
        if (vInterfaceJavaLangObjectNull) {




            // The row may be null and is forwarded as it is.
            vInterface.onArticleClick(vCategoryRow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vCategoryRow
        flag 1 (0x2L): vInterface
        flag 2 (0x4L): initial binding of the click listener
        flag 3 (0x8L): presenter is not empty
        flag 4 (0x10L): presenter is empty
    flag mapping end*/
}
