/*
 * Declares the view fields and the two bindable variables, an article and a click listener, for
 * the row_image_title_small layout. It also offers static factories that either inflate that
 * layout or attach to an already inflated view. Subclasses implement the two setters, and the
 * getters return what those setters stored. The overloads without a component fetch
 * DataBindingUtil's default component and pass through to the component-taking overloads, which
 * hand R.layout.row_image_title_small to the library's inflate and bind helpers.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.R;

/**
 * Exposes the seven views as public final fields, each assigned once in the constructor, so
 * callers can reach them without looking them up.
 */
public abstract class RowImageTitleSmallBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView category;

  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView date;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView image;

  @NonNull
  public final View mBullet;

  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView mLabel;

  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView presenters;

  @NonNull
  public final ro.privavel.customviews.textview.CustomTextView title;

  /**
   * Listener whose onArticleClick the subclass calls on a row tap; while it is null, taps are
   * ignored.
   */
  @Bindable
  protected ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mMInterface;

  /**
   * Article whose values fill the row; it may be null, in which case the views get null texts and
   * default flags.
   */
  @Bindable
  protected ro.privavel.digi24.data.model.ui.article.UIArticle mArticleRow;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass in this
   * document passes 0.
   */
  protected RowImageTitleSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ro.privavel.customviews.textview.CustomTextView category,
      ro.privavel.customviews.textview.CustomTextView date,
      com.facebook.drawee.view.SimpleDraweeView image, View mBullet,
      ro.privavel.customviews.textview.CustomTextView mLabel,
      ro.privavel.customviews.textview.CustomTextView presenters,
      ro.privavel.customviews.textview.CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.date = date;
    this.image = image;
    this.mBullet = mBullet;
    this.mLabel = mLabel;
    this.presenters = presenters;
    this.title = title;
  }

  public abstract void setMInterface(
      @Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface);

  @Nullable
  public ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface getMInterface() {
    return mMInterface;
  }

  public abstract void setArticleRow(
      @Nullable ro.privavel.digi24.data.model.ui.article.UIArticle articleRow);

  @Nullable
  public ro.privavel.digi24.data.model.ui.article.UIArticle getArticleRow() {
    return mArticleRow;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root into
   * a container.
   */
  @NonNull
  public static RowImageTitleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowImageTitleSmallBinding>inflateInternal(inflater, R.layout.row_image_title_small, null, false, component);
  }

  /**
   * With attachToRoot true, the inflated row is added to root straight away; otherwise root only
   * supplies the layout parameters.
   */
  @NonNull
  public static RowImageTitleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowImageTitleSmallBinding>inflateInternal(inflater, R.layout.row_image_title_small, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from row_image_title_small, using the default component.
   */
  public static RowImageTitleSmallBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImageTitleSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowImageTitleSmallBinding)bind(component, view, R.layout.row_image_title_small);
  }
}
