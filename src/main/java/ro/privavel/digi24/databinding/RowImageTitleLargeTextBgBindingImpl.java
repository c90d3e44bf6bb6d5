/*
 * Binds a UIArticle and a click interface to a row layout of six bound views: a ConstraintLayout
 * root, an image, an indicator ImageView and text views for category, title and excerpt. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, reads the article's fields once and writes them into the
 * views. The root's click listener is attached only on a full invalidation. Each click reads the
 * interface and article current at that moment and hands the article to onArticleClick.
 */
package ro.privavel.digi24.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.data.model.ui.article.UIArticle;
import ro.privavel.digi24.data.model.ui.article.UIArticleImage;
import ro.privavel.digi24.generated.callback.OnClickListener;
import ro.privavel.digi24.tools.bindings.BindingImageViewKt;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;

/**
 * Serves as the OnClickListener.Listener given, with id 1, to the single listener built in the
 * constructor; _internalCallbackOnClick ignores that id because this row has only one clickable
 * source.
 */
public class RowImageTitleLargeTextBgBindingImpl extends RowImageTitleLargeTextBgBinding implements OnClickListener.Listener {

    /**
     * Both tables stay null because the layout has no included layouts and no views found only by
     * id, so mapBindings collects just the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    // variables
    @Nullable
    private final View.OnClickListener mCallback6;

    public RowImageTitleLargeTextBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from root, indexed 0 to 5, which the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowImageTitleLargeTextBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (SimpleDraweeView) bindings[2]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[4]
            );
        this.category.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.previewContent.setTag(null);
        this.title.setTag(null);
        // Links this binding to root, so a later lookup of the binding on the same root view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Forces the first executeBindings to run every branch, including the 0x4 branch that
        // attaches the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, overwriting the all-ones start value; 0x4 alone
                // satisfies both the 0x6 article test and the 0x4 listener test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 3 are the same values the two setters pass to notifyPropertyChanged; any
        // other id stores nothing and returns false.
        if (26 == variableId) {
            setMInterface((AdapterListingArticlesInterface) variable);
        }
        else if (3 == variableId) {
            setArticleRow((UIArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no branch of executeBindings, so the rebind requested here changes no
     * view; a new interface still takes effect because the click handler reads the field at click
     * time.
     */
    public void setMInterface(@Nullable AdapterListingArticlesInterface MInterface) {
        this.mMInterface = MInterface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setArticleRow(@Nullable UIArticle ArticleRow) {
        this.mArticleRow = ArticleRow;
        synchronized(this) {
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
        // The bits are copied and cleared under the lock, so a setter called while views are being
        // written marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterListingArticlesInterface mMInterface = this.mMInterface;
        UIArticle mArticleRow = this.mArticleRow;
        String articleRowCategoryTitle = null;
        String articleRowFeatureImageTopImageType = null;
        String articleRowFeatureImageChosenImage = null;
        boolean articleRowIsArticleContext = false;
        int articleRowIsArticleContextViewVisibleViewGone = 0;
        String articleRowShortExcerpt = null;
        UIArticleImage articleRowFeatureImage = null;
        String articleRowFeatureImageGifItem = null;
        Spannable articleRowTitleSpannable = null;

        // 0x6 covers an article change (0x2) or a full invalidation (0x4). With a null article
        // every local keeps its default: the three texts become null, the image adapter receives
        // three nulls and the indicator becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mArticleRow != null) {
                    // read articleRow.categoryTitle
                    articleRowCategoryTitle = mArticleRow.getCategory_title();
                    // read articleRow.isArticleContext
                    articleRowIsArticleContext = mArticleRow.isArticleContext();
                    // read articleRow.shortExcerpt
                    articleRowShortExcerpt = mArticleRow.getShortExcerpt();
                    // read articleRow.titleSpannable
                    articleRowTitleSpannable = mArticleRow.getTitleSpannable();
                    // read articleRow.featureImage
                    articleRowFeatureImage = mArticleRow.getFeature_image();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (articleRowIsArticleContext) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read articleRow.isArticleContext() ? View.VISIBLE : View.GONE
                articleRowIsArticleContextViewVisibleViewGone = ((articleRowIsArticleContext) ? (View.VISIBLE) : (View.GONE));

                // A missing feature image leaves the chosen image, gif and type strings null for
                // setImageOrGif.
                if (articleRowFeatureImage != null) {
                    // read articleRow.featureImage.chosenImage
                    articleRowFeatureImageChosenImage = articleRowFeatureImage.getChosen_image();
                    // read articleRow.featureImage.topImageType
                    articleRowFeatureImageTopImageType = articleRowFeatureImage.getTopImageType();
                    // read articleRow.featureImage.gifItem
                    articleRowFeatureImageGifItem = articleRowFeatureImage.getGifItem();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.category, articleRowCategoryTitle);
            BindingImageViewKt.setImageOrGif(this.image, articleRowFeatureImageChosenImage, articleRowFeatureImageGifItem, articleRowFeatureImageTopImageType);
            this.mboundView3.setVisibility(articleRowIsArticleContextViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.previewContent, articleRowShortExcerpt);
            TextViewBindingAdapter.setText(this.title, articleRowTitleSpannable);
        }
        // Only a full invalidation reaches this branch, so replacing the article does not
        // re-attach the same listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // articleRow
        UIArticle mArticleRow = this.mArticleRow;
        // MInterface != null
        boolean mMInterfaceJavaLangObjectNull = false;
        // MInterface
        AdapterListingArticlesInterface mMInterface = this.mMInterface;

        // With no interface the click is dropped; the article is passed as it is, even when null.
        mMInterfaceJavaLangObjectNull = (mMInterface) != (null);
        if (mMInterfaceJavaLangObjectNull) {

            mMInterface.onArticleClick(mArticleRow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: MInterface
        0x2L: articleRow
        0x4L: null
        0x8L, 0x10L: articleRow.isArticleContext() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
