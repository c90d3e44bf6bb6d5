/*
 * Binds the include_settings_extern_data layout: a switch and a text view driven by the view model
 * and the activity. Setting the activity or the view model marks a dirty bit and requests a
 * rebind. executeBindings then re-reads the view model's mDataExternText LiveData, registers it as
 * observed field 0 and copies its current value into the text, and it refreshes the switch through
 * a binding adapter with the key "data_extern". A later change to that LiveData reaches
 * onFieldChange, which sets bit 0x1 so the text branch runs again.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class IncludeSettingsExternDataBindingImpl extends IncludeSettingsExternDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mTitle and continut_extern_text are found by id only and get no bound values here.
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.continut_extern_text, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeSettingsExternDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsExternDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the view model's LiveData.
        super(bindingComponent, root, 1
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifContinutExtern.setTag(null);
        this.notifContinutExternText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks the initial binding, which every mask tested in executeBindings
                // includes.
                mDirtyFlags = 0x10L;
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
        // The ids match the container's: 45 is the fragment, 1 the activity and 52 the view model.
        // Unknown ids return false.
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
    }
    public void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; the object is whatever LiveData was registered under
                // field 0.
                return onChangeViewModelMDataExternText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDataExternText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDataExternText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so a change during binding waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.appcompat.app.AppCompatActivity activity = mActivity;
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelMDataExternTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDataExternText = null;

        // 0x1d covers 0x1, 0x4, 0x8 and 0x10. The inner 0x19 test leaves out the activity (0x4),
        // because the text depends only on the view model and its LiveData.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                // With a null view model the LiveData stays null, so null is registered and the
                // text is set to null.
                if (viewModel != null) {
                    viewModelMDataExternText = viewModel.getMDataExternText();
                }
                // The LiveData is registered again whenever the view model or the LiveData is
                // dirty, so a new view model replaces the observed LiveData.
                updateLiveDataRegistration(0, viewModelMDataExternText);


                if (viewModelMDataExternText != null) {
                    viewModelMDataExternTextGetValue = viewModelMDataExternText.getValue();
                }
            }
        }
        // 0x1c is activity, view model or initial binding. For example, setActivity alone (0x4)
        // refreshes the switch but leaves the text alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            ro.privavel.digi24.tools.bindings.BindingSwitchCompatKt.setSwitchCompat(this.notifContinutExtern, viewModel, "data_extern", activity);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs under the same 0x19 condition under which the value was read, so the text is
            // never set from the unread null default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notifContinutExternText, viewModelMDataExternTextGetValue);
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.mDataExternText
        0x4L: activity
        0x8L: viewModel
        0x10L: initial binding
    */
}
