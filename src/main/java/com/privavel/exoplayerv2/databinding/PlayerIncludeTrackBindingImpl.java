/*
 * Implements the track-row binding with a bit mask of pending changes: each setter records its bit
 * and asks for a rebind, and executeBindings later reads and clears the mask under the object's
 * lock, then updates only the views affected. A click on the label is routed through a generated
 * OnClickListener back into _internalCallbackOnClick, which forwards the current track's type,
 * label, id and group to PlayerInterface.onChangeTrack.
 */
package com.privavel.exoplayerv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.TrackGroup;

import com.privavel.exoplayerv2.BR;
import com.privavel.exoplayerv2.engine.model.TracksData;
import com.privavel.exoplayerv2.engine.player.interf.PlayerInterface;
import com.privavel.exoplayerv2.generated.callback.OnClickListener;

public class PlayerIncludeTrackBindingImpl extends PlayerIncludeTrackBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means mInterface changed, bit 2 means mData changed, bit 4 means everything must be
     * rebound; guarded by synchronized(this).
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback8;
    private final ConstraintLayout mboundView0;

    public PlayerIncludeTrackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans two views: index 0 is the root ConstraintLayout and index 1 is the
        // label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PlayerIncludeTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mLabel.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // One listener for the whole binding, with source id 1; it is attached to the label in
        // executeBindings.
        this.mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 4 alone, which executeBindings treats as a full
            // rebind.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for either known variable id and false for any other, so unknown ids leave
        // the binding unchanged.
        if (BR.mInterface == variableId) {
            setMInterface((PlayerInterface) variable);
        } else if (BR.mData != variableId) {
            return false;
        } else {
            setMData((TracksData) variable);
        }
        return true;
    }

    @Override // com.privavel.exoplayerv2.databinding.PlayerIncludeTrackBinding
    public void setMInterface(PlayerInterface MInterface) {
        this.mMInterface = MInterface;
        synchronized (this) {
            // Bit 1 sets no view in executeBindings; the new interface is picked up at the next
            // click.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.mInterface);
        super.requestRebind();
    }

    @Override // com.privavel.exoplayerv2.databinding.PlayerIncludeTrackBinding
    public void setMData(TracksData MData) {
        this.mMData = MData;
        synchronized (this) {
            // Bit 2 makes executeBindings refresh the label text.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.mData);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayerInterface mInterface = this.mMInterface;
        TracksData mData = this.mMData;
        // Mask 6 covers the data bit and the full-rebind bit. Example: after setMData the mask is
        // 2, so the text is set; after construction it is 4, so the text is set too, as null if
        // mData is still null.
        long dirtyFlags2 = dirtyFlags & 6;
        if (dirtyFlags2 != 0) {
            String label = mData != null ? mData.getLabel() : null;
            TextViewBindingAdapter.setText(this.mLabel, label);
        }
        // The listener is attached only on a full rebind; a mask of 2 after setMData gives 2 & 4 =
        // 0, so it is not attached again.
        if ((dirtyFlags & 4) != 0) {
            this.mLabel.setOnClickListener(this.mCallback8);
        }
    }

    @Override // com.privavel.exoplayerv2.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PlayerInterface mInterface = this.mMInterface;
        TracksData mData = this.mMData;
        // If either variable is still null the click is ignored, so nothing is sent until both are
        // bound.
        if (mInterface != null && mData != null) {
            int type = mData.getType();
            String label = mData.getLabel();
            Integer id = mData.getId();
            TrackGroup group = mData.getGroup();
            mInterface.onChangeTrack(type, label, id, group);
        }
    }
}
