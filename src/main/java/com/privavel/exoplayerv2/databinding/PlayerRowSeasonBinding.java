/*
 * Holds the title view of the season row and its two bindable variables, plus the static
 * factories. inflate creates the view tree from R.layout.player_row_season, and bind attaches to a
 * view tree already inflated from it. The setters are abstract, so the subclass decides how
 * storing a value triggers a rebind; the getters only return the field. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.privavel.exoplayerv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.privavel.exoplayerv2.R;
import com.privavel.exoplayerv2.customView.CustomPlayerView;
import com.privavel.exoplayerv2.engine.model.PlayerSeason;

public abstract class PlayerRowSeasonBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView nTitle;
    @Bindable
    protected CustomPlayerView mView;
    @Bindable
    protected PlayerSeason mData;
    /**
     * The only view argument is the title, passed in already cast by the subclass.
     */
    protected PlayerRowSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nTitle = nTitle;
    }
    public abstract void setView(@Nullable CustomPlayerView View);
    @Nullable
    public CustomPlayerView getView() {
        return mView;
    }
    public abstract void setData(@Nullable PlayerSeason Data);
    @Nullable
    public PlayerSeason getData() {
        return mData;
    }
    @NonNull
    public static PlayerRowSeasonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot chooses whether the inflated layout joins root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayerRowSeasonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PlayerRowSeasonBinding>inflateInternal(inflater, R.layout.player_row_season, root, attachToRoot, component);
    }
    @NonNull
    public static PlayerRowSeasonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayerRowSeasonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view has no parent.
        return androidx.databinding.ViewDataBinding.<PlayerRowSeasonBinding>inflateInternal(inflater, R.layout.player_row_season, null, false, component);
    }
    @NonNull
    public static PlayerRowSeasonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayerRowSeasonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is bound using the season layout id, and the result is cast to this class.
        return (PlayerRowSeasonBinding)bind(component, view, R.layout.player_row_season);
    }
}
