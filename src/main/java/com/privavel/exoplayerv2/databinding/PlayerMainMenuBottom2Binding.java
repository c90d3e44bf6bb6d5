/*
 * Gives typed access to the views of the player_main_menu_bottom2 layout and offers static entry
 * points that inflate that layout or wrap a copy that is already inflated. Each inflate and bind
 * overload ends in a ViewDataBinding helper keyed by R.layout.player_main_menu_bottom2, and the
 * result is cast to this type. PlayerMainMenuBottom2BindingImpl finds each view and passes it to
 * the protected constructor, which stores it in the matching public final field. The overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent().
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
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.privavel.exoplayerv2.R;

/**
 * Abstract, so instances come only through a subclass that maps the views; callers only read the
 * public fields, which are final and set once in the constructor, so one binding always refers to
 * the views of one inflated hierarchy.
 */
public abstract class PlayerMainMenuBottom2Binding extends ViewDataBinding {
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final TextView exoPosition;

  /**
   * Held as the concrete media3 DefaultTimeBar type rather than as a plain View, so callers can
   * use its API without a cast.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final LinearLayout mAudioMiddle;

  @NonNull
  public final ConstraintLayout mControls;

  @NonNull
  public final RecyclerView mEpisodeList;

  @NonNull
  public final ConstraintLayout mRatioFill;

  @NonNull
  public final ConstraintLayout mRatioFit;

  @NonNull
  public final LinearLayout mRations;

  @NonNull
  public final RecyclerView mSeasonList;

  @NonNull
  public final LinearLayout mSeasonsEpisodesContainer;

  /**
   * PlayerMainMenuBottom2BindingImpl passes slot 0 of its mapped array here, the slot mapBindings
   * fills with the root view, so this is the layout's top-level container.
   */
  @NonNull
  public final ConstraintLayout mShowMenu;

  @NonNull
  public final ConstraintLayout mShowProgressMenu;

  @NonNull
  public final LinearLayout mSubtitleMiddle;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final LinearLayout mVideoMiddle;

  @NonNull
  public final ImageView nAudio;

  @NonNull
  public final RecyclerView nChannels;

  @NonNull
  public final ImageView nEpisodes;

  @NonNull
  public final ImageView nFullScreen;

  /**
   * Typed as the androidx MediaRouteButton so its route-selection API is reachable directly from
   * the binding.
   */
  @NonNull
  public final MediaRouteButton nMediaRoute;

  @NonNull
  public final ImageView nPause;

  @NonNull
  public final ImageView nPip;

  @NonNull
  public final ImageView nPlay;

  @NonNull
  public final ImageView nRatio;

  @NonNull
  public final ImageView nRation43Image;

  @NonNull
  public final TextView nRation43Text;

  @NonNull
  public final ImageView nRationFsImage;

  @NonNull
  public final TextView nRationFsText;

  @NonNull
  public final ImageView nReload;

  @NonNull
  public final ImageView nSubtitle;

  @NonNull
  public final ConstraintLayout nTopBar;

  @NonNull
  public final ImageView nVideo;

  /**
   * Only stores the views. _localFieldCount tells ViewDataBinding how many observable fields to
   * track, and the subclass passes 0. Arguments come in field order, so adding a view means adding
   * a parameter here and an argument at the same position in PlayerMainMenuBottom2BindingImpl;
   * otherwise that subclass's casts hand the wrong view to a field.
   */
  protected PlayerMainMenuBottom2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exoDuration, ImageView exoFfwd, TextView exoPosition, DefaultTimeBar exoProgress,
      ImageView exoRew, LinearLayout mAudioMiddle, ConstraintLayout mControls,
      RecyclerView mEpisodeList, ConstraintLayout mRatioFill, ConstraintLayout mRatioFit,
      LinearLayout mRations, RecyclerView mSeasonList, LinearLayout mSeasonsEpisodesContainer,
      ConstraintLayout mShowMenu, ConstraintLayout mShowProgressMenu,
      LinearLayout mSubtitleMiddle, TextView mTitle, LinearLayout mVideoMiddle, ImageView nAudio,
      RecyclerView nChannels, ImageView nEpisodes, ImageView nFullScreen,
      MediaRouteButton nMediaRoute, ImageView nPause, ImageView nPip, ImageView nPlay,
      ImageView nRatio, ImageView nRation43Image, TextView nRation43Text, ImageView nRationFsImage,
      TextView nRationFsText, ImageView nReload, ImageView nSubtitle, ConstraintLayout nTopBar,
      ImageView nVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.mAudioMiddle = mAudioMiddle;
    this.mControls = mControls;
    this.mEpisodeList = mEpisodeList;
    this.mRatioFill = mRatioFill;
    this.mRatioFit = mRatioFit;
    this.mRations = mRations;
    this.mSeasonList = mSeasonList;
    this.mSeasonsEpisodesContainer = mSeasonsEpisodesContainer;
    this.mShowMenu = mShowMenu;
    this.mShowProgressMenu = mShowProgressMenu;
    this.mSubtitleMiddle = mSubtitleMiddle;
    this.mTitle = mTitle;
    this.mVideoMiddle = mVideoMiddle;
    this.nAudio = nAudio;
    this.nChannels = nChannels;
    this.nEpisodes = nEpisodes;
    this.nFullScreen = nFullScreen;
    this.nMediaRoute = nMediaRoute;
    this.nPause = nPause;
    this.nPip = nPip;
    this.nPlay = nPlay;
    this.nRatio = nRatio;
    this.nRation43Image = nRation43Image;
    this.nRation43Text = nRation43Text;
    this.nRationFsImage = nRationFsImage;
    this.nRationFsText = nRationFsText;
    this.nReload = nReload;
    this.nSubtitle = nSubtitle;
    this.nTopBar = nTopBar;
    this.nVideo = nVideo;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated hierarchy is also added to
   * root, and in both cases root supplies the LayoutParams; getRoot() on the result is the
   * inflated layout root, not root.
   */
  @NonNull
  public static PlayerMainMenuBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerMainMenuBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here or in the parentless variant below; inflateInternal
    // inflates through DataBindingUtil using the given component.
    return ViewDataBinding.<PlayerMainMenuBottom2Binding>inflateInternal(inflater, R.layout.player_main_menu_bottom2, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerMainMenuBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: it passes a null parent and attachToRoot false, so no parent
    // LayoutParams are applied and the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerMainMenuBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerMainMenuBottom2Binding>inflateInternal(inflater, R.layout.player_main_menu_bottom2, null, false, component);
  }

  /**
   * For a hierarchy already inflated from player_main_menu_bottom2; view must be that layout's
   * root, because the lookup is keyed by this layout id.
   */
  public static PlayerMainMenuBottom2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerMainMenuBottom2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind hands the component, view and layout id to DataBindingUtil, and the
    // result is cast to this class.
    return (PlayerMainMenuBottom2Binding)bind(component, view, R.layout.player_main_menu_bottom2);
  }
}
