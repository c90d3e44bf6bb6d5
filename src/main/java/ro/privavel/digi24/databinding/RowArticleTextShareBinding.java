/*
 * Declares the typed binding for the share row: three image views, a bindable article section and
 * a bindable view holder. inflate creates R.layout.row_article_text_share and bind attaches to an
 * already inflated view. Both routes go through the default binding component unless one is passed
 * in.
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

import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHShare;

public abstract class RowArticleTextShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  /**
   * Read by the implementation to choose the bookmark and download icons and the tint of all three
   * icons.
   */
  @Bindable
  protected ArticleSection.Sections mArticleSection;

  /**
   * Target of the three click callbacks; it is read when a click happens, not when binding runs.
   */
  @Bindable
  protected VHShare mViewHolder;

  /**
   * Subclasses must pass the views in this order: bookmark, download, share.
   */
  protected RowArticleTextShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookmark, ImageView ivDownload, ImageView ivShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookmark = ivBookmark;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; no view is updated inside
   * the setter itself.
   */
  public abstract void setArticleSection(@Nullable ArticleSection.Sections ArticleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  public abstract void setViewHolder(@Nullable VHShare VH);

  @Nullable
  public VHShare getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static RowArticleTextShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<RowArticleTextShareBinding>inflateInternal(inflater, R.layout.row_article_text_share, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleTextShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleTextShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout parameters cannot be resolved until the view is added
    // to a parent.
    return ViewDataBinding.<RowArticleTextShareBinding>inflateInternal(inflater, R.layout.row_article_text_share, null, false, component);
  }

  public static RowArticleTextShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleTextShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_article_text_share.
    return (RowArticleTextShareBinding)bind(component, view, R.layout.row_article_text_share);
  }
}
