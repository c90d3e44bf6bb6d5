/*
 * Concrete binding for the podcast menu layout. A static id-to-slot table lets mapBindings collect
 * the thirteen views into an array in one pass. The private constructor casts each slot and passes
 * it to PlayerPodcastMenuBinding in that class's parameter order. One dirty flag records a pending
 * rebind, set by invalidateAll and cleared by executeBindings, and both are done under the
 * instance lock.
 */
package com.privavel.exoplayerv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privavel.exoplayerv2.R;

public class PlayerPodcastMenuBindingImpl extends PlayerPodcastMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these ids take slots 1 to 12 and the array size is 13. Any new id
        // needs a new slot, a larger size and a matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nTopBar, 1);
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.mSubtitleMiddle, 3);
        sViewsWithIds.put(R.id.mAudioMiddle, 4);
        sViewsWithIds.put(R.id.mShowProgressMenu, 5);
        sViewsWithIds.put(R.id.mControls, 6);
        sViewsWithIds.put(R.id.nPlay, 7);
        sViewsWithIds.put(R.id.nPause, 8);
        sViewsWithIds.put(R.id.nReload, 9);
        sViewsWithIds.put(R.id.exo_position, 10);
        sViewsWithIds.put(R.id.exo_duration, 11);
        sViewsWithIds.put(R.id.exo_progress, 12);
    }

    public PlayerPodcastMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PlayerPodcastMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, exo_duration was given slot 11, so bindings[11] fills exoDuration. Slot 0,
        // the root, becomes mShowMenu as the sixth argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.media3.ui.DefaultTimeBar) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the layout tag on the root that mapBindings read. setRootTag then stores this
        // binding under its own tag key so the view can find the binding.
        this.mShowMenu.setTag(null);
        setRootTag(root);
        // The field initializer ran after super returned and set every bit. This call narrows the
        // flag to 1 and schedules the first rebind.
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
        // Ignores both arguments and reports true for any id, since there is no variable field to
        // assign.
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
            // Resets under the lock, so hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
