/*
 * Binds a settings layout whose root ConstraintLayout holds a title, an arrow image and a
 * container, with two nested bindings inside that container: one for the data layout and one for
 * the gdpr layout. The activity, view model and fragment setters each store the value, set a bit
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock, pushes the changed values into the nested bindings and then runs their pending bindings. A
 * click on the title goes through mCallback47 to _internalCallbackOnClick, which passes the view
 * to the fragment's onExpand when a fragment is set.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ro.privavel.digi24.R;

public class IncludeSettingsExternBindingImpl extends IncludeSettingsExternBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six view slots, and slot 2 (the container) hosts two included layouts at slots
        // 3 and 4, so mapBindings puts their child bindings in bindings[3] and bindings[4].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"include_settings_extern_data", "include_settings_extern_gdpr"},
            new int[] {3, 4},
            new int[] {R.layout.include_settings_extern_data, R.layout.include_settings_extern_gdpr});
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow is found by id and stored in slot 5, which the constructor passes up as the
        // ImageView.
        sViewsWithIds.put(R.id.mArrow, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public IncludeSettingsExternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsExternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 tracks the gdpr binding and field 1 the data
        // binding, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ro.privavel.digi24.databinding.IncludeSettingsExternDataBinding) bindings[3]
            , (ro.privavel.digi24.databinding.IncludeSettingsExternGdprBinding) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            );
        // Tags that mapBindings used to locate these views are cleared once the views are
        // captured.
        this.mExtra.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.mIncludeData);
        setContainedBinding(this.mIncludeGDPR);
        this.mTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One listener with source id 1, so every title click comes back through
        // _internalCallbackOnClick.
        mCallback47 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone marks the initial binding. Every mask that executeBindings tests
                // (0x28, 0x30, 0x24, 0x20) contains it, so the first pass pushes all three
                // variables.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, so their first pass runs together with this
        // one.
        mIncludeData.invalidateAll();
        mIncludeGDPR.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either nested binding still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeData.hasPendingBindings()) {
            return true;
        }
        if (mIncludeGDPR.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((androidx.appcompat.app.AppCompatActivity) variable);
        }
        else if (52 == variableId) {
            setViewModel((ro.privavel.digi24.ui.setari.SettingsViewModel) variable);
        }
        else if (45 == variableId) {
            setSettingsFragment((ro.privavel.digi24.ui.setari.SettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers are notified before the rebind is scheduled; that rebind copies the activity
        // into the data binding only.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ro.privavel.digi24.ui.setari.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setSettingsFragment(@Nullable ro.privavel.digi24.ui.setari.SettingsFragment SettingsFragment) {
        this.mSettingsFragment = SettingsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeData.setLifecycleOwner(lifecycleOwner);
        mIncludeGDPR.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMIncludeGDPR((ro.privavel.digi24.databinding.IncludeSettingsExternGdprBinding) object, fieldId);
            case 1 :
                return onChangeMIncludeData((ro.privavel.digi24.databinding.IncludeSettingsExternDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMIncludeGDPR(ro.privavel.digi24.databinding.IncludeSettingsExternGdprBinding MIncludeGDPR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeData(ro.privavel.digi24.databinding.IncludeSettingsExternDataBinding MIncludeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset together under the lock, so a change made during binding
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.appcompat.app.AppCompatActivity activity = mActivity;
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
        ro.privavel.digi24.ui.setari.SettingsFragment settingsFragment = mSettingsFragment;
        // 0x28 is view model (0x8) or initial (0x20). For example, after setViewModel alone only
        // 0x8 is set, so this branch runs and the fragment and activity branches are skipped.
        if ((dirtyFlags & 0x28L) != 0) {

            mIncludeData.setViewModel(viewModel);
            mIncludeGDPR.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            mIncludeData.setSettingsFragment(settingsFragment);
            mIncludeGDPR.setSettingsFragment(settingsFragment);
        }
        // Only the data binding receives the activity.
        if ((dirtyFlags & 0x24L) != 0) {

            mIncludeData.setActivity(activity);
        }
        // The title listener is attached only on the initial pass, because mCallback47 never
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mTitle.setOnClickListener(mCallback47);
        }
        // The nested bindings execute after their variables are set, so they see the new values in
        // the same pass.
        executeBindingsOn(mIncludeData);
        executeBindingsOn(mIncludeGDPR);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ro.privavel.digi24.ui.setari.SettingsFragment settingsFragment = mSettingsFragment;
        boolean settingsFragmentJavaLangObjectNull = false;

        settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
        if (settingsFragmentJavaLangObjectNull) {

            settingsFragment.onExpand(callbackArg_0);
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mIncludeGDPR
        0x2L: mIncludeData
        0x4L: activity
        0x8L: viewModel
        0x10L: settingsFragment
        0x20L: initial binding
    */
}
