/*
 * Declares the typed binding for the vertical spacing row: a bindable article section plus static
 * factories. They inflate R.layout.row_article_text_spacing or bind an existing view, using the
 * default component unless one is passed in.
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

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;

public abstract class RowArticleTextSpacingBinding extends ViewDataBinding {
  /**
   * Read by the implementation only to decide the spacer's background color.
   */
  @Bindable
  protected ArticleSection.Sections mArticleSection;

  protected RowArticleTextSpacingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed through unchanged; no observable fields are declared at this
    // level.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the change and request a rebind rather than styling the view directly.
   */
  public abstract void setArticleSection(@Nullable ArticleSection.Sections ArticleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  @NonNull
  public static RowArticleTextSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that accepts a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters.
    return ViewDataBinding.<RowArticleTextSpacingBinding>inflateInternal(inflater, R.layout.row_article_text_spacing, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleTextSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters are not resolved here.
    return ViewDataBinding.<RowArticleTextSpacingBinding>inflateInternal(inflater, R.layout.row_article_text_spacing, null, false, component);
  }

  public static RowArticleTextSpacingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleTextSpacingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from row_article_text_spacing.
    return (RowArticleTextSpacingBinding)bind(component, view, R.layout.row_article_text_spacing);
  }
}
