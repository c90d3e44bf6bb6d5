/*
 * Gives typed access to the video row layout, row_article_text_video. It exposes a preview
 * SimpleDraweeView, a ConstraintLayout container, a play-icon ImageView and a CustomPlayerView. It
 * also holds two @Bindable inputs: the article section and the VHVideo view holder. Callers obtain
 * an instance through the inflate or bind factories, then set both inputs through abstract setters
 * that a concrete subclass implements by storing the value and scheduling a rebind. The getters
 * return the stored fields as they are, null included.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privavel.exoplayerv2.customView.CustomPlayerView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHVideo;

@SuppressWarnings("unchecked")
public abstract class RowArticleTextVideoBinding extends ViewDataBinding {
  /**
   * Preview image view, assigned once in the constructor.
   */
  @NonNull
  public final SimpleDraweeView image;

  /**
   * Container view, final and set from the mapped layout views.
   */
  @NonNull
  public final ConstraintLayout mContainer;

  /**
   * Play-icon view, final and set from the mapped layout views.
   */
  @NonNull
  public final ImageView mPlayIcon;

  /**
   * Player view, final and set from the mapped layout views.
   */
  @NonNull
  public final CustomPlayerView mPlayer;

  /**
   * Section that supplies this row's data. Only the subclass setter assigns it, and it may be
   * null.
   */
  @Bindable
  protected ArticleSection.Sections mArticleSection;

  /**
   * View holder kept alongside the section. Like the section, it is written only by the subclass
   * setter.
   */
  @Bindable
  protected VHVideo mViewHolder;

  protected RowArticleTextVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, ConstraintLayout mContainer, ImageView mPlayIcon,
      CustomPlayerView mPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mContainer = mContainer;
    this.mPlayIcon = mPlayIcon;
    this.mPlayer = mPlayer;
  }

  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  public abstract void setViewHolder(@Nullable VHVideo viewHolder);

  @Nullable
  public VHVideo getViewHolder() {
    return mViewHolder;
  }

  /**
   * Uses the default component. With attachToRoot false the caller attaches the view, and root
   * only provides layout parameters.
   */
  @NonNull
  public static RowArticleTextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. It inflates row_article_text_video into or
   * against root.
   */
  @NonNull
  @Deprecated
  public static RowArticleTextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextVideoBinding>inflateInternal(inflater, R.layout.row_article_text_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static RowArticleTextVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates row_article_text_video with no parent, using the given component.
   */
  @NonNull
  @Deprecated
  public static RowArticleTextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowArticleTextVideoBinding>inflateInternal(inflater, R.layout.row_article_text_video, null, false, component);
  }

  /**
   * The view must be the root of a row_article_text_video layout, since the lookup uses that
   * layout id.
   */
  public static RowArticleTextVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleTextVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowArticleTextVideoBinding)bind(component, view, R.layout.row_article_text_video);
  }
}
