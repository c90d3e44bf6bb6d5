/*
 * Binds the night-mode settings block to a SettingsViewModel. The constructor gathers four views
 * with mapBindings, hands them to the abstract parent and queues a first pass. setViewModel and
 * setVariable store the model, set a dirty bit and request a rebind. executeBindings later passes
 * the night-mode seek bar, the model and the "night_mode" key to
 * BindingSeekBarKt.setFontSizeLevel. The dirty bits are shared by the setters and the pass and are
 * guarded by synchronized(this).
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;
import ro.privavel.digi24.tools.bindings.BindingSeekBarKt;

public class IncludeSettingsNightModeBindingImpl extends IncludeSettingsNightModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSeekNightModeTitle, 2);
        sViewsWithIds.put(R.id.tv_night_active, 3);
    }

    public IncludeSettingsNightModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 and 1 hold the group and the seek bar, and 2 and 3 hold the title and
        // status text from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsNightModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            );
        this.mGroupNightMode.setTag(null);
        this.mSeekNightMode.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass runs the seek bar binding even when no model
        // has been set yet.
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
        // Any id other than the view model's returns false, telling the caller the variable is not
        // part of this layout.
        if (52 == variableId) {
            setViewModel((ro.privavel.digi24.ui.setari.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ro.privavel.digi24.ui.setari.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full rebind: just after construction the flags go from 0x2 to
            // 0x3, and either bit matches the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
            // Reset inside the lock; bits that a concurrent setter sets after this point survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0x3L) != 0) {
            BindingSeekBarKt.setFontSizeLevel(this.mSeekNightMode, viewModel, "night_mode");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
