/*
 * Concrete binding for player_main_menu_bottom2 that finds each view once and keeps track of
 * whether a rebind is pending. A static table maps 34 view ids to slots 1 to 34 of the array that
 * mapBindings fills, with the root in slot 0; the private constructor casts each slot to its type,
 * hands the views to the superclass, tags the root and calls invalidateAll. The pending state
 * lives in mDirtyFlags, guarded by this object's lock: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. No view values are written, since the class holds no
 * variables and no observed fields.
 */
package com.privavel.exoplayerv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privavel.exoplayerv2.R;

public class PlayerMainMenuBottom2BindingImpl extends PlayerMainMenuBottom2Binding {

    /**
     * Null, so mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.exo_position maps to 17 and the constructor passes bindings[17] as the
        // exoPosition argument; changing a number here means changing the matching index there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nTopBar, 1);
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.mSubtitleMiddle, 3);
        sViewsWithIds.put(R.id.mAudioMiddle, 4);
        sViewsWithIds.put(R.id.mVideoMiddle, 5);
        sViewsWithIds.put(R.id.mSeasonsEpisodesContainer, 6);
        sViewsWithIds.put(R.id.mSeasonList, 7);
        sViewsWithIds.put(R.id.mEpisodeList, 8);
        sViewsWithIds.put(R.id.mRations, 9);
        sViewsWithIds.put(R.id.mRatioFit, 10);
        sViewsWithIds.put(R.id.nRation43Image, 11);
        sViewsWithIds.put(R.id.nRation43Text, 12);
        sViewsWithIds.put(R.id.mRatioFill, 13);
        sViewsWithIds.put(R.id.nRationFsImage, 14);
        sViewsWithIds.put(R.id.nRationFsText, 15);
        sViewsWithIds.put(R.id.mShowProgressMenu, 16);
        sViewsWithIds.put(R.id.exo_position, 17);
        sViewsWithIds.put(R.id.exo_duration, 18);
        sViewsWithIds.put(R.id.exo_progress, 19);
        sViewsWithIds.put(R.id.nChannels, 20);
        sViewsWithIds.put(R.id.mControls, 21);
        sViewsWithIds.put(R.id.nPip, 22);
        sViewsWithIds.put(R.id.nFullScreen, 23);
        sViewsWithIds.put(R.id.nRatio, 24);
        sViewsWithIds.put(R.id.nEpisodes, 25);
        sViewsWithIds.put(R.id.nSubtitle, 26);
        sViewsWithIds.put(R.id.nAudio, 27);
        sViewsWithIds.put(R.id.nVideo, 28);
        sViewsWithIds.put(R.id.exo_rew, 29);
        sViewsWithIds.put(R.id.nPlay, 30);
        sViewsWithIds.put(R.id.nPause, 31);
        sViewsWithIds.put(R.id.exo_ffwd, 32);
        sViewsWithIds.put(R.id.nMediaRoute, 33);
        sViewsWithIds.put(R.id.nReload, 34);
    }

    public PlayerMainMenuBottom2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 35 covers root slot 0 plus the 34 id slots, so the highest index, 34 for
        // nReload, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private PlayerMainMenuBottom2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: exoDuration is slot 18,
        // exoFfwd slot 32 and mShowMenu slot 0, the root. Local field count 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (androidx.media3.ui.DefaultTimeBar) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[28]
            );
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root view so DataBindingUtil can find it from that view.
        this.mShowMenu.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the initial all-ones mDirtyFlags with
        // 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write in step with hasPendingBindings and executeBindings, which
        // read and clear the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll ran and executeBindings has not cleared it
            // yet; after executeBindings this returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Whatever the id, the value is ignored and true is returned; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending state; this class computes no values to push into its views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
