/*
 * Declares the binding for the row_title_bg layout. It exposes the category and title text views
 * and two bindable values, the article and the listing interface, and provides inflate and bind
 * factories tied to that layout. The abstract setters are where the subclass marks its dirty bits;
 * the getters return the stored fields.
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

public abstract class RowTitleBgBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ro.privavel.customviews.textview.CustomTextView category;
    @NonNull
    public final ro.privavel.customviews.textview.CustomTextView title;
    /**
     * Supplies the category and title text; written through setArticleRow so that a rebind
     * follows.
     */
    @Bindable
    protected ro.privavel.digi24.data.model.ui.article.UIArticle mArticleRow;
    /**
     * Read only when the row is tapped, to forward the current article; it feeds no view text.
     */
    @Bindable
    protected ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mMInterface;
    protected RowTitleBgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ro.privavel.customviews.textview.CustomTextView category
        , ro.privavel.customviews.textview.CustomTextView title
    ) {
        // The local field count tells the base how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.title = title;
    }
    public abstract void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow);
    @Nullable
    public ro.privavel.digi24.data.model.ui.article.UIArticle getArticleRow() {
        return mArticleRow;
    }
    public abstract void setMInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface MInterface);
    @Nullable
    public ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface getMInterface() {
        return mMInterface;
    }
    @NonNull
    public static RowTitleBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on the default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTitleBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowTitleBgBinding>inflateInternal(inflater, ro.privavel.digi24.R.layout.row_title_bg, root,
                attachToRoot, component);
    }
    @NonNull
    public static RowTitleBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTitleBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached, so the caller places the returned root
        // itself.
        return ViewDataBinding.<RowTitleBgBinding>inflateInternal(inflater,
                ro.privavel.digi24.R.layout.row_title_bg, null, false, component);
    }
    public static RowTitleBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowTitleBgBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view through the row_title_bg layout id,
        // then casts it to this type.
        return (RowTitleBgBinding)bind(component, view, ro.privavel.digi24.R.layout.row_title_bg);
    }
}
