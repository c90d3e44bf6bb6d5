/*
 * Declares the binding for the activity_live layout: the player view, bottom navigation, scroll
 * and EPG containers, two ad row bindings and the header binding, all set once by the constructor.
 * Five bindable variables (the activity, a picture-in-picture flag, a Lifecycle, the live view
 * model and the header callback) are stored in protected fields through abstract setters that a
 * subclass supplies. The static inflate and bind methods create or attach a binding for this one
 * layout.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privavel.exoplayerv2.customView.CustomPlayerView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.live.LiveActivity;
import ro.privavel.digi24.ui.live.LiveViewModel;
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvMain;

  /**
   * mAd1 and mAd2 are two separate bindings of the same ad row layout.
   */
  @NonNull
  public final RowEpgliveAdBinding mAd1;

  @NonNull
  public final RowEpgliveAdBinding mAd2;

  @NonNull
  public final ConstraintLayout mContainer;

  @NonNull
  public final CustomPlayerView mContainerVideo;

  @NonNull
  public final LinearLayout mEPG;

  @NonNull
  public final ScrollView mScroll;

  /**
   * The header is an included layout, so it is exposed as its own binding rather than a view.
   */
  @NonNull
  public final IncludeDefaultHeaderBinding topBar;

  @Bindable
  protected LiveActivity mActivity;

  /**
   * Boxed Boolean, so the flag can be null until it is set, as well as true or false.
   */
  @Bindable
  protected Boolean mIsPip;

  /**
   * Held as a bindable variable, separate from any lifecycle owner the base binding is given.
   */
  @Bindable
  protected Lifecycle mLifecycle;

  @Bindable
  protected LiveViewModel mLiveViewModel;

  @Bindable
  protected DefaultHeaderInterface mMDefaultHeaderInterface;

  /**
   * The views and include bindings are passed in already found, so this class does no lookup of
   * its own.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnvMain, RowEpgliveAdBinding mAd1, RowEpgliveAdBinding mAd2,
      ConstraintLayout mContainer, CustomPlayerView mContainerVideo, LinearLayout mEPG,
      ScrollView mScroll, IncludeDefaultHeaderBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvMain = bnvMain;
    this.mAd1 = mAd1;
    this.mAd2 = mAd2;
    this.mContainer = mContainer;
    this.mContainerVideo = mContainerVideo;
    this.mEPG = mEPG;
    this.mScroll = mScroll;
    this.topBar = topBar;
  }

  public abstract void setActivity(@Nullable LiveActivity activity);

  @Nullable
  public LiveActivity getActivity() {
    return mActivity;
  }

  public abstract void setIsPip(@Nullable Boolean isPip);

  @Nullable
  public Boolean getIsPip() {
    return mIsPip;
  }

  public abstract void setLifecycle(@Nullable Lifecycle lifecycle);

  @Nullable
  public Lifecycle getLifecycle() {
    return mLifecycle;
  }

  public abstract void setLiveViewModel(@Nullable LiveViewModel liveViewModel);

  @Nullable
  public LiveViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  public abstract void setMDefaultHeaderInterface(@Nullable DefaultHeaderInterface mDefaultHeaderInterface);

  @Nullable
  public DefaultHeaderInterface getMDefaultHeaderInterface() {
    return mMDefaultHeaderInterface;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_live; with attachToRoot false, root only supplies layout parameters and
    // the caller attaches the view.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_live, or the cast to this binding will not hold.
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
