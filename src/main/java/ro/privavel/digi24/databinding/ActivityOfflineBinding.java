/*
 * Declares the typed view holder for the offline screen layout: four child views exposed as final
 * fields, plus three bindable variables whose setters are left to a subclass. Static factories
 * either inflate the activity_offline layout or attach to a view that is already inflated, and
 * each returns the concrete binding for that layout. Callers set the view model, the article
 * adapter interface and the header interface, and the subclass then updates the views on its next
 * binding pass.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;
import ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel;
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface;

public abstract class ActivityOfflineBinding extends ViewDataBinding {
  @NonNull
  public final IncludeDefaultHeaderBinding mDefaultHeader;

  @NonNull
  public final RecyclerView mListNewsNormal;

  @NonNull
  public final CustomTextView mReload;

  @NonNull
  public final SwipeRefreshLayout mSwipeToRefreshNews;

  @Bindable
  protected GeneralListingViewModel mNViewModel;

  @Bindable
  protected AdapterListingArticlesInterface mNInterface;

  @Bindable
  protected DefaultHeaderInterface mMDefaultHeaderInterface;

  /**
   * Stores the views the subclass has already resolved from the layout; the local field count goes
   * unchanged to the base class, which uses it as the number of observable fields it can track.
   */
  protected ActivityOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDefaultHeaderBinding MDefaultHeader, RecyclerView MListNewsNormal,
      CustomTextView MReload, SwipeRefreshLayout MSwipeToRefreshNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDefaultHeader = MDefaultHeader;
    this.mListNewsNormal = MListNewsNormal;
    this.mReload = MReload;
    this.mSwipeToRefreshNews = MSwipeToRefreshNews;
  }

  /**
   * The matching getters only return the last value handed to these setters, and a null variable
   * is accepted.
   */
  public abstract void setNViewModel(@Nullable GeneralListingViewModel NViewModel);

  @Nullable
  public GeneralListingViewModel getNViewModel() {
    return mNViewModel;
  }

  public abstract void setNInterface(@Nullable AdapterListingArticlesInterface NInterface);

  @Nullable
  public AdapterListingArticlesInterface getNInterface() {
    return mNInterface;
  }

  public abstract void setMDefaultHeaderInterface(
      @Nullable DefaultHeaderInterface MDefaultHeaderInterface);

  @Nullable
  public DefaultHeaderInterface getMDefaultHeaderInterface() {
    return mMDefaultHeaderInterface;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters; the default component comes
   * from DataBindingUtil, so this behaves like the deprecated overload called with that component.
   */
  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineBinding>inflateInternal(inflater, R.layout.activity_offline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineBinding>inflateInternal(inflater, R.layout.activity_offline, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_offline somewhere else, using the default
   * component from DataBindingUtil.
   */
  public static ActivityOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOfflineBinding)bind(component, view, R.layout.activity_offline);
  }
}
