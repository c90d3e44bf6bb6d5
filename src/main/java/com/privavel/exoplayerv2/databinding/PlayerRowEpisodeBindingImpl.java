/*
 * Binds one episode row. The root ConstraintLayout forwards clicks to the bound CustomPlayerView,
 * the poster view loads the episode poster URL, and the title view shows the episode title. The
 * setters store a variable, set its dirty bit under the instance lock and request a rebind.
 * executeBindings then takes and clears the bits and applies only the updates they cover. The
 * click callback reads the current mView and mData when the click happens, so clicks use the
 * latest values even before a rebind has run.
 */
package com.privavel.exoplayerv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privavel.exoplayerv2.BR;

public class PlayerRowEpisodeBindingImpl extends PlayerRowEpisodeBinding implements com.privavel.exoplayerv2.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback5;

    public PlayerRowEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: 0 is the root, 1 is the poster and 2 is the title, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlayerRowEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nPoster.setTag(null);
        this.nTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.privavel.exoplayerv2.generated.callback.OnClickListener(this, 1);
        // This comes last, so the listener exists before the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 discards the all-ones start value of mDirtyFlags. That single bit
                // passes both the 0x4 and 0x6 checks, so one pass reattaches the listener and
                // reloads the poster and title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, even 0x1, which leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A wrongly typed value throws ClassCastException at the cast,
        // and null reaches the setter unchanged.
        if (BR.view == variableId) {
            setView((com.privavel.exoplayerv2.customView.CustomPlayerView) variable);
        }
        else if (BR.data == variableId) {
            setData((com.privavel.exoplayerv2.engine.model.PlayerEpisode) variable);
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
            // Bit 0x1 is outside both masks, so swapping the view changes no widget and only takes
            // effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.privavel.exoplayerv2.engine.model.PlayerEpisode Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is inside 0x6. For example, setData after a completed bind leaves flags at
            // 0x2, so the next pass reloads the poster and title but does not reattach the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called mid-pass leaves its
        // bit for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataMTitle = null;
        com.privavel.exoplayerv2.customView.CustomPlayerView mView = this.mView;
        java.lang.String mDataMPoster = null;
        com.privavel.exoplayerv2.engine.model.PlayerEpisode mData = this.mData;

        if ((dirtyFlags & 0x6L) != 0) {



                // Null data leaves both strings null, so a null URL goes to setImageFromUrl and a
                // null title goes to setText.
                if (mData != null) {
                    // read data.mTitle
                    mDataMTitle = mData.getMTitle();
                    // read data.mPoster
                    mDataMPoster = mData.getMPoster();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.privavel.exoplayerv2.tools.bindings.BindingSimpleDrawerViewKt.setImageFromUrl(this.nPoster, mDataMPoster);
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
        com.privavel.exoplayerv2.engine.model.PlayerEpisode data = mData;


        viewJavaLangObjectNull = (view) != (null);
        // If no view is bound, the click is dropped. The data is forwarded even when it is null.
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
