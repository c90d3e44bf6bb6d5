/*
 * Declares the binding for player_main_menu_bottom. It has no public view fields and instead
 * carries two bindable values, a PlayerInput and a CustomPlayerView. Subclasses implement both
 * setters, while the getters here return whatever was last stored in the protected fields. The
 * static inflate and bind overloads build an instance from R.layout.player_main_menu_bottom, with
 * DataBindingUtil supplying the default component when none is given.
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

import com.privavel.exoplayerv2.R;
import com.privavel.exoplayerv2.customView.CustomPlayerView;
import com.privavel.exoplayerv2.engine.model.PlayerInput;

public abstract class PlayerMainMenuBottomBinding extends ViewDataBinding {
  /**
   * Null until a setter runs, so getMData and getMView return null on a fresh binding.
   */
  @Bindable
  protected PlayerInput mMData;

  @Bindable
  protected CustomPlayerView mMView;

  protected PlayerMainMenuBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in PlayerMainMenuBottomBindingImpl, where it only assigns mMData.
   */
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

  /**
   * Attaches to root only when attachToRoot is true; root still provides the LayoutParams for the
   * inflated root.
   */
  @NonNull
  public static PlayerMainMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerMainMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerMainMenuBottomBinding>inflateInternal(inflater, R.layout.player_main_menu_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerMainMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerMainMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must add getRoot() to a container.
    return ViewDataBinding.<PlayerMainMenuBottomBinding>inflateInternal(inflater, R.layout.player_main_menu_bottom, null, false, component);
  }

  public static PlayerMainMenuBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerMainMenuBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a player_main_menu_bottom hierarchy, because the lookup
    // is keyed by that layout id.
    return (PlayerMainMenuBottomBinding)bind(component, view, R.layout.player_main_menu_bottom);
  }
}
