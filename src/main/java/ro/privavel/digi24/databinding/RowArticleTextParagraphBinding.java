/*
 * Declares the typed handle for the paragraph article row: it exposes the paragraph text view and
 * holds the bound article section. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component and forward to the overloads that take one, which inflate or
 * bind row_article_text_paragraph through ViewDataBinding. The concrete subclass supplies
 * setArticleSection and applies the text and colors.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public abstract class RowArticleTextParagraphBinding extends ViewDataBinding {
    @NonNull
    public final ro.privavel.customviews.textview.CustomTextView tvTextParagraph;
    @Bindable
    protected ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections mArticleSection;
    protected RowArticleTextParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount, ro.privavel.customviews.textview.CustomTextView tvTextParagraph) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTextParagraph = tvTextParagraph;
    }
    /**
     * Abstract so that the implementation both stores the section and schedules a rebind.
     */
    public abstract void setArticleSection(@Nullable ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections ArticleSection);
    @Nullable
    public ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections getArticleSection() {
        return mArticleSection;
    }
    @NonNull
    public static RowArticleTextParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowArticleTextParagraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowArticleTextParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowArticleTextParagraphBinding>inflateInternal(inflater, R.layout.row_article_text_paragraph, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RowArticleTextParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<RowArticleTextParagraphBinding>inflateInternal(inflater, R.layout.row_article_text_paragraph, null, false, component);
    }
    public static RowArticleTextParagraphBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextParagraphBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from row_article_text_paragraph and
        // casts it to this type.
        return (RowArticleTextParagraphBinding)bind(component, view, R.layout.row_article_text_paragraph);
    }
}
