/*
 * Concrete binding for player_main_menu_bottom that holds only the root ConstraintLayout and the
 * two variables. Without an id table, mapBindings returns a one-slot array whose slot 0 is the
 * root. setVariable routes the BR ids to the typed setters. Those setters only assign the field
 * and, unlike invalidateAll, leave mDirtyFlags alone and do not call requestRebind, so setting
 * mData or mView does not by itself schedule executeBindings.
 */
package com.privavel.exoplayerv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privavel.exoplayerv2.BR;

public class PlayerMainMenuBottomBindingImpl extends PlayerMainMenuBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Private reference to slot 0, the root; this layout gives callers no public view field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlayerMainMenuBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 with a null id table, so only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlayerMainMenuBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used, then setRootTag stores this binding on the root so
        // DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only nonzero value this class writes; any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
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
        // Casts without checking, so a value of another type throws ClassCastException; an id
        // other than BR.mData or BR.mView leaves both fields untouched and returns false.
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

    /**
     * Stores the value only; it marks nothing dirty and requests no rebind.
     */
    public void setMData(@Nullable com.privavel.exoplayerv2.engine.model.PlayerInput MData) {
        this.mMData = MData;
    }
    public void setMView(@Nullable com.privavel.exoplayerv2.customView.CustomPlayerView MView) {
        this.mMView = MView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state; no view reads mMData or mMView here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
