/*
 * Declares the typed binding for the horizontal spacing row, which has no variables or named
 * views. It only offers factories that inflate R.layout.row_article_text_spacing_h or bind an
 * existing view.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public abstract class RowArticleTextSpacingHBinding extends ViewDataBinding {
  /**
   * There are no fields to assign; everything is handled by ViewDataBinding.
   */
  protected RowArticleTextSpacingHBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowArticleTextSpacingHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that accepts a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextSpacingHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters.
    return ViewDataBinding.<RowArticleTextSpacingHBinding>inflateInternal(inflater, R.layout.row_article_text_spacing_h, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleTextSpacingHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextSpacingHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are left unresolved.
    return ViewDataBinding.<RowArticleTextSpacingHBinding>inflateInternal(inflater, R.layout.row_article_text_spacing_h, null, false, component);
  }

  public static RowArticleTextSpacingHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleTextSpacingHBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from row_article_text_spacing_h.
    return (RowArticleTextSpacingHBinding)bind(component, view, R.layout.row_article_text_spacing_h);
  }
}
