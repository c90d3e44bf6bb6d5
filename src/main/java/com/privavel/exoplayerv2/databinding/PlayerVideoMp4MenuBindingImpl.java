/*
 * Holds the views of a player menu layout that takes no bound values. The root ConstraintLayout
 * becomes mShowMenu, and thirteen more views, among them TextViews, ImageViews, a MediaRouteButton
 * and a DefaultTimeBar, are found by id and handed to the parent. With no variables,
 * executeBindings only clears the dirty bits so that hasPendingBindings turns false.
 */
package com.privavel.exoplayerv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privavel.exoplayerv2.R;

public class PlayerVideoMp4MenuBindingImpl extends PlayerVideoMp4MenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is given its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.nTopBar, 1);
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.mSubtitleMiddle, 3);
        sViewsWithIds.put(R.id.mAudioMiddle, 4);
        sViewsWithIds.put(R.id.mShowProgressMenu, 5);
        sViewsWithIds.put(R.id.mControls, 6);
        sViewsWithIds.put(R.id.nPlay, 7);
        sViewsWithIds.put(R.id.nPause, 8);
        sViewsWithIds.put(R.id.nMediaRoute, 9);
        sViewsWithIds.put(R.id.nReload, 10);
        sViewsWithIds.put(R.id.exo_position, 11);
        sViewsWithIds.put(R.id.exo_duration, 12);
        sViewsWithIds.put(R.id.exo_progress, 13);
    }

    public PlayerVideoMp4MenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the thirteen ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PlayerVideoMp4MenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, slot 12
        // comes before slot 11. Two views of the same type swapped here would still cast without
        // error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.media3.ui.DefaultTimeBar) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Of the mapped views, only the root's tag is cleared here; the rest were taken by id.
        this.mShowMenu.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules one pass, which finds nothing to bind and just clears the
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
