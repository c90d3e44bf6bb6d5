/*
 * Declares the typed holder for the onboarding layout, exposing its continue button and onboarding
 * text as fields along with one bindable activity variable. The static factories inflate
 * activity_onboarding or bind an existing view, and return the concrete binding. The subclass
 * implements setMActivity and reacts to the value it receives.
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
import ro.privavel.digi24.ui.onboarding.start.OnBoardingActivity;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView continueButton;

  @NonNull
  public final CustomTextView textOnboarding;

  @Bindable
  protected OnBoardingActivity mMActivity;

  /**
   * The views arrive already resolved by the subclass; the local field count goes to the base
   * class unchanged.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView continueButton, CustomTextView textOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.textOnboarding = textOnboarding;
  }

  /**
   * The getter returns whatever was last set, which may be null.
   */
  public abstract void setMActivity(@Nullable OnBoardingActivity MActivity);

  @Nullable
  public OnBoardingActivity getMActivity() {
    return mMActivity;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false the root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_onboarding, using the default component from
   * DataBindingUtil.
   */
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
