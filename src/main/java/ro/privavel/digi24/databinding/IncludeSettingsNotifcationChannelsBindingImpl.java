/*
 * Wires the notification-channel settings block to its three variables. The constructor maps ten
 * views, tags the three switches with fixed strings, creates one click callback and queues a first
 * pass. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then refreshes the three switches through BindingSwitchCompatKt.setSwitchCompat
 * with the model, a per-switch key and the activity. On a full pass it also attaches the title's
 * click listener, which leads to _internalCallbackOnClick and the current fragment's onExpand.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;
import ro.privavel.digi24.tools.bindings.BindingSwitchCompatKt;

public class IncludeSettingsNotifcationChannelsBindingImpl extends IncludeSettingsNotifcationChannelsBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 come from view ids; slots 0 to 4 are the views whose tags the constructor
        // clears or sets.
        sViewsWithIds.put(R.id.mArrow, 5);
        sViewsWithIds.put(R.id.mExtra, 6);
        sViewsWithIds.put(R.id.bn_text, 7);
        sViewsWithIds.put(R.id.na_text, 8);
        sViewsWithIds.put(R.id.sp_text, 9);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback62;

    public IncludeSettingsNotifcationChannelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsNotifcationChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[9]
            );
        // Unlike the container and the title, whose tags are cleared, the switches keep a string
        // tag after mapping; this class sets these tags once and never changes them.
        this.bnSwitch.setTag("notification_channel_breakingnews");
        this.mNotifSettings.setTag(null);
        this.mTitle.setTag(null);
        this.naSwitch.setTag("notification_channel_none");
        this.spSwitch.setTag("notification_channel_all");
        setRootTag(root);
        // listeners
        mCallback62 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x8 is set, which matches both masks in
                // executeBindings, so the first pass binds the switches and attaches the listener.
                mDirtyFlags = 0x8L;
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
            // Ids 45, 1 and 52 match the ids each setter reports through notifyPropertyChanged;
            // any other id returns false.
            if (45 == variableId) {
                setSettingsFragment((ro.privavel.digi24.ui.setari.SettingsFragment) variable);
            }
            else if (1 == variableId) {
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

    public void setSettingsFragment(@Nullable ro.privavel.digi24.ui.setari.SettingsFragment SettingsFragment) {
        this.mSettingsFragment = SettingsFragment;
        synchronized(this) {
            // Bit 0x1 is outside the 0xe mask, so changing only the fragment reruns no switch
            // binding; the click handler reads the field directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ro.privavel.digi24.ui.setari.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Reset under the lock, so bits set by a setter during this pass trigger another pass.
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.setari.SettingsFragment settingsFragment = mSettingsFragment;
        androidx.appcompat.app.AppCompatActivity activity = mActivity;
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;

        // 0xe covers the activity (0x2), the model (0x4) and a full rebind (0x8). For example,
        // after setActivity alone the flags are 0x2, and all three switches are refreshed again.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingSwitchCompatKt.setSwitchCompat(this.bnSwitch, viewModel, "notification_channel_bn", activity);
            BindingSwitchCompatKt.setSwitchCompat(this.naSwitch, viewModel, "notification_channel_na", activity);
            BindingSwitchCompatKt.setSwitchCompat(this.spSwitch, viewModel, "notification_channel_main", activity);
        }
        // The listener is attached only on a full pass, because it looks up the fragment at click
        // time and needs no rebinding when the fragment changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mTitle.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ro.privavel.digi24.ui.setari.SettingsFragment settingsFragment = mSettingsFragment;
        // settingsFragment != null
        boolean settingsFragmentJavaLangObjectNull = false;



        // sourceId is not read, since this binding has one callback; a click before any fragment
        // is set does nothing.
        settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
        if (settingsFragmentJavaLangObjectNull) {




            // Uses the local copy, so the fragment checked for null is the one called even if the
            // field changes meanwhile.
            settingsFragment.onExpand(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsFragment
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
