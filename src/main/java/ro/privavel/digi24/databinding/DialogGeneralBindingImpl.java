/*
 * Binds the general dialog layout: the constructor gets the layout's views from the root, hands
 * four text views to the base class, and attaches two click listeners that forward taps to a
 * GeneralDialog. State lives in mMDialog and in mDirtyFlags, and every read or write of the flags
 * is guarded by synchronized(this). invalidateAll sets bit 0x2 and setMDialog sets bit 0x1, and
 * executeBindings takes and clears the flags but only acts on 0x2, which is when it attaches the
 * listeners. A tap reaches _internalCallbackOnClick through an OnClickListener that carries source
 * id 1 or 2, and mMDialog is read at that moment, so the dialog can be set or replaced after the
 * listeners are attached.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class DialogGeneralBindingImpl extends DialogGeneralBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the two views that have only an id fixed slots 3 and 4 in the five-slot bindings
        // array that mapBindings fills.
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.mMessage, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public DialogGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array and must cover the highest slot the private
        // constructor reads, which is index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find these views, so the views do not keep it.
        this.mboundView0.setTag(null);
        this.tvOfflineMode.setTag(null);
        this.tvRetry.setTag(null);
        // Links the root view to this binding so the library can look up the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback38 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 2);
        mCallback37 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // Called last so that the first executeBindings finds 0x2 set and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is overwritten, but executeBindings never
                // acts on 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (24 == variableId) {
            setMDialog((ro.privavel.digi24.tools.dialog.GeneralDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMDialog(@Nullable ro.privavel.digi24.tools.dialog.GeneralDialog MDialog) {
        this.mMDialog = MDialog;
        synchronized(this) {
            // Sets only 0x1, so a later executeBindings does not re-attach the listeners. The
            // click handlers pick up the new dialog because they read mMDialog directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so any change made while binding
            // runs is kept for the next pass.
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.tools.dialog.GeneralDialog mDialog = mMDialog;
        // Example: right after construction the flags are 0x2, so both listeners are set. After a
        // later setMDialog the flags are 0x1, and 0x1 & 0x2 == 0, so nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvOfflineMode.setOnClickListener(mCallback38);
            this.tvRetry.setOnClickListener(mCallback37);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId that matches no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                ro.privavel.digi24.tools.dialog.GeneralDialog mDialog = mMDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                // A tap that arrives before a dialog is set is ignored instead of throwing.
                dialogJavaLangObjectNull = (mDialog) != (null);
                if (dialogJavaLangObjectNull) {



                    mDialog.onPositive();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                ro.privavel.digi24.tools.dialog.GeneralDialog mDialog = mMDialog;



                dialogJavaLangObjectNull = (mDialog) != (null);
                if (dialogJavaLangObjectNull) {



                    mDialog.onNegative();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
