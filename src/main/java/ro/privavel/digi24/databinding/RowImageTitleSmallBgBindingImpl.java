/*
 * Binds one article row to a layout holding a category label, an image, a second image view and a
 * title, and turns taps on the root layout into an article-click call on a listener. The two
 * setters store the article or the listener, raise a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and pushes the
 * article's values into the views. The listener is applied to no view and matters only at tap
 * time, when _internalCallbackOnClick reads the current fields.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passes itself as the Listener when building clickCallback, which executeBindings sets on the
 * root layout.
 */
public class RowImageTitleSmallBgBindingImpl extends RowImageTitleSmallBgBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no include table and no id-only table to consult
     * for this layout.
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
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout;
    /**
     * Image view taken from binding slot 2 and held here next to boundLayout (slot 0); its
     * visibility follows articleRow.isArticleContext().
     */
    @NonNull
    private final android.widget.ImageView boundImage;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    /**
     * mapBindings collects the root and its tagged views into an array of 5 slots, which the
     * private constructor hands out by index.
     */
    public RowImageTitleSmallBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowImageTitleSmallBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 4 become category, image and title. The 0 before them is the local field
        // count, and onFieldChange in turn reports no change for any field.
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            );
        // Each mapped view's tag is reset to null once the view has been picked out of the
        // bindings array.
        this.category.setTag(null);
        this.image.setTag(null);
        this.boundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.boundImage = (android.widget.ImageView) bindings[2];
        this.boundImage.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickCallback = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // Requests a full bind (bit 0x4), so the first executeBindings fills every view and
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them. The 0x6 checks in executeBindings
                // also pass on this bit, so a full invalidation rebinds the article fields too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including 0x1 from setMInterface, even though
     * executeBindings updates no view for that bit alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters: 26 goes to setMInterface and 3 to
     * setArticleRow, the same ids those setters report through notifyPropertyChanged. Any other id
     * returns false and changes nothing. A value of the wrong type for 26 or 3 fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    public void setMInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface MInterface) {
        this.mMInterface = MInterface;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; no view depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow) {
        this.mArticleRow = ArticleRow;
        synchronized(this) {
            // Bit 0x2 marks the article as changed. Together with 0x4 it forms the 0x6 mask that
            // gates every article-driven view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter running on another thread
        // during the bind therefore raises a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        java.lang.String chosenImageArticleRowFeatureImage = null;
        java.lang.String articleRowFeatureImageGifItem = null;
        ro.privavel.digi24.data.model.ui.article.UIArticleImage articleRowFeatureImage = null;
        int articleRowFeatureImageVisibility = 0;
        java.lang.String articleRowCategoryTitle = null;
        android.text.Spannable articleRowTitleSpannable = null;
        boolean articleRowIsArticleContext = false;
        java.lang.String articleRowFeatureImageTopImageType = null;

        // Runs when the article changed or everything was invalidated. With articleRow null every
        // value keeps its default: texts are null and isArticleContext is false, so boundImage
        // becomes GONE and setImageOrGif gets three nulls.
        if ((dirtyFlags & 0x6L) != 0) {



                if (articleRow != null) {
                    // read articleRow.categoryTitle
                    articleRowCategoryTitle = articleRow.getCategory_title();
                    // read articleRow.titleSpannable
                    articleRowTitleSpannable = articleRow.getTitleSpannable();
                    // read articleRow.isArticleContext()
                    articleRowIsArticleContext = articleRow.isArticleContext();
                    // read articleRow.featureImage
                    articleRowFeatureImage = articleRow.getFeature_image();
                }
            // Records the branch taken (0x10 for article context, 0x8 otherwise) in the local copy
            // only; no later check in this method tests these bits.
            if((dirtyFlags & 0x6L) != 0) {
                if(articleRowIsArticleContext) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read articleRow.isArticleContext() ? View.VISIBLE : View.GONE
                articleRowFeatureImageVisibility = ((articleRowIsArticleContext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Without a feature image, the chosen image, gif item and top image type all stay
                // null.
                if (articleRowFeatureImage != null) {
                    // read articleRow.featureImage.chosenImage
                    chosenImageArticleRowFeatureImage = articleRowFeatureImage.getChosen_image();
                    // read articleRow.featureImage.topImageType
                    articleRowFeatureImageTopImageType = articleRowFeatureImage.getTopImageType();
                    // read articleRow.featureImage.gifItem
                    articleRowFeatureImageGifItem = articleRowFeatureImage.getGifItem();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, articleRowCategoryTitle);
            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setImageOrGif(this.image, chosenImageArticleRowFeatureImage, articleRowFeatureImageGifItem, articleRowFeatureImageTopImageType);
            this.boundImage.setVisibility(articleRowFeatureImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleRowTitleSpannable);
        }
        // The click listener is attached only on a full invalidation, such as the constructor's;
        // later article changes keep the same listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.boundLayout.setOnClickListener(clickCallback);
        }
    }
    /**
     * Reads both fields at tap time, so it uses whichever article and listener are current then.
     * When no listener is set it does nothing; a null article is still passed on. Neither sourceId
     * nor the clicked view is consulted.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // articleRow
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        // mInterface != null
        boolean mInterfaceJavaLangObjectNull = false;
        // mInterface
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;



        mInterfaceJavaLangObjectNull = (mInterface) != (null);
        if (mInterfaceJavaLangObjectNull) {




            mInterface.onArticleClick(articleRow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
