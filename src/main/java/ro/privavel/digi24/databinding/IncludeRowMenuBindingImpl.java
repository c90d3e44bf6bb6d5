/*
 * Binds one menu row. It shows the item's title in the CustomTextView, and a click passes the item
 * to the fragment's goToCategory. Bit 0x1 marks the item, 0x2 the fragment and 0x4 a full
 * invalidation. executeBindings sets the text under mask 0x5 and attaches the single listener
 * under 0x4. The click handler reads both variables at click time, so replacing the fragment needs
 * no rebind.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeRowMenuBindingImpl extends IncludeRowMenuBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeRowMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root view itself is the title text view, so the bindings array holds a single slot,
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeRowMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[0]
            );
        this.mTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback18 is created, so the first pass under bit 0x4 attaches a
        // listener that is not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 22 routes to the item setter and id 25 to the fragment setter. Any other id returns
        // false.
        if (22 == variableId) {
            setMData((ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawerItem) variable);
        }
        else if (25 == variableId) {
            setMFragment((ro.privavel.digi24.ui.more.MoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMData(@Nullable ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawerItem MData) {
        this.mMData = MData;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x5, so the next pass re-reads the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setMFragment(@Nullable ro.privavel.digi24.ui.more.MoreFragment MFragment) {
        this.mMFragment = MFragment;
        synchronized(this) {
            // Bit 0x2 is not part of any mask that executeBindings tests, so a new fragment
            // changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so bits set during the pass lead
            // to another rebind.
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawerItem mData = mMData;
        ro.privavel.digi24.ui.more.MoreFragment mFragment = mMFragment;
        java.lang.String mDataMTitle = null;

        // Mask 0x5 means the item changed or everything was invalidated. If mData is null,
        // mDataMTitle stays null and is passed to setText unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
                if (mData != null) {
                    // read mData.mTitle
                    mDataMTitle = mData.getMTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, mDataMTitle);
        }
        // The callback never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mTitle.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mData
        ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawerItem mData = mMData;
        // mFragment
        ro.privavel.digi24.ui.more.MoreFragment mFragment = mMFragment;

        // Only one callback exists, so sourceId is ignored. With no fragment set, the click does
        // nothing. mData is passed on without a null check.
        if (mFragment != null) {
            // mFragment != null
            mFragment.goToCategory(mData);
        }
    }
}
