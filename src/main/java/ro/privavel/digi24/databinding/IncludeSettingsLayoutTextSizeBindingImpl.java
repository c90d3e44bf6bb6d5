/*
 * Keeps the font-size seek bar in step with a SettingsViewModel. setViewModel records the model
 * and raises bit 0x1, invalidateAll raises bit 0x2, and each requests a rebind. executeBindings
 * takes and clears the bits under the object's lock. When either bit was set, it calls
 * BindingSeekBarKt.setFontSizeLevel with the seek bar, the model and the key "font_size". The
 * title and the small and large size labels are only located by id.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;
import ro.privavel.digi24.tools.bindings.BindingSeekBarKt;

/**
 * Binds the font size settings block. Only the seek bar depends on a variable, so this class has
 * one variable and two dirty bits.
 */
public class IncludeSettingsLayoutTextSizeBindingImpl extends IncludeSettingsLayoutTextSizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and the two size labels take slots 2 to 4 of the five-slot array that
        // mapBindings creates; slots 0 and 1 come from outside this table.
        sViewsWithIds.put(R.id.mFontTitle, 2);
        sViewsWithIds.put(R.id.marime_mica_text, 3);
        sViewsWithIds.put(R.id.marime_mare_text, 4);
    }

    public IncludeSettingsLayoutTextSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsLayoutTextSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the seek bar at slot 1 is passed first and the layout root at slot 0 third, and
        // slot 4 is passed before slot 3; the superclass parameter order fixes which field each
        // view lands in.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            );
        this.mFontSeekBar.setTag(null);
        this.mGroupFontSize.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones mDirtyFlags set by the field initializer with 0x2, so the
        // first pass binds the seek bar with whatever model is present, possibly null.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;


        // Masking with 0x3 takes both bits: a pending 0x2 from invalidateAll or 0x1 from
        // setViewModel each trigger the call, while a zero mask skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingSeekBarKt.setFontSizeLevel(this.mFontSeekBar, viewModel, "font_size");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
