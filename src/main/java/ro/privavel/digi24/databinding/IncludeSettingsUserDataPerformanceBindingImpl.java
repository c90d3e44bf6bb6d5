/*
 * Shows the view model's performance text in one text view and sets up the switch notifPerformanta
 * from the view model and the activity. The text comes from a MutableLiveData observed as local
 * field 0: a change sets bit 0x1, and executeBindings then reads the value again. The activity and
 * view model setters mark their bits and request a rebind, and executeBindings applies only the
 * parts whose bits are set.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public class IncludeSettingsUserDataPerformanceBindingImpl extends IncludeSettingsUserDataPerformanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested layouts. Only mTitle and mText are found by id, in slots 3 and 4;
        // slots 0 to 2 are tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.mText, 4);
    }
    // views
    @NonNull
    private final ro.privavel.customviews.textview.CustomTextView mboundView1;

    public IncludeSettingsUserDataPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsUserDataPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the performance-text LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mContainer.setTag(null);
        // The view in bindings[1] has no public field; it is the text view that receives the
        // LiveData value.
        this.mboundView1 = (ro.privavel.customviews.textview.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.notifPerformanta.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in both masks in executeBindings, so the first pass both fills
                // the text and sets up the switch.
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
        if (45 == variableId) {
            setSettingsFragment((SettingsFragment) variable);
        }
        else if (1 == variableId) {
            setActivity((androidx.appcompat.app.AppCompatActivity) variable);
        }
        else if (52 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: it sets no bit, requests no rebind, and executeBindings never
     * reads the value.
     */
    @Override
    public void setSettingsFragment(@Nullable SettingsFragment SettingsFragment) {
        this.mSettingsFragment = SettingsFragment;
    }
    /**
     * The activity setter sets 0x4 and the view model setter sets 0x8; each notifies its variable
     * id and schedules a rebind.
     */
    @Override
    public void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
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
                return onChangeViewModelMDataPerformanceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the observed LiveData changes; a fieldId of 0 sets 0x1 so the next pass reads
     * the text again.
     */
    private boolean onChangeViewModelMDataPerformanceText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDataPerformanceText, int fieldId) {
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
        // localize variables for thread safety
        androidx.appcompat.app.AppCompatActivity activity = mActivity;
        SettingsViewModel viewModel = mViewModel;
        java.lang.String dataPerformanceText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDataPerformanceText = null;
        // 0x19 covers a LiveData change, a new view model or a full refresh; 0x1c covers a new
        // activity, a new view model or a full refresh. A new LiveData value gives 0x1, which
        // updates only the text. setActivity gives 0x4, which redoes only the switch. setViewModel
        // gives 0x8, which redoes both.
        long dirtyFlagsLocal1 = dirtyFlags & 0x19L;
        long dirtyFlagsLocal2 = dirtyFlags & 0x1cL;

        if ((dirtyFlagsLocal1) != 0) {

            if (viewModel != null) {
                // read viewModel.mDataPerformanceText
                viewModelMDataPerformanceText = viewModel.getMDataPerformanceText();
            }
            // Moves the observation to the current view model's LiveData, or drops it when that is
            // null, so a view model that has been replaced no longer drives the text.
            updateLiveDataRegistration(0, viewModelMDataPerformanceText);


            // If there is no view model or no LiveData, the text is set to null.
            if (viewModelMDataPerformanceText != null) {
                // read viewModel.mDataPerformanceText.getValue()
                dataPerformanceText = viewModelMDataPerformanceText.getValue();
            }
        }
        if ((dirtyFlagsLocal1) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPerformanceText);
        }
        if ((dirtyFlagsLocal2) != 0) {

            // The switch receives the view model, the key "data_performance" and the activity, and
            // any of the two objects may be null.
            ro.privavel.digi24.tools.bindings.BindingSwitchCompatKt.setSwitchCompat(this.notifPerformanta, viewModel, ("data_performance"), activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
