/*
 * Base type for the block-quote row binding. It exposes the paragraph text view and two bindable
 * inputs: the article section and a nullable isExternalOn flag. The concrete binding implements
 * the abstract setters by storing the value and scheduling a rebind; the getters return the stored
 * field. The inflate overloads create row_article_text_block_quote views through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view, defaulting the
 * component to DataBindingUtil.getDefaultComponent().
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;

public abstract class RowArticleTextBlockQuoteBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter, so the getter returns the last value set even before a bind
     * pass runs.
     */
    @Bindable
    protected ArticleSection.Sections mArticleSection;
    /**
     * Boxed so it can be null; the concrete binding unboxes null as false.
     */
    @Bindable
    protected Boolean mIsExternalOn;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected RowArticleTextBlockQuoteBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView tvTextParagraph
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTextParagraph = tvTextParagraph;
    }

    public final CustomTextView tvTextParagraph;

    /**
     * Writing mArticleSection directly would set no dirty bit, so the views would not refresh.
     * Callers go through this setter.
     */
    public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);
    @Nullable
    public ArticleSection.Sections getArticleSection() {
        return mArticleSection;
    }

    /**
     * Same rule as the section setter; the implementation notifies property id 17.
     */
    public abstract void setIsExternalOn(@Nullable Boolean isExternalOn);
    @Nullable
    public Boolean getIsExternalOn() {
        return mIsExternalOn;
    }

    public static RowArticleTextBlockQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextBlockQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated row to root at once.
        return ViewDataBinding.<RowArticleTextBlockQuoteBinding>inflateInternal(inflater, R.layout.row_article_text_block_quote, root, attachToRoot, component);
    }
    public static RowArticleTextBlockQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextBlockQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowArticleTextBlockQuoteBinding>inflateInternal(inflater, R.layout.row_article_text_block_quote, null, false, component);
    }
    public static RowArticleTextBlockQuoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextBlockQuoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of row_article_text_block_quote for this cast to hold.
        return (RowArticleTextBlockQuoteBinding)bind(component, view, R.layout.row_article_text_block_quote);
    }
}
