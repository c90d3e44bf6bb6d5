/*
 * Implements the ads block bindings: the consent button's visibility follows the view model's
 * mShowConsentUpdateButton LiveData, and its clicks go to showConsentUpdate. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose masks match. Bit 0x1 marks a
 * LiveData change, 0x4 a new view model and 0x8 a full invalidation.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class IncludeSettingsUserDataAdsBindingImpl extends IncludeSettingsUserDataAdsBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two text views are found by id, in slots 2 and 3; the root and the button fill
        // slots 0 and 1 without an entry here.
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.mText, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback72;

    public IncludeSettingsUserDataAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsUserDataAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed values: just the LiveData tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            );
        // The tags used to locate views during mapping are cleared once the references are held.
        this.mConsentButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // Starts with a full pass, so the listener and the initial visibility are applied on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 45 and 52 return false, so the caller learns this layout has no such
        // variable; for example setVariable(52, vm) lands in setViewModel.
        if (45 == variableId) {
            setSettingsFragment((ro.privavel.digi24.ui.setari.SettingsFragment) variable);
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
    public void setSettingsFragment(@Nullable ro.privavel.digi24.ui.setari.SettingsFragment SettingsFragment) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, since
        // executeBindings never reads the fragment.
        this.mSettingsFragment = SettingsFragment;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShowConsentUpdateButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShowConsentUpdateButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMShowConsentUpdateButton, int fieldId) {
        // Only a whole-value change (field id 0) marks bit 0x1 and returns true to schedule a
        // rebind; any other id is ignored.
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMShowConsentUpdateButton = null;
        boolean viewModelMShowConsentUpdateButtonGetValueBoolean = false;
        int viewModelMShowConsentUpdateButtonViewGONEViewVISIBLE = 0;
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8, so a LiveData update, a new view model or a full
        // invalidation each recompute visibility.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mShowConsentUpdateButton
                    viewModelMShowConsentUpdateButton = viewModel.getMShowConsentUpdateButton();
                }
                // Points local field 0 at the current LiveData, which is null when no view model
                // is set, so later posts reach onFieldChange.
                updateLiveDataRegistration(0, viewModelMShowConsentUpdateButton);


                if (viewModelMShowConsentUpdateButton != null) {
                    // read viewModel.mShowConsentUpdateButton.getValue()
                    viewModelMShowConsentUpdateButtonGetValueBoolean = safeUnbox(viewModelMShowConsentUpdateButton.getValue());
                }
            if((dirtyFlags & 0xdL) != 0) {
                // true gives 0 (View.VISIBLE) and false gives 8 (View.GONE). Example: a new view
                // model whose value is false sets dirty bit 0x4, and 0x4 & 0xd is nonzero, so
                // visibility becomes 8.
                if(viewModelMShowConsentUpdateButtonGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                    viewModelMShowConsentUpdateButtonViewGONEViewVISIBLE = 0;
                }
                else {
                        dirtyFlags |= 0x10L;
                    viewModelMShowConsentUpdateButtonViewGONEViewVISIBLE = 8;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mConsentButton.setVisibility(viewModelMShowConsentUpdateButtonViewGONEViewVISIBLE);
        }
        // The listener is attached only on a full invalidation, since mCallback72 is final and
        // never changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mConsentButton.setOnClickListener(mCallback72);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so a concurrent setViewModel(null) cannot clear
        // it between the check and the call. A click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showConsentUpdate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
