/*
 * Drives the offline screen's views from a listing view model, an article interface and a header
 * interface, tracking what changed in a bit set of dirty flags. Setters and LiveData observers
 * only set bits and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the variables once, and updates only the views whose masks meet those bits.
 * The included header binding is invalidated, given the lifecycle owner and executed together with
 * this one. The pull-to-refresh gesture and taps on the reload text go through two listener
 * objects back into this class, which forwards them to whichever view model or header interface is
 * set at that moment.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class ActivityOfflineBindingImpl extends ActivityOfflineBinding implements ro.privavel.digi24.generated.callback.OnRefreshListener.Listener, ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: slot 0 is the root layout, which holds the include_default_header
        // layout in slot 5, and slots 1 to 4 take the other mapped views. sViewsWithIds is null,
        // so no view is found by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_default_header"},
            new int[] {5},
            new int[] {R.layout.include_default_header});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ro.privavel.customviews.textview.CustomTextView mboundView1;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ActivityOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six slots that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for the header binding, 1 for mShowPullToRefresh and 2
        // for mData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ro.privavel.digi24.databinding.IncludeDefaultHeaderBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Marks this binding as the header's container, so the header is treated as part of this
        // binding.
        setContainedBinding(this.mDefaultHeader);
        // Clears the markers that mapBindings used to locate these views once they are held in
        // fields.
        this.mListNewsNormal.setTag(null);
        this.mReload.setTag(null);
        this.mSwipeToRefreshNews.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ro.privavel.customviews.textview.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later lookup on the root view returns this object.
        setRootTag(root);
        // listeners
        mCallback23 = new ro.privavel.digi24.generated.callback.OnRefreshListener(this, 1);
        // Ids 1 and 2 come back as sourceId in the callbacks; each callback method here serves a
        // single listener, so the id is never checked.
        mCallback24 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; the listeners are attached only when that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the full-rebind bit 0x40 is in every mask
                // that executeBindings tests, so other bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own flags apart from this binding's, so it must be invalidated
        // separately.
        mDefaultHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also reports true while only the header has work queued, so a caller waiting for a
            // settled screen sees both bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mDefaultHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id selects one setter and returns true; any other id returns false, which
        // tells the caller the variable does not belong to this layout. A value of the wrong type
        // for a known id makes the cast throw.
        if (42 == variableId) {
            setNViewModel((ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel) variable);
        }
        else if (38 == variableId) {
            setNInterface((ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface) variable);
        }
        else if (23 == variableId) {
            setMDefaultHeaderInterface((ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNViewModel(@Nullable ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel NViewModel) {
        this.mNViewModel = NViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks for the refresh state, the list data and the visibility, so
            // a new view model refreshes all three and re-registers both LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setNInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface NInterface) {
        this.mNInterface = NInterface;
        synchronized(this) {
            // Bit 0x10 reaches only the 0x5c recycler setup, the one place the interface is used.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setMDefaultHeaderInterface(@Nullable ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface MDefaultHeaderInterface) {
        this.mMDefaultHeaderInterface = MDefaultHeaderInterface;
        synchronized(this) {
            // Bit 0x20 reaches only the 0x60 step that hands the interface to the header; the
            // reload click reads the field directly when tapped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the header's own observations follow the same lifecycle.
        mDefaultHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed object; an id outside 0 to 2 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMDefaultHeader((ro.privavel.digi24.databinding.IncludeDefaultHeaderBinding) object, fieldId);
            case 1 :
                return onChangeNViewModelMShowPullToRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNViewModelMData((androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.listing.UIGeneralListing>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMDefaultHeader(ro.privavel.digi24.databinding.IncludeDefaultHeaderBinding MDefaultHeader, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, which makes the base class request a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNViewModelMShowPullToRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NViewModelMShowPullToRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNViewModelMData(androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.listing.UIGeneralListing> NViewModelMData, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean nViewModelMShowPullToRefreshGetValue = null;
        androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.listing.UIGeneralListing> nViewModelMData = null;
        boolean nViewModelMShowPullToRefreshSafeUnbox = false;
        ro.privavel.digi24.data.model.ui.listing.UIGeneralListing nViewModelMDataGetValue = null;
        // Copying each variable into a local once keeps the whole pass consistent even if a setter
        // replaces the field midway.
        ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel nViewModel = mNViewModel;
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface nInterface = mNInterface;
        int articlesListVisibility = 0;
        boolean articlesCountSizeInt0 = false;
        int articlesCountVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> nViewModelMShowPullToRefresh = null;
        ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mDefaultHeaderInterface = mMDefaultHeaderInterface;
        java.util.List<ro.privavel.digi24.data.model.ui.article.UIArticle> articlesCount = null;

        // 0x5e covers bits 0x2, 0x4, 0x8, 0x10 and 0x40, so a change to the header interface alone
        // (0x20) skips every view model read.
        if ((dirtyFlags & 0x5eL) != 0) {


            // 0x4a means full rebind, a new view model or a refresh-flag change. With no view
            // model the value stays null, safeUnbox turns that into false, and the spinner is
            // switched off.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (nViewModel != null) {
                        // read nViewModel.mShowPullToRefresh
                        nViewModelMShowPullToRefresh = nViewModel.getMShowPullToRefresh();
                    }
                    // Points slot 1 at the current LiveData, or at nothing for null, so a replaced
                    // view model no longer drives this view.
                    updateLiveDataRegistration(1, nViewModelMShowPullToRefresh);


                    if (nViewModelMShowPullToRefresh != null) {
                        // read nViewModel.mShowPullToRefresh.getValue()
                        nViewModelMShowPullToRefreshGetValue = nViewModelMShowPullToRefresh.getValue();
                    }


                    // read safeUnbox(nViewModel.mShowPullToRefresh.getValue())
                    nViewModelMShowPullToRefreshSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(nViewModelMShowPullToRefreshGetValue);
            }
            // 0x5c also includes the interface bit 0x10, because the recycler setup below takes
            // the interface as an argument.
            if ((dirtyFlags & 0x5cL) != 0) {

                    if (nViewModel != null) {
                        // read nViewModel.mData
                        nViewModelMData = nViewModel.getMData();
                    }
                    // Observing mData in slot 2 means each new listing value sets bit 0x4 through
                    // onFieldChange.
                    updateLiveDataRegistration(2, nViewModelMData);


                    if (nViewModelMData != null) {
                        // read nViewModel.mData.getValue()
                        nViewModelMDataGetValue = nViewModelMData.getValue();
                    }


                // Visibility depends only on the data and the view model (0x4c), not on the
                // interface. For example, a listing with 3 articles gives true, so the swipe
                // layout is VISIBLE and mboundView1 is GONE; a null listing, a null list or an
                // empty list gives the reverse.
                if ((dirtyFlags & 0x4cL) != 0) {

                        if (nViewModelMDataGetValue != null) {
                            // read nViewModel.mData.getValue().getMArticles()
                            articlesCount = nViewModelMDataGetValue.getMArticles();
                        }


                        // read nViewModel.mData.getValue().getMArticles().size() > 0
                        articlesCountSizeInt0 = articlesCount != null && articlesCount.size() > 0;
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(articlesCountSizeInt0) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    articlesListVisibility = ((articlesCountSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    articlesCountVisibility = ((articlesCountSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // Runs only on a full rebind: the header text is hidden and both listeners are attached
        // once, since they read the current variables when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mDefaultHeader.setMTvVisible(false);
            this.mReload.setOnClickListener(mCallback24);
            this.mSwipeToRefreshNews.setOnRefreshListener(mCallback23);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mDefaultHeader.setMDefaultHeaderInterface(mDefaultHeaderInterface);
        }
        if ((dirtyFlags & 0x5cL) != 0) {

            // The listing value passed here is null when no view model is set or no data has
            // arrived yet.
            ro.privavel.digi24.tools.bindings.BindingRecyclerViewKt.setupRecyclerViewGeneralListingArticles(this.mListNewsNormal, nViewModel, nViewModelMDataGetValue, nInterface);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.mSwipeToRefreshNews.setRefreshing(nViewModelMShowPullToRefreshSafeUnbox);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Both visibilities come from the same boolean with opposite results, so exactly one
            // of the swipe layout and mboundView1 is visible.
            this.mSwipeToRefreshNews.setVisibility(articlesListVisibility);
            this.mboundView1.setVisibility(articlesCountVisibility);
        }
        // Runs the header's pending bindings after this pass has pushed its values into it.
        executeBindingsOn(mDefaultHeader);
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // nViewModel
        ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel nViewModel = mNViewModel;
        // nViewModel != null
        boolean nViewModelJavaLangObjectNull = false;



        // With no view model set, the refresh gesture is ignored here.
        nViewModelJavaLangObjectNull = (nViewModel) != (null);
        if (nViewModelJavaLangObjectNull) {


            nViewModel.onRefresh();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mDefaultHeaderInterface
        ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mDefaultHeaderInterface = mMDefaultHeaderInterface;
        // mDefaultHeaderInterface != null
        boolean mDefaultHeaderInterfaceJavaLangObjectNull = false;



        // A tap on mReload calls onLogoPress on the header interface; if no interface is set, the
        // tap does nothing.
        mDefaultHeaderInterfaceJavaLangObjectNull = (mDefaultHeaderInterface) != (null);
        if (mDefaultHeaderInterfaceJavaLangObjectNull) {


            mDefaultHeaderInterface.onLogoPress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mDefaultHeader
        flag 1 (0x2L): nViewModel.mShowPullToRefresh
        flag 2 (0x4L): nViewModel.mData
        flag 3 (0x8L): nViewModel
        flag 4 (0x10L): nInterface
        flag 5 (0x20L): mDefaultHeaderInterface
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): !(nViewModel.mData.getValue().getMArticles().size() > 0)
        flag 8 (0x100L): nViewModel.mData.getValue().getMArticles().size() > 0
        flag 9 (0x200L): !(nViewModel.mData.getValue().getMArticles().size() > 0)
        flag 10 (0x400L): nViewModel.mData.getValue().getMArticles().size() > 0
    flag mapping end*/
}
