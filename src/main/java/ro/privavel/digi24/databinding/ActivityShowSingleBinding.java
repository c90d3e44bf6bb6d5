/*
 * Holds the views and variables of the show-single screen layout. Its public final fields are the
 * views and nested include bindings handed in by the constructor, and its protected bindable
 * fields hold the variables the layout reads. Every static inflate and bind overload resolves to
 * the activity_show_single resource, and the shorter overloads fill in the default binding
 * component before delegating to the longer ones. Getters return the stored variables. The setters
 * are abstract, so a concrete subclass decides how a change marks the layout for rebinding.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.privavel.exoplayerv2.customView.CustomPlayerView;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface;
import ro.privavel.digi24.ui.shows.single.ShowSingle;
import ro.privavel.digi24.ui.shows.single.ShowSingleViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityShowSingleBinding extends ViewDataBinding {
  @NonNull
  public final RowEpgliveAdBinding mAd1;

  @NonNull
  public final ConstraintLayout mContainer;

  @NonNull
  public final CustomPlayerView mContainerVideo;

  @NonNull
  public final CustomTextView mPresenters;

  @NonNull
  public final RecyclerView mRecommended;

  @NonNull
  public final NestedScrollView mScroll;

  @NonNull
  public final View mSeparator;

  @NonNull
  public final ConstraintLayout mSuperTitle;

  @NonNull
  public final CustomTextView mTitle;

  @NonNull
  public final IncludeDefaultHeaderBackBinding topBar;

  @Bindable
  protected Lifecycle mLifecycle;

  @Bindable
  protected DefaultHeaderInterface mMDefaultHeaderInterface;

  @Bindable
  protected ShowSingle mNActivity;

  @Bindable
  protected AdapterListingArticlesInterface mNInterface;

  @Bindable
  protected ShowSingleViewModel mNViewModel;

  /**
   * _localFieldCount goes straight to the base class and tells it how many observable fields the
   * subclass will track; each view argument is stored in the field of the same name.
   */
  protected ActivityShowSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowEpgliveAdBinding mAd1, ConstraintLayout mContainer, CustomPlayerView mContainerVideo,
      CustomTextView mPresenters, RecyclerView mRecommended, NestedScrollView mScroll,
      View mSeparator, ConstraintLayout mSuperTitle, CustomTextView mTitle,
      IncludeDefaultHeaderBackBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAd1 = mAd1;
    this.mContainer = mContainer;
    this.mContainerVideo = mContainerVideo;
    this.mPresenters = mPresenters;
    this.mRecommended = mRecommended;
    this.mScroll = mScroll;
    this.mSeparator = mSeparator;
    this.mSuperTitle = mSuperTitle;
    this.mTitle = mTitle;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityShowSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated tree is
    // added to root, as with a plain LayoutInflater call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal is generic; the instance returned is whichever
    // concrete class is registered for activity_show_single.
    return (ActivityShowSingleBinding)ViewDataBinding.<ActivityShowSingleBinding>inflateInternal(inflater, R.layout.activity_show_single, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (ActivityShowSingleBinding)ViewDataBinding.<ActivityShowSingleBinding>inflateInternal(inflater, R.layout.activity_show_single, null, false, component);
  }

  public static ActivityShowSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree inflated elsewhere instead of inflating one; the layout id tells the base
    // class which binding class to build for it.
    return (ActivityShowSingleBinding)bind(component, view, R.layout.activity_show_single);
  }

  @Nullable
  public Lifecycle getLifecycle() {
    // Each getter returns whatever was last passed to the matching setter, or null if that setter
    // has not been called.
    return mLifecycle;
  }

  @Nullable
  public DefaultHeaderInterface getMDefaultHeaderInterface() {
    return mMDefaultHeaderInterface;
  }

  @Nullable
  public ShowSingle getNActivity() {
    return mNActivity;
  }

  @Nullable
  public AdapterListingArticlesInterface getNInterface() {
    return mNInterface;
  }

  @Nullable
  public ShowSingleViewModel getNViewModel() {
    return mNViewModel;
  }

  /**
   * Setters are abstract so the subclass can record which variable changed and schedule a rebind
   * where needed.
   */
  public abstract void setLifecycle(@Nullable Lifecycle lifecycle);

  public abstract void setMDefaultHeaderInterface(@Nullable DefaultHeaderInterface mDefaultHeaderInterface);

  public abstract void setNActivity(@Nullable ShowSingle nActivity);

  public abstract void setNInterface(@Nullable AdapterListingArticlesInterface nInterface);

  public abstract void setNViewModel(@Nullable ShowSingleViewModel nViewModel);
}
