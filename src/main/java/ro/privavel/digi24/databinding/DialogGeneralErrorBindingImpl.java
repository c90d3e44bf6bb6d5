/*
 * Binds the general error dialog layout: it maps seven views from the root, fills the base class's
 * six text fields, and connects four clickable views to actions on a GeneralErrorDialog. The
 * dialog is stored through setDialog, and pending work is tracked in mDirtyFlags under
 * synchronized(this). invalidateAll sets 0x2 and setDialog sets 0x1, and executeBindings clears
 * both but only acts on 0x2, when it attaches the listeners. Each listener carries a source id
 * from 1 to 4 that _internalCallbackOnClick maps to retry, back, exit or offlineMode, reading the
 * dialog at the moment of the tap.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class DialogGeneralErrorBindingImpl extends DialogGeneralErrorBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title and tv_description have only ids, so they take slots 5 and 6; slots 0 to 4 are
        // filled from view tags.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public DialogGeneralErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, index 0 to 6, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGeneralErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In base-constructor order, slot 2 becomes tvBack, 3 tvCancel, 6 tvDescription, 4
        // tvOfflineMode, 1 tvRetry and 5 tvTitle. Swapping indices here would put listeners on the
        // wrong views.
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[6]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[5]
            );
        // Slot 0 always holds the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared; the title and description were found by
        // id.
        this.tvBack.setTag(null);
        this.tvCancel.setTag(null);
        this.tvOfflineMode.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 4);
        mCallback34 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 2);
        mCallback35 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 3);
        mCallback33 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which loses nothing because only 0x2 triggers work.
                mDirtyFlags = 0x2L;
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
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setDialog((ro.privavel.digi24.tools.dialog.GeneralErrorDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable ro.privavel.digi24.tools.dialog.GeneralErrorDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Marks only the dialog bit, so no listener is re-attached. The new dialog takes
            // effect because each tap reads this.mDialog.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 9 that the dialog changed.
        notifyPropertyChanged(9);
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
            // Cleared under the lock so flags set while binding runs survive for the next pass.
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.tools.dialog.GeneralErrorDialog mDialog = this.mDialog;
        // Example: after construction the flags are 0x2, so all four listeners are set. After
        // setDialog alone the flags are 0x1, and 0x1 & 0x2 == 0, so the pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvBack.setOnClickListener(mCallback34);
            this.tvCancel.setOnClickListener(mCallback35);
            this.tvOfflineMode.setOnClickListener(mCallback36);
            this.tvRetry.setOnClickListener(mCallback33);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the dialog into a local variable first, so a concurrent setDialog
        // cannot turn it null between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                ro.privavel.digi24.tools.dialog.GeneralErrorDialog mDialog = this.mDialog;



                dialogJavaLangObjectNull = (mDialog) != (null);
                if (dialogJavaLangObjectNull) {



                    // Reached from tvRetry; with no dialog set the tap does nothing.
                    mDialog.retry();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                ro.privavel.digi24.tools.dialog.GeneralErrorDialog mDialog = this.mDialog;



                dialogJavaLangObjectNull = (mDialog) != (null);
                if (dialogJavaLangObjectNull) {



                    // Reached from tvBack.
                    mDialog.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog
                ro.privavel.digi24.tools.dialog.GeneralErrorDialog mDialog = this.mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (mDialog) != (null);
                if (dialogJavaLangObjectNull) {



                    // Reached from tvCancel, which calls exit, not a method named for cancel.
                    mDialog.exit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                ro.privavel.digi24.tools.dialog.GeneralErrorDialog mDialog = this.mDialog;



                dialogJavaLangObjectNull = (mDialog) != (null);
                if (dialogJavaLangObjectNull) {



                    // Reached from tvOfflineMode.
                    mDialog.offlineMode();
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
