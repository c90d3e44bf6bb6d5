/*
 * Declares the binding for the activity_gdpr_intro layout: seven text views filled in by the
 * concrete binding's constructor, plus an activity and a settings view model held as bindable
 * variables. The abstract setters are supplied by a subclass, and the static inflate and bind
 * methods create or attach a binding for that one layout.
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

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.onboarding.gdpr.GdprIntroActivity;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class ActivityGdprIntroBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView mButtonAccept;

  @NonNull
  public final CustomTextView mButtonModify;

  @NonNull
  public final CustomTextView mLinkConfident;

  @NonNull
  public final CustomTextView mLinkTerms;

  @NonNull
  public final CustomTextView mText1;

  @NonNull
  public final CustomTextView mText2;

  @NonNull
  public final CustomTextView mTitle;

  /**
   * Held in a protected field so the concrete binding can read it in click handlers; callers use
   * setMActivity so the change is flagged.
   */
  @Bindable
  protected GdprIntroActivity mMActivity;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The local field count is passed up unchanged; it tells the base class how many observable
   * fields the subclass tracks.
   */
  protected ActivityGdprIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView mButtonAccept, CustomTextView mButtonModify, CustomTextView mLinkConfident,
      CustomTextView mLinkTerms, CustomTextView mText1, CustomTextView mText2,
      CustomTextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mButtonAccept = mButtonAccept;
    this.mButtonModify = mButtonModify;
    this.mLinkConfident = mLinkConfident;
    this.mLinkTerms = mLinkTerms;
    this.mText1 = mText1;
    this.mText2 = mText2;
    this.mTitle = mTitle;
  }

  public abstract void setMActivity(@Nullable GdprIntroActivity mActivity);

  @Nullable
  public GdprIntroActivity getMActivity() {
    return mMActivity;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGdprIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdprIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_gdpr_intro and returns its binding; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<ActivityGdprIntroBinding>inflateInternal(inflater, R.layout.activity_gdpr_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGdprIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdprIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityGdprIntroBinding>inflateInternal(inflater, R.layout.activity_gdpr_intro, null, false, component);
  }

  public static ActivityGdprIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGdprIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view, which must come from activity_gdpr_intro or the cast
    // will not hold.
    return (ActivityGdprIntroBinding)bind(component, view, R.layout.activity_gdpr_intro);
  }
}
