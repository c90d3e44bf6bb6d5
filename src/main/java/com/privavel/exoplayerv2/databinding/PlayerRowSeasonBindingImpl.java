/*
 * Binds one season row. Clicks on the root ConstraintLayout go to the bound CustomPlayerView with
 * the current season, and the title view shows the season title. setView and setData store a
 * variable, set a dirty bit under the instance lock and request a rebind. executeBindings takes
 * and clears the bits and applies only what they cover. The click callback reads the fields at
 * click time, so it does not depend on a rebind having run.
 */
package com.privavel.exoplayerv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privavel.exoplayerv2.BR;

public class PlayerRowSeasonBindingImpl extends PlayerRowSeasonBinding implements com.privavel.exoplayerv2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PlayerRowSeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: the root at 0 and the title at 1, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlayerRowSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.privavel.exoplayerv2.generated.callback.OnClickListener(this, 1);
        // The listener is created before this call so the first pass can set it on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones start value of mDirtyFlags. The bit passes
                // both the 0x4 and 0x6 checks, so one pass reattaches the listener and resets the
                // title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including 0x1, which updates no widget.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id returns false. A value of the wrong type throws ClassCastException, and
        // null passes through.
        if (BR.view == variableId) {
            setView((com.privavel.exoplayerv2.customView.CustomPlayerView) variable);
        }
        else if (BR.data == variableId) {
            setData((com.privavel.exoplayerv2.engine.model.PlayerSeason) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.privavel.exoplayerv2.customView.CustomPlayerView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a new view is only seen at the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.privavel.exoplayerv2.engine.model.PlayerSeason Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is inside 0x6. For example, a fresh binding with flags 0x4 becomes 0x6 after
            // setData, and one pass then sets the listener and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privavel.exoplayerv2.customView.CustomPlayerView mView = this.mView;
        java.lang.String mDataMTitle = null;
        com.privavel.exoplayerv2.engine.model.PlayerSeason mData = this.mData;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the title stays null and setText still receives it.
                if (mData != null) {
                    // read data.mTitle
                    mDataMTitle = mData.getMTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nTitle, mDataMTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.privavel.exoplayerv2.customView.CustomPlayerView view = mView;
        // data
        com.privavel.exoplayerv2.engine.model.PlayerSeason data = mData;


        viewJavaLangObjectNull = (view) != (null);
        // Without a bound view, clicks are ignored. The season is forwarded even when it is null.
        if (viewJavaLangObjectNull) {



            view.onAssetClicked(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
