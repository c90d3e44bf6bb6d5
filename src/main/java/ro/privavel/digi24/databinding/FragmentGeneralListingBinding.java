/*
 * Declares the typed view references and the two bindable variables of the general listing layout,
 * and the factories that inflate or bind that layout. A concrete subclass supplies the setters
 * that store the interface and view model and schedule a rebind. Callers obtain an instance with
 * inflate or bind, then set both variables before the bindings run.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ro.privavel.digi24.R;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;
import ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel;

/**
 * Each final view field is filled once from the constructor and never reassigned.
 */
public abstract class FragmentGeneralListingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mContainer;

  @NonNull
  public final RecyclerView mListNewsNormal;

  @NonNull
  public final RecyclerView mListNewsPaging;

  @NonNull
  public final IncludeSearchBinding mSearchLayout;

  @NonNull
  public final SwipeRefreshLayout mSwipeToRefreshNews;

  /**
   * Protected and marked bindable, so the subclass setter can assign it and notify observers;
   * getNInterface reads it back.
   */
  @Bindable
  protected AdapterListingArticlesInterface mNInterface;

  @Bindable
  protected GeneralListingViewModel mNViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentGeneralListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mContainer, RecyclerView mListNewsNormal, RecyclerView mListNewsPaging,
      IncludeSearchBinding mSearchLayout, SwipeRefreshLayout mSwipeToRefreshNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
    this.mListNewsNormal = mListNewsNormal;
    this.mListNewsPaging = mListNewsPaging;
    this.mSearchLayout = mSearchLayout;
    this.mSwipeToRefreshNews = mSwipeToRefreshNews;
  }

  /**
   * Left abstract so the subclass can pair the assignment with its dirty-flag bit and rebind
   * request.
   */
  public abstract void setNInterface(@Nullable AdapterListingArticlesInterface nInterface);

  @Nullable
  public AdapterListingArticlesInterface getNInterface() {
    return mNInterface;
  }

  public abstract void setNViewModel(@Nullable GeneralListingViewModel nViewModel);

  @Nullable
  public GeneralListingViewModel getNViewModel() {
    return mNViewModel;
  }

  /**
   * Uses the default binding component and inflates R.layout.fragment_general_listing into the
   * given parent.
   */
  @NonNull
  public static FragmentGeneralListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns it cast to this binding type.
    return ViewDataBinding.<FragmentGeneralListingBinding>inflateInternal(inflater, R.layout.fragment_general_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralListingBinding>inflateInternal(inflater, R.layout.fragment_general_listing, null, false, component);
  }

  /**
   * Binds an existing view that must have been inflated from fragment_general_listing; the casting
   * overload below does the work.
   */
  public static FragmentGeneralListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGeneralListingBinding)bind(component, view, R.layout.fragment_general_listing);
  }
}
