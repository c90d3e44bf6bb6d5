/*
 * Declares the typed binding for the include_app_loading_opacity layout. It holds the bindable
 * SettingsViewModel and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and the non-deprecated overloads
 * pass DataBindingUtil's default component. The concrete subclass supplies setViewModel and the
 * view updates.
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

import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

/**
 * Binding for include_app_loading_opacity: a dimmed overlay with a progress bar and a message,
 * shown while the view model's mShowLoading is true.
 */
public abstract class IncludeAppLoadingOpacityBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as stored, and it is null
   * until set.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  protected IncludeAppLoadingOpacityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and mark it dirty; the views do not change until the next
   * binding pass runs.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeAppLoadingOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAppLoadingOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the layout inflation, so attaching is decided by the
    // caller.
    return ViewDataBinding.<IncludeAppLoadingOpacityBinding>inflateInternal(inflater, R.layout.include_app_loading_opacity, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAppLoadingOpacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAppLoadingOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root view is not attached to any view group.
    return ViewDataBinding.<IncludeAppLoadingOpacityBinding>inflateInternal(inflater, R.layout.include_app_loading_opacity, null, false, component);
  }

  @NonNull
  public static IncludeAppLoadingOpacityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAppLoadingOpacityBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeAppLoadingOpacityBinding)bind(component, view, R.layout.include_app_loading_opacity);
  }
}
