/*
 * Binds the Digivox screen layout to a DigiVoxViewModel, a DigiVoxActivity and a header interface,
 * and keeps four error labels' visibility in step with the view model's Boolean LiveData fields.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes a snapshot of those bits and refreshes only the views
 * whose bits are set. The included header layout is a child binding: invalidation, pending-binding
 * checks, the lifecycle owner and the header interface are all passed down to it. Two click
 * listeners route through _internalCallbackOnClick to the activity.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDigivoxBindingImpl extends ActivityDigivoxBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included header layout: slot 0, the root, hosts include_default_header_back,
     * whose binding lands in bindings slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions of their own, mapped to bindings slots 8 to 13 so the
     * constructor can hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count and must match the count given to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_default_header_back"},
            new int[] {7},
            new int[] {ro.privavel.digi24.R.layout.include_default_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ro.privavel.digi24.R.id.digi_vox_text, 8);
        sViewsWithIds.put(ro.privavel.digi24.R.id.nName, 9);
        sViewsWithIds.put(ro.privavel.digi24.R.id.nEmail, 10);
        sViewsWithIds.put(ro.privavel.digi24.R.id.nPhone, 11);
        sViewsWithIds.put(ro.privavel.digi24.R.id.nFile, 12);
        sViewsWithIds.put(ro.privavel.digi24.R.id.nMessage, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Both listeners are built once in the constructor with source ids 1 and 2 and are attached
     * only on a full invalidation; they look up mActivity when clicked, not when attached.
     */
    private final android.view.View.OnClickListener mCallback60;

    public ActivityDigivoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 14-slot array, so each index
        // read in the private constructor must agree with the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDigivoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields: the header binding as field 0 and the four
        // error LiveData as fields 1 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (ro.privavel.customviews.textview.CustomTextView) bindings[8]
            , (ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[6]
            );
        // Registers the header as a child, so its own changes come back through onFieldChange case
        // 0.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags used to locate bound views, so the tags cannot be mistaken for
        // app data later.
        this.mboundView0.setTag(null);
        this.nEmailError.setTag(null);
        this.nMessageError.setTag(null);
        this.nNameError.setTag(null);
        this.nPhoneError.setTag(null);
        this.nSelect.setTag(null);
        this.nSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        mCallback60 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass so visibilities, the header interface and both listeners are
        // set before the view is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, but this overwrites it with only the
                // "invalidate all" bit. That bit is in every mask executeBindings tests, so one
                // pass refreshes everything.
                mDirtyFlags = 0x100L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately or it would
        // keep stale values.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in either this binding's flags or the header's, so both are
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. An
        // unknown id, or one that belongs to a different layout, returns false and changes
        // nothing.
        if (23 == variableId) {
            setMDefaultHeaderInterface((ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface) variable);
        }
        else if (1 == variableId) {
            setActivity((ro.privavel.digi24.ui.more.moremenuoptions.vox.DigiVoxActivity) variable);
        }
        else if (52 == variableId) {
            setViewModel((ro.privavel.digi24.ui.more.moremenuoptions.vox.DigiVoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMDefaultHeaderInterface(@Nullable ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface MDefaultHeaderInterface) {
        this.mMDefaultHeaderInterface = MDefaultHeaderInterface;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so an update made during a pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        // requestRebind only schedules a pass; views change later, in executeBindings.
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable ro.privavel.digi24.ui.more.moremenuoptions.vox.DigiVoxActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x40 alone, because clicks read mActivity
            // directly. Setting the activity therefore changes no view and needs no listener
            // re-attach.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ro.privavel.digi24.ui.more.moremenuoptions.vox.DigiVoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in all four error masks, so a new view model makes every error
            // LiveData be read and registered again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the header's LiveData observers follow the same lifecycle as this
        // binding's.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration or to the contained
        // binding. For example, a change in the LiveData registered as field 2 lands in
        // onChangeViewModelEmailError. Ids outside 0 to 4 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMessageError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNameError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding Header, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a change to the whole observed object. Only that case sets a dirty
            // bit; any other fieldId returns false, so no rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMessageError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMessageError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNameError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNameError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoneError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so flags set by another thread during
            // this pass schedule the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mMDefaultHeaderInterface = this.mMDefaultHeaderInterface;
        boolean viewModelMessageErrorGetValue = false;
        ro.privavel.digi24.ui.more.moremenuoptions.vox.DigiVoxActivity mActivity = this.mActivity;
        boolean viewModelEmailErrorGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMessageError = null;
        boolean viewModelNameErrorGetValue = false;
        boolean viewModelPhoneErrorGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneError = null;
        java.lang.Boolean viewModelEmailErrorGetValue1 = null;
        ro.privavel.digi24.ui.more.moremenuoptions.vox.DigiVoxViewModel mViewModel = this.mViewModel;
        int viewModelMessageErrorViewVISIBLEViewGONE = 0;
        int viewModelEmailErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNameError = null;
        int viewModelNameErrorViewVISIBLEViewGONE = 0;
        int viewModelPhoneErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailError = null;
        java.lang.Boolean viewModelMessageErrorGetValue1 = null;
        java.lang.Boolean viewModelNameErrorGetValue1 = null;
        java.lang.Boolean viewModelPhoneErrorGetValue1 = null;

        // 0x19e is the union of the four error masks below. It skips all LiveData reads when only
        // the header interface or the activity changed.
        if ((dirtyFlags & 0x19eL) != 0) {


            // 0x182 covers messageError, viewModel and "invalidate all". For example, a
            // messageError value change sets only 0x2: this branch runs, while the email, name and
            // phone branches (0x184, 0x188, 0x190) are skipped.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.messageError
                viewModelMessageError = ((mViewModel != null) ? mViewModel.getMessageError() : null);
                // Re-registers on every pass, so a view model swap moves the observer to the new
                // LiveData under field 1.
                updateLiveDataRegistration(1, viewModelMessageError);


                    // read viewModel.messageError.getValue()
                viewModelMessageErrorGetValue1 = ((viewModelMessageError != null) ? viewModelMessageError.getValue() : null);

                    // read ViewDataBinding.safeUnbox(viewModel.messageError.getValue())
                viewModelMessageErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageErrorGetValue1);
                // safeUnbox turns a null view model, a null LiveData or a null value into false,
                // so any missing piece hides the label with GONE.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelMessageErrorGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read ViewDataBinding.safeUnbox(viewModel.messageError.getValue()) ? View.VISIBLE : View.GONE
                viewModelMessageErrorViewVISIBLEViewGONE = ((viewModelMessageErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read (viewModel != null) ? mViewModel.getEmailError() : null
                viewModelEmailError = ((mViewModel != null) ? mViewModel.getEmailError() : null);
                // Registered as field 2, which routes later value changes to
                // onChangeViewModelEmailError.
                updateLiveDataRegistration(2, viewModelEmailError);


                    // read viewModel.emailError.getValue()
                viewModelEmailErrorGetValue1 = ((viewModelEmailError != null) ? viewModelEmailError.getValue() : null);

                    // read ViewDataBinding.safeUnbox(viewModel.emailError.getValue())
                viewModelEmailErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailErrorGetValue1);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelEmailErrorGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read ViewDataBinding.safeUnbox(viewModel.emailError.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmailErrorViewVISIBLEViewGONE = ((viewModelEmailErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read (viewModel != null) ? mViewModel.getNameError() : null
                viewModelNameError = ((mViewModel != null) ? mViewModel.getNameError() : null);
                // Registered as field 3, which routes later value changes to
                // onChangeViewModelNameError.
                updateLiveDataRegistration(3, viewModelNameError);


                    // read viewModel.nameError.getValue()
                viewModelNameErrorGetValue1 = ((viewModelNameError != null) ? viewModelNameError.getValue() : null);

                    // read ViewDataBinding.safeUnbox(viewModel.nameError.getValue())
                viewModelNameErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameErrorGetValue1);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelNameErrorGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read ViewDataBinding.safeUnbox(viewModel.nameError.getValue()) ? View.VISIBLE : View.GONE
                viewModelNameErrorViewVISIBLEViewGONE = ((viewModelNameErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read (viewModel != null) ? mViewModel.getPhoneError() : null
                viewModelPhoneError = ((mViewModel != null) ? mViewModel.getPhoneError() : null);
                // Registered as field 4, which routes later value changes to
                // onChangeViewModelPhoneError.
                updateLiveDataRegistration(4, viewModelPhoneError);


                    // read viewModel.phoneError.getValue()
                viewModelPhoneErrorGetValue1 = ((viewModelPhoneError != null) ? viewModelPhoneError.getValue() : null);

                    // read ViewDataBinding.safeUnbox(viewModel.phoneError.getValue())
                viewModelPhoneErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneErrorGetValue1);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelPhoneErrorGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read ViewDataBinding.safeUnbox(viewModel.phoneError.getValue()) ? View.VISIBLE : View.GONE
                viewModelPhoneErrorViewVISIBLEViewGONE = ((viewModelPhoneErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x120 is the header-interface bit plus "invalidate all", so the header gets the
        // interface again only on those two triggers.
        if ((dirtyFlags & 0x120L) != 0) {

            this.header.setMDefaultHeaderInterface(mMDefaultHeaderInterface);
        }
        // Each setVisibility call is guarded by the same mask used to compute its value above, so
        // the value is never a leftover default from an unrun branch.
        if ((dirtyFlags & 0x184L) != 0) {

            this.nEmailError.setVisibility(viewModelEmailErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.nMessageError.setVisibility(viewModelMessageErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.nNameError.setVisibility(viewModelNameErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.nPhoneError.setVisibility(viewModelPhoneErrorViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation; they never change, because they read
        // the activity when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.nSelect.setOnClickListener(mCallback59);
            this.nSubmit.setOnClickListener(mCallback60);
        }
        // Runs the header's pending work after the interface is pushed to it, so the header binds
        // with the new value in the same pass.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for nSelect and 2 for nSubmit.
        // Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                ro.privavel.digi24.ui.more.moremenuoptions.vox.DigiVoxActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Works on a local copy, so a concurrent setActivity(null) cannot null the field
                // between the check and the call. With no activity, the click is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onSelectClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                ro.privavel.digi24.ui.more.moremenuoptions.vox.DigiVoxActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // The submit button calls onCollectDataClick on the activity, not on the view
                    // model; any validation behind the error labels has to happen there.
                    activity.onCollectDataClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: header
        0x2L: viewModel.messageError
        0x4L: viewModel.emailError
        0x8L: viewModel.nameError
        0x10L: viewModel.phoneError
        0x20L: mDefaultHeaderInterface
        0x40L: activity
        0x80L: viewModel
        0x100L: invalidate all
        0x200L / 0x400L: viewModel.nameError false / true
        0x800L / 0x1000L: viewModel.messageError false / true
        0x2000L / 0x4000L: viewModel.emailError false / true
        0x8000L / 0x10000L: viewModel.phoneError false / true
    flag mapping end*/
}
