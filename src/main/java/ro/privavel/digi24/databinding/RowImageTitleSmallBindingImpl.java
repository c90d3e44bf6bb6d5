/*
 * Binds one article row to a listing layout with a category and bullet, date, presenters, a
 * breaking-news label, a sponsored label, two images and a title, plus per-article text and
 * background colors. The setters store the article or the listener, set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits, derives visibilities and colors from the
 * article's flags and writes them into the views. A tap on the root layout calls the listener's
 * onArticleClick with the current article.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

/**
 * Passes itself as the Listener when building clickCallback, the one listener set on the root
 * layout.
 */
public class RowImageTitleSmallBindingImpl extends RowImageTitleSmallBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no include table and no id-only table for this
     * layout.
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
     * Image view from slot 2; it is VISIBLE only when articleRow.isArticleContext() is true.
     */
    @NonNull
    private final android.widget.ImageView boundImage;
    /**
     * Sponsored label from slot 4; it shows sponsoredText and is VISIBLE only when
     * articleRow.isSponsored() is true.
     */
    @NonNull
    private final ro.privavel.customviews.textview.CustomTextView boundSponsored;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public RowImageTitleSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and its tagged views into an array of 10 slots, which the
        // private constructor hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowImageTitleSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass views come from slot 6 (category), 8 (date), 1 (image), 5 (mBullet), 3
        // (mLabel), 9 (presenters) and 7 (title). Slots 0, 2 and 4 stay in this class.
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[6]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[5]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[9]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[7]
            );
        // Each mapped view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.category.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.mBullet.setTag(null);
        this.mLabel.setTag(null);
        this.boundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.boundImage = (android.widget.ImageView) bindings[2];
        this.boundImage.setTag(null);
        this.boundSponsored = (ro.privavel.customviews.textview.CustomTextView) bindings[4];
        this.boundSponsored.setTag(null);
        this.presenters.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickCallback = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // Requests a full bind (bit 0x4), so the first pass fills all views and also sets the
        // bullet color and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4. The 0x6 checks also pass on this bit, so a full
                // invalidation rebinds every article-driven view as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including 0x1 from setMInterface, for which no view
     * changes.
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
     * setArticleRow, the ids those setters report through notifyPropertyChanged. Any other id
     * returns false, and a value of the wrong type fails the cast.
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
            // Bit 0x1 marks the listener as changed; the listener is used only when a tap is
            // handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow) {
        this.mArticleRow = ArticleRow;
        synchronized(this) {
            // Bit 0x2 marks the article as changed and, with 0x4, makes up the 0x6 gate used
            // throughout executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter call during the bind sets a
        // new bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        java.lang.String articleRowCategoryTitle = null;
        boolean articleRowIsForcedTextColor = false;
        boolean articleRowIsForcedBg = false;
        boolean articleRowIsBreakingNews = false;
        int sponsoredVisibility = 0;
        int featureImageVisibility = 0;
        int mLabelVisibility = 0;
        java.lang.String articleRowBreakingTag = null;
        android.text.Spannable articleRowTitleSpannable = null;
        java.lang.String articleRowPresenter = null;
        java.lang.String articleRowSponsoredText = null;
        java.lang.String articleRowDateToShow = null;
        java.lang.String articleRowFeatureImageGifItem = null;
        int presentersVisibility = 0;
        int dateVisibility = 0;
        java.lang.String articleRowFeatureImageTopImageType = null;
        java.lang.String chosenImageArticleRowFeatureImage = null;

        // Runs on an article change or a full invalidation. With articleRow null, every boolean
        // stays false and every string null, so the article color flags, breaking news and
        // sponsored are all treated as off.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean articleRowIsSponsored = false;
            boolean articleRowIsArticleContext = false;
            ro.privavel.digi24.data.model.ui.article.UIArticleImage articleRowFeatureImage = null;

                if (articleRow != null) {
                    // read articleRow.isSponsored()
                    articleRowIsSponsored = articleRow.isSponsored();
                    // read articleRow.categoryTitle
                    articleRowCategoryTitle = articleRow.getCategory_title();
                    // read articleRow.isArticleContext()
                    articleRowIsArticleContext = articleRow.isArticleContext();
                    // read articleRow.breakingTag
                    articleRowBreakingTag = articleRow.getBreakingTag();
                    // read articleRow.titleSpannable
                    articleRowTitleSpannable = articleRow.getTitleSpannable();
                    // read articleRow.isForcedTextColor()
                    articleRowIsForcedTextColor = articleRow.isForcedTextColor();
                    // read articleRow.isForcedBg()
                    articleRowIsForcedBg = articleRow.isForcedBg();
                    // read articleRow.isBreakingNews()
                    articleRowIsBreakingNews = articleRow.isBreakingNews();
                    // read articleRow.presenter
                    articleRowPresenter = articleRow.getPresenter();
                    // read articleRow.sponsoredText
                    articleRowSponsoredText = articleRow.getSponsoredText();
                    // read articleRow.dateToShow
                    articleRowDateToShow = articleRow.getDateToShow();
                    // read articleRow.featureImage
                    articleRowFeatureImage = articleRow.getFeature_image();
                }
            // Each article flag records its branch in the local copy of the flags. Only some of
            // these bits are tested later: the forced color pairs pick which colors get parsed,
            // and the breaking-news pair decides whether category visibility is worked out.
            if((dirtyFlags & 0x6L) != 0) {
                if(articleRowIsSponsored) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(articleRowIsArticleContext) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // A forced text color sets 0x40 and 0x100000; 0x40 lies inside the 0x100140 mask
            // below, so textColor gets parsed.
            if((dirtyFlags & 0x6L) != 0) {
                if(articleRowIsForcedTextColor) {
                        dirtyFlags |= 0x100040L;
                }
                else {
                        dirtyFlags |= 0x80020L;
                }
            }
            // A forced background sets 0x100, which also lies in the 0x100140 mask, and 0x400000.
            // It therefore makes both textColor and forcedBgColor get parsed. Without a forced
            // background, forcedBgColor is never parsed.
            if((dirtyFlags & 0x6L) != 0) {
                if(articleRowIsForcedBg) {
                        dirtyFlags |= 0x400100L;
                }
                else {
                        dirtyFlags |= 0x200080L;
                }
            }
            // Breaking news sets 0x400; otherwise 0x200 is set, and only in that case is category
            // title emptiness worked out further down.
            if((dirtyFlags & 0x6L) != 0) {
                if(articleRowIsBreakingNews) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read articleRow.isSponsored() ? View.VISIBLE : View.GONE
                sponsoredVisibility = ((articleRowIsSponsored) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read articleRow.isArticleContext() ? View.VISIBLE : View.GONE
                featureImageVisibility = ((articleRowIsArticleContext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // A null breakingTag counts as not empty, so mLabel stays VISIBLE with no text; only
            // an empty string hides it. Presenter and dateToShow below follow the same rule.
            boolean articleRowBreakingTagEmpty = false;
                if (articleRowBreakingTag != null) {
                    // read articleRow.breakingTag.isEmpty()
                    articleRowBreakingTagEmpty = articleRowBreakingTag.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(articleRowBreakingTagEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            boolean articleRowPresenterEmpty = false;
                if (articleRowPresenter != null) {
                    // read articleRow.presenter.isEmpty()
                    articleRowPresenterEmpty = articleRowPresenter.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(articleRowPresenterEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            boolean articleRowDateToShowEmpty = false;
                if (articleRowDateToShow != null) {
                    // read articleRow.dateToShow.isEmpty()
                    articleRowDateToShowEmpty = articleRowDateToShow.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(articleRowDateToShowEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // Without a feature image, the top image type, chosen image and gif item all stay
                // null.
                if (articleRowFeatureImage != null) {
                    // read articleRow.featureImage.topImageType
                    articleRowFeatureImageTopImageType = articleRowFeatureImage.getTopImageType();
                    // read articleRow.featureImage.chosenImage
                    chosenImageArticleRowFeatureImage = articleRowFeatureImage.getChosen_image();
                    // read articleRow.featureImage.gifItem
                    articleRowFeatureImageGifItem = articleRowFeatureImage.getGifItem();
                }

                // read articleRow.breakingTag.isEmpty() ? View.GONE : View.VISIBLE
                mLabelVisibility = ((articleRowBreakingTagEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read articleRow.presenter.isEmpty() ? View.GONE : View.VISIBLE
                presentersVisibility = ((articleRowPresenterEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read articleRow.dateToShow.isEmpty() ? View.GONE : View.VISIBLE
                dateVisibility = ((articleRowDateToShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int articleRowTextColorParsed = 0;
        // Example: isForcedTextColor false and isForcedBg true sets 0x400100, whose 0x100 bit
        // falls inside 0x100140, so textColor is parsed for the category color. With both flags
        // false, no bit of the mask is set; articleRowTextColorParsed stays 0, and no color picks
        // it up.
        if ((dirtyFlags & 0x100140L) != 0) {
            // read Color.parseColor(articleRow.textColor)
            articleRowTextColorParsed = android.graphics.Color.parseColor(articleRow != null ? articleRow.getTextColor() : null);
        }
        int articleRowForcedBgColorParsed = 0;
        // Bit 0x400000 is set only for a forced background, which is the only case that reads
        // boundLayoutBackgroundColor from forcedBgColor.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read Color.parseColor(articleRow.forcedBgColor)
            articleRowForcedBgColorParsed = android.graphics.Color.parseColor(articleRow != null ? articleRow.getForcedBgColor() : null);
        }
        int categoryTitleVisibility = 0;
        // Computed only for rows that are not breaking news (bit 0x200). A null category title
        // counts as not empty and stays VISIBLE. For breaking news the value stays 0, which is
        // View.VISIBLE, but categoryVisibility ignores it.
        if ((dirtyFlags & 0x200L) != 0) {
            boolean articleRowCategoryTitleEmpty = false;
                if (articleRowCategoryTitle != null) {
                    // read articleRow.categoryTitle.isEmpty()
                    articleRowCategoryTitleEmpty = articleRowCategoryTitle.isEmpty();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(articleRowCategoryTitleEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read articleRow.categoryTitle.isEmpty() ? View.GONE : View.VISIBLE
                categoryTitleVisibility = ((articleRowCategoryTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int dateTextColor = 0;
        int categoryTextColor = 0;
        int categoryVisibility = 0;
        int titleTextColor = 0;
        int boundLayoutBackgroundColor = 0;
        // Each color takes the parsed article color when its flag is set and otherwise a color
        // resource. Date and title follow isForcedTextColor, category follows isForcedBg, and the
        // background uses forcedBgColor when isForcedBg is set.
        if ((dirtyFlags & 0x6L) != 0) {
                dateTextColor = ((articleRowIsForcedTextColor) ? (articleRowTextColorParsed) : (getColorFromResource(this.date, R.color.default_text_night_black)));
                categoryTextColor = ((articleRowIsForcedBg) ? (articleRowTextColorParsed) : (getColorFromResource(this.category, R.color.default_text_night_black)));
                // category and bullet are hidden for breaking news
                categoryVisibility = ((articleRowIsBreakingNews) ? (android.view.View.GONE) : (categoryTitleVisibility));
                titleTextColor = ((articleRowIsForcedTextColor) ? (articleRowTextColorParsed) : (getColorFromResource(this.title, R.color.default_text_night_black)));
                boundLayoutBackgroundColor = ((articleRowIsForcedBg) ? (articleRowForcedBgColorParsed) : (getColorFromResource(this.boundLayout, R.color.default_background_night_white)));
        }
        // Category and mBullet share categoryVisibility, so the bullet appears and disappears
        // together with the category.
        if ((dirtyFlags & 0x6L) != 0) {

            this.category.setTextColor(categoryTextColor);
            this.category.setVisibility(categoryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, articleRowCategoryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, articleRowDateToShow);
            this.date.setVisibility(dateVisibility);
            this.date.setTextColor(dateTextColor);
            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setImageOrGif(this.image, chosenImageArticleRowFeatureImage, articleRowFeatureImageGifItem, articleRowFeatureImageTopImageType);
            this.mBullet.setVisibility(categoryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, articleRowBreakingTag);
            this.mLabel.setVisibility(mLabelVisibility);
            // The background color int is turned into a drawable before it is set as the layout
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(boundLayoutBackgroundColor));
            this.boundImage.setVisibility(featureImageVisibility);
            this.boundSponsored.setVisibility(sponsoredVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundSponsored, articleRowSponsoredText);
            this.presenters.setVisibility(presentersVisibility);
            ro.privavel.digi24.tools.bindings.BindingTextViewKt.setTextViewHTML(this.presenters, articleRowPresenter, false);
            this.title.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleRowTitleSpannable);
        }
        // The bullet color and the click listener do not depend on the article, so they are set
        // only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mBullet, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.mBullet, R.color.default_text_night_mov)));
            this.boundLayout.setOnClickListener(clickCallback);
        }
    }
    /**
     * Reads both fields at tap time and does nothing when no listener is set; a null article is
     * still passed on. Neither sourceId nor the clicked view is used.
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
