/*
 * Routes a tap on the back image view to the DefaultHeaderInterface variable. The constructor
 * creates one OnClickListener wrapper with source id 1 that calls back into
 * _internalCallbackOnClick, and executeBindings attaches it to the back view on a full invalidate.
 * The interface is read at click time, so setMDefaultHeaderInterface only stores it and flags bit
 * 0x1 without changing any view.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the back header: a click on the back button (slot 1) goes to mMDefaultHeaderInterface.
 */
public class IncludeDefaultHeaderBackBindingImpl extends IncludeDefaultHeaderBackBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeDefaultHeaderBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the container and 1 the back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeDefaultHeaderBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments follow the superclass parameter order: slot 1 goes to mBack and slot
        // 0 to mContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mBack.setTag(null);
        this.mContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after mCallback1 exists, so the first pass never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 23 sets the interface; any other id returns false and stores nothing.
        if (23 == variableId) {
            setMDefaultHeaderInterface((ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMDefaultHeaderInterface(@Nullable ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface MDefaultHeaderInterface) {
        this.mMDefaultHeaderInterface = MDefaultHeaderInterface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // The rebind is still requested, so hasPendingBindings stays true until that pass clears
        // the bit.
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
            mDirtyFlags = 0;
        }
        // The listener is set only on a full rebind. The callback reads the interface when the
        // click happens, so a new interface (0x1) needs no rebind here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mDefaultHeaderInterface != null
        boolean mDefaultHeaderInterfaceJavaLangObjectNull = false;
        // mDefaultHeaderInterface
        ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mDefaultHeaderInterface = mMDefaultHeaderInterface;



        mDefaultHeaderInterfaceJavaLangObjectNull = (mDefaultHeaderInterface) != (null);
        // A tap before setMDefaultHeaderInterface, or after setting null, does nothing; sourceId
        // is not checked because only one listener uses this callback.
        if (mDefaultHeaderInterfaceJavaLangObjectNull) {


            mDefaultHeaderInterface.onBackPress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mDefaultHeaderInterface
        flag 1 (0x2L): null
    flag mapping end*/
}
