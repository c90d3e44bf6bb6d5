/*
 * Gives typed access to the one text view in the row_article_text_subtitle layout and holds the
 * article section that view shows. Callers get an instance from an inflate or bind factory, then
 * pass a section to setArticleSection. That setter is abstract, so a concrete subclass stores the
 * section and schedules the view update. getArticleSection returns the stored field as it is, null
 * included.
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
import ro.privavel.digi24.data.model.ui.article.ArticleSection;

@SuppressWarnings("unchecked")
public abstract class RowArticleTextSubtitleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the layout hands over, and never reassigned
   * afterwards.
   */
  @NonNull
  public final CustomTextView tvText;

  @Bindable
  protected ArticleSection.Sections mArticleSection;

  protected RowArticleTextSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  /**
   * Uses the default binding component. With attachToRoot false, LayoutInflater only takes layout
   * parameters from root, and the caller must add the returned view itself.
   */
  @NonNull
  public static RowArticleTextSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. Both this overload and the three-argument one
   * inflate row_article_text_subtitle.
   */
  @NonNull
  @Deprecated
  public static RowArticleTextSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextSubtitleBinding>inflateInternal(inflater, R.layout.row_article_text_subtitle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static RowArticleTextSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextSubtitleBinding>inflateInternal(inflater, R.layout.row_article_text_subtitle, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_article_text_subtitle layout, because the lookup
   * is keyed to that layout id.
   */
  public static RowArticleTextSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleTextSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowArticleTextSubtitleBinding)bind(component, view, R.layout.row_article_text_subtitle);
  }
}
