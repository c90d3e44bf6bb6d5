/*
 * Binds the main screen: a root ConstraintLayout holds a bottom navigation bar, an included
 * default header and a fragment container found by id. The header-interface and activity setters
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * applies only the matching values and then runs the nested header binding. Changes inside the
 * header arrive through onFieldChange as bit 0x1.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the bottom navigation, 2 the header include and 3 the
        // fragment container found by id. The count must match the 4 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The header include lives directly under slot 0 and is placed in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_default_header"},
            new int[] {2},
            new int[] {R.layout.include_default_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mNavHostFragment, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (ro.privavel.digi24.databinding.IncludeDefaultHeaderBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        this.bnvMain.setTag(null);
        setContainedBinding(this.mDefaultHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating last makes the first executeBindings apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask executeBindings tests (0xc,
                // 0x8, 0xa), so everything is reapplied.
                mDirtyFlags = 0x8L;
        }
        mDefaultHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mDefaultHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setMDefaultHeaderInterface((ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface) variable);
        }
        else if (1 == variableId) {
            setActivity((ro.privavel.digi24.ui.main.MainActivity) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable ro.privavel.digi24.ui.main.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the header binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        mDefaultHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMDefaultHeader((ro.privavel.digi24.databinding.IncludeDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMDefaultHeader(ro.privavel.digi24.databinding.IncludeDefaultHeaderBinding MDefaultHeader, int fieldId) {
        // Only fieldId 0 marks the header dirty with 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits atomically, so bits set during this pass survive for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mMDefaultHeaderInterface = this.mMDefaultHeaderInterface;
        ro.privavel.digi24.ui.main.MainActivity mActivity = this.mActivity;
        // 0xc covers activity (0x4) or full rebind (0x8). Example: after both setters dirtyFlags
        // is 0x6. 0x6 & 0xc = 0x4 rebinds the navigation, 0x6 & 0x8 = 0 skips the text flag, and
        // 0x6 & 0xa = 0x2 updates the header interface.
        if ((dirtyFlags & 0xcL) != 0) {
            ro.privavel.digi24.tools.bindings.BindingBottomNavigationKt.setBottomNavigationView(this.bnvMain, "true", true, mActivity);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The header text flag is the constant true here, so it is applied only on a full
            // rebind.
            this.mDefaultHeader.setMTvVisible(true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mDefaultHeader.setMDefaultHeaderInterface(mMDefaultHeaderInterface);
        }
        // The nested header runs after its interface and text flag have been pushed into it.
        executeBindingsOn(mDefaultHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mDefaultHeader
        0x2L: mDefaultHeaderInterface
        0x4L: activity
        0x8L: full rebind
    */
}
