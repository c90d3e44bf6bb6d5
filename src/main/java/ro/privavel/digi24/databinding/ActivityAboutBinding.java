/*
 * Holds typed references to the views of the activity_about layout and to three bindable values:
 * the privacy constants, the header callback and the AboutActivity. The setters are abstract so
 * the concrete binding can mark what changed and schedule a rebind, while the getters just return
 * the stored fields. The static inflate and bind methods are the entry points: inflate builds the
 * layout and its binding together, and bind attaches a binding to a view already inflated from the
 * same layout.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface;
import ro.privavel.digi24.ui.more.moremenuoptions.about.AboutActivity;
import ro.privavel.digi24.ui.onboarding.GdprConstants;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout; the concrete class passes the header callback down to
   * it.
   */
  @NonNull
  public final IncludeDefaultHeaderBackBinding mHeader;

  @NonNull
  public final ImageView mLogo;

  @NonNull
  public final CustomTextView mText1;

  @NonNull
  public final CustomTextView mText3;

  @NonNull
  public final CustomTextView mText31;

  @NonNull
  public final CustomTextView mText4;

  @NonNull
  public final CustomTextView mText5;

  @NonNull
  public final CustomTextView mTitle;

  /**
   * Stored here only; the subclass setters write these fields and flag a rebind, and the fields
   * stay null until set.
   */
  @Bindable
  protected GdprConstants mGdrpConstants;

  @Bindable
  protected DefaultHeaderInterface mMDefaultHeaderInterface;

  @Bindable
  protected AboutActivity mActivity;

  /**
   * _localFieldCount is the number of observable child bindings tracked by the base class; the
   * concrete binding passes 1 for the header.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDefaultHeaderBackBinding mHeader, ImageView mLogo, CustomTextView mText1,
      CustomTextView mText3, CustomTextView mText31, CustomTextView mText4, CustomTextView mText5,
      CustomTextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeader = mHeader;
    this.mLogo = mLogo;
    this.mText1 = mText1;
    this.mText3 = mText3;
    this.mText31 = mText31;
    this.mText4 = mText4;
    this.mText5 = mText5;
    this.mTitle = mTitle;
  }

  public abstract void setGdrpConstants(@Nullable GdprConstants gdrpConstants);

  @Nullable
  public GdprConstants getGdrpConstants() {
    return mGdrpConstants;
  }

  public abstract void setMDefaultHeaderInterface(@Nullable DefaultHeaderInterface mDefaultHeader);

  @Nullable
  public DefaultHeaderInterface getMDefaultHeaderInterface() {
    return mMDefaultHeaderInterface;
  }

  public abstract void setActivity(@Nullable AboutActivity activity);

  @Nullable
  public AboutActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the new views are added to
   * root.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
