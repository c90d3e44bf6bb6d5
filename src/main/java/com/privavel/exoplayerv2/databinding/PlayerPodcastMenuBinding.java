/*
 * Holds typed references to the views with ids in the podcast menu layout: top bar, title,
 * subtitle and audio sections, progress menu, play, pause and reload buttons, and the position,
 * duration and time-bar views. It has no bindable variables, so an instance only exposes views.
 * Instances come from the inflate or bind factories, which resolve R.layout.player_podcast_menu
 * through ViewDataBinding, and the subclass constructor passes in each view. Fields are final and
 * set once, so the same view objects are seen for the binding's whole life.
 */
package com.privavel.exoplayerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

import com.privavel.exoplayerv2.R;

public abstract class PlayerPodcastMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout mAudioMiddle;

  @NonNull
  public final ConstraintLayout mControls;

  @NonNull
  public final ConstraintLayout mShowMenu;

  @NonNull
  public final ConstraintLayout mShowProgressMenu;

  @NonNull
  public final LinearLayout mSubtitleMiddle;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ImageView nPause;

  @NonNull
  public final ImageView nPlay;

  @NonNull
  public final ImageView nReload;

  @NonNull
  public final ConstraintLayout nTopBar;

  /**
   * Stores the thirteen views in parameter order, from exoDuration first to nTopBar last. Four
   * ConstraintLayouts, three TextViews and three ImageViews share types, so a caller that mixed up
   * positions would compile yet point fields at the wrong views.
   */
  protected PlayerPodcastMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exoDuration, TextView exoPosition, DefaultTimeBar exoProgress,
      LinearLayout mAudioMiddle, ConstraintLayout mControls, ConstraintLayout mShowMenu,
      ConstraintLayout mShowProgressMenu, LinearLayout mSubtitleMiddle, TextView mTitle,
      ImageView nPause, ImageView nPlay, ImageView nReload, ConstraintLayout nTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.mAudioMiddle = mAudioMiddle;
    this.mControls = mControls;
    this.mShowMenu = mShowMenu;
    this.mShowProgressMenu = mShowProgressMenu;
    this.mSubtitleMiddle = mSubtitleMiddle;
    this.mTitle = mTitle;
    this.nPause = nPause;
    this.nPlay = nPlay;
    this.nReload = nReload;
    this.nTopBar = nTopBar;
  }

  @NonNull
  public static PlayerPodcastMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerPodcastMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the returned root view still
    // has to be added by the caller.
    return ViewDataBinding.<PlayerPodcastMenuBinding>inflateInternal(inflater, R.layout.player_podcast_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerPodcastMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerPodcastMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<PlayerPodcastMenuBinding>inflateInternal(inflater, R.layout.player_podcast_menu, null, false, component);
  }

  @NonNull
  public static PlayerPodcastMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerPodcastMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a player_podcast_menu layout, since the cast depends on bind
    // resolving that layout id.
    return (PlayerPodcastMenuBinding)bind(component, view, R.layout.player_podcast_menu);
  }
}
