/*
 * Binds one article row, a UIArticle, into its title, category, date, presenters, bullet and
 * spacer views, and forwards taps on the row container to the listing interface. The setters store
 * a value, set a dirty bit and request a rebind. executeBindings later takes a snapshot of those
 * bits under the lock, clears them, and pushes derived text, colors and visibilities onto the
 * views in one pass. Breaking-news rows hide the category, the bullet and the first spacer and
 * show the second spacer. Forced-background rows use the row's own color string and a black date
 * color. The interface is read only when a click arrives, not during binding.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

/**
 * Implementing the generated callback listener lets the OnClickListener built in the constructor
 * route container taps back to _internalCallbackOnClick on this binding.
 */
public class RowTitleBindingImpl extends RowTitleBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public RowTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots are resolved from the layout. With no include table and no id table,
        // every slot comes from the tags mapBindings finds in the inflated hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each resolved slot is cast to its view type and handed to the parent constructor. Slot
        // 0, the root ConstraintLayout, is kept here as containerView rather than passed up.
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[6]
            , (android.view.View) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[5]
            );
        // Clears the tags mapBindings used to find each view, once every view is held in a field.
        this.category.setTag(null);
        this.date.setTag(null);
        this.mBullet.setTag(null);
        this.containerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerView.setTag(null);
        this.presenters.setTag(null);
        this.space.setTag(null);
        this.space2.setTag(null);
        this.title.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickCallback = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without it the views would keep their layout defaults
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the initial-binding bit, rather than OR-ing it in, replaces the
                // all-ones field initializer. Because 0x4 falls inside the 0x6 mask in
                // executeBindings, this bit alone drives a full row bind and also attaches the
                // click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending whenever any dirty bit survives, whether it came from a setter
            // or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters below pass to notifyPropertyChanged. Any other
        // id leaves the state untouched and returns false.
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
            // Bit 0x1 is not part of any mask that executeBindings tests for view updates. The
            // interface takes effect only because the click handler reads mMInterface at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow) {
        this.mArticleRow = ArticleRow;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so a new row recomputes and rewrites every text,
            // color and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the bits and zeroing them under the same lock the setters use means a setter
        // that runs mid-bind sets fresh bits and requests another pass, instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        boolean articleRowForcedBg = false;
        java.lang.String articleRowCategoryTitle = null;
        boolean articleRowIsBreakingNews = false;
        java.lang.String articleRowPresenter = null;
        android.text.Spannable articleRowTitleSpannable = null;
        java.lang.String articleRowDateToShow = null;
        boolean articleRowPresenterEmpty = false;
        boolean articleRowDateToShowEmpty = false;
        boolean articleRowCategoryTitleEmpty = false;
        int dateColorDate = 0;
        int space2Visibility = 0;
        int presentersVisibility = 0;
        int dateVisibility = 0;
        int categoryTitleVisibility = 0;
        int categoryVISIBLEAndBulletVISIBLEAndSpaceVISIBLE = 0;
        int articleRowForcedBgColor = 0;
        int containerViewBackgroundColor = 0;

        // Runs for a new row or for the initial bind. With a null row, every derived value keeps
        // its default: null texts and false flags. So the category, presenters and date stay
        // VISIBLE, the second spacer is GONE, and the container gets the default background color.
        if ((dirtyFlags & 0x6L) != 0) {

                if (articleRow != null) {
                    // read articleRow.forcedBg
                    articleRowForcedBg = articleRow.isForcedBg();
                    // read articleRow.category_title
                    articleRowCategoryTitle = articleRow.getCategory_title();
                    // read articleRow.isBreakingNews()
                    articleRowIsBreakingNews = articleRow.isBreakingNews();
                    // read articleRow.presenter
                    articleRowPresenter = articleRow.getPresenter();
                    // read articleRow.titleSpannable
                    articleRowTitleSpannable = articleRow.getTitleSpannable();
                    // read articleRow.dateToShow
                    articleRowDateToShow = articleRow.getDateToShow();
                }
            // These extra bits in the local copy record which branch was taken. Of this pair,
            // 0x1000, set only when forcedBg is true, is the bit tested later to decide whether to
            // parse the row's color string.
            if((dirtyFlags & 0x6L) != 0) {
                if(articleRowForcedBg) {
                        dirtyFlags |= 0x1010L;
                }
                else {
                        dirtyFlags |= 0x808L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // The non-breaking branch adds 0xa0, which contains 0x20. 0x20 gates the
                // category-title emptiness check further down, so breaking-news rows skip that
                // check entirely.
                if(articleRowIsBreakingNews) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
                // The date color follows forcedBg. Forced rows get the just-black resource and all
                // others get the night-black resource.
                if (articleRowForcedBg) {
                    // read getColorFromResource(date, R.color.default_text_just_black)
                    dateColorDate = getColorFromResource(date, R.color.default_text_just_black);
                }
                else {
                    // read getColorFromResource(date, R.color.default_text_night_black)
                    dateColorDate = getColorFromResource(date, R.color.default_text_night_black);
                }
                // The second spacer is shown only for breaking-news rows.
                space2Visibility = articleRowIsBreakingNews ? View.VISIBLE : View.GONE;
                // read articleRow.presenter.isEmpty()
                if (articleRowPresenter != null) {
                    // A null presenter is treated as not empty, so the presenters view stays
                    // VISIBLE with null text.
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
                // read articleRow.dateToShow.isEmpty()
                if (articleRowDateToShow != null) {
                    // As with the presenter, a null date is treated as not empty and keeps the
                    // date view VISIBLE.
                    articleRowDateToShowEmpty = articleRowDateToShow.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(articleRowDateToShowEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                presentersVisibility = articleRowPresenterEmpty ? View.GONE : View.VISIBLE;
                dateVisibility = articleRowDateToShowEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x20 reaches this point only through the non-breaking-news branch above, because
        // invalidateAll and the setters never set it.
        if ((dirtyFlags & 0x20L) != 0) {
                // read articleRow.category_title.isEmpty()
                if (articleRowCategoryTitle != null) {
                    // A null category title counts as non-empty, giving VISIBLE.
                    articleRowCategoryTitleEmpty = articleRowCategoryTitle.isEmpty();
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(articleRowCategoryTitleEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                categoryTitleVisibility = articleRowCategoryTitleEmpty ? View.GONE : View.VISIBLE;
        }
        // Only forced-background rows reach this parse, because 0x1000 is added only in the
        // forcedBg branch. Every other row leaves articleRowForcedBgColor at 0 and never uses it.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read Color.parseColor(articleRow.getForcedBgColor())
                articleRowForcedBgColor = android.graphics.Color.parseColor(articleRow != null ? articleRow.getForcedBgColor() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Breaking news hides the category, the bullet and the first spacer together.
                // Otherwise they follow the title: an empty title gives GONE, and a non-empty or
                // null title gives VISIBLE.
                categoryVISIBLEAndBulletVISIBLEAndSpaceVISIBLE = articleRowIsBreakingNews ? View.GONE : categoryTitleVisibility;
                if (articleRowForcedBg) {
                    containerViewBackgroundColor = articleRowForcedBgColor;
                }
                else {
                    // read getColorFromResource(containerView, R.color.default_background_night_white)
                    containerViewBackgroundColor = getColorFromResource(containerView, R.color.default_background_night_white);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.category.setVisibility(categoryVISIBLEAndBulletVISIBLEAndSpaceVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, articleRowCategoryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, articleRowDateToShow);
            this.date.setVisibility(dateVisibility);
            this.date.setTextColor(dateColorDate);
                this.mBullet.setVisibility(categoryVISIBLEAndBulletVISIBLEAndSpaceVISIBLE);
                // The chosen color int is wrapped as a drawable before being set as the container
                // background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerView, androidx.databinding.adapters.Converters.convertColorToDrawable(containerViewBackgroundColor));
            this.presenters.setVisibility(presentersVisibility);
                // Presenter text goes through the project's HTML text helper rather than a plain
                // setText, and the visibility is set on the line before.
                ro.privavel.digi24.tools.bindings.BindingTextViewKt.setTextViewHTML(this.presenters, articleRowPresenter, false);
            this.space.setVisibility(categoryVISIBLEAndBulletVISIBLEAndSpaceVISIBLE);
            this.space2.setVisibility(space2Visibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleRowTitleSpannable);
        }
        // The listener never changes, so it is attached only on a pass that carries the
        // initial-binding bit.
        if ((dirtyFlags & 0x4L) != 0) {

            this.containerView.setOnClickListener(clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // articleRow
        ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
        // mInterface
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        // mInterface != null
        boolean mInterfaceJavaLangObjectNull = false;



        mInterfaceJavaLangObjectNull = (mInterface) != (null);
        // Taps that arrive before an interface is set are dropped. The row, even when null, is
        // passed as it stands at tap time.
        if (mInterfaceJavaLangObjectNull) {




            mInterface.onArticleClick(articleRow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mInterface
        0x2L: articleRow
        0x4L: initial binding (click listener)
    */
}
