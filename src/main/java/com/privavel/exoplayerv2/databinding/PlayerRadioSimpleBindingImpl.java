/*
 * Drives a player layout from a PlayerInput and a CustomPlayerView. The input's player data
 * decides whether the progress bar and the error code and retry texts are shown, and a click on
 * the root view goes to the CustomPlayerView. Each setter marks a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes the bits and updates only the
 * views their masks cover.
 */
package com.privavel.exoplayerv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privavel.exoplayerv2.BR;
import com.privavel.exoplayerv2.R;

public class PlayerRadioSimpleBindingImpl extends PlayerRadioSimpleBinding implements com.privavel.exoplayerv2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are located by id into these slots. Slots 0 to 3 hold
        // the root, the progress bar and the two error texts, which carry binding tags.
        sViewsWithIds.put(R.id.mPlayerView, 4);
        sViewsWithIds.put(R.id.mPlayerAdUiContainer, 5);
        sViewsWithIds.put(R.id.mMessageOutput, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public PlayerRadioSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayerRadioSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.media3.ui.PlayerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are mapped, their binding tags are cleared, and setRootTag ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mErrorCode.setTag(null);
        this.mErrorRetry.setTag(null);
        this.mPlayerProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.privavel.exoplayerv2.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only bit 0x4 set. Because 0x4 falls inside both the 0x5
        // and 0x4 masks in executeBindings, that pass sets the visibilities and the root click
        // listener before any variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops bits that setters set earlier, yet 0x4 alone
                // already passes both masks.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false; a value of the wrong type for a known id fails its cast
        // with ClassCastException.
        if (BR.mData == variableId) {
            setMData((com.privavel.exoplayerv2.engine.model.PlayerInput) variable);
        }
        else if (BR.mView == variableId) {
            setMView((com.privavel.exoplayerv2.customView.CustomPlayerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMData(@Nullable com.privavel.exoplayerv2.engine.model.PlayerInput MData) {
        this.mMData = MData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mData);
        super.requestRebind();
    }
    @Override
    public void setMView(@Nullable com.privavel.exoplayerv2.customView.CustomPlayerView MView) {
        // Bit 0x2 is in neither mask tested by executeBindings, so a new view updates nothing on
        // screen; the click handler reads mMView at click time.
        this.mMView = MView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privavel.exoplayerv2.engine.model.PlayerInput mData = mMData;
        com.privavel.exoplayerv2.engine.model.PlayerData mDataMPlayerData = null;
        boolean mDataMPlayerDataMActivateLoading = false;
        boolean mDataMPlayerDataMShowLoading = false;
        boolean mDataMPlayerDataMShowError = false;
        int mDataMPlayerDataMActivateLoadingMDataMPlayerDataMShowLoadingViewVISIBLEViewGONE = 0;
        int mDataMPlayerDataMShowErrorViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null PlayerInput or null player data leaves all three flags false, so the
                // progress bar and both error texts end up GONE.
                if (mData != null) {
                    // read mData.mPlayerData
                    mDataMPlayerData = mData.getMPlayerData();
                }


                if (mDataMPlayerData != null) {
                    // read mData.mPlayerData.mActivateLoading
                    mDataMPlayerDataMActivateLoading = mDataMPlayerData.getMActivateLoading();
                    // read mData.mPlayerData.mShowLoading
                    mDataMPlayerDataMShowLoading = mDataMPlayerData.getMShowLoading();
                    // read mData.mPlayerData.mShowError
                    mDataMPlayerDataMShowError = mDataMPlayerData.getMShowError();
                }


                // read mData.mPlayerData.mActivateLoading && mData.mPlayerData.mShowLoading ? View.VISIBLE : View.GONE
                mDataMPlayerDataMActivateLoadingMDataMPlayerDataMShowLoadingViewVISIBLEViewGONE = ((mDataMPlayerDataMActivateLoading) && (mDataMPlayerDataMShowLoading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read mData.mPlayerData.mShowError ? View.VISIBLE : View.GONE
                mDataMPlayerDataMShowErrorViewVISIBLEViewGONE = ((mDataMPlayerDataMShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The error code and retry texts always share one visibility, which is VISIBLE only
            // when mShowError is true.
            this.mErrorCode.setVisibility(mDataMPlayerDataMShowErrorViewVISIBLEViewGONE);
            this.mErrorRetry.setVisibility(mDataMPlayerDataMShowErrorViewVISIBLEViewGONE);
            // Example: mActivateLoading true with mShowLoading false gives GONE; only both true
            // shows the progress bar.
            this.mPlayerProgress.setVisibility(mDataMPlayerDataMActivateLoadingMDataMPlayerDataMShowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback6 never changes, so it is attached only on the first pass or after
            // invalidateAll.
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mView != null
        boolean mViewJavaLangObjectNull = false;
        // mView
        com.privavel.exoplayerv2.customView.CustomPlayerView mView = mMView;



        // sourceId is ignored because this binding creates only one callback; with no view set, a
        // click does nothing.
        mViewJavaLangObjectNull = (mView) != (null);
        if (mViewJavaLangObjectNull) {


            mView.onPlayerClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mData
        flag 1 (0x2L): mView
        flag 2 (0x4L): null
    flag mapping end*/
}
