/*
 * Implements the analytics block bindings. The view model's mDataAnalyticsText LiveData sets the
 * text of a text view that has no public field. The switch is configured through
 * BindingSwitchCompatKt.setSwitchCompat with the view model, the key "data_analytics" and the
 * activity. Setters and LiveData updates set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock, then applies each view whose mask
 * matches. Bit 0x1 is a text change, 0x2 a new activity, 0x4 a new view model and 0x10 a full
 * invalidation.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class IncludeSettingsUserDataAnalyticsBindingImpl extends IncludeSettingsUserDataAnalyticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and text are found by id in slots 3 and 4. The root, the text view in slot 1 and
        // the switch in slot 2 fill their slots without entries here.
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.mText, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ro.privavel.customviews.textview.CustomTextView mboundView1;

    public IncludeSettingsUserDataAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsUserDataAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order (mText, mTitle, notifAnaliza), which reverses slot
        // order: slot 4, slot 3, slot 2.
        super(bindingComponent, root, 1
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ro.privavel.customviews.textview.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.notifAnaliza.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable ids 1, 52 and 45 map to activity, view model and fragment; any other id returns
        // false.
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

    @Override
    public void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ro.privavel.digi24.ui.setari.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSettingsFragment(@Nullable ro.privavel.digi24.ui.setari.SettingsFragment SettingsFragment) {
        // Only stored, with no dirty bit or rebind, because executeBindings never uses the
        // fragment.
        this.mSettingsFragment = SettingsFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDataAnalyticsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDataAnalyticsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDataAnalyticsText, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.appcompat.app.AppCompatActivity activity = mActivity;
        java.lang.String viewModelMDataAnalyticsTextGetValue = null;
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDataAnalyticsText = null;

        // Mask 0x15 joins bits 0x1, 0x4 and 0x10, so the text is reread on a LiveData change, a
        // new view model or a full pass. A null view model leaves the text null.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDataAnalyticsText
                    viewModelMDataAnalyticsText = viewModel.getMDataAnalyticsText();
                }
                // Keeps local field 0 observing the current LiveData (null with no view model), so
                // later posts arrive through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, viewModelMDataAnalyticsText);


                if (viewModelMDataAnalyticsText != null) {
                    // read viewModel.mDataAnalyticsText.getValue()
                    viewModelMDataAnalyticsTextGetValue = viewModelMDataAnalyticsText.getValue();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMDataAnalyticsTextGetValue);
        }
        // Mask 0x16 joins 0x2, 0x4 and 0x10, so the switch is reconfigured when the activity or
        // view model changes, or on a full pass. A text update alone is bit 0x1, and 0x1 & 0x16 =
        // 0, so the switch is left untouched.
        if ((dirtyFlags & 0x16L) != 0) {

            ro.privavel.digi24.tools.bindings.BindingSwitchCompatKt.setSwitchCompat(this.notifAnaliza, viewModel, "data_analytics", activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
