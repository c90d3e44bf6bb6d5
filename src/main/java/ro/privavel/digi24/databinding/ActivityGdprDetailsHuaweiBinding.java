/*
 * Declares the bound views, three include bindings and three observable variables of the Huawei
 * variant of the GDPR details layout, along with the static entry points that create a binding for
 * it. Every inflate overload and bind resolves to R.layout.activity_gdpr_details_huawei, and the
 * overloads without a component use the default binding component. The variables are stored in
 * protected fields that only a concrete subclass writes. The Impl file's layout has six settings
 * includes, while this one exposes only the ads, extern data and necessary includes.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.onboarding.GdprConstants;
import ro.privavel.digi24.ui.onboarding.gdprdetails.GdprDetailsActivity;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class ActivityGdprDetailsHuaweiBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView confidentialitateB;

  @NonNull
  public final IncludeSettingsUserDataAdsBinding mIncludeAds;

  @NonNull
  public final IncludeSettingsExternDataBinding mIncludeData;

  @NonNull
  public final ConstraintLayout mIncludeGDPR;

  @NonNull
  public final IncludeSettingsNeccesaryBinding mIncludeNecessary;

  @NonNull
  public final View mLine5;

  @NonNull
  public final CustomTextView pentruMaiMulteInfoText;

  @NonNull
  public final CustomTextView termeniB;

  @NonNull
  public final Button valideazaButtonPreferinte;

  @Bindable
  protected GdprConstants mGdrpConstants;

  @Bindable
  protected GdprDetailsActivity mActivity;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observed fields to track. Every view field is final
   * and assigned once here from the mapped views.
   */
  protected ActivityGdprDetailsHuaweiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView confidentialitateB,
      IncludeSettingsUserDataAdsBinding mIncludeAds, IncludeSettingsExternDataBinding mIncludeData,
      ConstraintLayout mIncludeGDPR, IncludeSettingsNeccesaryBinding mIncludeNecessary,
      View mLine5, CustomTextView pentruMaiMulteInfoText, CustomTextView termeniB,
      Button valideazaButtonPreferinte) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confidentialitateB = confidentialitateB;
    this.mIncludeAds = mIncludeAds;
    this.mIncludeData = mIncludeData;
    this.mIncludeGDPR = mIncludeGDPR;
    this.mIncludeNecessary = mIncludeNecessary;
    this.mLine5 = mLine5;
    this.pentruMaiMulteInfoText = pentruMaiMulteInfoText;
    this.termeniB = termeniB;
    this.valideazaButtonPreferinte = valideazaButtonPreferinte;
  }

  /**
   * The abstract setters leave storage and rebind scheduling to the concrete binding. The getters
   * return whatever that left in the protected fields, or null before any call.
   */
  public abstract void setGdrpConstants(@Nullable GdprConstants gdrpConstants);

  public abstract void setActivity(@Nullable GdprDetailsActivity activity);

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public GdprDetailsActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public GdprConstants getGdrpConstants() {
    return mGdrpConstants;
  }

  @NonNull
  public static ActivityGdprDetailsHuaweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdprDetailsHuaweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityGdprDetailsHuaweiBinding>inflateInternal(inflater, R.layout.activity_gdpr_details_huawei, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGdprDetailsHuaweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdprDetailsHuaweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that add the root view themselves.
    return ViewDataBinding.<ActivityGdprDetailsHuaweiBinding>inflateInternal(inflater, R.layout.activity_gdpr_details_huawei, null, false, component);
  }

  public static ActivityGdprDetailsHuaweiBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated. The result is cast to this type, so the view
    // must come from the Huawei layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGdprDetailsHuaweiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGdprDetailsHuaweiBinding)bind(component, view, R.layout.activity_gdpr_details_huawei);
  }
}
