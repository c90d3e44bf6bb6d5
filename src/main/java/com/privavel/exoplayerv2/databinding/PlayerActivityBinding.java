/*
 * Declares the typed binding for the player_activity layout: seven final view fields captured once
 * in the constructor, plus two bindable variables, a PlayerInput and a CustomPlayerView, whose
 * setters a concrete subclass provides. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.player_activity, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.privavel.exoplayerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.privavel.exoplayerv2.R;
import com.privavel.exoplayerv2.customView.CustomPlayerView;
import com.privavel.exoplayerv2.engine.model.PlayerInput;

public abstract class PlayerActivityBinding extends ViewDataBinding {
    public final ConstraintLayout mContainer;
    public final TextView mErrorCode;
    public final TextView mErrorRetry;
    @Bindable
    protected PlayerInput mMData;
    @Bindable
    protected CustomPlayerView mMView;
    public final TextView mMessageOutput;
    public final FrameLayout mPlayerAdUiContainer;
    public final ProgressBar mPlayerProgress;
    public final PlayerView mPlayerView;

    /**
     * Abstract, so how a new PlayerInput is stored and rebound is left to the concrete binding.
     */
    public abstract void setMData(PlayerInput playerInput);

    public abstract void setMView(CustomPlayerView customPlayerView);

    /**
     * Receives views already located in the inflated layout; the fields are final, so these
     * references never change after construction.
     */
    protected PlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mContainer, TextView mErrorCode, TextView mErrorRetry, TextView mMessageOutput, FrameLayout mPlayerAdUiContainer, ProgressBar mPlayerProgress, PlayerView mPlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = mContainer;
        this.mErrorCode = mErrorCode;
        this.mErrorRetry = mErrorRetry;
        this.mMessageOutput = mMessageOutput;
        this.mPlayerAdUiContainer = mPlayerAdUiContainer;
        this.mPlayerProgress = mPlayerProgress;
        this.mPlayerView = mPlayerView;
    }

    public PlayerInput getMData() {
        return this.mMData;
    }

    public CustomPlayerView getMView() {
        return this.mMView;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
     * inflated view.
     */
    public static PlayerActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PlayerActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.player_activity, root, attachToRoot, component);
    }

    public static PlayerActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerActivityBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (PlayerActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.player_activity, null, false, component);
    }

    public static PlayerActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerActivityBinding bind(View view, Object component) {
        // Binds a view already inflated from player_activity; the cast assumes the binding made
        // for that layout is a PlayerActivityBinding.
        return (PlayerActivityBinding) bind(component, view, R.layout.player_activity);
    }
}
