/*
 * Typed view holder for the radio player layout. It exposes the background design container, a
 * SimpleDraweeView icon, the error and message texts, the ad container, the progress bar and the
 * PlayerView. Two bindable slots hold the PlayerInput being played and the CustomPlayerView.
 * Instances come from the inflate or bind factories keyed on R.layout.player_radio. Callers then
 * feed data through the abstract setters that a concrete subclass implements, and read it back
 * through the getters.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privavel.exoplayerv2.R;
import com.privavel.exoplayerv2.customView.CustomPlayerView;
import com.privavel.exoplayerv2.engine.model.PlayerInput;

public abstract class PlayerRadioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mBgDesign;

  @NonNull
  public final TextView mErrorCode;

  @NonNull
  public final TextView mErrorRetry;

  /**
   * Fresco's drawee view, so it takes an image URI to load rather than a bitmap.
   */
  @NonNull
  public final SimpleDraweeView mIcon;

  @NonNull
  public final TextView mMessageOutput;

  @NonNull
  public final FrameLayout mPlayerAdUiContainer;

  @NonNull
  public final ProgressBar mPlayerProgress;

  @NonNull
  public final PlayerView mPlayerView;

  /**
   * Read by getMData unchanged, and it stays null until the subclass setter or another assignment
   * stores a value.
   */
  @Bindable
  protected PlayerInput mMData;

  @Bindable
  protected CustomPlayerView mMView;

  /**
   * Takes the views in a fixed order, from mBgDesign first to mPlayerView last. The three
   * TextViews arrive next to one another, so swapping them would compile and silently misassign
   * error code, retry and message.
   */
  protected PlayerRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mBgDesign, TextView mErrorCode, TextView mErrorRetry,
      SimpleDraweeView mIcon, TextView mMessageOutput, FrameLayout mPlayerAdUiContainer,
      ProgressBar mPlayerProgress, PlayerView mPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBgDesign = mBgDesign;
    this.mErrorCode = mErrorCode;
    this.mErrorRetry = mErrorRetry;
    this.mIcon = mIcon;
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
  public static PlayerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form using DataBindingUtil's default component at call
    // time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves root as a source of layout parameters only, and the caller adds
    // the view.
    return ViewDataBinding.<PlayerRadioBinding>inflateInternal(inflater, R.layout.player_radio, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root view is created with no parent layout
    // parameters.
    return ViewDataBinding.<PlayerRadioBinding>inflateInternal(inflater, R.layout.player_radio, null, false, component);
  }

  @NonNull
  public static PlayerRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of a player_radio layout, because the cast depends on bind resolving that
    // layout id.
    return (PlayerRadioBinding)bind(component, view, R.layout.player_radio);
  }
}
