/*
 * Concrete binding for the crashlytics row. It shows a text taken from the view model's
 * crashlytics-text LiveData, and configures the switch from the view model and activity. Setters
 * and LiveData changes set bits in mDirtyFlags, and executeBindings reads those bits to decide
 * whether to refresh the text, the switch, or both. The LiveData is observed as local field 0, so
 * each new value posted to it schedules another pass.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class IncludeSettingsUserDataCrashlyticsBindingImpl extends IncludeSettingsUserDataCrashlyticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes. Only mTitle (index 3) and mText (index 4) are found by id;
        // indices 0 to 2 (root, bound text, switch) are found through their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.mText, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ro.privavel.customviews.textview.CustomTextView mboundView1;
    /**
     * Bits: 0x1 means the LiveData value changed, 0x2 the activity, 0x4 the view model and 0x10 a
     * full invalidation. Starting at -1 keeps every bit set until invalidateAll in the constructor
     * replaces the value.
     */
    private long mDirtyFlags = -1L;

    public IncludeSettingsUserDataCrashlyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsUserDataCrashlyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the crashlytics-text LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ro.privavel.customviews.textview.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.notifBuguri.setTag(null);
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
        // Ids match the parent binding: 1 is the activity, 52 the view model and 45 the fragment;
        // any other id returns false.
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
        // Stores the fragment only. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it, so setting it alone changes nothing on
        // screen.
        this.mSettingsFragment = SettingsFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change from it marks the text dirty with bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDataCrashlyticsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDataCrashlyticsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDataCrashlyticsText, int fieldId) {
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
            // Snapshot and clear under the lock, so changes made during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.appcompat.app.AppCompatActivity activity = mActivity;
        java.lang.String viewModelMDataCrashlyticsTextGetValue = null;
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDataCrashlyticsText = null;

        // 0x15 covers a LiveData change, a new view model and a full invalidation. Each of these
        // can mean a different LiveData or value, so the LiveData is looked up again.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDataCrashlyticsText
                    viewModelMDataCrashlyticsText = viewModel.getMDataCrashlyticsText();
                }
            // Re-registering slot 0 swaps the observed LiveData for the one just read, which may
            // be null. This way a replaced view model no longer drives this text.
            updateLiveDataRegistration(0, viewModelMDataCrashlyticsText);


                // read viewModel.mDataCrashlyticsText.getValue()
                viewModelMDataCrashlyticsTextGetValue = viewModelMDataCrashlyticsText != null ? viewModelMDataCrashlyticsText.getValue() : null;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMDataCrashlyticsTextGetValue);
        }
        // 0x16 covers the activity, the view model and a full invalidation. Example: a LiveData
        // update alone gives flags 0x1, so 0x1 & 0x15 refreshes the text while 0x1 & 0x16 is zero
        // and the switch is left alone. A new activity (0x2) only reconfigures the switch.
        if ((dirtyFlags & 0x16L) != 0) {
            // The switch is configured with the string key "data_crashlytics", together with the
            // current view model and activity; either may be null here.
            ro.privavel.digi24.tools.bindings.BindingSwitchCompatKt.setSwitchCompat(this.notifBuguri, viewModel, "data_crashlytics", activity);
        }
    }
}
