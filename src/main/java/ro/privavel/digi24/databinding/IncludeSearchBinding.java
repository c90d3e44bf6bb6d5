/*
 * Abstract binding for the include_search layout. It exposes two plain Views (mLine1 and mLine2),
 * the search EditText and the article-count CustomTextView, plus one bindable
 * GeneralListingViewModel. The getter returns the stored view model, while the setter is left to
 * the subclass, which observes the view model's LiveData. The static inflate and bind overloads
 * pass R.layout.include_search to ViewDataBinding, and the shorter overloads use the default
 * component.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel;

public abstract class IncludeSearchBinding extends ViewDataBinding {
  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final EditText searchView;

  /**
   * Shows the result count followed by a string resource. The subclass hides it together with
   * mLine2 when the count is zero.
   */
  @NonNull
  public final CustomTextView tvNoOfArticles;

  @Bindable
  protected GeneralListingViewModel mNViewModel;

  protected IncludeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mLine1, View mLine2, EditText searchView, CustomTextView tvNoOfArticles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.searchView = searchView;
    this.tvNoOfArticles = tvNoOfArticles;
  }

  /**
   * Implementations store the view model, set its dirty bit and request a rebind, which
   * re-registers both LiveData observers.
   */
  public abstract void setNViewModel(@Nullable GeneralListingViewModel nViewModel);

  @Nullable
  public GeneralListingViewModel getNViewModel() {
    return mNViewModel;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_search under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<IncludeSearchBinding>inflateInternal(inflater, R.layout.include_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the hierarchy comes back detached.
    return ViewDataBinding.<IncludeSearchBinding>inflateInternal(inflater, R.layout.include_search, null, false, component);
  }

  public static IncludeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from include_search.
    return (IncludeSearchBinding)bind(component, view, R.layout.include_search);
  }
}
