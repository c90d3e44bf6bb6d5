/*
 * Binds the search header to a GeneralListingViewModel. It observes two LiveData fields of the
 * view model, mNoResults and mGeneralListingSection, in local slots 0 and 1, and it passes the
 * view model itself to setSearchTextView. Flag bits: 0x1 means the count value changed, 0x2 the
 * section value changed, 0x4 the view model was replaced and 0x8 everything was invalidated. Each
 * group of views has its own mask: 0xd for the count views, 0xe for the root and 0xc for the
 * search field. So a LiveData update only refreshes the views that depend on it. The root is
 * visible only while the section is SEARCH.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class IncludeSearchBindingImpl extends IncludeSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mLine1 has no binding expression, so it is only looked up by id and stored at index 4.
        sViewsWithIds.put(R.id.mLine1, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, indices 0 to 4. The constructor casts each slot and keeps
        // the root as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves the two observer slots that updateLiveDataRegistration
        // fills for the two LiveData fields.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            );
        this.mLine2.setTag(null);
        // The root's visibility is bound, so it is kept in its own private field rather than
        // exposed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView.setTag(null);
        this.tvNoOfArticles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside masks 0xd, 0xe and 0xc, so a full invalidation refreshes
                // every view.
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
        if (42 == variableId) {
            setNViewModel((ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNViewModel(@Nullable ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel NViewModel) {
        this.mNViewModel = NViewModel;
        synchronized(this) {
            // Bit 0x4 also falls inside all three masks. A new view model therefore re-registers
            // both LiveData fields and is passed to setSearchTextView again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot index that was given to updateLiveDataRegistration: 0 for
            // the count and 1 for the section.
            case 0 :
                return onChangeNViewModelMNoResults((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeNViewModelMGeneralListingSection((androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNViewModelMNoResults(androidx.lifecycle.MutableLiveData<java.lang.Integer> NViewModelMNoResults, int fieldId) {
        // LiveData updates arrive with fieldId 0. This sets bit 0x1 and returns true so that a
        // rebind is scheduled; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNViewModelMGeneralListingSection(androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain> NViewModelMGeneralListingSection, int fieldId) {
        // Same as above, but sets bit 0x2, which only mask 0xe uses.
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
            // Snapshot and clear under the lock, so any change that arrives during the pass sets
            // fresh bits and triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.Integer noResults = null;
        ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel nViewModel = mNViewModel;
        int nViewModelTvNoOfArticlesAndroidViewViewVISIBLEViewGONE = 0;
        java.lang.String nViewModelTvNoOfArticlesAndroidStringSearchResultsNoResults = null;
        int nViewModelNoResults = 0;
        int nViewModelGeneralListingSectionSEARCHAndroidViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> nViewModelMNoResults = null;
        boolean nViewModelNoResultsEquals0 = false;
        ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain nViewModelMGeneralListingSectionGetValue = null;
        androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain> nViewModelMGeneralListingSection = null;
        boolean nViewModelMGeneralListingSectionGetValueEqualsDestinationMainSEARCH = false;

        // Nothing is computed unless at least one of the four base bits is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd means the count value changed, the view model changed, or a full
            // invalidation happened.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (nViewModel != null) {
                        // read nViewModel.mNoResults
                        nViewModelMNoResults = nViewModel.getMNoResults();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no view
                    // model. This stops observation of whatever LiveData was registered there
                    // before.
                    updateLiveDataRegistration(0, nViewModelMNoResults);

                    // Example: a value of 12 gives the text "12 " plus the search_results string
                    // and makes the views VISIBLE. Both 0 and null unbox to 0 and give GONE.
                    if (nViewModelMNoResults != null) {
                        // read nViewModel.mNoResults.getValue()
                        noResults = nViewModelMNoResults.getValue();
                    }
                    // read safeUnbox(nViewModel.mNoResults.getValue())
                    nViewModelNoResults = androidx.databinding.ViewDataBinding.safeUnbox(noResults);

                    // read nViewModel.mNoResults.getValue() + " " + @string/search_results
                    nViewModelTvNoOfArticlesAndroidStringSearchResultsNoResults = ((noResults) + (" ")) + (tvNoOfArticles.getResources().getString(R.string.search_results));

                    // read (safeUnbox(nViewModel.mNoResults.getValue()) == 0)
                    nViewModelNoResultsEquals0 = (nViewModelNoResults) == (0);
                // Bits 0x80 and 0x40 only record which branch was taken; nothing later reads them.
                if((dirtyFlags & 0xdL) != 0) {
                    if(nViewModelNoResultsEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (safeUnbox(nViewModel.mNoResults.getValue()) == 0) ? View.GONE : View.VISIBLE
                nViewModelTvNoOfArticlesAndroidViewViewVISIBLEViewGONE = ((nViewModelNoResultsEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Mask 0xe means the section value changed, the view model changed, or a full
            // invalidation happened.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (nViewModel != null) {
                        // read nViewModel.mGeneralListingSection
                        nViewModelMGeneralListingSection = nViewModel.getMGeneralListingSection();
                    }
                    // Re-points slot 1 in the same way as slot 0, so section updates come from the
                    // current view model.
                    updateLiveDataRegistration(1, nViewModelMGeneralListingSection);

                    // A missing LiveData or a null value never equals DestinationMain.SEARCH, so
                    // in that case the root stays GONE.
                    if (nViewModelMGeneralListingSection != null) {
                        // read nViewModel.mGeneralListingSection.getValue()
                        nViewModelMGeneralListingSectionGetValue = nViewModelMGeneralListingSection.getValue();
                    }

                    // read (nViewModel.mGeneralListingSection.getValue()) == (DestinationMain.SEARCH)
                    nViewModelMGeneralListingSectionGetValueEqualsDestinationMainSEARCH = (nViewModelMGeneralListingSectionGetValue) == (ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain.SEARCH);
                // Bits 0x20 and 0x10 likewise only record the branch taken.
                if((dirtyFlags & 0xeL) != 0) {
                    if(nViewModelMGeneralListingSectionGetValueEqualsDestinationMainSEARCH) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read (nViewModel.mGeneralListingSection.getValue()) == (DestinationMain.SEARCH) ? View.VISIBLE : View.GONE
                    nViewModelGeneralListingSectionSEARCHAndroidViewViewVISIBLEViewGONE = ((nViewModelMGeneralListingSectionGetValueEqualsDestinationMainSEARCH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // mLine2 shares the count text's visibility, so both disappear together when there are
        // zero results.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mLine2.setVisibility(nViewModelTvNoOfArticlesAndroidViewViewVISIBLEViewGONE);
            this.tvNoOfArticles.setVisibility(nViewModelTvNoOfArticlesAndroidViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoOfArticles, nViewModelTvNoOfArticlesAndroidStringSearchResultsNoResults);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView0.setVisibility(nViewModelGeneralListingSectionSEARCHAndroidViewViewVISIBLEViewGONE);
        }
        // Mask 0xc skips LiveData-only updates, so setSearchTextView runs only when the view model
        // is replaced or on a full invalidation, and it may receive null.
        if ((dirtyFlags & 0xcL) != 0) {
            ro.privavel.digi24.tools.bindings.BindingEditTextKt.setSearchTextView(this.searchView, nViewModel);
        }
    }
}
