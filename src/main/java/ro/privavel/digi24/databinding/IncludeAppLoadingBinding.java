/*
 * Declares the binding type for the include_app_loading layout. It holds one bindable Boolean,
 * showLoading, whose setter a concrete subclass implements, and it offers static factories that
 * either inflate the layout or attach to a view that already exists.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class IncludeAppLoadingBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is a boxed Boolean, so it stays null until setShowLoading is called.
     */
    @Bindable
    protected Boolean mShowLoading;

    protected IncludeAppLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * The overloads without a component use DataBindingUtil's default component and delegate to
     * the deprecated overloads that take one explicitly.
     */
    public static @NonNull IncludeAppLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull IncludeAppLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeAppLoadingBinding)inflateInternal(inflater, ro.privavel.digi24.R.layout.include_app_loading, root, attachToRoot, component);
    }





    public static @NonNull IncludeAppLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull IncludeAppLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (IncludeAppLoadingBinding)inflateInternal(inflater, ro.privavel.digi24.R.layout.include_app_loading, null, false, component);
    }





    public static @NonNull IncludeAppLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull IncludeAppLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from include_app_loading instead of inflating a new
        // one.
        return (IncludeAppLoadingBinding)bind(component, view, ro.privavel.digi24.R.layout.include_app_loading);
    }


    public Boolean getShowLoading() {
        return mShowLoading;
    }

    public abstract void setShowLoading(Boolean showLoading);

}
