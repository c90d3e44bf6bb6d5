/*
 * Copies state from a ShowSingleViewModel and its LiveData fields into the show-single views.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the view model, and
 * updates only the views whose masks match. The included include_default_header_back,
 * row_epglive_ad and include_app_loading layouts are child bindings, and invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to each of them. The constructor runs
 * invalidateAll so that the first pass refreshes every view.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.shows.UiCurrentShow;
import ro.privavel.digi24.ui.shows.single.ShowSingle;

public class ActivityShowSingleBindingImpl extends ActivityShowSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes 13 binding slots: slot 0, the root, contains the includes in slots 6 and 8,
        // and the view in slot 4 contains the include in slot 7; each entry pairs a tag name with
        // its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_default_header_back", "include_app_loading"},
            new int[] {6, 8},
            new int[] {R.layout.include_default_header_back,
                R.layout.include_app_loading});
        sIncludes.setIncludes(4, 
            new String[] {"row_epglive_ad"},
            new int[] {7},
            new int[] {R.layout.row_epglive_ad});
        // Views that have an id but no binding expression are located by id and stored in slots 9
        // to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSuperTitle, 9);
        sViewsWithIds.put(R.id.mSeparator, 10);
        sViewsWithIds.put(R.id.mContainerVideo, 11);
        sViewsWithIds.put(R.id.mScroll, 12);
    }
    /**
     * Slot 8, the include_app_loading child; its showLoading value comes from the view model's
     * mShowLoading.
     */
    @NonNull
    private final ro.privavel.digi24.databinding.IncludeAppLoadingBinding mboundView0;
    /**
     * Slot 1 text view that receives the current show's date.
     */
    @NonNull
    private final ro.privavel.customviews.textview.CustomTextView mboundView1;
    /**
     * Slot 4 container that holds the row_epglive_ad include; it is kept so its layout tag can be
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public ActivityShowSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-element array by tag and by id, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShowSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields: 0 the ad row child, 1 mData, 2 the header child, 3
        // mShowLoading, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ro.privavel.digi24.databinding.RowEpgliveAdBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.privavel.exoplayerv2.customView.CustomPlayerView) bindings[11]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding) bindings[6]
            );
        setContainedBinding(this.mAd1);
        // Layout tags only served to locate views during mapping, so they are cleared once the
        // views are held in fields.
        this.mContainer.setTag(null);
        this.mPresenters.setTag(null);
        this.mRecommended.setTag(null);
        this.mTitle.setTag(null);
        this.mboundView0 = (ro.privavel.digi24.databinding.IncludeAppLoadingBinding) bindings[8];
        this.setContainedBinding(this.mboundView0);
        this.mboundView1 = (ro.privavel.customviews.textview.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.topBar);
        // Attaches this binding to the root view so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so all branches run on the next pass.
                mDirtyFlags = 0x200L;
        }
        // Children keep their own dirty flags, so they are invalidated separately.
        topBar.invalidateAll();
        mAd1.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; pending work in any child also counts, because
            // executeBindings runs the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (mAd1.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids route to the typed setters; an id this layout does not use returns false so
        // the caller can tell it was ignored.
        if (42 == variableId) {
            setNViewModel((ro.privavel.digi24.ui.shows.single.ShowSingleViewModel) variable);
        }
        else if (38 == variableId) {
            setNInterface((ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface) variable);
        }
        else if (23 == variableId) {
            setMDefaultHeaderInterface((ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface) variable);
        }
        else if (19 == variableId) {
            setLifecycle((androidx.lifecycle.Lifecycle) variable);
        }
        else if (35 == variableId) {
            setNActivity((ro.privavel.digi24.ui.shows.single.ShowSingle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNViewModel(@Nullable ro.privavel.digi24.ui.shows.single.ShowSingleViewModel NViewModel) {
        // Bit 0x10 is in the masks for mData, mShowLoading and the recommended list, so a new view
        // model rereads both LiveData fields and re-registers observers on the new ones.
        this.mNViewModel = NViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setNInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface NInterface) {
        // Bit 0x20 appears only in mask 0x332, so a new interface reruns just the
        // recommended-section setup.
        this.mNInterface = NInterface;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setMDefaultHeaderInterface(@Nullable ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface MDefaultHeaderInterface) {
        // Bit 0x40 reaches only the header child's interface, through mask 0x240.
        this.mMDefaultHeaderInterface = MDefaultHeaderInterface;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setLifecycle(@Nullable androidx.lifecycle.Lifecycle Lifecycle) {
        this.mLifecycle = Lifecycle;
    }
    public void setNActivity(@Nullable ShowSingle NActivity) {
        // Like the interface, bit 0x100 only reruns the recommended-section setup.
        this.mNActivity = NActivity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding makes the included layouts observe their LiveData under the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        mAd1.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones given to updateLiveDataRegistration or to the child
        // bindings; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMAd1((ro.privavel.digi24.databinding.RowEpgliveAdBinding) object, fieldId);
            case 1 :
                return onChangeNViewModelMData((androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.shows.UiShow>) object, fieldId);
            case 2 :
                return onChangeTopBar((ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding) object, fieldId);
            case 3 :
                return onChangeNViewModelMShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMAd1(ro.privavel.digi24.databinding.RowEpgliveAdBinding MAd1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNViewModelMData(androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.shows.UiShow> NViewModelMData, int fieldId) {
        // Only fieldId 0 marks the flag; any other id returns false and nothing is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNViewModelMShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NViewModelMShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed inside the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiCurrentShow nViewModelMDataMCurrentShow = null;
        java.lang.String nViewModelMDataMCurrentShowMShowTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> nViewModelMShowLoading = null;
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface nInterface = mNInterface;
        java.lang.String nViewModelMDataMCurrentShowMAuthors = null;
        int boundViewModelMDataMRecommendedListNeededAuthor1MPresentersAndroidVisibilityGone = 0;
        ro.privavel.digi24.ui.shows.single.ShowSingleViewModel nViewModel = mNViewModel;
        ro.privavel.digi24.ui.shows.single.ShowSingle nActivity = mNActivity;
        ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mDefaultHeaderInterface = mMDefaultHeaderInterface;
        boolean nViewModelMDataMCurrentShowMAuthorsIsEmpty1MPresentersAndroidVisibilityGone1 = false;
        androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.shows.UiShow> nViewModelMData = null;
        ArrayList nViewModelMDataMRecommendedList = null;
        java.lang.String nViewModelMDataMCurrentShowMDate = null;
        ro.privavel.digi24.data.model.ui.shows.UiShow nViewModelMDataValue = null;
        java.lang.Boolean nViewModelMShowLoadingValue = null;

        // 0x33a is the union of the inner masks: full refresh, view model, interface, activity,
        // mData and mShowLoading.
        if ((dirtyFlags & 0x33aL) != 0) {


            // Full refresh, view model, mData, interface or activity rereads mData and registers
            // it as local field 1, replacing the observer of any previous LiveData held there.
            if ((dirtyFlags & 0x332L) != 0) {
                    // read nViewModel.mData
                    nViewModelMData = nViewModel != null ? nViewModel.getMData() : null;
                    updateLiveDataRegistration(1, nViewModelMData);


                    // read nViewModel.mData.getValue()
                    nViewModelMDataValue = nViewModelMData != null ? nViewModelMData.getValue() : null;

                // Author, title and date are read only on full refresh or when the view model or
                // mData changed; a null value or a null current show leaves all three null.
                if ((dirtyFlags & 0x212L) != 0) {
                        // read nViewModel.mData.getValue().mCurrentShow
                        nViewModelMDataMCurrentShow = nViewModelMDataValue != null ? nViewModelMDataValue.getMCurrentShow() : null;
                        if (nViewModelMDataMCurrentShow != null) {
                            nViewModelMDataMCurrentShowMAuthors = nViewModelMDataMCurrentShow.getMAuthors();
                            nViewModelMDataMCurrentShowMShowTitle = nViewModelMDataMCurrentShow.getMShowTitle();
                            nViewModelMDataMCurrentShowMDate = nViewModelMDataMCurrentShow.getMDate();
                        }


                        // read nViewModel.mData.getValue().mCurrentShow.mAuthors.isEmpty()
                        nViewModelMDataMCurrentShowMAuthorsIsEmpty1MPresentersAndroidVisibilityGone1 = (nViewModelMDataMCurrentShowMAuthors != null) ? nViewModelMDataMCurrentShowMAuthors.isEmpty() : false;
                        // Example: authors "" gives isEmpty true, so presenters becomes GONE; null
                        // authors or no current show counts as not empty, so presenters stays
                        // VISIBLE with null text.
                        if((dirtyFlags & 0x212L) != 0) {
                            if(nViewModelMDataMCurrentShowMAuthorsIsEmpty1MPresentersAndroidVisibilityGone1) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                            // read nViewModel.mData.getValue().mCurrentShow.mAuthors.isEmpty() ? View.GONE : View.VISIBLE
                            boundViewModelMDataMRecommendedListNeededAuthor1MPresentersAndroidVisibilityGone = ((nViewModelMDataMCurrentShowMAuthorsIsEmpty1MPresentersAndroidVisibilityGone1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                    // read nViewModel.mData.getValue().mRecommendedList
                    nViewModelMDataMRecommendedList = nViewModelMDataValue != null ? nViewModelMDataValue.getMRecommendedList() : null;
            }
            // 0x218 covers full refresh, view model or mShowLoading; it rereads the loading flag
            // and keeps it observed as local field 3.
            if ((dirtyFlags & 0x218L) != 0) {

                    // read nViewModel.mShowLoading
                    nViewModelMShowLoading = nViewModel != null ? nViewModel.getMShowLoading() : null;
                    updateLiveDataRegistration(3, nViewModelMShowLoading);


                    // read nViewModel.mShowLoading.getValue()
                    nViewModelMShowLoadingValue = nViewModelMShowLoading != null ? nViewModelMShowLoading.getValue() : null;
            }
        }
        // Texts and presenter visibility are written only under 0x212, the same mask that computed
        // them, so a change to only the interface or the activity does not overwrite them with
        // default nulls.
        if ((dirtyFlags & 0x212L) != 0) {
            this.mPresenters.setVisibility(boundViewModelMDataMRecommendedListNeededAuthor1MPresentersAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPresenters, nViewModelMDataMCurrentShowMAuthors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, nViewModelMDataMCurrentShowMShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nViewModelMDataMCurrentShowMDate);
        }
        if ((dirtyFlags & 0x332L) != 0) {
            // The recommended section gets activity, list and interface together; the list is null
            // when there is no view model or no mData value.
            ro.privavel.digi24.tools.bindings.BindingRecyclerViewKt.setUpRecommendedSection(this.mRecommended, nActivity, nViewModelMDataMRecommendedList, nInterface);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            // A null Boolean is passed on when the view model, its LiveData or its value is
            // absent.
            this.mboundView0.setShowLoading(nViewModelMShowLoadingValue);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.topBar.setMDefaultHeaderInterface(mDefaultHeaderInterface);
        }
        // Children run after this binding has pushed values into them, so the header child sees a
        // new interface in the same pass.
        executeBindingsOn(topBar);
        executeBindingsOn(mAd1);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAd1
        flag 1 (0x2L): nViewModel.mData
        flag 2 (0x4L): topBar
        flag 3 (0x8L): nViewModel.mShowLoading
        flag 4 (0x10L): nViewModel
        flag 5 (0x20L): nInterface
        flag 6 (0x40L): mDefaultHeaderInterface
        flag 8 (0x100L): nActivity
        flag 9 (0x200L): null
        flag 10 (0x400L): nViewModel.mData.getValue().mCurrentShow.mAuthors.isEmpty() is false
        flag 11 (0x800L): nViewModel.mData.getValue().mCurrentShow.mAuthors.isEmpty() is true
    flag mapping end*/
}
