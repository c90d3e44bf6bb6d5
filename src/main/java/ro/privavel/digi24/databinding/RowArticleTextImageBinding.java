/*
 * Declares the typed handle for the image article row: it exposes the image view and holds the
 * bound article section. It also offers static entry points that inflate the row layout or attach
 * to a view that is already inflated. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the overloads that take one, which pass the
 * row_article_text_image layout id to ViewDataBinding. The concrete subclass supplies
 * setArticleSection and the view updates.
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

public abstract class RowArticleTextImageBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImages;
    @Bindable
    protected ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections mArticleSection;
    protected RowArticleTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImages = ivImages;
    }
    /**
     * Left abstract so that the implementation can both store the value and schedule a rebind.
     */
    public abstract void setArticleSection(@Nullable ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections ArticleSection);
    @Nullable
    public ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections getArticleSection() {
        return mArticleSection;
    }
    @NonNull
    public static RowArticleTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowArticleTextImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowArticleTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowArticleTextImageBinding>inflateInternal(inflater, R.layout.row_article_text_image, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RowArticleTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<RowArticleTextImageBinding>inflateInternal(inflater, R.layout.row_article_text_image, null, false, component);
    }
    public static RowArticleTextImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from row_article_text_image and
        // casts it to this type.
        return (RowArticleTextImageBinding)bind(component, view, R.layout.row_article_text_image);
    }
}
