/*
 * Binds a UIArticle to an eleven-view row: image, category with a bullet, date, title, excerpt,
 * breaking-news label, sponsored label, order number and article-context indicator, plus the root
 * background and text colours. Setters store the click interface or the article, set a dirty bit
 * and request a rebind. executeBindings takes a snapshot of the bits, reads every article property
 * once, then turns booleans into extra bits that gate later blocks, which parse colours and test
 * strings for emptiness. Those blocks must run after their bits are set and before the final step
 * that picks visibilities and backgrounds. Clicks on the root hand the current article to the
 * interface.
 */
package ro.privavel.digi24.databinding;

import android.graphics.Color;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.UIArticle;
import ro.privavel.digi24.data.model.ui.article.UIArticleImage;
import ro.privavel.digi24.generated.callback.OnClickListener;
import ro.privavel.digi24.tools.bindings.BindingImageViewKt;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;

/**
 * Serves as the listener for the single OnClickListener created with id 1; the click handler
 * ignores the id because only the root is clickable.
 */
public class RowImageTitleLargeTextBindingImpl extends RowImageTitleLargeTextBinding implements OnClickListener.Listener {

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
    private final ImageView mboundView2;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView5;
    // variables
    @Nullable
    private final View.OnClickListener mCallback50;

    public RowImageTitleLargeTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has eleven bound views, so mapBindings returns an array indexed 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowImageTitleLargeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: category 7, date 9, image 1, mBullet 6, mLabel 3, previewContent 10,
        // title 8; the subclass keeps root 0, indicator ImageView 2, sponsored text 4 and order
        // number 5 as private fields.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[9]
            , (SimpleDraweeView) bindings[1]
            , (View) bindings[6]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[8]
            );
        this.category.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.mBullet.setTag(null);
        this.mLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.previewContent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        // Ensures the first executeBindings runs every branch, including attaching the root click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x4 satisfies both the 0x6 article test and
                // the 0x4 listener test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 3 match the values the setters pass to notifyPropertyChanged; other ids store
        // nothing and return false.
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
     * Bit 0x1 gates no block in executeBindings, so no view changes; the click handler reads the
     * new interface when a click happens.
     */
    public void setMInterface(@Nullable AdapterListingArticlesInterface MInterface) {
        this.mMInterface = MInterface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass re-read every article property and rewrite all views.
     */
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
        // The bits are copied and cleared under the lock, so setter calls made during the pass
        // mark bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterListingArticlesInterface mMInterface = this.mMInterface;
        UIArticle mArticleRow = this.mArticleRow;
        int articleRowOrderLabel = 0;
        boolean articleRowIsSponsored = false;
        String articleRowCategoryTitle = null;
        boolean articleRowIsArticleContext = false;
        String articleRowBreakingTag = null;
        Spannable articleRowTitleSpannable = null;
        boolean articleRowForcedBg = false;
        String articleRowSponsoredBg = null;
        boolean articleRowBreakingNews = false;
        String articleRowShortExcerpt = null;
        String articleRowBreakingBg = null;
        String articleRowSponsoredText = null;
        String articleRowDateToShow = null;
        boolean articleRowHasOrderLabel = false;
        UIArticleImage articleRowFeatureImage = null;
        String articleRowFeatureImageTopImageType = null;
        String articleRowFeatureImageChosenImage = null;
        String articleRowFeatureImageGifItem = null;
        String articleRowForcedBgColor = null;
        String stringValueOfArticleRowOrderLabel = null;
        int articleRowIsSponsoredViewVisibleViewGone = 0;
        int articleRowIsArticleContextViewVisibleViewGone = 0;
        int articleRowForcedBgPreviewContentTextColor = 0;
        int articleRowForcedBgDateTextColor = 0;
        int articleRowForcedBgTitleTextColor = 0;
        int articleRowForcedBgCategoryTextColor = 0;
        int colorParseArticleRowSponsoredBg = 0;
        int articleRowBreakingNewsViewVisibleViewGone = 0;
        int articleRowHasOrderLabelViewVisibleViewGone = 0;
        boolean articleRowBreakingBgIsEmpty = false;
        int mLabelBackgroundColor = 0;
        int mboundView0BackgroundColor = 0;
        boolean articleRowCategoryTitleIsEmpty = false;
        int articleRowCategoryTitleIsEmptyViewGoneViewVisible = 0;
        boolean articleRowDateToShowIsEmpty = false;
        int articleRowDateToShowIsEmptyViewGoneViewVisible = 0;
        int categoryVisibility = 0;
        int dateVisibility = 0;

        // Runs on an article change or full invalidation. A null article leaves every local at its
        // default, so orderLabel 0 becomes the text "0" but stays hidden because hasOrderLabel is
        // false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mArticleRow != null) {
                    // read articleRow.orderLabel
                    articleRowOrderLabel = mArticleRow.getOrderLabel();
                    // read articleRow.isSponsored
                    articleRowIsSponsored = mArticleRow.isSponsored();
                    // read articleRow.categoryTitle
                    articleRowCategoryTitle = mArticleRow.getCategory_title();
                    // read articleRow.isArticleContext
                    articleRowIsArticleContext = mArticleRow.isArticleContext();
                    // read articleRow.breakingTag
                    articleRowBreakingTag = mArticleRow.getBreakingTag();
                    // read articleRow.titleSpannable
                    articleRowTitleSpannable = mArticleRow.getTitleSpannable();
                    // read articleRow.isForcedBg
                    articleRowForcedBg = mArticleRow.isForcedBg();
                    // read articleRow.sponsoredBg
                    articleRowSponsoredBg = mArticleRow.getSponsoredBg();
                    // read articleRow.breakingNews
                    articleRowBreakingNews = mArticleRow.isBreakingNews();
                    // read articleRow.shortExcerpt
                    articleRowShortExcerpt = mArticleRow.getShortExcerpt();
                    // read articleRow.breakingBg
                    articleRowBreakingBg = mArticleRow.getBreakingBg();
                    // read articleRow.sponsoredText
                    articleRowSponsoredText = mArticleRow.getSponsoredText();
                    // read articleRow.dateToShow
                    articleRowDateToShow = mArticleRow.getDateToShow();
                    // read articleRow.hasOrderLabel
                    articleRowHasOrderLabel = mArticleRow.getHasOrderLabel();
                    // read articleRow.featureImage
                    articleRowFeatureImage = mArticleRow.getFeature_image();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (articleRowIsSponsored) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (articleRowIsArticleContext) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // A true forcedBg sets a group of bits that includes 0x4000000, which gates parsing
            // forcedBgColor below; when it is false forcedBgColor is never read.
            if ((dirtyFlags & 0x6L) != 0) {
                if (articleRowForcedBg) {
                        dirtyFlags |= 0x45044000L;
                }
                else {
                        dirtyFlags |= 0x22822000L;
                }
            }
            // A false breakingNews sets 0x80 and 0x80000, which gate the category and date
            // emptiness checks; a true value sets neither, since category and date are then hidden
            // regardless.
            if ((dirtyFlags & 0x6L) != 0) {
                if (articleRowBreakingNews) {
                        dirtyFlags |= 0x500100L;
                }
                else {
                        dirtyFlags |= 0x280080L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (articleRowHasOrderLabel) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read String.valueOf(articleRow.orderLabel)
                stringValueOfArticleRowOrderLabel = String.valueOf(articleRowOrderLabel);
                // read articleRow.isSponsored ? View.VISIBLE : View.GONE
                articleRowIsSponsoredViewVisibleViewGone = ((articleRowIsSponsored) ? (View.VISIBLE) : (View.GONE));
                // read articleRow.isArticleContext ? View.VISIBLE : View.GONE
                articleRowIsArticleContextViewVisibleViewGone = ((articleRowIsArticleContext) ? (View.VISIBLE) : (View.GONE));

                // read articleRow.forcedBg ? @color/default_text_just_black : @color/default_text_night_black
                articleRowForcedBgPreviewContentTextColor = ((articleRowForcedBg) ? (getColorFromResource(previewContent, R.color.default_text_just_black)) : (getColorFromResource(previewContent, R.color.default_text_night_black)));
                // read articleRow.forcedBg ? @color/default_text_just_black : @color/default_text_night_black
                articleRowForcedBgDateTextColor = ((articleRowForcedBg) ? (getColorFromResource(date, R.color.default_text_just_black)) : (getColorFromResource(date, R.color.default_text_night_black)));
                // read articleRow.forcedBg ? @color/default_text_just_black : @color/default_text_night_black
                articleRowForcedBgTitleTextColor = ((articleRowForcedBg) ? (getColorFromResource(title, R.color.default_text_just_black)) : (getColorFromResource(title, R.color.default_text_night_black)));
                // read articleRow.forcedBg ? @color/default_text_just_black : @color/default_text_night_black
                articleRowForcedBgCategoryTextColor = ((articleRowForcedBg) ? (getColorFromResource(category, R.color.default_text_just_black)) : (getColorFromResource(category, R.color.default_text_night_black)));
                // read Color.parseColor(articleRow.sponsoredBg)
                colorParseArticleRowSponsoredBg = ((articleRowSponsoredBg != null && !articleRowSponsoredBg.isEmpty()) ? (Color.parseColor(articleRowSponsoredBg)) : (0));
                // read articleRow.breakingNews ? View.VISIBLE : View.GONE
                articleRowBreakingNewsViewVisibleViewGone = ((articleRowBreakingNews) ? (View.VISIBLE) : (View.GONE));
                // read articleRow.hasOrderLabel ? View.VISIBLE : View.GONE
                articleRowHasOrderLabelViewVisibleViewGone = ((articleRowHasOrderLabel) ? (View.VISIBLE) : (View.GONE));
                    // read (articleRow.breakingBg).empty
                    articleRowBreakingBgIsEmpty = articleRowBreakingBg != null ? articleRowBreakingBg.isEmpty() : false;
                // Bit 0x800 is set only when breakingBg is not empty and gates its parse below; an
                // empty value falls back to pink later. sponsoredBg, just above, instead falls
                // back to colour 0, a transparent ColorDrawable, when null or empty.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (articleRowBreakingBgIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // A missing feature image passes three null strings to setImageOrGif.
                    if (articleRowFeatureImage != null) {
                        // read articleRow.featureImage.topImageType
                        articleRowFeatureImageTopImageType = articleRowFeatureImage.getTopImageType();
                        // read articleRow.featureImage.chosenImage
                        articleRowFeatureImageChosenImage = articleRowFeatureImage.getChosen_image();
                        // read articleRow.featureImage.gifItem
                        articleRowFeatureImageGifItem = articleRowFeatureImage.getGifItem();
                    }
        }

        // Color.parseColor needs a parseable string such as "#FF0000", which yields 0xFFFF0000; an
        // unknown format throws IllegalArgumentException.
        if ((dirtyFlags & 0x800L) != 0) {

            // read Color.parseColor(articleRow.breakingBg)
            mLabelBackgroundColor = Color.parseColor(articleRowBreakingBg);
        }

        // Reached only for forced-background articles. forcedBgColor is read here rather than in
        // the first block, so a non-forced article's value is never parsed; for example "#000000"
        // gives an opaque black root.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (mArticleRow != null) {
                    // read articleRow.forcedBgColor
                    articleRowForcedBgColor = mArticleRow.getForcedBgColor();
                }

            // read Color.parseColor(articleRow.forcedBgColor)
            mboundView0BackgroundColor = Color.parseColor(articleRowForcedBgColor);
        }
        // Only non-breaking articles get here. A null title counts as non-empty and stays VISIBLE;
        // an empty one becomes GONE.
        if ((dirtyFlags & 0x80L) != 0) {

                // read (articleRow.categoryTitle).empty
                articleRowCategoryTitleIsEmpty = articleRowCategoryTitle != null ? articleRowCategoryTitle.isEmpty() : false;
            if ((dirtyFlags & 0x80L) != 0) {
                if (articleRowCategoryTitleIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (articleRow.categoryTitle).empty ? View.GONE : View.VISIBLE
                articleRowCategoryTitleIsEmptyViewGoneViewVisible = ((articleRowCategoryTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Only an exact empty string hides the date; a null date stays VISIBLE.
        if ((dirtyFlags & 0x80000L) != 0) {

                    // read (articleRow.dateToShow) equals ("")
                    articleRowDateToShowIsEmpty = "".equals(articleRowDateToShow);
            if ((dirtyFlags & 0x80000L) != 0) {
                if (articleRowDateToShowIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (articleRow.dateToShow) equals ("") ? View.GONE : View.VISIBLE
                articleRowDateToShowIsEmptyViewGoneViewVisible = ((articleRowDateToShowIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Combines the gated results, so it must follow the blocks above. Example: breakingNews
        // false, category "Sport", date "" gives category VISIBLE and date GONE; breakingNews true
        // hides both whatever their values.
        if ((dirtyFlags & 0x6L) != 0) {

                // read articleRow.breakingNews ? View.GONE : category visibility
                categoryVisibility = ((articleRowBreakingNews) ? (View.GONE) : (articleRowCategoryTitleIsEmptyViewGoneViewVisible));
                // read articleRow.breakingNews ? View.GONE : date visibility
                dateVisibility = ((articleRowBreakingNews) ? (View.GONE) : (articleRowDateToShowIsEmptyViewGoneViewVisible));

                // read (articleRow.breakingBg).empty ? @color/default_background_just_pink : Color.parseColor(articleRow.breakingBg)
                mLabelBackgroundColor = ((articleRowBreakingBgIsEmpty) ? (getColorFromResource(mLabel, R.color.default_background_just_pink)) : (mLabelBackgroundColor));

                // read articleRow.forcedBg ? Color.parseColor(articleRow.forcedBgColor) : @color/default_background_night_white
                mboundView0BackgroundColor = ((articleRowForcedBg) ? (mboundView0BackgroundColor) : (getColorFromResource(mboundView0, R.color.default_background_night_white)));
        }
        // Writes every article-driven view in one place. The bullet shares categoryVisibility, and
        // the four text colours follow the forcedBg choice between just_black and night_black.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.category, articleRowCategoryTitle);
            this.category.setVisibility(categoryVisibility);
            this.category.setTextColor(articleRowForcedBgCategoryTextColor);
            TextViewBindingAdapter.setText(this.date, articleRowDateToShow);
            this.date.setVisibility(dateVisibility);
            this.date.setTextColor(articleRowForcedBgDateTextColor);
            BindingImageViewKt.setImageOrGif(this.image, articleRowFeatureImageChosenImage, articleRowFeatureImageGifItem, articleRowFeatureImageTopImageType);
            this.mBullet.setVisibility(categoryVisibility);
            TextViewBindingAdapter.setText(this.mLabel, articleRowBreakingTag);
            this.mLabel.setVisibility(articleRowBreakingNewsViewVisibleViewGone);
            ViewBindingAdapter.setBackground(this.mLabel, Converters.convertColorToDrawable(mLabelBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.mboundView2.setVisibility(articleRowIsArticleContextViewVisibleViewGone);
            this.mboundView4.setVisibility(articleRowIsSponsoredViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.mboundView4, articleRowSponsoredText);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(colorParseArticleRowSponsoredBg));
            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfArticleRowOrderLabel);
            this.mboundView5.setVisibility(articleRowHasOrderLabelViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.previewContent, articleRowShortExcerpt);
            this.previewContent.setTextColor(articleRowForcedBgPreviewContentTextColor);
            TextViewBindingAdapter.setText(this.title, articleRowTitleSpannable);
            this.title.setTextColor(articleRowForcedBgTitleTextColor);
        }
        // Only a full invalidation attaches the listener, so changing the article does not set it
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback50);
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
}
