/*
 * Declares the views and the two bindable values for the row_image_title_large layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it. A
 * subclass constructor hands in the view references once and they stay final. The setters are
 * abstract, so storing a value and scheduling view updates happen in the subclass, while the
 * getters here return the protected fields.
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

public abstract class RowImageTitleLargeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView category;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final View mBullet;

  @NonNull
  public final CustomTextView mLabel;

  @NonNull
  public final CustomTextView title;

  @Bindable
  protected AdapterListingArticlesInterface mMInterface;

  @Bindable
  protected UIArticle mArticleRow;

  /**
   * Views must arrive in the order category, date, image, mBullet, mLabel, title, matching the
   * slots the subclass casts; _localFieldCount goes straight to the base class.
   */
  protected RowImageTitleLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView category, CustomTextView date, SimpleDraweeView image, View mBullet,
      CustomTextView mLabel, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.date = date;
    this.image = image;
    this.mBullet = mBullet;
    this.mLabel = mLabel;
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
  public static RowImageTitleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate with DataBindingUtil.getDefaultComponent(), so callers
    // get the default component without passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated row is returned without being added to root, and root
    // only supplies layout parameters.
    return ViewDataBinding.<RowImageTitleLargeBinding>inflateInternal(inflater, R.layout.row_image_title_large, root, attachToRoot, component);
  }

  @NonNull
  public static RowImageTitleLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageTitleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row takes no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<RowImageTitleLargeBinding>inflateInternal(inflater, R.layout.row_image_title_large, null, false, component);
  }

  public static RowImageTitleLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImageTitleLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_image_title_large.
    return (RowImageTitleLargeBinding)bind(component, view, R.layout.row_image_title_large);
  }
}
