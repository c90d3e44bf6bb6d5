/*
 * Binds the activity_main layout to code. It exposes the bottom navigation view, the header
 * include and the fragment container as final fields, and holds the activity and a
 * DefaultHeaderInterface as @Bindable variables. The two setters are abstract, so a concrete
 * subclass decides how a new value is stored and applied, while the getters only return the
 * protected fields. Callers obtain an instance through the static inflate and bind factories,
 * which all resolve to ViewDataBinding with R.layout.activity_main.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.main.MainActivity;
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface;

/**
 * Binding for activity_main: the bottom navigation, the default header include and the
 * navigation host, with the activity and the header interface as variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvMain;

  /**
   * This field is the nested binding of the included header layout rather than a View. Its views
   * and variables are reached through it, and its root through getRoot().
   */
  @NonNull
  public final IncludeDefaultHeaderBinding mDefaultHeader;

  @NonNull
  public final FragmentContainerView mNavHostFragment;

  /**
   * This stays null until setActivity is called, and getActivity returns it as it stands.
   */
  @Bindable
  protected MainActivity mActivity;

  @Bindable
  protected DefaultHeaderInterface mMDefaultHeaderInterface;

  /**
   * The local field count is handed to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnvMain, IncludeDefaultHeaderBinding mDefaultHeader,
      FragmentContainerView mNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvMain = bnvMain;
    this.mDefaultHeader = mDefaultHeader;
    this.mNavHostFragment = mNavHostFragment;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  public abstract void setMDefaultHeaderInterface(@Nullable DefaultHeaderInterface mDefaultHeaderInterface);

  @Nullable
  public DefaultHeaderInterface getMDefaultHeaderInterface() {
    return mMDefaultHeaderInterface;
  }

  /**
   * This fills in DataBindingUtil's default component and delegates to the deprecated overload. If
   * attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * No parent is passed here, so the inflater cannot apply the root element's layout parameters
   * until the caller attaches the view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_main layout, because the cast
   * assumes that layout's binding.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
