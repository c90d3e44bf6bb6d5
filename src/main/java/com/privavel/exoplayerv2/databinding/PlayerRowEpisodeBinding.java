/*
 * Holds the two views of the episode row (poster and title) and its two bindable variables, plus
 * the static ways to get an instance. inflate builds a new view tree from
 * R.layout.player_row_episode, and bind wraps a view tree that was already inflated from that
 * layout. The setters are abstract, so storing a value and scheduling a rebind is left to the
 * subclass; the getters only return the stored field. Overloads that take no component fall back
 * to DataBindingUtil.getDefaultComponent().
 */
package com.privavel.exoplayerv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.privavel.exoplayerv2.R;
import com.privavel.exoplayerv2.customView.CustomPlayerView;
import com.privavel.exoplayerv2.engine.model.PlayerEpisode;

public abstract class PlayerRowEpisodeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView nPoster;
    @NonNull
    public final android.widget.TextView nTitle;
    @Bindable
    protected CustomPlayerView mView;
    @Bindable
    protected PlayerEpisode mData;
    /**
     * The subclass passes the views in this order, already cast; _localFieldCount goes to the base
     * class unchanged.
     */
    protected PlayerRowEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView nPoster
        , android.widget.TextView nTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nPoster = nPoster;
        this.nTitle = nTitle;
    }
    public abstract void setView(@Nullable CustomPlayerView View);
    @Nullable
    public CustomPlayerView getView() {
        return mView;
    }
    public abstract void setData(@Nullable PlayerEpisode Data);
    @Nullable
    public PlayerEpisode getData() {
        return mData;
    }
    @NonNull
    public static PlayerRowEpisodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayerRowEpisodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PlayerRowEpisodeBinding>inflateInternal(inflater, R.layout.player_row_episode, root, attachToRoot, component);
    }
    @NonNull
    public static PlayerRowEpisodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayerRowEpisodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // This inflates with a null parent and attachToRoot false, so the returned root is not
        // added to any parent.
        return androidx.databinding.ViewDataBinding.<PlayerRowEpisodeBinding>inflateInternal(inflater, R.layout.player_row_episode, null, false, component);
    }
    @NonNull
    public static PlayerRowEpisodeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayerRowEpisodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is bound against the episode layout id, and the result is cast to this class.
        return (PlayerRowEpisodeBinding)bind(component, view, R.layout.player_row_episode);
    }
}
