/*
 * Binds the audio-in-background settings layout. The constructor maps the layout's three views,
 * tags the switch and calls invalidateAll, so the first pass binds everything. setActivity and
 * setViewModel each store their value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and it calls
 * BindingSwitchCompatKt.setSwitchCompat on the switch if any bit is set. setVariable routes
 * variable ids 1 and 52 to the two setters.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public class IncludeSettingsAudioBgBindingImpl extends IncludeSettingsAudioBgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only mLineAudio is located by resource id and lands in slot 2; the root and the switch
        // take slots 0 and 1, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.mLineAudio, 2);
    }

    public IncludeSettingsAudioBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of three slots, which the
        // private constructor then casts to the field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsAudioBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        // Clears the tag on the root, while the switch below is given a fixed string tag that
        // stays after binding.
        this.mGroupFontSize.setTag(null);
        this.mLiveAudioInBgSwitch.setTag("notification_channel_all");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces, rather than ORs, the flags with 0x4, the full-refresh bit. Because
            // executeBindings tests the mask 0x7, this bit alone makes setSwitchCompat run even
            // when no activity or view model has been set, in which case both are passed as null.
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
        // Any other id returns false and leaves state untouched, so a caller can tell the variable
        // does not belong to this layout.
        if (1 == variableId) {
            setActivity((androidx.appcompat.app.AppCompatActivity) variable);
        }
        else if (52 == variableId) {
            setViewModel((ro.privavel.digi24.ui.setari.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed; it falls inside the 0x7 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ro.privavel.digi24.ui.setari.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; like the activity bit, it triggers the single switch
            // update.
            mDirtyFlags |= 0x2L;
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
            // Copying and zeroing under the lock means a setter running during this pass adds its
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.appcompat.app.AppCompatActivity activity = mActivity;
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after only setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so
            // the switch is rebound with the current activity too, which may still be null.
            ro.privavel.digi24.tools.bindings.BindingSwitchCompatKt.setSwitchCompat(this.mLiveAudioInBgSwitch, viewModel, "audio_in_bg", activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
