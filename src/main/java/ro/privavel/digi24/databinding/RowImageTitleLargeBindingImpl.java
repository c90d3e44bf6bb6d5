/*
 * Fills a large article row from a UIArticle (title, category, date, feature image, breaking-news
 * label, sponsored tag and colours) and passes taps on the row to an
 * AdapterListingArticlesInterface. The setters store a value, set a bit in mDirtyFlags and request
 * a rebind. executeBindings copies and clears the bits under the lock and reads the row once. It
 * then records each boolean choice as extra bits in a local copy, so colour parsing and emptiness
 * checks run only for the branch that uses them. All results are written to the views in one
 * block, and the click listener is attached only on a full refresh.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class RowImageTitleLargeBindingImpl extends RowImageTitleLargeBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets neither included layouts nor id-only views.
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
     * mboundView2 follows isArticleContext, and mboundView4 shows the sponsored text, its
     * visibility following isSponsored; neither has a public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final ro.privavel.customviews.textview.CustomTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public RowImageTitleLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9-slot array maps slot 0 to the root, 1 to image, 3 to mLabel, 5 to mBullet, 6 to
        // category, 7 to title and 8 to date. Slots 2 and 4 stay private to this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowImageTitleLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[6]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[5]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[7]
            );
        // Each mapped view has its tag cleared, and setRootTag then ties the root to this binding.
        this.category.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.mBullet.setTag(null);
        this.mLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ro.privavel.customviews.textview.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // invalidateAll must come after every view field and mCallback49 are assigned, because the
        // first executeBindings uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 is inside both masks executeBindings tests
                // (0x6 and 0x4), so it alone forces a full refresh even if 0x1 or 0x2 was pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 26 routes to setMInterface and id 3 routes to setArticleRow. Other ids return false
        // and change nothing, and a wrongly typed value fails at the cast.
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
            // Bit 0x1 marks a new interface. No view update depends on it alone, because the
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
            // Bit 0x2 marks a new row and, with 0x4, makes up the 0x6 mask that rewrites the row's
            // views.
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
            // The copy-and-clear happens under the lock, so a setter that runs mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        java.lang.String articleRowBreakingTag = null;
        boolean articleRowIsForcedTextColor = false;
        boolean articleRowIsForcedBg = false;
        boolean articleRowIsSponsored = false;
        int articleRowIsSponsoredViewVISIBLEViewGONE = 0;
        java.lang.String articleRowCategoryTitle = null;
        int articleRowSponsoredBgColor = 0;
        boolean articleCategoryTitleEmpty = false;
        int articleCategoryTitleEmptyViewGONEViewVISIBLE = 0;
        int categoryVisibility = 0;
        int categoryTextColor = 0;
        java.lang.String dateToShow = null;
        // dateToShowEmpty holds the empty-string literal that dateToShow is compared against
        // further down.
        java.lang.String dateToShowEmpty = "";
        int dateToShowEmptyViewGONEViewVISIBLE = 0;
        int dateVisibility = 0;
        int dateTextColor = 0;
        java.lang.String articleRowSponsoredBg = null;
        boolean articleRowIsBreakingNews = false;
        int articleRowTextColor = 0;
        int articleRowIsBreakingNewsViewVISIBLEViewGONE = 0;
        boolean articleRowIsArticleContext = false;
        int articleRowIsArticleContextViewVISIBLEViewGONE = 0;
        java.lang.String articleRowBreakingBg = null;
        int articleRowBreakingBgColor = 0;
        boolean articleBreakingBgEmpty = false;
        int labelBackgroundColor = 0;
        int articleRowForcedBgColor = 0;
        int rootBackgroundColor = 0;
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        java.lang.String articleRowIsFeatureImageObjectTopImageType = null;
        java.lang.String articleRowIsFeatureImageObjectGifItem = null;
        android.text.Spannable articleRowTitleSpannable = null;
        java.lang.String articleRowSponsoredText = null;
        java.lang.String articleRowIsFeatureImageObjectChosenImage = null;
        ro.privavel.digi24.data.model.ui.article.UIArticleImage articleRowIsFeatureImageObject = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // Each getter is called once here, and every later step works only on these
                // locals. A null row leaves all booleans false and all strings null.
                if (articleRow != null) {
                    // read articleRow.isSponsored
                    articleRowIsSponsored = articleRow.isSponsored();
                    // read articleRow.category_title
                    articleRowCategoryTitle = articleRow.getCategory_title();
                    // read articleRow.isArticleContext
                    articleRowIsArticleContext = articleRow.isArticleContext();
                    // read articleRow.breakingTag
                    articleRowBreakingTag = articleRow.getBreakingTag();
                    // read articleRow.titleSpannable
                    articleRowTitleSpannable = articleRow.getTitleSpannable();
                    // read articleRow.isForcedTextColor
                    articleRowIsForcedTextColor = articleRow.isForcedTextColor();
                    // read articleRow.isForcedBg
                    articleRowIsForcedBg = articleRow.isForcedBg();
                    // read articleRow.sponsoredBg
                    articleRowSponsoredBg = articleRow.getSponsoredBg();
                    // read articleRow.isBreakingNews
                    articleRowIsBreakingNews = articleRow.isBreakingNews();
                    // read articleRow.breakingBg
                    articleRowBreakingBg = articleRow.getBreakingBg();
                    // read articleRow.sponsoredText
                    articleRowSponsoredText = articleRow.getSponsoredText();
                    // read articleRow.dateToShow
                    dateToShow = articleRow.getDateToShow();
                    // read articleRow.feature_image
                    articleRowIsFeatureImageObject = articleRow.getFeature_image();
                }
            // From here on, each boolean choice sets a bit in the local copy. Later steps test
            // 0x100 with 0x400 (as 0x500), 0x1000000, 0x8000, 0x800 and 0x80000 to decide which
            // values to compute.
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
            if((dirtyFlags & 0x6L) != 0) {
                // 0x100 marks a forced text colour; together with 0x400 it forms the 0x500 test
                // that parses textColor.
                if(articleRowIsForcedTextColor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // A forced background sets 0x400, which also triggers the textColor parse, and
                // 0x1000000, which triggers the forcedBgColor parse.
                if(articleRowIsForcedBg) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // A non-breaking row gets 0x800 and 0x80000, which enable the category-empty and
                // date-empty checks. Those matter only when category and date can be shown, since
                // breaking news hides both.
                if(articleRowIsBreakingNews) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read articleRow.isSponsored ? View.VISIBLE : View.GONE
                articleRowIsSponsoredViewVISIBLEViewGONE = ((articleRowIsSponsored) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read articleRow.isArticleContext ? View.VISIBLE : View.GONE
                articleRowIsArticleContextViewVISIBLEViewGONE = ((articleRowIsArticleContext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Color.parseColor(articleRow.sponsoredBg)
                articleRowSponsoredBgColor = ((articleRowSponsoredBg != null && !articleRowSponsoredBg.isEmpty()) ? (android.graphics.Color.parseColor(articleRowSponsoredBg)) : (0));
                // read articleRow.isBreakingNews ? View.VISIBLE : View.GONE
                articleRowIsBreakingNewsViewVISIBLEViewGONE = ((articleRowIsBreakingNews) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read articleRow.breakingBg.empty
                articleBreakingBgEmpty = ((articleRowBreakingBg != null) ? (articleRowBreakingBg.isEmpty()) : (false));
            // 0x8000 marks a breakingBg that is not empty, and only then is it parsed. An empty
            // string takes 0x10000 instead, and the label falls back to
            // default_background_just_pink.
            if((dirtyFlags & 0x6L) != 0) {
                if(articleBreakingBgEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // A row without a feature image passes three nulls to setImageOrGif.
                if (articleRowIsFeatureImageObject != null) {
                    // read articleRow.feature_image.topImageType
                    articleRowIsFeatureImageObjectTopImageType = articleRowIsFeatureImageObject.getTopImageType();
                    // read articleRow.feature_image.chosen_image
                    articleRowIsFeatureImageObjectChosenImage = articleRowIsFeatureImageObject.getChosen_image();
                    // read articleRow.feature_image.gifItem
                    articleRowIsFeatureImageObjectGifItem = articleRowIsFeatureImageObject.getGifItem();
                }
        }

        // Color.parseColor accepts forms such as #RRGGBB; a string it cannot read throws
        // IllegalArgumentException during binding.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read Color.parseColor(articleRow.breakingBg)
                articleRowBreakingBgColor = android.graphics.Color.parseColor(articleRowBreakingBg);
        }
        // 0x500 is 0x400 | 0x100, so textColor is parsed when either flag is true. For example,
        // isForcedBg true with isForcedTextColor false still parses it, because categoryTextColor
        // uses it in that case.
        if ((dirtyFlags & 0x500L) != 0) {
                // read Color.parseColor(articleRow.textColor)
                articleRowTextColor = android.graphics.Color.parseColor(((articleRow != null) ? (articleRow.getTextColor()) : (null)));
        }
        // Parsed only when isForcedBg is true, the only case in which rootBackgroundColor uses it.
        if ((dirtyFlags & 0x1000000L) != 0) {
                // read Color.parseColor(articleRow.forcedBgColor)
                articleRowForcedBgColor = android.graphics.Color.parseColor(((articleRow != null) ? (articleRow.getForcedBgColor()) : (null)));
        }
        // Runs only for rows that are not breaking news. A null category_title counts as not empty
        // and keeps category VISIBLE, while an empty title hides it.
        if ((dirtyFlags & 0x800L) != 0) {
                // read articleRow.category_title.empty
                articleCategoryTitleEmpty = ((articleRowCategoryTitle != null) ? (articleRowCategoryTitle.isEmpty()) : (false));
            if((dirtyFlags & 0x800L) != 0) {
                if(articleCategoryTitleEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read articleRow.category_title.empty ? View.GONE : View.VISIBLE
                articleCategoryTitleEmptyViewGONEViewVISIBLE = ((articleCategoryTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only for non-breaking rows. A dateToShow equal to the empty string gives GONE, and
        // any other value, null included, gives VISIBLE because equals(null) is false.
        if ((dirtyFlags & 0x80000L) != 0) {
            if((dirtyFlags & 0x80000L) != 0) {
                if(!dateToShowEmpty.equals(dateToShow)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // content comparison against the empty literal
                dateToShowEmptyViewGONEViewVISIBLE = ((dateToShowEmpty.equals(dateToShow)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The branches are combined here. A breaking-news row gets categoryVisibility and
        // dateVisibility GONE whatever its texts are. The date's text colour follows
        // isForcedTextColor and the category's follows isForcedBg, and each falls back to a colour
        // resource read through its own view.
        if ((dirtyFlags & 0x6L) != 0) {
                dateTextColor = ((articleRowIsForcedTextColor) ? (articleRowTextColor) : (getColorFromResource(this.date, R.color.default_text_night_black)));
                categoryTextColor = ((articleRowIsForcedBg) ? (articleRowTextColor) : (getColorFromResource(this.category, R.color.default_text_night_black)));
                categoryVisibility = ((articleRowIsBreakingNews) ? (android.view.View.GONE) : (articleCategoryTitleEmptyViewGONEViewVISIBLE));
                labelBackgroundColor = ((articleBreakingBgEmpty) ? (getColorFromResource(this.mLabel, R.color.default_background_just_pink)) : (articleRowBreakingBgColor));
                dateVisibility = ((articleRowIsBreakingNews) ? (android.view.View.GONE) : (dateToShowEmptyViewGONEViewVISIBLE));
                rootBackgroundColor = ((articleRowIsForcedBg) ? (articleRowForcedBgColor) : (getColorFromResource(this.mboundView0, R.color.default_background_night_white)));
        }
        // Every row-dependent view is rewritten on any row change or full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, articleRowCategoryTitle);
            this.category.setVisibility(categoryVisibility);
            this.category.setTextColor(categoryTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateToShow);
            this.date.setVisibility(dateVisibility);
            this.date.setTextColor(dateTextColor);
            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setImageOrGif(this.image, articleRowIsFeatureImageObjectChosenImage, articleRowIsFeatureImageObjectGifItem, articleRowIsFeatureImageObjectTopImageType);
            // mBullet reuses categoryVisibility, so the bullet appears and disappears together
            // with the category.
            this.mBullet.setVisibility(categoryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, articleRowBreakingTag);
            this.mLabel.setVisibility(articleRowIsBreakingNewsViewVISIBLEViewGONE);
            // Colours are turned into drawables by Converters.convertColorToDrawable before being
            // set as backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(labelBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(rootBackgroundColor));
            this.mboundView2.setVisibility(articleRowIsArticleContextViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(articleRowIsSponsoredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, articleRowSponsoredText);
            // articleRowSponsoredBgColor is 0 when sponsoredBg was null or empty, so the tag's
            // background gets colour value 0, which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(articleRowSponsoredBgColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleRowTitleSpannable);
        }
        // Only a full refresh sets mBullet's fixed default_text_night_mov colour and attaches the
        // click listener; neither depends on the row.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mBullet, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.mBullet, R.color.default_text_night_mov)));
            this.mboundView0.setOnClickListener(mCallback49);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Both fields are read at tap time. A null interface drops the tap, a null row is passed
        // on unchanged, and sourceId is not consulted.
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
