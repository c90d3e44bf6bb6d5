/*
 * Fills a "view more" row: the article title and its colour go to a text view, and the root
 * background follows the article's forcedBg flag. A tap on the text is forwarded to
 * clickInterface.onCategoryClick with the current article. Dirty bit 0x1 marks the click
 * interface, 0x2 the article and 0x4 a full invalidation. executeBindings adds local bits for the
 * forcedBg branch: 0x10 and 0x40 when it is true, 0x8 and 0x20 when it is false. The listener is
 * created once in the constructor and reads both fields at click time, so it needs no rebind when
 * they change.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public class RowCategoryViewMoreBindingImpl extends RowCategoryViewMoreBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built with this object as its listener and source id 1; a click on mText calls
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback21;

    public RowCategoryViewMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowCategoryViewMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            );
        // Tags are cleared after mapping because they only served to find the views.
        this.mText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, because the first binding pass attaches
        // it.
        mCallback21 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 attaches the click listener, so a full invalidation is the only
                // path that installs it.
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
        // Id 7 is the click interface and id 3 the article row; any other id is rejected with
        // false.
        if (7 == variableId) {
            setClickInterface((ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface) variable);
        }
        else if (3 == variableId) {
            setArticleRow((ro.privavel.digi24.data.model.ui.article.UIArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface ClickInterface) {
        this.mClickInterface = ClickInterface;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so setting the interface only marks a
            // pending binding; the new value takes effect at the next click because the callback
            // reads the field then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickInterface
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface clickInterface = mClickInterface;
        // ArticleRow
        ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow = mArticleRow;
        // ArticleRow.title
        java.lang.String ArticleRowTitle = null;
        // ArticleRow.forcedBg
        boolean ArticleRowForcedBg = false;
        // ArticleRow.forcedBgColor
        java.lang.String ArticleRowForcedBgColor = null;
        // Color.parseColor(ArticleRow.forcedBgColor)
        int colorParseColorArticleRowForcedBgColor = 0;
        // ArticleRow.forcedBg ? @color/default_text_just_mov : @color/default_background_night_blue
        int ArticleRowForcedBgMTextAndroidColorDefaultTextJustMovMTextAndroidColorDefaultBackgroundNightBlue = 0;
        // ArticleRow.forcedBg ? Color.parseColor(ArticleRow.forcedBgColor) : @color/default_background_night_white
        int ArticleRowForcedBgColorParseColorArticleRowForcedBgColorMboundView0AndroidColorWhite = 0;

        // Mask 0x6 covers an article change (0x2) or a full invalidation (0x4); a null article
        // gives a null title and forcedBg false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (ArticleRow != null) {
                    // read ArticleRow.title
                    ArticleRowTitle = ArticleRow.getTitle();
                    // read ArticleRow.forcedBg
                    ArticleRowForcedBg = ArticleRow.isForcedBg();
                }
            // 0x50 is 0x40 plus 0x10 and 0x28 is 0x20 plus 0x8; of these, only 0x10 is tested
            // below, to decide whether the background string is parsed.
            if((dirtyFlags & 0x6L) != 0) {
                if(ArticleRowForcedBg) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            // read ArticleRow.forcedBg ? @color/default_text_just_mov : @color/default_background_night_blue
            ArticleRowForcedBgMTextAndroidColorDefaultTextJustMovMTextAndroidColorDefaultBackgroundNightBlue = ((ArticleRowForcedBg) ? (getColorFromResource(mText, R.color.default_text_just_mov)) : (getColorFromResource(mText, R.color.default_background_night_blue)));
        }
        // Runs only when forcedBg was true; parseColor throws IllegalArgumentException on an
        // unrecognised string, and nothing here catches it.
        if ((dirtyFlags & 0x10L) != 0) {
                if (ArticleRow != null) {
                    // read ArticleRow.forcedBgColor
                    ArticleRowForcedBgColor = ArticleRow.getForcedBgColor();
                }
                // read Color.parseColor(ArticleRow.forcedBgColor)
                colorParseColorArticleRowForcedBgColor = android.graphics.Color.parseColor(ArticleRowForcedBgColor);
        }
        // The fallback background resource is resolved through the root view's context.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ArticleRow.forcedBg ? Color.parseColor(ArticleRow.forcedBgColor) : @color/default_background_night_white
            ArticleRowForcedBgColorParseColorArticleRowForcedBgColorMboundView0AndroidColorWhite = ((ArticleRowForcedBg) ? (colorParseColorArticleRowForcedBgColor) : (getColorFromResource(mboundView0, R.color.default_background_night_white)));
        }
        // Text colour, text and background are rewritten together on every article-driven or full
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mText.setTextColor(ArticleRowForcedBgMTextAndroidColorDefaultTextJustMovMTextAndroidColorDefaultBackgroundNightBlue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText, ArticleRowTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ArticleRowForcedBgColorParseColorArticleRowForcedBgColorMboundView0AndroidColorWhite));
        }
        // Attaching only on 0x4 keeps the listener from being reset when just the article changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mText.setOnClickListener(mCallback21);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * sourceId is not checked because 1 is the only callback id created; a null interface makes
     * the tap do nothing, and a null article is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ArticleRow
        ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow = mArticleRow;
        // clickInterface
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface clickInterface = mClickInterface;
        // clickInterface != null
        boolean clickInterfaceJavaLangObjectNull = false;

        clickInterfaceJavaLangObjectNull = (clickInterface) != (null);
        if (clickInterfaceJavaLangObjectNull) {
            clickInterface.onCategoryClick(ArticleRow);
        }
    }
}
