/*
 * Typed handle for the row_article_text_podcast_redirect layout. It holds the inner linear
 * container and two bindable variables: the article section and the redirect view holder. The
 * inflate overloads build the layout and bind wraps an existing root, returning the concrete
 * binding, after which the variables are set through the abstract setters. The container's content
 * is filled by the binding pass, not by this class.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHPodcastRedirect;

public abstract class RowArticleTextPodcastRedirectBinding extends ViewDataBinding {
  /**
   * Inner container that the binding pass fills from the section's podcast redirect items; the
   * root view above it is held only by the concrete binding.
   */
  @NonNull
  public final LinearLayout mContainer;

  @Bindable
  protected ArticleSection.Sections mArticleSection;

  @Bindable
  protected VHPodcastRedirect mViewHolder;

  protected RowArticleTextPodcastRedirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
  }

  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  public abstract void setViewHolder(@Nullable VHPodcastRedirect viewHolder);

  @Nullable
  public VHPodcastRedirect getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static RowArticleTextPodcastRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextPodcastRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextPodcastRedirectBinding>inflateInternal(inflater, R.layout.row_article_text_podcast_redirect, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleTextPodcastRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextPodcastRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and attachToRoot false, so the caller adds the root and
    // its layout parameters are not resolved against a container.
    return ViewDataBinding.<RowArticleTextPodcastRedirectBinding>inflateInternal(inflater, R.layout.row_article_text_podcast_redirect, null, false, component);
  }

  public static RowArticleTextPodcastRedirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleTextPodcastRedirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowArticleTextPodcastRedirectBinding)bind(component, view, R.layout.row_article_text_podcast_redirect);
  }
}
