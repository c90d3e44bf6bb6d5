/*
 * Declares the typed handle for the match-bullet article row: it exposes a bullet image view and a
 * text view, and holds the bound article section. The static inflate and bind overloads without a
 * component use DataBindingUtil's default component and forward to the overloads that take one,
 * which inflate or bind row_article_text_match_bullet through ViewDataBinding. The concrete
 * subclass supplies setArticleSection and the text update.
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

public abstract class RowArticleTextMatchBulletBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMatchBullet;
    @NonNull
    public final ro.privavel.customviews.textview.CustomTextView tvMatch;
    @Bindable
    protected ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections mArticleSection;
    protected RowArticleTextMatchBulletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMatchBullet, ro.privavel.customviews.textview.CustomTextView tvMatch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMatchBullet = ivMatchBullet;
        this.tvMatch = tvMatch;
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
    public static RowArticleTextMatchBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowArticleTextMatchBulletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowArticleTextMatchBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowArticleTextMatchBulletBinding>inflateInternal(inflater, R.layout.row_article_text_match_bullet, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RowArticleTextMatchBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view must be added to a container by the
        // caller.
        return ViewDataBinding.<RowArticleTextMatchBulletBinding>inflateInternal(inflater, R.layout.row_article_text_match_bullet, null, false, component);
    }
    public static RowArticleTextMatchBulletBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextMatchBulletBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from row_article_text_match_bullet
        // and casts it to this type.
        return (RowArticleTextMatchBulletBinding)bind(component, view, R.layout.row_article_text_match_bullet);
    }
}
