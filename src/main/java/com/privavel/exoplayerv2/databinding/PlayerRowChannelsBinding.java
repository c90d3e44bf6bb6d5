/*
 * View holder for one channel row, exposing a single SimpleDraweeView poster. Two bindable slots
 * hold the row's PlayerChannel and the CustomPlayerView it belongs to. Unlike the player bindings,
 * the accessors are named setData, getData, setView and getView. A row comes from the inflate or
 * bind factories keyed on R.layout.player_row_channels, and the subclass then receives the channel
 * and the view through the abstract setters.
 */
package com.privavel.exoplayerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privavel.exoplayerv2.R;
import com.privavel.exoplayerv2.customView.CustomPlayerView;
import com.privavel.exoplayerv2.engine.model.PlayerChannel;

public abstract class PlayerRowChannelsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView nPoster;

  /**
   * getData returns this field directly, so it reads null until a channel has been stored.
   */
  @Bindable
  protected PlayerChannel mData;

  @Bindable
  protected CustomPlayerView mView;

  /**
   * The poster is the only view with an id kept for this row, so it is the single view argument.
   */
  protected PlayerRowChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView nPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nPoster = nPoster;
  }

  public abstract void setData(@Nullable PlayerChannel data);

  @Nullable
  public PlayerChannel getData() {
    return mData;
  }

  public abstract void setView(@Nullable CustomPlayerView view);

  @Nullable
  public CustomPlayerView getView() {
    return mView;
  }

  @NonNull
  public static PlayerRowChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerRowChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A recycled row would typically pass its parent with attachToRoot false, so the parent
    // supplies layout parameters only.
    return ViewDataBinding.<PlayerRowChannelsBinding>inflateInternal(inflater, R.layout.player_row_channels, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerRowChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerRowChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no parent layout parameters.
    return ViewDataBinding.<PlayerRowChannelsBinding>inflateInternal(inflater, R.layout.player_row_channels, null, false, component);
  }

  @NonNull
  public static PlayerRowChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerRowChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a player_row_channels layout for the cast to hold.
    return (PlayerRowChannelsBinding)bind(component, view, R.layout.player_row_channels);
  }
}
