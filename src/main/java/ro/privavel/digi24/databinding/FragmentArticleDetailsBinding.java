/*
 * Declares the binding for the fragment_article_details layout: a RecyclerView, a
 * SwipeRefreshLayout and a ConstraintLayout as final fields, plus seven @Bindable variables. These
 * are an adapter interface, a loading flag, a view model, the activity, the article details, the
 * fragment and a position. Each variable has a getter here and an abstract setter, so a subclass
 * decides how a value is stored and when a rebind happens. The static inflate and bind overloads
 * pass R.layout.fragment_article_details to ViewDataBinding's helpers, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.UiTextArticleDetails;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;
import ro.privavel.digi24.ui.article.ArticleTextActivity;
import ro.privavel.digi24.ui.article.ArticleTextViewModel;
import ro.privavel.digi24.ui.article.fragment.ArticleFragment;

public abstract class FragmentArticleDetailsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so code can hold these references for
   * the binding's whole life.
   */
  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final SwipeRefreshLayout mSwipeToRefreshDetailsArticle;

  @NonNull
  public final ConstraintLayout mTopStickContainer;

  @Bindable
  protected AdapterListingArticlesInterface mMInterface;

  /**
   * A boxed Boolean can be null, unlike boolean, and it is null until setMShowLoading is called.
   */
  @Bindable
  protected Boolean mMShowLoading;

  @Bindable
  protected ArticleTextViewModel mMViewModel;

  @Bindable
  protected ArticleTextActivity mMyActivity;

  @Bindable
  protected UiTextArticleDetails mMyArticleDetails;

  @Bindable
  protected ArticleFragment mMyFragment;

  /**
   * Boxed Integer, so it is null until set; code that unboxes it must handle that case.
   */
  @Bindable
  protected Integer mMyPosition;

  protected FragmentArticleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mList, SwipeRefreshLayout mSwipeToRefreshDetailsArticle,
      ConstraintLayout mTopStickContainer) {
    // The base class receives the count of observable fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mList = mList;
    this.mSwipeToRefreshDetailsArticle = mSwipeToRefreshDetailsArticle;
    this.mTopStickContainer = mTopStickContainer;
  }

  /**
   * Each abstract setter takes a nullable value, and the matching getter returns exactly what was
   * last stored.
   */
  public abstract void setMInterface(@Nullable AdapterListingArticlesInterface mInterface);

  @Nullable
  public AdapterListingArticlesInterface getMInterface() {
    return mMInterface;
  }

  public abstract void setMShowLoading(@Nullable Boolean mShowLoading);

  @Nullable
  public Boolean getMShowLoading() {
    return mMShowLoading;
  }

  public abstract void setMViewModel(@Nullable ArticleTextViewModel mViewModel);

  /**
   * Returns null before setMViewModel has been called.
   */
  @Nullable
  public ArticleTextViewModel getMViewModel() {
    return mMViewModel;
  }

  public abstract void setMyActivity(@Nullable ArticleTextActivity myActivity);

  @Nullable
  public ArticleTextActivity getMyActivity() {
    return mMyActivity;
  }

  public abstract void setMyArticleDetails(@Nullable UiTextArticleDetails myArticleDetails);

  /**
   * Returns the stored article details, which may be null.
   */
  @Nullable
  public UiTextArticleDetails getMyArticleDetails() {
    return mMyArticleDetails;
  }

  public abstract void setMyFragment(@Nullable ArticleFragment myFragment);

  @Nullable
  public ArticleFragment getMyFragment() {
    return mMyFragment;
  }

  public abstract void setMyPosition(@Nullable Integer myPosition);

  /**
   * Returns the boxed position as stored, with no default substituted for null.
   */
  @Nullable
  public Integer getMyPosition() {
    return mMyPosition;
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object instead of DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_article_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through the base helper and returns it typed as this binding.
    return ViewDataBinding.<FragmentArticleDetailsBinding>inflateInternal(inflater, R.layout.fragment_article_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root given, the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object instead of DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_article_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view has no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentArticleDetailsBinding>inflateInternal(inflater, R.layout.fragment_article_details, null, false, component);
  }

  public static FragmentArticleDetailsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object instead of DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentArticleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_article_details for the cast to this type to match.
    return (FragmentArticleDetailsBinding)bind(component, view, R.layout.fragment_article_details);
  }
}
