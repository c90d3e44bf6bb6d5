/*
 * Typed handle for the row_article_author_details layout. It exposes the authorOpinii container,
 * the description, functie and name text views and the photo drawee view, plus two bindable
 * variables: an article section and a listing interface. The variable setters are abstract so the
 * concrete binding controls dirty marking and rebinding, while the getters simply return the
 * stored fields. All inflate and bind overloads pass the layout id to ViewDataBinding, supplying
 * DataBindingUtil's default component when the caller gives none.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.data.model.ui.article.ArticleSection;
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface;

public abstract class RowArticleAuthorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout authorOpinii;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView functie;

  @NonNull
  public final CustomTextView name;

  /**
   * Fresco's SimpleDraweeView; the concrete binding hands it the writer logo string.
   */
  @NonNull
  public final SimpleDraweeView photo;

  @Bindable
  protected ArticleSection.Sections mArticleSection;

  @Bindable
  protected AdapterListingArticlesInterface mMInterface;

  /**
   * The local field count is passed straight to ViewDataBinding, and the five views are stored
   * once and never reassigned.
   */
  protected RowArticleAuthorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout authorOpinii, CustomTextView description,
      CustomTextView functie, CustomTextView name, SimpleDraweeView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorOpinii = authorOpinii;
    this.description = description;
    this.functie = functie;
    this.name = name;
    this.photo = photo;
  }

  /**
   * Implementations store the value in mArticleSection so that getArticleSection returns it.
   */
  public abstract void setArticleSection(@Nullable ArticleSection.Sections articleSection);

  @Nullable
  public ArticleSection.Sections getArticleSection() {
    return mArticleSection;
  }

  public abstract void setMInterface(@Nullable AdapterListingArticlesInterface mInterface);

  @Nullable
  public AdapterListingArticlesInterface getMInterface() {
    return mMInterface;
  }

  @NonNull
  public static RowArticleAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root inflates the row without a parent; with a root and attachToRoot true, the row is
    // added to that parent.
    return ViewDataBinding.<RowArticleAuthorDetailsBinding>inflateInternal(inflater, R.layout.row_article_author_details, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowArticleAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowArticleAuthorDetailsBinding>inflateInternal(inflater, R.layout.row_article_author_details, null, false, component);
  }

  public static RowArticleAuthorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArticleAuthorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated row_article_author_details view; the cast assumes the view came
    // from that layout.
    return (RowArticleAuthorDetailsBinding)bind(component, view, R.layout.row_article_author_details);
  }
}
