/*
 * Typed view holder for the podcast player layout. Final fields expose the error texts, message
 * output, ad container, progress bar and PlayerView, and two bindable slots hold a PlayerInput and
 * a CustomPlayerView. Callers get an instance from the inflate or bind factories, which go through
 * ViewDataBinding with R.layout.player_podcast. They then pass data in through the abstract
 * setters that a concrete subclass implements.
 */
package com.privavel.exoplayerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.privavel.exoplayerv2.R;
import com.privavel.exoplayerv2.customView.CustomPlayerView;
import com.privavel.exoplayerv2.engine.model.PlayerInput;

public abstract class PlayerPodcastBinding extends ViewDataBinding {
  @NonNull
  public final TextView mErrorCode;

  @NonNull
  public final TextView mErrorRetry;

  @NonNull
  public final TextView mMessageOutput;

  @NonNull
  public final FrameLayout mPlayerAdUiContainer;

  @NonNull
  public final ProgressBar mPlayerProgress;

  @NonNull
  public final PlayerView mPlayerView;

  /**
   * Assignment is left to the subclass's setMData, and getMData returns the field as is, so it
   * reads null until something stores a value.
   */
  @Bindable
  protected PlayerInput mMData;

  @Bindable
  protected CustomPlayerView mMView;

  /**
   * Each view arrives already found and cast, in this parameter order. Two views of the same type,
   * such as the three TextViews, could be swapped without any type error, so the caller must keep
   * the order exact.
   */
  protected PlayerPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mErrorCode, TextView mErrorRetry, TextView mMessageOutput,
      FrameLayout mPlayerAdUiContainer, ProgressBar mPlayerProgress, PlayerView mPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mErrorCode = mErrorCode;
    this.mErrorRetry = mErrorRetry;
    this.mMessageOutput = mMessageOutput;
    this.mPlayerAdUiContainer = mPlayerAdUiContainer;
    this.mPlayerProgress = mPlayerProgress;
    this.mPlayerView = mPlayerView;
  }

  public abstract void setMData(@Nullable PlayerInput mData);

  @Nullable
  public PlayerInput getMData() {
    return mMData;
  }

  public abstract void setMView(@Nullable CustomPlayerView mView);

  @Nullable
  public CustomPlayerView getMView() {
    return mMView;
  }

  @NonNull
  public static PlayerPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever DataBindingUtil currently holds as its
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned binding's root view itself.
    return ViewDataBinding.<PlayerPodcastBinding>inflateInternal(inflater, R.layout.player_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters apply and the inflated view
    // is not attached anywhere.
    return ViewDataBinding.<PlayerPodcastBinding>inflateInternal(inflater, R.layout.player_podcast, null, false, component);
  }

  @NonNull
  public static PlayerPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated player_podcast layout, because the cast relies on
    // bind resolving that layout id.
    return (PlayerPodcastBinding)bind(component, view, R.layout.player_podcast);
  }
}
