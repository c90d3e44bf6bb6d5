/*
 * Declares the binding for the row_space layout. It holds the separationLine layout view and the
 * bindable article, and offers static inflate and bind factories that resolve to that layout. The
 * per-row drawing is left to the subclass's setArticleRow.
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

public abstract class RowSpaceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout separationLine;
    /**
     * The subclass's setArticleRow writes this field and marks it dirty; assigning it directly
     * would skip the rebind that recolors the separator.
     */
    @Bindable
    protected ro.privavel.digi24.data.model.ui.article.UIArticle mArticleRow;
    protected RowSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout separationLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is assigned after the base constructor, so the public final field is set once
        // and never replaced.
        this.separationLine = separationLine;
    }
    public abstract void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow);
    @Nullable
    public ro.privavel.digi24.data.model.ui.article.UIArticle getArticleRow() {
        return mArticleRow;
    }
    @NonNull
    public static RowSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component registered through DataBindingUtil, so most callers need no
        // component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSpaceBinding>inflateInternal(inflater, ro.privavel.digi24.R.layout.row_space, root,
                attachToRoot, component);
    }
    @NonNull
    public static RowSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attachToRoot mean the returned root is detached and gets no
        // parent layout params; the caller must add it somewhere.
        return ViewDataBinding.<RowSpaceBinding>inflateInternal(inflater,
                ro.privavel.digi24.R.layout.row_space, null, false, component);
    }
    public static RowSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The row_space layout id tells the library which binding to build for the given view, and
        // the result is cast to this type.
        return (RowSpaceBinding)bind(component, view, ro.privavel.digi24.R.layout.row_space);
    }
}
