/*
 * Declares the binding for the GDPR settings section. It holds public references to the text views
 * confidentialitateB, pentruMaiMulteInfoText and termeniB, plus four bindable variables: the
 * activity, mGdrpConstants, the fragment and the view model. The subclass supplies the setters.
 * The static inflate and bind methods create an instance for include_settings_user_gdpr or attach
 * one to a view inflated from it.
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

import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public abstract class IncludeSettingsUserGdprBinding extends ViewDataBinding {
  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView confidentialitateB;

  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView pentruMaiMulteInfoText;

  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView termeniB;

  /**
   * These fields are protected so the subclass setters can write them; the getters return null
   * until a value is set.
   */
  @Bindable
  protected androidx.appcompat.app.AppCompatActivity mActivity;

  @Bindable
  protected ro.privavel.digi24.ui.onboarding.GdprConstants mGdrpConstants;

  @Bindable
  protected SettingsFragment mSettingsFragment;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The three text views arrive in the order the subclass reads them from its binding slots.
   */
  protected IncludeSettingsUserGdprBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ro.privavel.customviews.textview.CustomTextView confidentialitateB,
      ro.privavel.customviews.textview.CustomTextView pentruMaiMulteInfoText,
      ro.privavel.customviews.textview.CustomTextView termeniB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confidentialitateB = confidentialitateB;
    this.pentruMaiMulteInfoText = pentruMaiMulteInfoText;
    this.termeniB = termeniB;
  }

  /**
   * The setters are abstract, so the subclass decides which ones set dirty bits and schedule a
   * rebind.
   */
  public abstract void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity Activity);

  @Nullable
  public androidx.appcompat.app.AppCompatActivity getActivity() {
    return mActivity;
  }

  public abstract void setGdrpConstants(@Nullable ro.privavel.digi24.ui.onboarding.GdprConstants GdrpConstants);

  @Nullable
  public ro.privavel.digi24.ui.onboarding.GdprConstants getGdrpConstants() {
    return mGdrpConstants;
  }

  public abstract void setSettingsFragment(@Nullable SettingsFragment Settings);

  @Nullable
  public SettingsFragment getSettingsFragment() {
    return mSettingsFragment;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout parameters, and the view is added to it only when attachToRoot is
   * true; overloads without a component use the default one.
   */
  @NonNull
  public static IncludeSettingsUserGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsUserGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSettingsUserGdprBinding>inflateInternal(inflater, ro.privavel.digi24.R.layout.include_settings_user_gdpr, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view to a hierarchy.
   */
  @NonNull
  public static IncludeSettingsUserGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsUserGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSettingsUserGdprBinding>inflateInternal(inflater, ro.privavel.digi24.R.layout.include_settings_user_gdpr, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, and casts the result to this type.
   */
  public static IncludeSettingsUserGdprBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSettingsUserGdprBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeSettingsUserGdprBinding)bind(component, view, ro.privavel.digi24.R.layout.include_settings_user_gdpr);
  }
}
