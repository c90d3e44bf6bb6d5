/*
 * Holds typed references to the views of the activity_article_text layout (an included header
 * binding, a container and a ViewPager2) and to three bindable values: the ArticleTextViewModel,
 * the header callback and the ArticleTextActivity. Setters are abstract so a concrete binding can
 * flag changes and rebind, while the getters return the stored fields, which stay null until set.
 * The static inflate overloads create the layout together with its binding and can attach it to a
 * parent, and bind wraps a view already inflated from this layout.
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
import androidx.viewpager2.widget.ViewPager2;

import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.article.ArticleTextActivity;
import ro.privavel.digi24.ui.article.ArticleTextViewModel;
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface;

public abstract class ActivityArticleTextBinding extends ViewDataBinding {
  /**
   * Child binding for the included header; the header's views are reached through it, not as
   * fields of this class.
   */
  @NonNull
  public final IncludeDefaultHeaderBackBinding mDefaultHeader;

  @NonNull
  public final ConstraintLayout mIncludeContainer;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * These fields are null until their setters run, so the getters may return null.
   */
  @Bindable
  protected ArticleTextViewModel mViewModel;

  @Bindable
  protected DefaultHeaderInterface mMDefaultHeaderInterface;

  @Bindable
  protected ArticleTextActivity mActivity;

  /**
   * Stores the view references found in the inflated layout; they are final and never replaced for
   * the life of the binding.
   */
  protected ActivityArticleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDefaultHeaderBackBinding mDefaultHeader, ConstraintLayout mIncludeContainer,
      ViewPager2 mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDefaultHeader = mDefaultHeader;
    this.mIncludeContainer = mIncludeContainer;
    this.mViewPager = mViewPager;
  }

  public abstract void setViewModel(@Nullable ArticleTextViewModel viewModel);

  @Nullable
  public ArticleTextViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMDefaultHeaderInterface(@Nullable DefaultHeaderInterface mDefaultHeader);

  @Nullable
  public DefaultHeaderInterface getMDefaultHeaderInterface() {
    return mMDefaultHeaderInterface;
  }

  public abstract void setActivity(@Nullable ArticleTextActivity activity);

  @Nullable
  public ArticleTextActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityArticleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleTextBinding>inflateInternal(inflater, R.layout.activity_article_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleTextBinding>inflateInternal(inflater, R.layout.activity_article_text, null, false, component);
  }

  public static ActivityArticleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this layout's binding type.
    return (ActivityArticleTextBinding)bind(component, view, R.layout.activity_article_text);
  }
}
