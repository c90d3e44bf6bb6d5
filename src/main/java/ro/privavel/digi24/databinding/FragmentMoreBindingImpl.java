/*
 * Binds a fragment layout whose root is a ScrollView. Nine views are mapped from the inflated
 * hierarchy, seven click listeners forward to one dispatcher, and a menu visibility flag and a
 * menu list from the view model drive the content LinearLayout. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * mask overlaps them. Clicks reach the MoreFragment by source id and are dropped while no fragment
 * is set.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each listener field is built with this object and a source id, and _internalCallbackOnClick
 * below dispatches on that id.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id
     * alone, so mapBindings fills the nine slots only from the layout's own bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback57;
    /**
     * The number in a field name does not match its source id: mCallback52 through mCallback58
     * carry ids 1 through 7 in that order, as assigned in the constructor.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks root and returns an array of nine view slots, which the private
     * constructor casts into fields.
     */
    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one slot for each LiveData registered in executeBindings
        // (slots 0 and 1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[8]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[7]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[6]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag is cleared once mapping is done, and setRootTag then attaches this binding to
        // root.
        this.arrowExpandToateSubiectele.setTag(null);
        this.despreAplicatie.setTag(null);
        this.digiVox.setTag(null);
        // Slot 0 is the ScrollView root; it gets a tag reset but no binding expression.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.preferinteleAplicatieiTitle.setTag(null);
        this.stiriFavorite.setTag(null);
        this.stiriOffline.setTag(null);
        this.toateSubiecteleContent.setTag(null);
        this.toateSubiecteleTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 6);
        mCallback55 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 4);
        mCallback52 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        mCallback58 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 7);
        mCallback56 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 5);
        mCallback54 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 3);
        mCallback53 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 2);
        // invalidateAll runs after the listeners are assigned, so the first pass has them to
        // attach. It also replaces the all-ones initial value of mDirtyFlags with just 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 is part of every mask
                // executeBindings tests (0x1f, 0x15, 0x1e, 0x10), so this bit alone forces every
                // view to be rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 52 and 25 select the view model and the fragment. Any other id changes
        // nothing and returns false, reporting that this layout has no such variable.
        if (52 == variableId) {
            setViewModel((ro.privavel.digi24.ui.more.MoreFragmentViewModel) variable);
        }
        else if (25 == variableId) {
            setMFragment((ro.privavel.digi24.ui.more.MoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ro.privavel.digi24.ui.more.MoreFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0x15 and 0x1e, so a new view model makes the next pass re-read
            // both LiveData fields and register them again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setMFragment(@Nullable ro.privavel.digi24.ui.more.MoreFragment MFragment) {
        this.mMFragment = MFragment;
        synchronized(this) {
            // 0x8 is only in mask 0x1e, so changing the fragment re-runs setMenu and leaves the
            // visibility alone. Click handlers read mMFragment at click time and see the new value
            // without a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // the visibility LiveData and 1 for the menu list. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMMenuVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMMenuList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMMenuVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMMenuVisible, int fieldId) {
        // Only fieldId 0, the id a LiveData change reports, marks bit 0x1. Any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMenuList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawerItem>> ViewModelMMenuList, int fieldId) {
        // Same rule as the visibility handler, but it marks 0x2, which only the 0x1e mask picks
        // up.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMMenuVisibleGet = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawerItem>> viewModelMMenuList = null;
        ro.privavel.digi24.ui.more.MoreFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMMenuVisible = null;
        int viewModelMMenuVisibleViewGoneViewVisible = 0;
        java.util.ArrayList<ro.privavel.digi24.data.model.ui.menuDrawer.UIMenuDrawerItem> viewModelMMenuListGet = null;
        ro.privavel.digi24.ui.more.MoreFragment mFragment = mMFragment;

        // 0x1f covers all five bits. The inner masks split the work: 0x15 covers menu visible,
        // view model and full rebind; 0x1e covers menu list, view model, fragment and full rebind.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // With no view model, null is passed to the registration below and the value
                    // read stays null.
                    if (viewModel != null) {
                        // read ViewModel.mMenuVisible
                        viewModelMMenuVisible = viewModel.getMMenuVisible();
                    }
                    // Registering in slot 0 links this LiveData to case 0 of onFieldChange, so
                    // later value changes set bit 0x1 and bring another pass.
                    updateLiveDataRegistration(0, viewModelMMenuVisible);


                    if (viewModelMMenuVisible != null) {
                        // read ViewModel.mMenuVisible.getValue()
                        viewModelMMenuVisibleGet = viewModelMMenuVisible.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model or unset
                    // value gives GONE. Only an explicit true gives VISIBLE.
                    viewModelMMenuVisibleViewGoneViewVisible = ((safeUnbox(viewModelMMenuVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mMenuList
                        viewModelMMenuList = viewModel.getMMenuList();
                    }
                    // Slot 1 links the list LiveData to onChangeViewModelMMenuList, which raises
                    // bit 0x2.
                    updateLiveDataRegistration(1, viewModelMMenuList);


                    if (viewModelMMenuList != null) {
                        // read ViewModel.mMenuList.getValue()
                        viewModelMMenuListGet = viewModelMMenuList.getValue();
                    }
            }
        }
        // The listeners never change, so they are attached only when bit 0x10 is set, as after
        // invalidateAll, and not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            // The arrow (id 2) and toateSubiecteleTitle (id 1) both lead to onExpandMenu, so
            // either view triggers the same fragment call.
            this.arrowExpandToateSubiectele.setOnClickListener(mCallback53);
            this.despreAplicatie.setOnClickListener(mCallback58);
            this.digiVox.setOnClickListener(mCallback54);
            this.preferinteleAplicatieiTitle.setOnClickListener(mCallback57);
            this.stiriFavorite.setOnClickListener(mCallback56);
            this.stiriOffline.setOnClickListener(mCallback55);
            this.toateSubiecteleTitle.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.toateSubiecteleContent.setVisibility(viewModelMMenuVisibleViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // setMenu receives the content layout, the list and the fragment. The list is null
            // here when the view model or its LiveData value is missing, and the fragment is null
            // until setMFragment is called.
            ro.privavel.digi24.tools.bindings.BindingLinearLayoutKt.setMenu(this.toateSubiecteleContent, viewModelMMenuListGet, mFragment);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mMFragment once and calls one fragment method only if that copy is
        // non-null, so a click before setMFragment, or after it is set to null, does nothing. Ids
        // 3 to 7 come from digiVox, stiriOffline, stiriFavorite, preferinteleAplicatieiTitle and
        // despreAplicatie, in that order.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // MFragment
                ro.privavel.digi24.ui.more.MoreFragment mFragment = mMFragment;
                // MFragment != null
                boolean mFragmentJavaLangObjectNull = false;



                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {


                    mFragment.onExpandMenu();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // MFragment
                ro.privavel.digi24.ui.more.MoreFragment mFragment = mMFragment;
                // MFragment != null
                boolean mFragmentJavaLangObjectNull = false;



                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {


                    mFragment.onExpandMenu();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // MFragment
                ro.privavel.digi24.ui.more.MoreFragment mFragment = mMFragment;
                // MFragment != null
                boolean mFragmentJavaLangObjectNull = false;



                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {


                    mFragment.goToVox();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // MFragment
                ro.privavel.digi24.ui.more.MoreFragment mFragment = mMFragment;
                // MFragment != null
                boolean mFragmentJavaLangObjectNull = false;



                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {


                    mFragment.goToSaved();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // MFragment
                ro.privavel.digi24.ui.more.MoreFragment mFragment = mMFragment;
                // MFragment != null
                boolean mFragmentJavaLangObjectNull = false;



                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {


                    mFragment.goToFavorite();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // MFragment
                ro.privavel.digi24.ui.more.MoreFragment mFragment = mMFragment;
                // MFragment != null
                boolean mFragmentJavaLangObjectNull = false;



                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {


                    mFragment.goToSettings();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // MFragment
                ro.privavel.digi24.ui.more.MoreFragment mFragment = mMFragment;
                // MFragment != null
                boolean mFragmentJavaLangObjectNull = false;



                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {


                    mFragment.goToAbout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.mMenuVisible
        flag 1 (0x2L): ViewModel.mMenuList
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): MFragment
        flag 4 (0x10L): null
    flag mapping end*/
}
