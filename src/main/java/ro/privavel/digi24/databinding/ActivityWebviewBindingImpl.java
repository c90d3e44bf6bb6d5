/*
 * Binds the web view layout, whose only variable is the header interface, and passes it down to
 * the include_default_header_back child. Setting it marks bit 0x2 and requests a rebind.
 * executeBindings clears the flags under the lock, pushes the interface into the child when the
 * interface bit or the full-refresh bit 0x4 is set, and then runs the child's own pending
 * bindings. Invalidation, pending checks and the lifecycle owner are also forwarded to that child.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0, the root layout, contains the header include in slot 1, and the web
        // view is found by id and stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_default_header_back"},
            new int[] {1},
            new int[] {R.layout.include_default_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mWebView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0 for the header child, matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[2]
            , (ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 so the first pass pushes the interface,
        // which is null if it was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted; any other id returns false without touching state.
        if (23 == variableId) {
            setMDefaultHeaderInterface((ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMDefaultHeaderInterface(@Nullable ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface MDefaultHeaderInterface) {
        // Stores the value first, then marks bit 0x2 under the lock, so the next pass reads the
        // new interface.
        this.mMDefaultHeaderInterface = MDefaultHeaderInterface;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mDefaultHeaderInterface = mMDefaultHeaderInterface;

        // 0x6 combines the full-refresh bit and the interface bit; a header change alone (0x1)
        // leaves the interface as it is, but the child still runs below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topBar.setMDefaultHeaderInterface(mDefaultHeaderInterface);
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): mDefaultHeaderInterface
        flag 2 (0x4L): null
    flag mapping end*/
}
