/*
 * Declares the binding for the GDPR details layout: public handles to its views and included
 * setting-section bindings, plus three bindable variables for the activity, a constants holder and
 * the settings view model. Static inflate and bind methods build an instance from
 * R.layout.activity_gdpr_details through ViewDataBinding, with or without a binding component. The
 * variables are read through getters but can be written only through abstract setters, so a
 * concrete subclass decides how a new value reaches the views.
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

/**
 * Abstract, so instances come only from inflate or bind, which resolve the concrete subclass for
 * this layout.
 */
public abstract class ActivityGdprDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView confidentialitateB;

  /**
   * Child bindings like this one have their own variables and dirty state, apart from this
   * binding's.
   */
  @NonNull
  public final IncludeSettingsUserDataAdsBinding mIncludeAds;

  @NonNull
  public final IncludeSettingsUserDataAnalyticsBinding mIncludeAnalytics;

  @NonNull
  public final IncludeSettingsUserDataCrashlyticsBinding mIncludeCrashlytics;

  @NonNull
  public final IncludeSettingsExternDataBinding mIncludeData;

  /**
   * Despite the include-style name, this field is a plain ConstraintLayout, not a child binding,
   * so it has no variables of its own.
   */
  @NonNull
  public final ConstraintLayout mIncludeGDPR;

  @NonNull
  public final IncludeSettingsNeccesaryBinding mIncludeNecessary;

  @NonNull
  public final IncludeSettingsUserDataPerformanceBinding mIncludePerformance;

  @NonNull
  public final View mLine5;

  @NonNull
  public final CustomTextView pentruMaiMulteInfoText;

  @NonNull
  public final CustomTextView termeniB;

  @NonNull
  public final Button valideazaButtonPreferinte;

  /**
   * Left null until setActivity is called; the getter returns whatever was last stored.
   */
  @Bindable
  protected GdprDetailsActivity mActivity;

  @Bindable
  protected GdprConstants mGdrpConstants;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass will track;
   * every view argument is stored as passed, in this order.
   */
  protected ActivityGdprDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView confidentialitateB, IncludeSettingsUserDataAdsBinding mIncludeAds,
      IncludeSettingsUserDataAnalyticsBinding mIncludeAnalytics,
      IncludeSettingsUserDataCrashlyticsBinding mIncludeCrashlytics,
      IncludeSettingsExternDataBinding mIncludeData, ConstraintLayout mIncludeGDPR,
      IncludeSettingsNeccesaryBinding mIncludeNecessary,
      IncludeSettingsUserDataPerformanceBinding mIncludePerformance, View mLine5,
      CustomTextView pentruMaiMulteInfoText, CustomTextView termeniB,
      Button valideazaButtonPreferinte) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confidentialitateB = confidentialitateB;
    this.mIncludeAds = mIncludeAds;
    this.mIncludeAnalytics = mIncludeAnalytics;
    this.mIncludeCrashlytics = mIncludeCrashlytics;
    this.mIncludeData = mIncludeData;
    this.mIncludeGDPR = mIncludeGDPR;
    this.mIncludeNecessary = mIncludeNecessary;
    this.mIncludePerformance = mIncludePerformance;
    this.mLine5 = mLine5;
    this.pentruMaiMulteInfoText = pentruMaiMulteInfoText;
    this.termeniB = termeniB;
    this.valideazaButtonPreferinte = valideazaButtonPreferinte;
  }

  @NonNull
  public static ActivityGdprDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdprDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated root is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityGdprDetailsBinding>inflateInternal(inflater, R.layout.activity_gdpr_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGdprDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdprDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated with default layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityGdprDetailsBinding>inflateInternal(inflater, R.layout.activity_gdpr_details, null, false, component);
  }

  public static ActivityGdprDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGdprDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view already inflated from activity_gdpr_details instead of inflating a
    // new one.
    return (ActivityGdprDetailsBinding)bind(component, view, R.layout.activity_gdpr_details);
  }

  @Nullable
  public GdprDetailsActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public GdprConstants getGdrpConstants() {
    return mGdrpConstants;
  }

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract: a subclass stores the value and decides which views it refreshes.
   */
  public abstract void setActivity(@Nullable GdprDetailsActivity activity);

  public abstract void setGdrpConstants(@Nullable GdprConstants gdrpConstants);

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
