/*
 * Binds a listing screen's views to a GeneralListingViewModel and an
 * AdapterListingArticlesInterface, and nests a search layout and a loading layout as child
 * bindings. Setters and LiveData change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits in one locked step, reads only the
 * LiveData values whose bits are set, re-registers observers on them, and pushes the results into
 * the RecyclerViews, the swipe-to-refresh view, the empty-list text, the container visibility and
 * the child bindings. Bits 0x1 to 0x20 follow the six observed fields, 0x40 and 0x80 the two
 * variables, and 0x100 a full invalidation; higher bits record which branch a derived condition
 * took in that pass. A pull-to-refresh gesture comes back through this class and is forwarded to
 * the view model.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public class FragmentGeneralListingBindingImpl extends FragmentGeneralListingBinding implements ro.privavel.digi24.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the 8 passed to mapBindings; include_search lands in slot 6 and
        // include_app_loading in slot 7, both nested under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_search", "include_app_loading"},
            new int[] {6, 7},
            new int[] {ro.privavel.digi24.R.layout.include_search,
                ro.privavel.digi24.R.layout.include_app_loading});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding of the loading layout; it receives mShowLoading and is invalidated, flushed
     * and given the lifecycle owner together with this binding.
     */
    @Nullable
    private final ro.privavel.digi24.databinding.IncludeAppLoadingBinding mboundView01;
    /**
     * Empty-list message: its visibility follows whether mData holds any articles, and its text
     * follows mGeneralListingSection.
     */
    @NonNull
    private final ro.privavel.customviews.textview.CustomTextView mboundView1;
    // listeners
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback4;

    /**
     * mapBindings walks the root view and fills an 8-slot array, which the private constructor
     * casts into typed fields by slot index.
     */
    public FragmentGeneralListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of locally observed fields and matches localFieldIds 0 to 5 in
        // onFieldChange; slots 5, 3, 4, 6 and 2 feed the base-class view fields.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ro.privavel.digi24.databinding.IncludeSearchBinding) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Each located view's tag is reset to null once it has been mapped.
        this.mContainer.setTag(null);
        this.mListNewsNormal.setTag(null);
        this.mListNewsPaging.setTag(null);
        // Links the included search binding to this one so it takes part in this binding's
        // updates.
        setContainedBinding(this.mSearchLayout);
        this.mSwipeToRefreshNews.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ro.privavel.digi24.databinding.IncludeAppLoadingBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (ro.privavel.customviews.textview.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ro.privavel.digi24.generated.callback.OnRefreshListener(this, 1);
        // Schedules the first full pass so views are filled even before any setter runs; it also
        // replaces the all-ones start value of mDirtyFlags with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings, so this
        // bit alone forces every step, including attaching the refresh listener, which no other
        // bit triggers.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The children keep their own dirty state, which this binding's flags don't cover, so they
        // are invalidated separately.
        mSearchLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each child; the result is true if any of the three
        // bindings still has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mSearchLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 routes to setNViewModel and 38 to setNInterface; any other id returns false so the
        // caller learns the variable doesn't belong to this layout, and a value of the wrong type
        // fails at the cast.
        if (42 == variableId) {
            setNViewModel((ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel) variable);
        }
        else if (38 == variableId) {
            setNInterface((ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every view-model mask (0x141, 0x1c2, 0x150, 0x168, 0x160, 0x1c0, 0x140), so a
     * new view model makes the next pass re-read and re-register all of its LiveData.
     */
    public void setNViewModel(@Nullable ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel NViewModel) {
        this.mNViewModel = NViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only reaches the masks 0x1c2 and 0x1c0, the two RecyclerView setup steps that
     * consume nInterface.
     */
    public void setNInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface NInterface) {
        this.mNInterface = NInterface;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the children's LiveData is observed too; LiveData bound
        // without a lifecycle owner is not observed.
        super.setLifecycleOwner(lifecycleOwner);
        mSearchLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // pull-to-refresh, 1 data, 3 flag, 4 loading, 5 section, while 2 is the search child
        // binding; an unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNViewModelMShowPullToRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNViewModelMData((androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.listing.UIGeneralListing>) object, fieldId);
            case 2 :
                return onChangeMSearchLayout((ro.privavel.digi24.databinding.IncludeSearchBinding) object, fieldId);
            case 3 :
                return onChangeNViewModelMFlag((androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.others.CallableStates>) object, fieldId);
            case 4 :
                return onChangeNViewModelMShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeNViewModelMGeneralListingSection((androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks the bit 1 << localFieldId (here 0x1) only when fieldId is 0 and returns
     * true so a rebind follows; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeNViewModelMShowPullToRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NViewModelMShowPullToRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNViewModelMData(androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.listing.UIGeneralListing> NViewModelMData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in no mask of executeBindings, so a change in the search child only leads to
     * the closing executeBindingsOn(mSearchLayout).
     */
    private boolean onChangeMSearchLayout(ro.privavel.digi24.databinding.IncludeSearchBinding MSearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNViewModelMFlag(androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.others.CallableStates> NViewModelMFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNViewModelMShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NViewModelMShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNViewModelMGeneralListingSection(androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain> NViewModelMGeneralListingSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock; bits set by another thread afterwards wait for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // nViewModel
        ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel nViewModel = mNViewModel;
        // nInterface
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface nInterface = mNInterface;
        // nViewModel.mShowPullToRefresh
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> nViewModelMShowPullToRefresh = null;
        // nViewModel.mShowPullToRefresh.getValue()
        boolean nViewModelMShowPullToRefreshGetValue = false;
        // nViewModel.mData
        androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.listing.UIGeneralListing> nViewModelMData = null;
        // nViewModel.mData.getValue()
        ro.privavel.digi24.data.model.ui.listing.UIGeneralListing nViewModelMDataGetValue = null;
        // nViewModel.mData.getValue().mArticles
        java.util.List<ro.privavel.digi24.data.model.ui.article.UIArticle> nViewModelMDataMArticles = null;
        // mArticles != null && mArticles.size() > 0
        boolean nViewModelMDataMArticlesNotEmpty = false;
        // nViewModelMDataMArticlesNotEmpty ? View.GONE : View.VISIBLE
        int nViewModelMDataMArticlesNotEmptyViewGONEViewVISIBLE = 0;
        // nViewModel.mShowLoading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> nViewModelMShowLoading = null;
        // nViewModel.mShowLoading.getValue()
        java.lang.Boolean nViewModelMShowLoadingGetValue = null;
        // nViewModel.mGeneralListingSection
        androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain> nViewModelMGeneralListingSection = null;
        // nViewModel.mGeneralListingSection.getValue()
        ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain nViewModelMGeneralListingSectionGetValue = null;
        // nViewModelMGeneralListingSectionGetValue == DestinationMain.OFFLINE
        boolean nViewModelMGeneralListingSectionGetValueDestinationMainOFFLINE = false;
        // nViewModelMGeneralListingSectionGetValue == DestinationMain.SEARCH
        boolean nViewModelMGeneralListingSectionGetValueDestinationMainSEARCH = false;
        // nViewModelMGeneralListingSectionGetValue == DestinationMain.FAVORITE
        boolean nViewModelMGeneralListingSectionGetValueDestinationMainFAVORITE = false;
        // nViewModel.mFlag
        androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.others.CallableStates> nViewModelMFlag = null;
        // nViewModel.mFlag.getValue()
        ro.privavel.digi24.data.model.ui.others.CallableStates nViewModelMFlagGetValue = null;
        // nViewModelMFlagGetValue == CallableStates.SUCCESS
        boolean nViewModelMFlagGetValueCallableStatesSUCCESS = false;
        // nViewModelMFlagGetValueCallableStatesSUCCESS ? View.GONE : View.VISIBLE
        int nViewModelMFlagGetValueCallableStatesSUCCESSViewGONEViewVISIBLE = 0;
        // text shown when there is no favorite / no article
        java.lang.String textViewIsNolistPresented = null;
        // text shown when the list is empty
        java.lang.String emptyListText = null;
        // visibility of the container
        int effectiveContainer = 0;

        // 0x1fb is the union of all data bits except 0x4; if none is set, the read phase is
        // skipped and every derived value keeps its default.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // 0x141 covers invalidation, a new view model or a pull-to-refresh change.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (nViewModel != null) {
                        // read nViewModel.mShowPullToRefresh
                        nViewModelMShowPullToRefresh = nViewModel.getMShowPullToRefresh();
                    }
                    // Registration runs even for a null LiveData so slot 0 follows the current
                    // view model; safeUnbox then turns a null LiveData or null value into false,
                    // which stops the refresh indicator.
                    updateLiveDataRegistration(0, nViewModelMShowPullToRefresh);


                    // read nViewModel.mShowPullToRefresh.getValue()
                    nViewModelMShowPullToRefreshGetValue = androidx.databinding.ViewDataBinding.safeUnbox(nViewModelMShowPullToRefresh != null ? nViewModelMShowPullToRefresh.getValue() : null);
            }
            // 0x1c2 includes 0x80 because the normal list setup also takes the interface, so a new
            // interface re-reads mData as well.
            if ((dirtyFlags & 0x1c2L) != 0) {

                    if (nViewModel != null) {
                        // read nViewModel.mData
                        nViewModelMData = nViewModel.getMData();
                    }
                    updateLiveDataRegistration(1, nViewModelMData);


                    if (nViewModelMData != null) {
                        // read nViewModel.mData.getValue()
                        nViewModelMDataGetValue = nViewModelMData.getValue();
                    }


                // Example: a null view model, a null mData value, a null list or an empty list all
                // give NotEmpty false, so the message becomes VISIBLE; a list of 3 articles gives
                // GONE.
                if ((dirtyFlags & 0x142L) != 0) {

                    if(nViewModelMDataGetValue != null) {
                        // read nViewModel.mData.getValue().mArticles
                        nViewModelMDataMArticles = nViewModelMDataGetValue.getMArticles();
                    }


                    // read nViewModel.mData.mArticles != null && nViewModel.mData.mArticles.size() > 0
                    nViewModelMDataMArticlesNotEmpty = nViewModelMDataMArticles != null && nViewModelMDataMArticles.size() > 0;
                    if((dirtyFlags & 0x142L) != 0) {
                        if(nViewModelMDataMArticlesNotEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read nViewModelMDataMArticlesNotEmpty ? View.GONE : View.VISIBLE
                        nViewModelMDataMArticlesNotEmptyViewGONEViewVISIBLE = ((nViewModelMDataMArticlesNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The Boolean is passed on unboxed-free, so a null view model or value reaches
            // setShowLoading as null.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (nViewModel != null) {
                        // read nViewModel.mShowLoading
                        nViewModelMShowLoading = nViewModel.getMShowLoading();
                    }
                    updateLiveDataRegistration(4, nViewModelMShowLoading);


                    if (nViewModelMShowLoading != null) {
                        // read nViewModel.mShowLoading.getValue()
                        nViewModelMShowLoadingGetValue = nViewModelMShowLoading.getValue();
                    }
            }
            // 0x168 includes 0x8 because container visibility depends on both section and flag; a
            // flag change re-reads the section to decide whether the flag applies.
            if ((dirtyFlags & 0x168L) != 0) {

                    if (nViewModel != null) {
                        // read nViewModel.mGeneralListingSection
                        nViewModelMGeneralListingSection = nViewModel.getMGeneralListingSection();
                    }
                    updateLiveDataRegistration(5, nViewModelMGeneralListingSection);


                    if (nViewModelMGeneralListingSection != null) {
                        // read nViewModel.mGeneralListingSection.getValue()
                        nViewModelMGeneralListingSectionGetValue = nViewModelMGeneralListingSection.getValue();
                    }


                // The OFFLINE test runs only when section, view model or invalidation is dirty;
                // the false branch sets 0x200, which enables the FAVORITE test further down.
                if ((dirtyFlags & 0x160L) != 0) {

                    // read nViewModel.mGeneralListingSection.getValue() == DestinationMain.OFFLINE
                    nViewModelMGeneralListingSectionGetValueDestinationMainOFFLINE = (nViewModelMGeneralListingSectionGetValue) == (ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain.OFFLINE);
                    if((dirtyFlags & 0x160L) != 0) {
                        if(nViewModelMGeneralListingSectionGetValueDestinationMainOFFLINE) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }


                    // read nViewModel.mGeneralListingSection.getValue() == DestinationMain.SEARCH
                    nViewModelMGeneralListingSectionGetValueDestinationMainSEARCH = (nViewModelMGeneralListingSectionGetValue) == (ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain.SEARCH);
                // SEARCH sets 0x10000, the only bit that lets mFlag be read and registered at slot
                // 3; outside search the flag is neither read nor re-registered in that pass.
                if((dirtyFlags & 0x168L) != 0) {
                    if(nViewModelMGeneralListingSectionGetValueDestinationMainSEARCH) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // Example: in SEARCH with the flag not SUCCESS, including null, the container becomes
        // VISIBLE; with SUCCESS it becomes GONE.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (nViewModel != null) {
                    // read nViewModel.mFlag
                    nViewModelMFlag = nViewModel.getMFlag();
                }
                updateLiveDataRegistration(3, nViewModelMFlag);


                if (nViewModelMFlag != null) {
                    // read nViewModel.mFlag.getValue()
                    nViewModelMFlagGetValue = nViewModelMFlag.getValue();
                }


                // read nViewModel.mFlag.getValue() == CallableStates.SUCCESS
                nViewModelMFlagGetValueCallableStatesSUCCESS = (nViewModelMFlagGetValue) == (ro.privavel.digi24.data.model.ui.others.CallableStates.SUCCESS);
            if((dirtyFlags & 0x10000L) != 0) {
                if(nViewModelMFlagGetValueCallableStatesSUCCESS) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read nViewModelMFlagGetValueCallableStatesSUCCESS ? View.GONE : View.VISIBLE
                nViewModelMFlagGetValueCallableStatesSUCCESSViewGONEViewVISIBLE = ((nViewModelMFlagGetValueCallableStatesSUCCESS) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only when the section is not OFFLINE; FAVORITE picks article_no_fav_article, and
        // any other section, including null, picks article_no_article.
        if ((dirtyFlags & 0x200L) != 0) {

                // read nViewModel.mGeneralListingSection.getValue() == DestinationMain.FAVORITE
                nViewModelMGeneralListingSectionGetValueDestinationMainFAVORITE = (nViewModelMGeneralListingSectionGetValue) == (ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain.FAVORITE);
            if((dirtyFlags & 0x200L) != 0) {
                if(nViewModelMGeneralListingSectionGetValueDestinationMainFAVORITE) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read nViewModelMGeneralListingSectionGetValueDestinationMainFAVORITE ? R.string.article_no_fav_article : R.string.article_no_article
                textViewIsNolistPresented = mboundView1.getResources().getString((nViewModelMGeneralListingSectionGetValueDestinationMainFAVORITE) ? (R.string.article_no_fav_article) : (R.string.article_no_article));
        }

        // Example: OFFLINE shows article_no_offline_article, FAVORITE shows the favorite text
        // chosen above, and SEARCH or a null section shows article_no_article.
        if ((dirtyFlags & 0x160L) != 0) {

                // read nViewModelMGeneralListingSectionGetValueDestinationMainOFFLINE ? mboundView1.getResources().getString(R.string.article_no_offline_article) : textViewIsNolistPresented
                emptyListText = ((nViewModelMGeneralListingSectionGetValueDestinationMainOFFLINE) ? (mboundView1.getResources().getString(R.string.article_no_offline_article)) : (textViewIsNolistPresented));
        }
        // Outside SEARCH the container is GONE whatever the flag holds.
        if ((dirtyFlags & 0x168L) != 0) {

                // read nViewModelMGeneralListingSectionGetValueDestinationMainSEARCH ? nViewModelMFlagGetValueCallableStatesSUCCESSViewGONEViewVISIBLE : View.GONE
                effectiveContainer = ((nViewModelMGeneralListingSectionGetValueDestinationMainSEARCH) ? (nViewModelMFlagGetValueCallableStatesSUCCESSViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x168L) != 0) {

            this.mContainer.setVisibility(effectiveContainer);
        }
        // The normal list receives the current mData value and is set up again on data, interface
        // or view-model changes; the paging list below gets only view model and interface, so an
        // mData change alone doesn't touch it.
        if ((dirtyFlags & 0x1c2L) != 0) {

            ro.privavel.digi24.tools.bindings.BindingRecyclerViewKt.setupRecyclerViewGeneralListingArticles(this.mListNewsNormal, nViewModel, nViewModelMDataGetValue, nInterface);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ro.privavel.digi24.tools.bindings.BindingRecyclerViewKt.setupRecyclerViewGeneralListingArticlesWithPagination(this.mListNewsPaging, nViewModel, nInterface);
        }
        // The search child receives the view model only on a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mSearchLayout.setNViewModel(nViewModel);
        }
        // Attached only on full invalidation; the constructor's invalidateAll guarantees at least
        // one such pass.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mSwipeToRefreshNews.setOnRefreshListener(mCallback4);
        }
        // Drives the refresh spinner from mShowPullToRefresh, false when the view model or value
        // is null.
        if ((dirtyFlags & 0x141L) != 0) {

            this.mSwipeToRefreshNews.setRefreshing(nViewModelMShowPullToRefreshGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.mboundView01.setShowLoading(nViewModelMShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView1.setVisibility(nViewModelMDataMArticlesNotEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, emptyListText);
        }
        // Children are flushed after this binding's own views on every pass, even when no own bit
        // was set.
        executeBindingsOn(mSearchLayout);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // nViewModel
        ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel nViewModel = mNViewModel;
        // nViewModel != null
        boolean nViewModelJavaLangObjectNull = false;



        // The field is copied first so a concurrent setter can't clear it between the null check
        // and the call; a refresh with no view model is ignored, and sourceId is not used.
        nViewModelJavaLangObjectNull = (nViewModel) != (null);
        if (nViewModelJavaLangObjectNull) {




            nViewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
