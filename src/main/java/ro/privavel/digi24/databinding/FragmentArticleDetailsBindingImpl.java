/*
 * Binds an article-details screen: it feeds the article's sections and background colour into a
 * RecyclerView, and drives a SwipeRefreshLayout's visibility and spinner from LiveData reached
 * through the view model, the tab list and the current position. Each setter and each LiveData
 * change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock, and recomputes and writes only the views whose inputs changed. A
 * pull-to-refresh gesture comes back through the shared callback into _internalCallbackOnRefresh,
 * which asks the view model to reload the article at the bound position.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

/**
 * Implements the callback listener so that one OnRefreshListener instance can route refresh events
 * back into this binding by source id.
 */
public class FragmentArticleDetailsBindingImpl extends FragmentArticleDetailsBinding implements ro.privavel.digi24.generated.callback.OnRefreshListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so that mapBindings still places
     * them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mTopStickContainer goes into slot 3, which the constructor passes to the superclass as
        // the third view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTopStickContainer, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to the swipe layout only on a
     * full invalidation.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback48;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects 4 views into slots 0 to 3: the root, the swipe layout, the list and the
     * sticky container.
     */
    public FragmentArticleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentArticleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observed LiveData slots, 0 to 2, matching the
        // registrations and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clearing the tags drops the layout markers on the bound views once they have been
        // collected.
        this.mList.setTag(null);
        this.mSwipeToRefreshDetailsArticle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new ro.privavel.digi24.generated.callback.OnRefreshListener(this, 1);
        // Marks everything dirty, so the first executeBindings writes every view and attaches the
        // refresh listener.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x400, the full-rebind bit; every mask tested in
     * executeBindings includes 0x400, so each block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit, from a setter, a LiveData change or invalidateAll, means a rebind is still
     * owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter, so 26 goes to setMInterface; an unknown id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setMInterface((ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface) variable);
        }
        else if (31 == variableId) {
            setMyActivity((ro.privavel.digi24.ui.article.ArticleTextActivity) variable);
        }
        else if (32 == variableId) {
            setMyArticleDetails((ro.privavel.digi24.data.model.ui.article.UiTextArticleDetails) variable);
        }
        else if (27 == variableId) {
            setMShowLoading((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setMyFragment((ro.privavel.digi24.ui.article.fragment.ArticleFragment) variable);
        }
        else if (34 == variableId) {
            setMyPosition((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setMViewModel((ro.privavel.digi24.ui.article.ArticleTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (0x8 here), notifies observers of the
     * property and schedules a rebind; other setters follow the same pattern with other bits.
     */
    @Override
    public void setMInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface MInterface) {
        this.mMInterface = MInterface;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setMyActivity(@Nullable ro.privavel.digi24.ui.article.ArticleTextActivity MyActivity) {
        this.mMyActivity = MyActivity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches the masks 0x4b8 and 0x420 but not 0x707, so new details rebuild the
     * sections and background and leave the swipe layout alone.
     */
    @Override
    public void setMyArticleDetails(@Nullable ro.privavel.digi24.data.model.ui.article.UiTextArticleDetails MyArticleDetails) {
        this.mMyArticleDetails = MyArticleDetails;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMShowLoading(@Nullable java.lang.Boolean MShowLoading) {
        this.mMShowLoading = MShowLoading;
    }
    @Override
    public void setMyFragment(@Nullable ro.privavel.digi24.ui.article.fragment.ArticleFragment MyFragment) {
        this.mMyFragment = MyFragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setMyPosition(@Nullable java.lang.Integer MyPosition) {
        this.mMyPosition = MyPosition;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setMViewModel(@Nullable ro.privavel.digi24.ui.article.ArticleTextViewModel MViewModel) {
        // Bit 0x200 also falls under 0x707 and its subsets, so a new view model re-reads and
        // re-registers all three LiveData slots.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is the tab articles, 1 is
     * the entry's flag, and 2 is its loading state; any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelMTabArticles((androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.article.UiTextArticle>) object, fieldId);
            case 1 :
                return onChangeMViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlag((androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.others.CallableStates>) object, fieldId);
            case 2 :
                return onChangeMViewModelMTabArticlesMSweepableArticlesCacheMyPositionMShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed; setting bit 0x1 and returning true makes
     * the base class schedule a rebind.
     */
    private boolean onChangeMViewModelMTabArticles(androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.article.UiTextArticle> MViewModelMTabArticles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change here sets bit 0x2, which only the 0x707 and 0x703 blocks test, so only visibility
     * is recomputed.
     */
    private boolean onChangeMViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlag(androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.others.CallableStates> MViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change here sets bit 0x4, which the 0x707 and 0x705 blocks test, so only the refreshing
     * state is recomputed.
     */
    private boolean onChangeMViewModelMTabArticlesMSweepableArticlesCacheMyPositionMShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelMTabArticlesMSweepableArticlesCacheMyPositionMShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the flags under the lock and zeroes them, so changes that arrive during this pass set
     * fresh bits and cause another rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMMyPosition = 0;
        androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.others.CallableStates> mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMShowLoadingGet = null;
        java.lang.String myArticleDetailsMBgColor = null;
        ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMyArticleDetailsMIsForcedBg = false;
        java.util.ArrayList myArticleDetailsMArticleSections = null;
        ro.privavel.digi24.ui.article.ArticleTextActivity myActivity = mMyActivity;
        ro.privavel.digi24.data.model.ui.article.UiTextArticleDetails myArticleDetails = mMyArticleDetails;
        androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.article.UiTextArticle> MViewModelMTabArticles = null;
        ro.privavel.digi24.ui.article.fragment.ArticleFragment myFragment = mMyFragment;
        ro.privavel.digi24.data.model.ui.others.CallableStates mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagGetVALUE = null;
        java.lang.Integer myPosition = mMyPosition;
        boolean getVALUEBooleanMViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagGetVALUE = false;
        ro.privavel.digi24.ui.article.ArticleTextViewModel MViewModel = mMViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxMShowLoading = false;
        int mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagMViewsArticlesErrorVISIBLEGONE = 0;
        java.util.ArrayList<ro.privavel.digi24.data.model.ui.article.UiTextArticleTab> mViewModelMTabArticlesMSweepableArticlesCache = null;
        ro.privavel.digi24.data.model.ui.article.UiTextArticleTab myViewModelGetFromListMViewModelMTabArticlesMSweepableArticlesCacheMyPosition = null;
        ro.privavel.digi24.data.model.ui.article.UiTextArticle mViewModelMTabArticlesGetValue = null;

        // 0x4b8 covers the interface, activity, article details, fragment and full-rebind bits,
        // which are the inputs of the section list.
        if ((dirtyFlags & 0x4b8L) != 0) {

                // The background depends only on the details (0x20) or a full rebind (0x400).
                if ((dirtyFlags & 0x420L) != 0) {

                        // read myArticleDetails.mIsForcedBg
                        androidxDatabindingViewDataBindingSafeUnboxMMyArticleDetailsMIsForcedBg = (myArticleDetails != null) ? myArticleDetails.getMIsForcedBg() : false;
                    // Records the mIsForcedBg branch in the local flags, with 0x1000 for true and
                    // 0x800 for false, so the colour parse below runs only when a forced colour is
                    // used.
                    if((dirtyFlags & 0x420L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxMMyArticleDetailsMIsForcedBg) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }


                // read myArticleDetails.mArticleSections
                myArticleDetailsMArticleSections = (myArticleDetails != null) ? myArticleDetails.getMArticleSections() : null;
        }
        // 0x707 covers the view model, position, full rebind and the three LiveData bits, all of
        // which sit on the path to the current tab entry.
        if ((dirtyFlags & 0x707L) != 0) {


                // read mViewModel.mTabArticles
                MViewModelMTabArticles = (MViewModel != null) ? MViewModel.getMTabArticles() : null;
                // Re-registering slot 0 observes the current tab LiveData; a null view model
                // leaves the slot with nothing to observe.
                updateLiveDataRegistration(0, MViewModelMTabArticles);


                if (MViewModelMTabArticles != null) {
                    // read mViewModel.mTabArticles.getValue()
                    mViewModelMTabArticlesGetValue = MViewModelMTabArticles.getValue();
                }


                // read mViewModel.mTabArticles.getValue().mSweepableArticlesCache
                mViewModelMTabArticlesMSweepableArticlesCache = (mViewModelMTabArticlesGetValue != null) ? mViewModelMTabArticlesGetValue.getMSweepableArticlesCache() : null;


                // read safeUnbox(myPosition)
                androidxDatabindingViewDataBindingSafeUnboxMMyPosition = ViewDataBinding.safeUnbox(myPosition);


                // read mViewModel.mTabArticles.getValue().mSweepableArticlesCache.get(myPosition)
                myViewModelGetFromListMViewModelMTabArticlesMSweepableArticlesCacheMyPosition = (mViewModelMTabArticlesMSweepableArticlesCache) != null ? getFromList(mViewModelMTabArticlesMSweepableArticlesCache, androidxDatabindingViewDataBindingSafeUnboxMMyPosition) : null;
        // Resolves visibility: an entry flag equal to ERROR gives GONE and anything else,
        // including a null flag or a missing entry, gives VISIBLE.
        if ((dirtyFlags & 0x703L) != 0) {


                // read mViewModel.mTabArticles.getValue().mSweepableArticlesCache.get(myPosition)..mFlag
                mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagGet = (myViewModelGetFromListMViewModelMTabArticlesMSweepableArticlesCacheMyPosition != null) ? myViewModelGetFromListMViewModelMTabArticlesMSweepableArticlesCacheMyPosition.getMFlag() : null;
                // Slot 1 follows the flag LiveData of whichever entry the position now selects, so
                // moving to another position moves the observation with it.
                updateLiveDataRegistration(1, mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagGet);



                if (mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagGet != null) {
                    // read mViewModel.mTabArticles.getValue().mSweepableArticlesCache.get(myPosition)..mFlag.get()
                    mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagGetVALUE = mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagGet.getValue();
                }


                // read (mViewModel.mTabArticles.getValue().mSweepableArticlesCache.get(myPosition)..mFlag.get()) == (ro.privavel.digi24.data.model.ui.others.CallableStates.ERROR)
                getVALUEBooleanMViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagGetVALUE = (mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagGetVALUE) == (ro.privavel.digi24.data.model.ui.others.CallableStates.ERROR);
            if((dirtyFlags & 0x703L) != 0) {
                if(getVALUEBooleanMViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagGetVALUE) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (mViewModel.mTabArticles.getValue().mSweepableArticlesCache.get(myPosition)..mFlag.get()) == (ro.privavel.digi24.data.model.ui.others.CallableStates.ERROR)? View.GONE : View.VISIBLE
                mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagMViewsArticlesErrorVISIBLEGONE = ((getVALUEBooleanMViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagGetVALUE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
            // safeUnbox turns a missing LiveData or a null value into false, so the spinner stops
            // rather than failing.
            if ((dirtyFlags & 0x705L) != 0) {



                    // read mViewModel.mTabArticles.getValue().mSweepableArticlesCache.get(myPosition)..mShowLoading
                    mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMShowLoadingGet = (myViewModelGetFromListMViewModelMTabArticlesMSweepableArticlesCacheMyPosition != null) ? myViewModelGetFromListMViewModelMTabArticlesMSweepableArticlesCacheMyPosition.getMShowLoading() : null;
                    // Slot 2 observes the selected entry's loading LiveData.
                    updateLiveDataRegistration(2, mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMShowLoadingGet);


                    // read safeUnbox(mViewModel.mTabArticles.getValue().mSweepableArticlesCache.get(myPosition)..mShowLoading.get())
                    androidxDatabindingViewDataBindingSafeUnboxMShowLoading = ViewDataBinding.safeUnbox(mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMShowLoadingGet != null ? mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMShowLoadingGet.getValue() : null);
            }
        }
        // batch finished

        int androidxDatabindingViewDataBindingGetColorFromResourceList0R2Color0x7f05006fColorBgColor = 0;
        int myArticleDetailsMBgColorAndroidColorParseColor = 0;
        android.graphics.drawable.ColorDrawable androidxDatabindingViewAdapterConvertersConvertColorToDrawableAndroidxDatabindingViewDataBindingGetColorFromResourceList0R2Color0x7f05006fColorBgColor = null;

        // Set only when mIsForcedBg was true in this pass; the details' mBgColor string goes
        // through Color.parseColor.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read myArticleDetails.mBgColor
                myArticleDetailsMBgColor = (myArticleDetails != null) ? myArticleDetails.getMBgColor() : null;

                // read android.graphics.Color.parseColor(myArticleDetails.mBgColor)
                myArticleDetailsMBgColorAndroidColorParseColor = android.graphics.Color.parseColor(myArticleDetailsMBgColor);
        }
        // Example: with mIsForcedBg false the list gets the default_background_night_white colour
        // resolved against mList; with it true it gets the parsed mBgColor value.
        if ((dirtyFlags & 0x420L) != 0) {

                // read if(mIsForcedBg) {...} else {getColorFromResource(mList, R.color.default_background_night_white)}
                androidxDatabindingViewDataBindingGetColorFromResourceList0R2Color0x7f05006fColorBgColor = ((androidxDatabindingViewDataBindingSafeUnboxMMyArticleDetailsMIsForcedBg) ? (myArticleDetailsMBgColorAndroidColorParseColor) : (getColorFromResource(mList, R.color.default_background_night_white)));


                // read convertColorToDrawable(if(mIsForcedBg) {...} else {...})
                androidxDatabindingViewAdapterConvertersConvertColorToDrawableAndroidxDatabindingViewDataBindingGetColorFromResourceList0R2Color0x7f05006fColorBgColor = androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingGetColorFromResourceList0R2Color0x7f05006fColorBgColor);
        }
        // batch finished
        if ((dirtyFlags & 0x420L) != 0) {

            // Wraps the chosen colour in a ColorDrawable and sets it as the list background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mList, androidxDatabindingViewAdapterConvertersConvertColorToDrawableAndroidxDatabindingViewDataBindingGetColorFromResourceList0R2Color0x7f05006fColorBgColor);
        }
        if ((dirtyFlags & 0x4b8L) != 0) {

            // Rebuilds the list's sections whenever the details, activity, interface or fragment
            // change, passing nulls when they are unset.
            ro.privavel.digi24.tools.bindings.BindingRecyclerViewKt.setUpArticleSection(this.mList, myArticleDetailsMArticleSections, myActivity, mInterface, myFragment);
        }
        if ((dirtyFlags & 0x703L) != 0) {

            // Hides the swipe layout, and the list inside it, when the current entry reports
            // ERROR.
            this.mSwipeToRefreshDetailsArticle.setVisibility(mViewModelMTabArticlesMSweepableArticlesCacheMyPositionMFlagMViewsArticlesErrorVISIBLEGONE);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The callback object never changes, so it is only attached when the whole binding is
            // invalidated.
            this.mSwipeToRefreshDetailsArticle.setOnRefreshListener(mCallback48);
        }
        if ((dirtyFlags & 0x705L) != 0) {

            // Keeps the refresh spinner in step with the entry's loading LiveData.
            this.mSwipeToRefreshDetailsArticle.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxMShowLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety

        // myPosition
        java.lang.Integer myPosition = mMyPosition;
        // viewModel
        ro.privavel.digi24.ui.article.ArticleTextViewModel viewModel = mMViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // Fields are copied to locals first, and sourceId is not checked because this binding
        // creates only one callback; without a view model the refresh does nothing.
        if (viewModelJavaLangObjectNull) {


            // The boxed position is passed as is, so a position that was never set arrives as
            // null.
            viewModel.onRefreshArticle(myPosition);
        }
    }
}
