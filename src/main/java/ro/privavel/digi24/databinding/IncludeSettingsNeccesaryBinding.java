/*
 * Exposes the check box and the two text views of the include_settings_neccesary layout as fields,
 * and creates or attaches such a binding. Each inflate and bind overload without a component
 * argument forwards to its counterpart with DataBindingUtil.getDefaultComponent(). That
 * counterpart then calls the ViewDataBinding helper with this layout's resource id. This class
 * declares no binding variables, so it holds views only.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;

public abstract class IncludeSettingsNeccesaryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox mCheck;

  @NonNull
  public final CustomTextView mText;

  @NonNull
  public final CustomTextView mTitle;

  protected IncludeSettingsNeccesaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox mCheck, CustomTextView mText, CustomTextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCheck = mCheck;
    this.mText = mText;
    this.mTitle = mTitle;
  }

  @NonNull
  public static IncludeSettingsNeccesaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsNeccesaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<IncludeSettingsNeccesaryBinding>inflateInternal(inflater, R.layout.include_settings_neccesary, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsNeccesaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsNeccesaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IncludeSettingsNeccesaryBinding>inflateInternal(inflater, R.layout.include_settings_neccesary, null, false, component);
  }

  @NonNull
  public static IncludeSettingsNeccesaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSettingsNeccesaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes that layout.
    return (IncludeSettingsNeccesaryBinding)bind(component, view, R.layout.include_settings_neccesary);
  }
}
