/*
 * Binds the notification settings screen. Three switches are wired to channel keys through
 * setSwitchCompat with the view model and the activity, the continue button gets a click listener,
 * and an included loading overlay receives the view model. The activity and view-model setters set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears the bits and
 * applies the matching groups. Continue-button clicks come back through _internalCallbackOnClick,
 * which calls goToMain on the current activity when one is set.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class ActivityNotificariBindingImpl extends ActivityNotificariBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the ScrollView root, 1 the inner ConstraintLayout, 2 the continue
        // button, 3 to 5 the three switches, 6 the loading include under slot 1, and 7 to 12 views
        // found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_app_loading_opacity"},
            new int[] {6},
            new int[] {R.layout.include_app_loading_opacity});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow_expand_list_icon, 7);
        sViewsWithIds.put(R.id.mLine, 8);
        sViewsWithIds.put(R.id.toate_grup_optiuni_layout, 9);
        sViewsWithIds.put(R.id.bn_text, 10);
        sViewsWithIds.put(R.id.sp_text, 11);
        sViewsWithIds.put(R.id.na_text, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final ro.privavel.digi24.databinding.IncludeAppLoadingOpacityBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback67;

    public ActivityNotificariBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNotificariBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[10]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Switches receive fixed string tags instead of having their tag cleared like the other
        // bound views.
        this.bnSwitch.setTag("notification_channel_all");
        this.continueButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ro.privavel.digi24.databinding.IncludeAppLoadingOpacityBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.naSwitch.setTag("notification_channel_breakingnews");
        this.spSwitch.setTag("notification_channel_none");
        setRootTag(root);
        // listeners
        mCallback67 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // Runs after the click listener is created, so the first executeBindings attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and appears in every mask (0x7, 0x4, 0x6), so all
                // groups are reapplied.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((ro.privavel.digi24.ui.onboarding.setnotifications.SetNotificationsActivity) variable);
        }
        else if (52 == variableId) {
            setViewModel((ro.privavel.digi24.ui.setari.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ro.privavel.digi24.ui.onboarding.setnotifications.SetNotificationsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ro.privavel.digi24.ui.setari.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the loading overlay binding too.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so setters running concurrently queue bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.onboarding.setnotifications.SetNotificationsActivity mActivity = this.mActivity;
        ro.privavel.digi24.ui.setari.SettingsViewModel mViewModel = this.mViewModel;

        // Example: after setViewModel alone dirtyFlags is 0x2. 0x2 & 0x7 rebinds all three
        // switches, 0x2 & 0x4 = 0 skips the listener, and 0x2 & 0x6 updates the overlay.
        if ((dirtyFlags & 0x7L) != 0) {
            ro.privavel.digi24.tools.bindings.BindingSwitchCompatKt.setSwitchCompat(this.bnSwitch, mViewModel, "notification_channel_bn", mActivity);
            ro.privavel.digi24.tools.bindings.BindingSwitchCompatKt.setSwitchCompat(this.naSwitch, mViewModel, "notification_channel_na", mActivity);
            ro.privavel.digi24.tools.bindings.BindingSwitchCompatKt.setSwitchCompat(this.spSwitch, mViewModel, "notification_channel_main", mActivity);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full rebind. The activity is
            // looked up when the click happens, not when the listener is attached.
            this.continueButton.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setViewModel(mViewModel);
        }
        // The overlay binding runs after it has received the view model.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ro.privavel.digi24.ui.onboarding.setnotifications.SetNotificationsActivity mActivity = this.mActivity;
        // Activity != null
        boolean mActivityJavaLangObjectNull = false;

        // With no activity set, a click does nothing. sourceId is not checked, because the only
        // callback is created with id 1.
        mActivityJavaLangObjectNull = (mActivity) != (null);
        if (mActivityJavaLangObjectNull) {
            mActivity.goToMain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: activity
        0x2L: viewModel
        0x4L: full rebind
    */
}
