/*
 * Keeps direct references to the views of the fragment_more layout and to the MoreFragment and
 * MoreFragmentViewModel it is bound to, and offers static factories that inflate or bind that
 * layout. The getters read the @Bindable fields while the setters stay abstract for a concrete
 * subclass; every factory delegates to ViewDataBinding with R.layout.fragment_more, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.more.MoreFragment;
import ro.privavel.digi24.ui.more.MoreFragmentViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowExpandToateSubiectele;

  @NonNull
  public final CustomTextView despreAplicatie;

  @NonNull
  public final CustomTextView digiVox;

  @NonNull
  public final CustomTextView preferinteleAplicatieiTitle;

  @NonNull
  public final CustomTextView stiriFavorite;

  @NonNull
  public final CustomTextView stiriOffline;

  @NonNull
  public final LinearLayout toateSubiecteleContent;

  @NonNull
  public final TextView toateSubiecteleTitle;

  @Bindable
  protected MoreFragment mMFragment;

  @Bindable
  protected MoreFragmentViewModel mViewModel;

  /**
   * Stores the views a subclass located; _localFieldCount goes to ViewDataBinding as the number of
   * fields that subclass observes.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowExpandToateSubiectele, CustomTextView despreAplicatie, CustomTextView digiVox,
      CustomTextView preferinteleAplicatieiTitle, CustomTextView stiriFavorite,
      CustomTextView stiriOffline, LinearLayout toateSubiecteleContent,
      TextView toateSubiecteleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowExpandToateSubiectele = arrowExpandToateSubiectele;
    this.despreAplicatie = despreAplicatie;
    this.digiVox = digiVox;
    this.preferinteleAplicatieiTitle = preferinteleAplicatieiTitle;
    this.stiriFavorite = stiriFavorite;
    this.stiriOffline = stiriOffline;
    this.toateSubiecteleContent = toateSubiecteleContent;
    this.toateSubiecteleTitle = toateSubiecteleTitle;
  }

  /**
   * getMFragment returns mMFragment, which stays null until an implementation of this setter
   * assigns it.
   */
  public abstract void setMFragment(@Nullable MoreFragment mFragment);

  @Nullable
  public MoreFragment getMFragment() {
    return mMFragment;
  }

  public abstract void setViewModel(@Nullable MoreFragmentViewModel viewModel);

  @Nullable
  public MoreFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot have the usual LayoutInflater meaning: with attachToRoot true the
   * inflated tree is added to root.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the returned root view is detached and must
   * be added to a parent by the caller.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_more; the cast assumes the binding found for that
   * layout is a FragmentMoreBinding.
   */
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
