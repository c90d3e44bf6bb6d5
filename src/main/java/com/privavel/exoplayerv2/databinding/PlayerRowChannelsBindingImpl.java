/*
 * Binds one channel row. The root ConstraintLayout forwards clicks to the bound CustomPlayerView,
 * and the poster view shows the channel logo, with the channel name as its content description.
 * setView and setData store a variable, set its dirty bit under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and applies only the updates they
 * cover. The click callback reads mView and mData when the click happens, so it uses the current
 * values rather than those from the last bind.
 */
package com.privavel.exoplayerv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privavel.exoplayerv2.BR;

public class PlayerRowChannelsBindingImpl extends PlayerRowChannelsBinding implements com.privavel.exoplayerv2.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback7;

    public PlayerRowChannelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 slots: slot 0 is the root layout and slot 1 is the poster,
        // which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlayerRowChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nPoster.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.privavel.exoplayerv2.generated.callback.OnClickListener(this, 1);
        // This runs after the listener exists, so the first executeBindings pass can attach it to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which replaces the all-ones start value
                // of mDirtyFlags. Bit 0x4 alone passes both the 0x4 and 0x6 checks in
                // executeBindings, so one pass sets the listener and reloads the poster.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setView, even though that bit
            // makes executeBindings change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and stores nothing. A value of the wrong type fails the cast
        // with ClassCastException, while null passes straight through to the setter.
        if (BR.view == variableId) {
            setView((com.privavel.exoplayerv2.customView.CustomPlayerView) variable);
        }
        else if (BR.data == variableId) {
            setData((com.privavel.exoplayerv2.engine.model.PlayerChannel) variable);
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
            // Bit 0x1 is in neither the 0x4 nor the 0x6 mask, so a view-only change rebinds
            // nothing; the new view is only used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.privavel.exoplayerv2.engine.model.PlayerChannel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6. For example, flags are 0x4 after construction,
            // setData makes them 0x6, and one pass then sets the listener and loads the logo and
            // name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got a local field count of 0, so no observable fields are tracked
        // and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets fresh
        // bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataMName = null;
        com.privavel.exoplayerv2.customView.CustomPlayerView mView = this.mView;
        java.lang.String mDataMLogo = null;
        com.privavel.exoplayerv2.engine.model.PlayerChannel mData = this.mData;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, both strings stay null and are still applied: setImageFromUrl
                // receives a null URL and the content description becomes null.
                if (mData != null) {
                    // read data.mLogo
                    mDataMLogo = mData.getMLogo();
                    // read data.mName
                    mDataMName = mData.getMName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.privavel.exoplayerv2.tools.bindings.BindingSimpleDrawerViewKt.setImageFromUrl(this.nPoster, mDataMLogo);
            // The content description is only set when getBuildSdkInt() reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.nPoster.setContentDescription(mDataMName);
            }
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
        com.privavel.exoplayerv2.engine.model.PlayerChannel data = mData;


        viewJavaLangObjectNull = (view) != (null);
        // With no view bound, a click does nothing. The data is passed as it is, even when it is
        // null.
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
