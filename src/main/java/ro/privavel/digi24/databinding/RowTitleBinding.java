/*
 * Declares the binding for the row_title layout. It exposes seven views, four text views plus a
 * bullet and two spacer views, along with the bindable article and listing interface. It also
 * provides inflate and bind factories tied to that layout. Concrete subclasses implement the two
 * abstract setters, which store the values and schedule a rebind; the getters return whatever was
 * last stored.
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

public abstract class RowTitleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ro.privavel.customviews.textview.CustomTextView category;
    @NonNull
    public final ro.privavel.customviews.textview.CustomTextView date;
    @NonNull
    public final View mBullet;
    @NonNull
    public final ro.privavel.customviews.textview.CustomTextView presenters;
    @NonNull
    public final View space;
    @NonNull
    public final View space2;
    @NonNull
    public final ro.privavel.customviews.textview.CustomTextView title;
    /**
     * Written through setArticleRow in a subclass, so the rebind is requested along with the
     * change; assigning the field directly would leave the views stale.
     */
    @Bindable
    protected ro.privavel.digi24.data.model.ui.article.UIArticle mArticleRow;
    /**
     * Likewise written through setMInterface, so the subclass can record its dirty bit.
     */
    @Bindable
    protected ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mMInterface;
    protected RowTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ro.privavel.customviews.textview.CustomTextView category
        , ro.privavel.customviews.textview.CustomTextView date
        , View mBullet
        , ro.privavel.customviews.textview.CustomTextView presenters
        , View space
        , View space2
        , ro.privavel.customviews.textview.CustomTextView title
    ) {
        // The views are assigned after the base constructor, so each public final field is set
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.date = date;
        this.mBullet = mBullet;
        this.presenters = presenters;
        this.space = space;
        this.space2 = space2;
        this.title = title;
    }
    /**
     * Abstract so that the concrete binding sets its own dirty bit before requesting a rebind.
     */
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
    public static RowTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller is responsible for adding the returned root to the
        // parent.
        return ViewDataBinding.<RowTitleBinding>inflateInternal(inflater, ro.privavel.digi24.R.layout.row_title, root,
                attachToRoot, component);
    }
    @NonNull
    public static RowTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned root has no parent layout params until the
        // caller adds it.
        return ViewDataBinding.<RowTitleBinding>inflateInternal(inflater,
                ro.privavel.digi24.R.layout.row_title, null, false, component);
    }
    public static RowTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view through the row_title layout id and casts it
        // to this type.
        return (RowTitleBinding)bind(component, view, ro.privavel.digi24.R.layout.row_title);
    }
}
