/*
 * Binds the live-screen layout to its variables. The constructor maps the inflated view tree into
 * a nine-slot array, hands the typed views to the parent class, registers three nested layout
 * bindings and marks everything dirty. The header-interface and activity setters record a value,
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock and pushes only the affected values to the bottom navigation bar and the header.
 * The three nested bindings report their changes through onFieldChange, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass on to them.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class ActivityLiveBindingImpl extends ActivityLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root container, 1 the inner ConstraintLayout, 2 the bottom
        // navigation, 3 the header include, 4 and 5 the two ad includes, and 6 to 8 the views
        // found by id. The same 9 is passed to mapBindings, so the two counts must change
        // together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The header include sits directly under slot 0, while both ad rows sit under slot 1. Each
        // include name is paired with its slot and its layout by position in the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"include_default_header"},
            new int[] {3},
            new int[] {R.layout.include_default_header});
        sIncludes.setIncludes(1, 
            new String[] {"row_epglive_ad", "row_epglive_ad"},
            new int[] {4, 5},
            new int[] {R.layout.row_epglive_ad,
                R.layout.row_epglive_ad});
        // Views that carry an id but no binding expression are found by id and placed in slots 6,
        // 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mContainerVideo, 6);
        sViewsWithIds.put(R.id.mScroll, 7);
        sViewsWithIds.put(R.id.mEPG, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array, and the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three nested bindings that
        // onFieldChange handles as ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (ro.privavel.digi24.databinding.RowEpgliveAdBinding) bindings[4]
            , (ro.privavel.digi24.databinding.RowEpgliveAdBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.privavel.exoplayerv2.customView.CustomPlayerView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (ro.privavel.digi24.databinding.IncludeDefaultHeaderBinding) bindings[3]
            );
        // Bound views have their tag cleared once they are mapped. The nested bindings are
        // registered with setContainedBinding so they are tied to this binding.
        this.bnvMain.setTag(null);
        setContainedBinding(this.mAd1);
        setContainedBinding(this.mAd2);
        this.mContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Starts from the full-rebind bit, so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is the full-rebind bit, and every mask tested in
                // executeBindings (0x140, 0x100, 0x110) contains it, so all values are applied
                // again.
                mDirtyFlags = 0x100L;
        }
        // Nested bindings keep their own dirty state, so each is invalidated separately before the
        // rebind is requested.
        topBar.invalidateAll();
        mAd1.invalidateAll();
        mAd2.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any of the three nested bindings reports pending
     * work. The lock guards only the read of mDirtyFlags.
     */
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
        if (mAd1.hasPendingBindings()) {
            return true;
        }
        if (mAd2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setIsPip((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setMDefaultHeaderInterface((ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface) variable);
        }
        else if (19 == variableId) {
            setLifecycle((androidx.lifecycle.Lifecycle) variable);
        }
        else if (1 == variableId) {
            setActivity((ro.privavel.digi24.ui.live.LiveActivity) variable);
        }
        else if (20 == variableId) {
            setLiveViewModel((ro.privavel.digi24.ui.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPip(@Nullable java.lang.Boolean IsPip) {
        this.mIsPip = IsPip;
    }
    @Override
    public void setMDefaultHeaderInterface(@Nullable ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface MDefaultHeaderInterface) {
        // Sets bit 0x10, notifies property 23 and schedules a rebind. executeBindings then hands
        // the new interface to the header through mask 0x110.
        this.mMDefaultHeaderInterface = MDefaultHeaderInterface;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setLifecycle(@Nullable androidx.lifecycle.Lifecycle Lifecycle) {
        this.mLifecycle = Lifecycle;
    }
    @Override
    public void setActivity(@Nullable ro.privavel.digi24.ui.live.LiveActivity Activity) {
        // Bit 0x40 falls in mask 0x140, so a new activity rebinds the bottom navigation.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLiveViewModel(@Nullable ro.privavel.digi24.ui.live.LiveViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        mAd1.setLifecycleOwner(lifecycleOwner);
        mAd2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((ro.privavel.digi24.databinding.IncludeDefaultHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMAd2((ro.privavel.digi24.databinding.RowEpgliveAdBinding) object, fieldId);
            case 2 :
                return onChangeMAd1((ro.privavel.digi24.databinding.RowEpgliveAdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(ro.privavel.digi24.databinding.IncludeDefaultHeaderBinding TopBar, int fieldId) {
        // Only fieldId 0 marks the header dirty with bit 0x1; other field ids are not handled.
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
    private boolean onChangeMAd2(ro.privavel.digi24.databinding.RowEpgliveAdBinding MAd2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMAd1(ro.privavel.digi24.databinding.RowEpgliveAdBinding MAd1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock. A setter that runs meanwhile then sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mMDefaultHeaderInterface = this.mMDefaultHeaderInterface;
        ro.privavel.digi24.ui.live.LiveActivity mActivity = this.mActivity;
        // 0x140 covers activity (0x40) or full rebind (0x100). Example: after setActivity alone
        // dirtyFlags is 0x40. 0x40 & 0x140 is nonzero, so the navigation is rebound, while 0x40 &
        // 0x100 and 0x40 & 0x110 are 0, so both header branches are skipped.
        if ((dirtyFlags & 0x140L) != 0) {
            ro.privavel.digi24.tools.bindings.BindingBottomNavigationKt.setBottomNavigationView(this.bnvMain, "true", true, mActivity);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The header text flag is the constant false, so it is set only on a full rebind.
            this.topBar.setMTvVisible(false);
        }
        // 0x110 covers setMDefaultHeaderInterface (0x10) or full rebind.
        if ((dirtyFlags & 0x110L) != 0) {
            this.topBar.setMDefaultHeaderInterface(mMDefaultHeaderInterface);
        }
        // Nested bindings run after this binding has pushed its values into them, in header, first
        // ad, second ad order.
        executeBindingsOn(topBar);
        executeBindingsOn(mAd1);
        executeBindingsOn(mAd2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: topBar
        0x2L: mAd2
        0x4L: mAd1
        0x10L: mDefaultHeaderInterface
        0x40L: activity
        0x100L: full rebind
    */
}
