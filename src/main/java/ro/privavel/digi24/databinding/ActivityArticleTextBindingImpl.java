/*
 * Binds the article text screen to a header callback, the activity and a view model. The screen is
 * a root ConstraintLayout holding a back-header include, a container and a ViewPager2, plus a
 * loading include. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and recomputes
 * only the values whose masks they hit. The view model's tab-articles LiveData and the current
 * article's loading LiveData are observed in local field slots 1 and 2, and the header include
 * sits in slot 0. Lifecycle owner, invalidation and pending checks are passed on to both includes.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class ActivityArticleTextBindingImpl extends ActivityArticleTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root layout, 1 the include container, 2 the view
        // pager, 3 the header include and 4 the loading include. The loading layout is included
        // directly in the root (slot 0) and the header inside the container (slot 1).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_loading"},
            new int[] {4},
            new int[] {R.layout.include_app_loading});
        sIncludes.setIncludes(1, 
            new String[] {"include_default_header_back"},
            new int[] {3},
            new int[] {R.layout.include_default_header_back});
        // No extra views are looked up by id, so only tagged views and includes land in the slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ro.privavel.digi24.databinding.IncludeAppLoadingBinding mboundView01;

    public ActivityArticleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the five-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityArticleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields (header include, tab articles, show
        // loading) that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Adopting the header include makes it part of this binding's tree; the loading include is
        // adopted the same way below.
        setContainedBinding(this.mDefaultHeader);
        // The tags only marked views for mapBindings and are cleared once the views are held in
        // fields.
        this.mIncludeContainer.setTag(null);
        this.mViewPager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ro.privavel.digi24.databinding.IncludeAppLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Forces the first full bind, using the flags set in invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and is part of every mask tested in
                // executeBindings (0x76, 0x72, 0x66, 0x48), so the next pass recomputes
                // everything.
                mDirtyFlags = 0x40L;
        }
        mDefaultHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include also counts, since their bindings run from this
        // binding's executeBindings.
        if (mDefaultHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 23, 1 and 52 route to the header interface, activity and view model
        // setters. Any other id leaves all state untouched and returns false, so the caller learns
        // this layout has no such variable.
        boolean variableSet = true;
        if (23 == variableId) {
            setMDefaultHeaderInterface((ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface) variable);
        }
        else if (1 == variableId) {
            setActivity((ro.privavel.digi24.ui.article.ArticleTextActivity) variable);
        }
        else if (52 == variableId) {
            setViewModel((ro.privavel.digi24.ui.article.ArticleTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMDefaultHeaderInterface(@Nullable ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface MDefaultHeaderInterface) {
        // Each setter stores the value, sets its own dirty bit (0x8 here, 0x10 for activity, 0x20
        // for view model), notifies with the same id setVariable uses and requests a rebind. The
        // value reaches the views only in executeBindings.
        this.mMDefaultHeaderInterface = MDefaultHeaderInterface;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable ro.privavel.digi24.ui.article.ArticleTextActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ro.privavel.digi24.ui.article.ArticleTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData bindings inside the includes observe with the same
        // lifecycle as this screen.
        mDefaultHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or the header's slot 0;
        // returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMDefaultHeader((ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMTabArticles((androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.article.UiTextArticle>) object, fieldId);
            case 2 :
                return onChangeViewModelMTabArticlesMCurrentArticleMShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMDefaultHeader(ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding MDefaultHeader, int fieldId) {
        // Only field id 0, a whole-object change, sets the bit. Any other id returns false and
        // causes no rebind; the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTabArticles(androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.article.UiTextArticle> ViewModelMTabArticles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTabArticlesMCurrentArticleMShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMTabArticlesMCurrentArticleMShowLoading, int fieldId) {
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
        // Flags are copied and cleared in one locked step. A setter or LiveData change during this
        // pass then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mMDefaultHeaderInterface = this.mMDefaultHeaderInterface;
        java.lang.String mboundView1ViewModelCurrentArticleId = null;
        ro.privavel.digi24.ui.article.ArticleTextActivity mActivity = this.mActivity;
        ro.privavel.digi24.ui.article.ArticleTextViewModel mViewModel = this.mViewModel;
        java.util.ArrayList<java.lang.String> mboundView1ViewModelTabArticlesMSweepableArticlesId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mboundView1ViewModelCurrentArticleMShowLoading = null;
        java.lang.Boolean mboundView1ViewModelCurrentArticleMShowLoadingGetValueGetValue = null;
        androidx.lifecycle.MutableLiveData<ro.privavel.digi24.data.model.ui.article.UiTextArticle> viewModelMTabArticles = null;
        ro.privavel.digi24.data.model.ui.article.UiTextArticle mboundView1ViewModelTabArticles = null;
        ro.privavel.digi24.data.model.ui.article.UiTextCurrentArticle mboundView1ViewModelCurrentArticle = null;

        // 0x76 covers the invalidate-all, view model, activity, show-loading and tab-articles
        // bits. Example: a show-loading change alone gives 0x4, which passes here and 0x66 but not
        // 0x72, so the loading include is updated while the pager is left as is.
        if ((dirtyFlags & 0x76L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.tabArticles
                    viewModelMTabArticles = mViewModel.getMTabArticles();
                }
                // Re-registering moves the observer to whatever LiveData the current view model
                // returns, or drops it when that is null.
                updateLiveDataRegistration(1, viewModelMTabArticles);

                if (viewModelMTabArticles != null) {
                    // read viewModel.tabArticles.value
                    mboundView1ViewModelTabArticles = viewModelMTabArticles.getValue();
                }

            // Sweepable ids and the current article id feed only the pager, so they are read only
            // under its mask.
            if ((dirtyFlags & 0x72L) != 0) {
                    if (mboundView1ViewModelTabArticles != null) {
                        // read viewModel.tabArticles.value.sweepableArticlesId
                        mboundView1ViewModelTabArticlesMSweepableArticlesId = mboundView1ViewModelTabArticles.getMSweepableArticlesId();
                    }
            }

                // The current article is read for both the pager and the loading path; with no
                // view model every value here stays null.
                if (mboundView1ViewModelTabArticles != null) {
                    // read viewModel.tabArticles.value.currentArticle
                    mboundView1ViewModelCurrentArticle = mboundView1ViewModelTabArticles.getMCurrentArticle();
                }

                if ((dirtyFlags & 0x72L) != 0) {
                        if (mboundView1ViewModelCurrentArticle != null) {
                            // read viewModel.tabArticles.value.currentArticle.currentArticleId
                            mboundView1ViewModelCurrentArticleId = mboundView1ViewModelCurrentArticle.getMCurrentArticleId();
                        }
                }
            if ((dirtyFlags & 0x66L) != 0) {

                if (mboundView1ViewModelCurrentArticle != null) {
                    // read viewModel.tabArticles.value.currentArticle.showLoading
                    mboundView1ViewModelCurrentArticleMShowLoading = mboundView1ViewModelCurrentArticle.getMShowLoading();
                }
                // Observes the current article's loading LiveData in slot 2, so replacing the
                // article object also moves the observer.
                updateLiveDataRegistration(2, mboundView1ViewModelCurrentArticleMShowLoading);


                if (mboundView1ViewModelCurrentArticleMShowLoading != null) {
                    // read viewModel.tabArticles.value.currentArticle.showLoading.value
                    mboundView1ViewModelCurrentArticleMShowLoadingGetValueGetValue = mboundView1ViewModelCurrentArticleMShowLoading.getValue();
                }
            }
        }
        // The header interface (0x8) is pushed to the header include only when it or
        // invalidate-all changed.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mDefaultHeader.setMDefaultHeaderInterface(mMDefaultHeaderInterface);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // With no view model or no value yet, the pager is set up with null ids and a null
            // view model.
            ro.privavel.digi24.tools.bindings.BindingViewPagerKt.setUpViewPager(this.mViewPager, mActivity, mboundView1ViewModelTabArticlesMSweepableArticlesId, mboundView1ViewModelCurrentArticleId, mViewModel);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // A null Boolean is passed on when the loading LiveData is missing or has no value.
            this.mboundView01.setShowLoading(mboundView1ViewModelCurrentArticleMShowLoadingGetValueGetValue);
        }
        // The includes run their own pending bindings after their inputs have been set here.
        executeBindingsOn(mDefaultHeader);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mDefaultHeader
        flag 1 (0x2L): viewModel.tabArticles
        flag 2 (0x4L): viewModel.tabArticles.value.currentArticle.showLoading
        flag 3 (0x8L): mMDefaultHeaderInterface
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
