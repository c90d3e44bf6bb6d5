/*
 * Declares the typed binding for layout row_image_title_large_text. It holds seven view references
 * handed in by the subclass constructor and two @Bindable variables, a click interface and a
 * UIArticle, with getters and abstract setters. The inflate overloads that take no component
 * supply DataBindingUtil.getDefaultComponent() and delegate to inflateInternal with this layout
 * id. bind does the same for a view that is already inflated and casts the result.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.UIArticle;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;

/**
 * The setters are abstract because the implementation must also mark dirty bits and request a
 * rebind after storing the value.
 */
public abstract class RowImageTitleLargeTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView category;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * Typed only as View because its visibility is the only thing set on it; it follows the category
   * text's visibility.
   */
  @NonNull
  public final View mBullet;

  @NonNull
  public final CustomTextView mLabel;

  @NonNull
  public final CustomTextView previewContent;

  @NonNull
  public final CustomTextView title;

  /**
   * Written only through the subclass setter and read by getMInterface and by the subclass click
   * handler at click time.
   */
  @Bindable
  protected AdapterListingArticlesInterface mMInterface;

  @Bindable
  protected UIArticle mArticleRow;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch; the implementation
   * passes 0.
   */
  protected RowImageTitleLargeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView category, CustomTextView date, SimpleDraweeView image, View mBullet,
      CustomTextView mLabel, CustomTextView previewContent, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.date = date;
    this.image = image;
    this.mBullet = mBullet;
    this.mLabel = mLabel;
    this.previewContent = previewContent;
    this.title = title;
  }

  public abstract void setMInterface(@Nullable AdapterListingArticlesInterface mInterface);

  @Nullable
  public AdapterListingArticlesInterface getMInterface() {
    return mMInterface;
  }

  public abstract void setArticleRow(@Nullable UIArticle articleRow);

  @Nullable
  public UIArticle getArticleRow() {
    return mArticleRow;
  }

  @NonNull
  public static RowImageTitleLargeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: the root view is added to root only when root is
    // non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowImageTitleLargeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowImageTitleLargeTextBinding>inflateInternal(inflater, R.layout.row_image_title_large_text, root, attachToRoot, component);
  }

  @NonNull
  public static RowImageTitleLargeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowImageTitleLargeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowImageTitleLargeTextBinding>inflateInternal(inflater, R.layout.row_image_title_large_text, null, false, component);
  }

  public static RowImageTitleLargeTextBinding bind(@NonNull View view) {
    // The view must be the root of a row_image_title_large_text layout for the cast to this type
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImageTitleLargeTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowImageTitleLargeTextBinding)bind(component, view, R.layout.row_image_title_large_text);
  }
}
