/*
 * Declares the typed binding for the player_include_track layout, a row that shows one track's
 * label. It holds the label TextView and two bindable variables: the TracksData being shown and
 * the PlayerInterface to notify when the row is clicked. Setters are abstract; the static inflate
 * and bind factories resolve R.layout.player_include_track and cast the result.
 */
package com.privavel.exoplayerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privavel.exoplayerv2.R;
import com.privavel.exoplayerv2.engine.model.TracksData;
import com.privavel.exoplayerv2.engine.player.interf.PlayerInterface;

public abstract class PlayerIncludeTrackBinding extends ViewDataBinding {
    public final TextView mLabel;
    /**
     * Supplies the label text; PlayerIncludeTrackBindingImpl also reads its type, id and group
     * when the row is clicked.
     */
    @Bindable
    protected TracksData mMData;
    /**
     * Receiver of onChangeTrack on click; it is read only when the click arrives, not when it is
     * set.
     */
    @Bindable
    protected PlayerInterface mMInterface;

    public abstract void setMData(TracksData tracksData);

    public abstract void setMInterface(PlayerInterface playerInterface);

    /**
     * The label view is the only view field, so every other view in the layout stays reachable
     * only through getRoot().
     */
    protected PlayerIncludeTrackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLabel = mLabel;
    }

    public TracksData getMData() {
        return this.mMData;
    }

    public PlayerInterface getMInterface() {
        return this.mMInterface;
    }

    public static PlayerIncludeTrackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerIncludeTrackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PlayerIncludeTrackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.player_include_track, root, attachToRoot, component);
    }

    public static PlayerIncludeTrackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerIncludeTrackBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching; the caller must place getRoot() in the
        // hierarchy.
        return (PlayerIncludeTrackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.player_include_track, null, false, component);
    }

    public static PlayerIncludeTrackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerIncludeTrackBinding bind(View view, Object component) {
        // The cast assumes the binding created for player_include_track is a
        // PlayerIncludeTrackBinding.
        return (PlayerIncludeTrackBinding) bind(component, view, R.layout.player_include_track);
    }
}
