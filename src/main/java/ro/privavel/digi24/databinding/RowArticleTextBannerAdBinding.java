/*
 * Base type for the banner-ad row binding, whose layout gives one RelativeLayout, mContainer, and
 * declares no bindable variables. The inflate overloads build row_article_text_banner_ad through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * that layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public abstract class RowArticleTextBannerAdBinding extends ViewDataBinding {

    /**
     * Assigned once, in the constructor, from the view array of the concrete binding.
     */
    public final RelativeLayout mContainer;

    protected RowArticleTextBannerAdBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout mContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = mContainer;
    }


    /**
     * With attachToRoot false, root only supplies layout params and the row is not added to it.
     */
    public static RowArticleTextBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowArticleTextBannerAdBinding>inflateInternal(inflater, R.layout.row_article_text_banner_ad, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    public static RowArticleTextBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowArticleTextBannerAdBinding>inflateInternal(inflater, R.layout.row_article_text_banner_ad, null, false, component);
    }
    public static RowArticleTextBannerAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowArticleTextBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of row_article_text_banner_ad for this cast to hold.
        return (RowArticleTextBannerAdBinding)bind(component, view, R.layout.row_article_text_banner_ad);
    }
}
