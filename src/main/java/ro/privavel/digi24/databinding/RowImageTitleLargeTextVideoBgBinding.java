/*
 * Binds an article row layout to a UIArticle and a click listener interface; the row holds a
 * category text, an image, a preview text and a title. Callers get an instance from inflate or
 * bind and then supply data through setArticleRow and setMInterface, which the concrete subclass
 * turns into view updates. Every inflate and bind overload ends at the
 * row_image_title_large_text_video_bg layout, and the shorter overloads only fill in the default
 * binding component.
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

public abstract class RowImageTitleLargeTextVideoBgBinding extends ViewDataBinding {

	@NonNull
	public final CustomTextView category;

	@NonNull
	public final SimpleDraweeView image;

	@NonNull
	public final CustomTextView previewContent;

	@NonNull
	public final CustomTextView title;

	/**
	 * Last article given to setArticleRow; it is null until set, and the subclass then binds null
	 * to every view.
	 */
	@Bindable
	protected UIArticle mArticleRow;

	/**
	 * Listener told about row taps; while it is null, taps are ignored by the subclass.
	 */
	@Bindable
	protected AdapterListingArticlesInterface mMInterface;

	/**
	 * _localFieldCount goes straight to ViewDataBinding, and the four views arrive already
	 * resolved from the inflated hierarchy.
	 */
	protected RowImageTitleLargeTextVideoBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CustomTextView category, SimpleDraweeView image, CustomTextView previewContent, CustomTextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.category = category;
		this.image = image;
		this.previewContent = previewContent;
		this.title = title;
	}

	@NonNull
	public static RowImageTitleLargeTextVideoBgBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Passes the default component to the four-argument overload, so both share one inflation
		// path.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static RowImageTitleLargeTextVideoBgBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot follows LayoutInflater rules: with a null root the row comes back detached,
		// and the caller must add it.
		return ViewDataBinding.<RowImageTitleLargeTextVideoBgBinding>inflateInternal(inflater, R.layout.row_image_title_large_text_video_bg, root, attachToRoot, component);
	}

	@NonNull
	public static RowImageTitleLargeTextVideoBgBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static RowImageTitleLargeTextVideoBgBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent, so no container layout params are applied to the row.
		return ViewDataBinding.<RowImageTitleLargeTextVideoBgBinding>inflateInternal(inflater, R.layout.row_image_title_large_text_video_bg, null, false, component);
	}

	public static RowImageTitleLargeTextVideoBgBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RowImageTitleLargeTextVideoBgBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts what the base bind returns for this view and layout id.
		return (RowImageTitleLargeTextVideoBgBinding)bind(component, view, R.layout.row_image_title_large_text_video_bg);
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
	 * Abstract so the subclass can mark which value changed and schedule a rebind.
	 */
	public abstract void setArticleRow(@Nullable UIArticle articleRow);

	public abstract void setMInterface(@Nullable AdapterListingArticlesInterface mInterface);
}
