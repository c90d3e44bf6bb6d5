/*
 * Base type for the bullet-point row binding. It holds the bullet ImageView, the text view
 * tvTextBullet and one bindable input, the article section. setArticleSection is abstract so the
 * concrete binding can record a dirty bit and schedule a rebind along with storing the value;
 * getArticleSection returns the stored field. The inflate overloads create row_article_text_bullet
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;

public abstract class RowArticleTextBulletBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter writes it; reading it through the getter gives the last
     * value set, even before the bind runs.
     */
    @Bindable
    protected ArticleSection.Sections mArticleSection;

    protected RowArticleTextBulletBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView bullet
        , CustomTextView tvTextBullet
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bullet = bullet;
        this.tvTextBullet = tvTextBullet;
    }

    /**
     * The concrete binding finds this view by id and never writes to it.
     */
    public final ImageView bullet;
    public final CustomTextView tvTextBullet;

    /**
     * Writing the field directly skips the dirty bit, so the text would not refresh; use this
     * setter instead.
     */
    public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);
    @Nullable
    public ArticleSection.Sections getArticleSection() {
        return mArticleSection;
    }

    public static RowArticleTextBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated row to root at once.
        return ViewDataBinding.<RowArticleTextBulletBinding>inflateInternal(inflater, R.layout.row_article_text_bullet, root, attachToRoot, component);
    }
    public static RowArticleTextBulletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowArticleTextBulletBinding>inflateInternal(inflater, R.layout.row_article_text_bullet, null, false, component);
    }
    public static RowArticleTextBulletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextBulletBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of row_article_text_bullet for this cast to hold.
        return (RowArticleTextBulletBinding)bind(component, view, R.layout.row_article_text_bullet);
    }
}
