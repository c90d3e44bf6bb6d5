/*
 * Holds the six views of the MP4 player layout and its two bindable variables, mMView and mMData,
 * plus the static factories. The views are three TextViews, an ad UI FrameLayout, a ProgressBar
 * and a media3 PlayerView. inflate builds from R.layout.player_vh_mp4, and bind wraps a view tree
 * already inflated from it. The setters have no body here, so storing a value and requesting a
 * rebind is up to a subclass; the getters return the fields directly.
 */
package com.privavel.exoplayerv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.privavel.exoplayerv2.R;
import com.privavel.exoplayerv2.customView.CustomPlayerView;
import com.privavel.exoplayerv2.engine.model.PlayerInput;

public abstract class PlayerVhMp4Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView mErrorCode;
    @NonNull
    public final android.widget.TextView mErrorRetry;
    @NonNull
    public final android.widget.TextView mMessageOutput;
    @NonNull
    public final android.widget.FrameLayout mPlayerAdUiContainer;
    @NonNull
    public final android.widget.ProgressBar mPlayerProgress;
    /**
     * This is the media3 PlayerView from the same layout, held like the other views as a final
     * reference.
     */
    @NonNull
    public final androidx.media3.ui.PlayerView mPlayerView;
    /**
     * The variables are named mMView and mMData, so their accessors are getMView/setMView and
     * getMData/setMData rather than getView and getData.
     */
    @Bindable
    protected CustomPlayerView mMView;
    @Bindable
    protected PlayerInput mMData;
    /**
     * A subclass must pass the six views in this order, already cast; _localFieldCount goes to the
     * base class as it is.
     */
    protected PlayerVhMp4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mErrorCode
        , android.widget.TextView mErrorRetry
        , android.widget.TextView mMessageOutput
        , android.widget.FrameLayout mPlayerAdUiContainer
        , android.widget.ProgressBar mPlayerProgress
        , androidx.media3.ui.PlayerView mPlayerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mErrorCode = mErrorCode;
        this.mErrorRetry = mErrorRetry;
        this.mMessageOutput = mMessageOutput;
        this.mPlayerAdUiContainer = mPlayerAdUiContainer;
        this.mPlayerProgress = mPlayerProgress;
        this.mPlayerView = mPlayerView;
    }
    public abstract void setMView(@Nullable CustomPlayerView MView);
    @Nullable
    public CustomPlayerView getMView() {
        return mMView;
    }
    public abstract void setMData(@Nullable PlayerInput MData);
    @Nullable
    public PlayerInput getMData() {
        return mMData;
    }
    @NonNull
    public static PlayerVhMp4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and root may be null; attachToRoot controls whether the
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayerVhMp4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PlayerVhMp4Binding>inflateInternal(inflater, R.layout.player_vh_mp4, root, attachToRoot, component);
    }
    @NonNull
    public static PlayerVhMp4Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayerVhMp4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the returned root stands alone.
        return androidx.databinding.ViewDataBinding.<PlayerVhMp4Binding>inflateInternal(inflater, R.layout.player_vh_mp4, null, false, component);
    }
    @NonNull
    public static PlayerVhMp4Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayerVhMp4Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is bound against the MP4 layout id, and the result is cast to this class.
        return (PlayerVhMp4Binding)bind(component, view, R.layout.player_vh_mp4);
    }
}
