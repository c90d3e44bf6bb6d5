/*
 * Ties an article row with category, image, preview text and title views to a UIArticle and a
 * listener interface. inflate or bind produces the instance from the
 * row_image_title_large_text_video layout, and setArticleRow and setMInterface then feed the
 * subclass that updates the views. The overloads without a component parameter pass
 * DataBindingUtil's default component to the deprecated ones.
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

public abstract class RowImageTitleLargeTextVideoBinding extends ViewDataBinding {

	@NonNull
	public final CustomTextView category;

	@NonNull
	public final SimpleDraweeView image;

	@NonNull
	public final CustomTextView previewContent;

	@NonNull
	public final CustomTextView title;

	/**
	 * Holds the row's article; until it is set, getArticleRow returns null and the views are bound
	 * empty.
	 */
	@Bindable
	protected UIArticle mArticleRow;

	/**
	 * Receives row taps; when this is null, a tap has no effect.
	 */
	@Bindable
	protected AdapterListingArticlesInterface mMInterface;

	/**
	 * The views are handed in by the subclass after mapping the inflated layout, so they are never
	 * looked up again here.
	 */
	protected RowImageTitleLargeTextVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CustomTextView category, SimpleDraweeView image, CustomTextView previewContent, CustomTextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.category = category;
		this.image = image;
		this.previewContent = previewContent;
		this.title = title;
	}

	@NonNull
	public static RowImageTitleLargeTextVideoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards with the default component, so all inflation passes through one overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static RowImageTitleLargeTextVideoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Under LayoutInflater rules, a null root or a false attachToRoot returns the row
		// unattached for the caller to place.
		return ViewDataBinding.<RowImageTitleLargeTextVideoBinding>inflateInternal(inflater, R.layout.row_image_title_large_text_video, root, attachToRoot, component);
	}

	@NonNull
	public static RowImageTitleLargeTextVideoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static RowImageTitleLargeTextVideoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent is given, so the row gets no layout params from a container.
		return ViewDataBinding.<RowImageTitleLargeTextVideoBinding>inflateInternal(inflater, R.layout.row_image_title_large_text_video, null, false, component);
	}

	public static RowImageTitleLargeTextVideoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RowImageTitleLargeTextVideoBinding bind(@NonNull View view, @Nullable Object component) {
		// The base bind works from the view and this layout id; the cast narrows its result to
		// this type.
		return (RowImageTitleLargeTextVideoBinding)bind(component, view, R.layout.row_image_title_large_text_video);
	}

	@Nullable
	public UIArticle getArticleRow() {
		return mArticleRow;
	}

	@Nullable
	public AdapterListingArticlesInterface getMInterface() {
		return mMInterface;
	}

	/**
	 * Left abstract so the implementation can flag the change and request a rebind.
	 */
	public abstract void setArticleRow(@Nullable UIArticle articleRow);

	public abstract void setMInterface(@Nullable AdapterListingArticlesInterface mInterface);
}
