/*
 * Declares the typed binding for row_article_line_bg, which exposes two views and no bindable
 * variables. inflate builds the layout from R.layout.row_article_line_bg via
 * ViewDataBinding.inflateInternal and can attach it to a parent. bind wraps a view that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

public abstract class RowArticleLineBgBinding extends ViewDataBinding {
  /**
   * Line view within the layout, passed in by the subclass constructor.
   */
  @NonNull
  public final View mLine;

  /**
   * ConstraintLayout passed in at construction alongside mLine.
   */
  @NonNull
  public final ConstraintLayout separationLine;

  protected RowArticleLineBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mLine, ConstraintLayout separationLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLine = mLine;
    this.separationLine = separationLine;
  }

  @NonNull
  public static RowArticleLineBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; LayoutInflater still takes
    // layout parameters from a non-null root either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleLineBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticleLineBgBinding>inflateInternal(inflater, R.layout.row_article_line_bg, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleLineBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleLineBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the parent is null and attachToRoot is false.
    return ViewDataBinding.<RowArticleLineBgBinding>inflateInternal(inflater, R.layout.row_article_line_bg, null, false, component);
  }

  public static RowArticleLineBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleLineBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for R.layout.row_article_line_bg and casts it to this type.
    return (RowArticleLineBgBinding)bind(component, view, R.layout.row_article_line_bg);
  }
}
