/*
 * Holds fourteen view references from the MP4 menu layout and the static factories that produce
 * them. The views include duration and position TextViews, a media3 DefaultTimeBar, play, pause
 * and reload ImageViews, a MediaRouteButton, and several ConstraintLayout and LinearLayout
 * containers. There are no bindable variables and no setters, so this class only gives typed
 * access to the views. inflate creates the tree from R.layout.player_video_mp4_menu, and bind
 * wraps a tree already inflated from it.
 */
package com.privavel.exoplayerv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privavel.exoplayerv2.R;

public abstract class PlayerVideoMp4MenuBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView exoDuration;
    @NonNull
    public final android.widget.TextView exoPosition;
    /**
     * exoProgress is typed as media3's DefaultTimeBar rather than a generic view, so callers get
     * its time bar methods without casting.
     */
    @NonNull
    public final androidx.media3.ui.DefaultTimeBar exoProgress;
    @NonNull
    public final android.widget.LinearLayout mAudioMiddle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mControls;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mShowMenu;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mShowProgressMenu;
    @NonNull
    public final android.widget.LinearLayout mSubtitleMiddle;
    @NonNull
    public final android.widget.TextView mTitle;
    /**
     * nMediaRoute is androidx mediarouter's MediaRouteButton.
     */
    @NonNull
    public final androidx.mediarouter.app.MediaRouteButton nMediaRoute;
    @NonNull
    public final android.widget.ImageView nPause;
    @NonNull
    public final android.widget.ImageView nPlay;
    @NonNull
    public final android.widget.ImageView nReload;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nTopBar;
    /**
     * The parameters are positional, so a subclass must pass the fourteen views in exactly this
     * order; swapping two of the same type would compile but store the wrong views.
     */
    protected PlayerVideoMp4MenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView exoDuration
        , android.widget.TextView exoPosition
        , androidx.media3.ui.DefaultTimeBar exoProgress
        , android.widget.LinearLayout mAudioMiddle
        , androidx.constraintlayout.widget.ConstraintLayout mControls
        , androidx.constraintlayout.widget.ConstraintLayout mShowMenu
        , androidx.constraintlayout.widget.ConstraintLayout mShowProgressMenu
        , android.widget.LinearLayout mSubtitleMiddle
        , android.widget.TextView mTitle
        , androidx.mediarouter.app.MediaRouteButton nMediaRoute
        , android.widget.ImageView nPause
        , android.widget.ImageView nPlay
        , android.widget.ImageView nReload
        , androidx.constraintlayout.widget.ConstraintLayout nTopBar
        ) {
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
        this.nMediaRoute = nMediaRoute;
        this.nPause = nPause;
        this.nPlay = nPlay;
        this.nReload = nReload;
        this.nTopBar = nTopBar;
    }
    @NonNull
    public static PlayerVideoMp4MenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the menu is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayerVideoMp4MenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PlayerVideoMp4MenuBinding>inflateInternal(inflater, R.layout.player_video_mp4_menu, root, attachToRoot, component);
    }
    @NonNull
    public static PlayerVideoMp4MenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayerVideoMp4MenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The menu is inflated with no parent and not attached.
        return androidx.databinding.ViewDataBinding.<PlayerVideoMp4MenuBinding>inflateInternal(inflater, R.layout.player_video_mp4_menu, null, false, component);
    }
    @NonNull
    public static PlayerVideoMp4MenuBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayerVideoMp4MenuBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is bound using the menu layout id, and the result is cast to this class.
        return (PlayerVideoMp4MenuBinding)bind(component, view, R.layout.player_video_mp4_menu);
    }
}
