/*
 * Binds the GDPR details screen to its variables and click handlers using Android data binding.
 * The constructor maps the inflated views into slots, links the three included settings bindings
 * and wraps each clickable view in a numbered callback, then calls invalidateAll to queue the
 * first pass. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings reads and clears those bits under the lock and updates only the parts whose bits
 * are set. Clicks arrive at _internalCallbackOnClick, which reads the activity or view model at
 * that moment and does nothing if it is null.
 */
package ro.privavel.digi24.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.onboarding.GdprConstants;
import ro.privavel.digi24.ui.onboarding.gdprdetails.GdprDetailsActivity;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

/**
 * Implementing the callback Listener lets all three click listeners share one dispatch method,
 * told apart only by the source id each was built with.
 */
public class ActivityGdprDetailsHuaweiBindingImpl extends ActivityGdprDetailsHuaweiBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped view array has 11 slots; slot 1, the inner ConstraintLayout, hosts three
        // included layouts whose bindings land in slots 5, 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_settings_neccesary", "include_settings_user_data_ads", "include_settings_extern_data"},
            new int[] {5, 6, 7},
            new int[] {R.layout.include_settings_neccesary, R.layout.include_settings_user_data_ads, R.layout.include_settings_extern_data});
        // Views found by id rather than by binding tag take the remaining slots 8, 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mIncludeGDPR, 8);
        sViewsWithIds.put(R.id.pentru_mai_multe_info_text, 9);
        sViewsWithIds.put(R.id.mLine5, 10);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Each listener carries a source id: mCallback64 is 1, mCallback65 is 2 and mCallback66 is 3,
     * matching the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback64;

    public ActivityGdprDetailsHuaweiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-element array, which the private
        // constructor then unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGdprDetailsHuaweiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three included bindings that onFieldChange
        // observes as local fields 0, 1 and 2.
        super(bindingComponent, root, 3
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (ro.privavel.digi24.databinding.IncludeSettingsUserDataAdsBinding) bindings[6]
            , (ro.privavel.digi24.databinding.IncludeSettingsExternDataBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (ro.privavel.digi24.databinding.IncludeSettingsNeccesaryBinding) bindings[5]
            , (android.view.View) bindings[10]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[9]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // Clearing the binding tags that mapBindings used to find these views leaves each view's
        // tag free for other uses.
        this.confidentialitateB.setTag(null);
        // Linking each include to this binding routes rebind requests from the include into this
        // binding's pass.
        setContainedBinding(this.mIncludeAds);
        setContainedBinding(this.mIncludeData);
        setContainedBinding(this.mIncludeNecessary);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.termeniB.setTag(null);
        this.valideazaButtonPreferinte.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 2);
        mCallback66 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 3);
        mCallback64 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // Every bit is then pending, so the first pass attaches the click listeners and pushes any
        // variables already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing it is enough, because the masks in
                // executeBindings (0x40, 0x60, 0x50) all include bit 0x40, so every branch runs.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately or
        // their views would keep stale values.
        mIncludeNecessary.invalidateAll();
        mIncludeAds.invalidateAll();
        mIncludeData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; a pending change in any one of the three includes also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeNecessary.hasPendingBindings()) {
            return true;
        }
        if (mIncludeAds.hasPendingBindings()) {
            return true;
        }
        if (mIncludeData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter sends to notifyPropertyChanged: 14 for the
        // constants, 1 for the activity, 52 for the view model.
        if (14 == variableId) {
            setGdrpConstants((GdprConstants) variable);
        }
        else if (1 == variableId) {
            setActivity((GdprDetailsActivity) variable);
        }
        else if (52 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            // Returning false lets the caller tell that this layout declares no variable with that
            // id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGdrpConstants(@Nullable GdprConstants GdrpConstants) {
        this.mGdrpConstants = GdrpConstants;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x8; the constants are read only when a click
            // is handled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable GdprDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so anything they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeNecessary.setLifecycleOwner(lifecycleOwner);
        mIncludeAds.setLifecycleOwner(lifecycleOwner);
        mIncludeData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ads include, 1 the necessary include and 2 the extern data include;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMIncludeAds((ro.privavel.digi24.databinding.IncludeSettingsUserDataAdsBinding) object, fieldId);
            case 1 :
                return onChangeMIncludeNecessary((ro.privavel.digi24.databinding.IncludeSettingsNeccesaryBinding) object, fieldId);
            case 2 :
                return onChangeMIncludeData((ro.privavel.digi24.databinding.IncludeSettingsExternDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMIncludeAds(ro.privavel.digi24.databinding.IncludeSettingsUserDataAdsBinding MIncludeAds, int fieldId) {
        // Only field id 0 sets the dirty bit; for any other id the method returns false and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeNecessary(ro.privavel.digi24.databinding.IncludeSettingsNeccesaryBinding MIncludeNecessary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeData(ro.privavel.digi24.databinding.IncludeSettingsExternDataBinding MIncludeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits inside the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals once keeps each branch working on the same values even if
        // a setter runs meanwhile.
        ro.privavel.digi24.ui.onboarding.gdprdetails.GdprDetailsActivity activity = mActivity;
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation, since they never change after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.confidentialitateB.setOnClickListener(mCallback64);
            this.termeniB.setOnClickListener(mCallback65);
            this.valideazaButtonPreferinte.setOnClickListener(mCallback66);
        }
        // Mask 0x60 is viewModel or full invalidation: after setViewModel(vm) the bits are 0x20,
        // 0x20 & 0x60 is non-zero, so vm reaches the ads and data includes, while 0x20 & 0x40 is
        // zero and the listeners are left alone.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mIncludeAds.setViewModel(viewModel);
            this.mIncludeData.setViewModel(viewModel);
        }
        // Mask 0x50 combines the activity bit 0x10 with the full bit; only the data include takes
        // the activity.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mIncludeData.setActivity(activity);
        }
        // The includes run after their variables were pushed above, so they bind with this pass's
        // values.
        executeBindingsOn(mIncludeNecessary);
        executeBindingsOn(mIncludeAds);
        executeBindingsOn(mIncludeData);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 is termeniB, case 3 is valideazaButtonPreferinte and case 1 is
        // confidentialitateB, per the ids the constructor gave the listeners.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
                // gdrpConstants
                ro.privavel.digi24.ui.onboarding.GdprConstants gdrpConstants = mGdrpConstants;



                // If the view model was never set, the click is silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The view model receives a fixed string key that picks which page to open.
                    viewModel.onExternalUrlRedirect("termene_conditii");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ro.privavel.digi24.ui.onboarding.gdprdetails.GdprDetailsActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // The validate button goes through the activity rather than the view model, so
                    // it does nothing until setActivity has been called with a non-null value.
                    activity.goToNotifications();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // gdrpConstants
                ro.privavel.digi24.ui.onboarding.GdprConstants gdrpConstants = mGdrpConstants;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onExternalUrlRedirect("confidentialitate");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mIncludeAds
        flag 1 (0x2L): mIncludeNecessary
        flag 2 (0x4L): mIncludeData
        flag 3 (0x8L): gdrpConstants
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
