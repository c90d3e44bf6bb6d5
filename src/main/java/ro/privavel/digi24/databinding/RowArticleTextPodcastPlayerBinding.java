/*
 * Typed handle for the row_article_text_podcast_player layout. It exposes the container and the
 * player view as final fields, plus two bindable variables: the article section and the podcast
 * view holder. The static inflate overloads create the layout and bind attaches to an existing
 * root; both return the concrete binding. The variables are then pushed in through the abstract
 * setters, which the concrete class implements.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privavel.exoplayerv2.customView.CustomPlayerView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHPodcastPlayer;

public abstract class RowArticleTextPodcastPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mContainer;

  /**
   * Player view reference handed over at construction; no binding expression targets it, so
   * whoever owns the binding configures it directly.
   */
  @NonNull
  public final CustomPlayerView mPlayer;

  @Bindable
  protected ArticleSection.Sections mArticleSection;

  @Bindable
  protected VHPodcastPlayer mViewHolder;

  protected RowArticleTextPodcastPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mContainer, CustomPlayerView mPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
    this.mPlayer = mPlayer;
  }

  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  public abstract void setViewHolder(@Nullable VHPodcastPlayer viewHolder);

  @Nullable
  public VHPodcastPlayer getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static RowArticleTextPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextPodcastPlayerBinding>inflateInternal(inflater, R.layout.row_article_text_podcast_player, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleTextPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and its layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<RowArticleTextPodcastPlayerBinding>inflateInternal(inflater, R.layout.row_article_text_podcast_player, null, false, component);
  }

  public static RowArticleTextPodcastPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleTextPodcastPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of row_article_text_podcast_player.
    return (RowArticleTextPodcastPlayerBinding)bind(component, view, R.layout.row_article_text_podcast_player);
  }
}
