/*
 * Drives a dimmed overlay from two LiveData fields of a SettingsViewModel: the frame layout's
 * visibility from the Boolean and a text view's text from the String. A LiveData change reaches
 * onFieldChange, which sets bit 0x1 or 0x2; setting the view model sets 0x4, and invalidateAll
 * sets 0x8. executeBindings reads and clears the bits, re-registers whichever LiveData it reads,
 * then touches only the views whose bits were set. Registration happens inside executeBindings, so
 * a new model's LiveData is observed only after a pass has run.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the dimmed loading overlay: the root's visibility follows viewModel.mShowLoading and the
 * message (slot 1) follows viewModel.mLoadingMessage. Both LiveData are observed local fields.
 */
public class IncludeAppLoadingOpacityBindingImpl extends IncludeAppLoadingOpacityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ro.privavel.customviews.textview.CustomTextView mboundView1;

    public IncludeAppLoadingOpacityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root frame layout and 1 the message text view; there are no ids or
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeAppLoadingOpacityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is viewModel.mShowLoading, 1 is viewModel.mLoadingMessage.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ro.privavel.customviews.textview.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with a null view model, so the overlay starts GONE and the message
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces earlier bits, which is harmless since 0x8 alone passes
                // both the 0xd and 0xe tests.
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
        // Only id 52 is handled; a non-SettingsViewModel value for that id throws
        // ClassCastException.
        if (52 == variableId) {
            setViewModel((ro.privavel.digi24.ui.setari.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ro.privavel.digi24.ui.setari.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes both branches re-read their LiveData, since a new model brings new
            // LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind; a slot other than 0 or 1
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMLoadingMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMShowLoading, int fieldId) {
        // Only fieldId 0 marks the bit; any other fieldId returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLoadingMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMLoadingMessage, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, outside the lock; a setter racing with this pass adds its own
        // bit and gets another pass.
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMShowLoading = null;
        java.lang.Boolean viewModelMShowLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMShowLoadingGetValue = false;
        int viewModelMShowLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMLoadingMessage = null;
        java.lang.String viewModelMLoadingMessageGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is mShowLoading (0x1), viewModel (0x4) or a full invalidate (0x8). A null view
            // model or value unboxes to false, so the overlay is GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelMShowLoading = viewModel.getMShowLoading();
                    }
                    // Called even when the LiveData is null, so an observer on the previous
                    // model's LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelMShowLoading);


                    if (viewModelMShowLoading != null) {
                        viewModelMShowLoadingGetValue = viewModelMShowLoading.getValue();
                    }


                    // Example: model null, so LiveData null, value null, safeUnbox gives false and
                    // the overlay is GONE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMShowLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMShowLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    viewModelMShowLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMShowLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is mLoadingMessage (0x2), viewModel (0x4) or a full invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelMLoadingMessage = viewModel.getMLoadingMessage();
                    }
                    // Slot 1 follows the same rule: a null LiveData unregisters whatever was
                    // observed before.
                    updateLiveDataRegistration(1, viewModelMLoadingMessage);


                    if (viewModelMLoadingMessage != null) {
                        viewModelMLoadingMessageGetValue = viewModelMLoadingMessage.getValue();
                    }
            }
        }
        // Views are written after all values are computed, each only under its own mask, so a
        // message change alone leaves visibility untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(viewModelMShowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null message reaches setText whenever the model or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMLoadingMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mShowLoading
        flag 1 (0x2L): viewModel.mLoadingMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mShowLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mShowLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
