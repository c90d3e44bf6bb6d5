/*
 * Connects a nullable Boolean, showLoading, to a progress bar inside a frame layout through the
 * data binding dirty-flag cycle. Setting the value marks bit 0x1 and asks for a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later reads and clears the bits under the object's
 * lock and passes the unboxed value to setLoadingGif. Construction maps the two views, clears
 * their tags and schedules the first pass.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows or hides the progress bar (slot 1) from showLoading. Bit 0x1 is showLoading, 0x2 a full
 * invalidate.
 */
public class IncludeAppLoadingBindingImpl extends IncludeAppLoadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public IncludeAppLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root frame layout and slot 1 the
        // progress bar; there are no ids or includes to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeAppLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because showLoading is a plain Boolean and not an observable, so
        // onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Scheduling the first pass here sets the bar even if showLoading is never assigned, in
        // which case it unboxes to false.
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
        // Only variable id 46 is accepted; a value of another type for that id fails the cast with
        // ClassCastException.
        if (46 == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(@Nullable java.lang.Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls can fold into one pass.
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
            // Reading and clearing in one synchronized block means a setter running meanwhile
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoading = mShowLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoading = false;

        // A null showLoading unboxes to false, so the progress bar is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs for 0x1 or 0x2, so a full invalidate re-applies the current value even
            // when it did not change.
            ro.privavel.digi24.tools.bindings.BindingProgressBarKt.setLoadingGif(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxShowLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
