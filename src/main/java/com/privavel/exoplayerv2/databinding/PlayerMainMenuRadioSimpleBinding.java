/*
 * Declares the binding for player_main_menu_radio_simple, with the same four view fields and
 * constructor shape as PlayerMainMenuRadioBinding. Each inflate and bind overload targets
 * R.layout.player_main_menu_radio_simple instead. The two classes share no supertype beyond
 * ViewDataBinding, so code typed against one does not accept the other.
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

public abstract class PlayerMainMenuRadioSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mControls;

  /**
   * Receives the layout's top-level container when the subclass passes slot 0 of its mapped views,
   * as PlayerMainMenuRadioBindingImpl does for the radio layout.
   */
  @NonNull
  public final ConstraintLayout mShowMenu;

  @NonNull
  public final ImageView nPause;

  @NonNull
  public final ImageView nPlay;

  /**
   * Stores the views in the order given; because nPause and nPlay are both ImageView, a swapped
   * argument compiles and silently wires the wrong button.
   */
  protected PlayerMainMenuRadioSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mControls, ConstraintLayout mShowMenu,
      ImageView nPause, ImageView nPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mControls = mControls;
    this.mShowMenu = mShowMenu;
    this.nPause = nPause;
    this.nPlay = nPlay;
  }

  /**
   * Uses the default component; with attachToRoot true the hierarchy is also added to root, which
   * supplies LayoutParams in either case.
   */
  @NonNull
  public static PlayerMainMenuRadioSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerMainMenuRadioSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil with the given component and casts the binding to this
    // type.
    return ViewDataBinding.<PlayerMainMenuRadioSimpleBinding>inflateInternal(inflater, R.layout.player_main_menu_radio_simple, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerMainMenuRadioSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: null root and false attach, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerMainMenuRadioSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerMainMenuRadioSimpleBinding>inflateInternal(inflater, R.layout.player_main_menu_radio_simple, null, false, component);
  }

  /**
   * For a view already inflated from player_main_menu_radio_simple; it must be that layout's root.
   */
  public static PlayerMainMenuRadioSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerMainMenuRadioSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this class.
    return (PlayerMainMenuRadioSimpleBinding)bind(component, view, R.layout.player_main_menu_radio_simple);
  }
}
