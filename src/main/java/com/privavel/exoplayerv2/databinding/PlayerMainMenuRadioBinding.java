/*
 * Declares the binding for player_main_menu_radio, which exposes four views: two ConstraintLayouts
 * and two ImageViews. PlayerMainMenuRadioBindingImpl finds these views and passes them to the
 * protected constructor. The static inflate and bind overloads choose
 * R.layout.player_main_menu_radio and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.privavel.exoplayerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privavel.exoplayerv2.R;

public abstract class PlayerMainMenuRadioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mControls;

  /**
   * PlayerMainMenuRadioBindingImpl fills this from slot 0, the root of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout mShowMenu;

  @NonNull
  public final ImageView nPause;

  @NonNull
  public final ImageView nPlay;

  /**
   * Parameter order is mControls, mShowMenu, nPause, nPlay, and a subclass must pass the views in
   * exactly that order because the two ImageViews share a type.
   */
  protected PlayerMainMenuRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mControls, ConstraintLayout mShowMenu, ImageView nPause, ImageView nPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mControls = mControls;
    this.mShowMenu = mShowMenu;
    this.nPause = nPause;
    this.nPlay = nPlay;
  }

  /**
   * Uses the default component; with attachToRoot true the new hierarchy is also added to root.
   */
  @NonNull
  public static PlayerMainMenuRadioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerMainMenuRadioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerMainMenuRadioBinding>inflateInternal(inflater, R.layout.player_main_menu_radio, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerMainMenuRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerMainMenuRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must place getRoot() in a container.
    return ViewDataBinding.<PlayerMainMenuRadioBinding>inflateInternal(inflater, R.layout.player_main_menu_radio, null, false, component);
  }

  public static PlayerMainMenuRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerMainMenuRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a player_main_menu_radio hierarchy, because the lookup
    // is keyed by that layout id.
    return (PlayerMainMenuRadioBinding)bind(component, view, R.layout.player_main_menu_radio);
  }
}
