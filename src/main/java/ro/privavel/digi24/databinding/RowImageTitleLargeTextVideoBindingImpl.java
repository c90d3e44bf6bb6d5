/*
 * Copies a UIArticle's category title, excerpt, title text and chosen feature image into the row
 * views, and sends taps on the row root to the listener interface. Each setter records its value,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings swaps the bits to zero and
 * refreshes only what they cover: 0x1 is the listener, 0x2 the article, 0x4 everything. A tap runs
 * _internalCallbackOnClick, which uses whatever listener and article are stored at that moment.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowImageTitleLargeTextVideoBindingImpl extends RowImageTitleLargeTextVideoBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// holder for activity method listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback28;

	/**
	 * The -1L start value is overwritten by invalidateAll in the constructor, leaving only 0x4L.
	 */
	private long mDirtyFlags = -1L;

	public RowImageTitleLargeTextVideoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings finds the five tagged views and returns them in an array of length 5.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private RowImageTitleLargeTextVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Array order is root at 0, category at 1, image at 2, title at 3 and previewContent at 4.
		super(bindingComponent, root, 0
			, (ro.privavel.customviews.textview.CustomTextView) bindings[1]
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
			, (ro.privavel.customviews.textview.CustomTextView) bindings[4]
			, (ro.privavel.customviews.textview.CustomTextView) bindings[3]
			);
		// Removes the tags mapBindings relied on to locate each view.
		this.category.setTag(null);
		this.image.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.previewContent.setTag(null);
		this.title.setTag(null);
		// Attaches this binding to the root view, so bind calls on that view can find it.
		setRootTag(root);
		// listeners
		mCallback28 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A plain assignment is enough, since 0x4 by itself makes executeBindings update
				// all views and set the listener.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Accepts only id 26 for the listener and id 3 for the article, matching what the setters
		// pass to notifyPropertyChanged; for other ids it returns false.
		if (26 == variableId) {
			setMInterface((ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface) variable);
		}
		else if (3 == variableId) {
			setArticleRow((ro.privavel.digi24.data.model.ui.article.UIArticle) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setMInterface(@Nullable ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface MInterface) {
		this.mMInterface = MInterface;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}
	public void setArticleRow(@Nullable ro.privavel.digi24.data.model.ui.article.UIArticle ArticleRow) {
		this.mArticleRow = ArticleRow;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and clearing the flags together under the lock keeps bits set during binding
			// for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mInterface = mMInterface;
		ro.privavel.digi24.data.model.ui.article.UIArticle articleRow = mArticleRow;
		java.lang.String articleRowCategoryTitle = null;
		java.lang.String articleRowShortExcerpt = null;
		ro.privavel.digi24.data.model.ui.article.UIArticleImage articleRowFeatureImage = null;
		android.text.Spannable articleRowTitleSpannable = null;
		java.lang.String articleRowFeatureImageChosenImage = null;

		// The mask 0x6 is article or full refresh. setMInterface alone gives 0x1 & 0x6 = 0, so no
		// view changes, which is fine because the tap handler reads the listener directly.
		if ((dirtyFlags & 0x6L) != 0) {



				// A null article leaves every local null, so all views are bound with null.
				if (articleRow != null) {
					// read articleRow.categoryTitle
					articleRowCategoryTitle = articleRow.getCategory_title();
					// read articleRow.shortExcerpt
					articleRowShortExcerpt = articleRow.getShortExcerpt();
					// read articleRow.getFeature_image()
					articleRowFeatureImage = articleRow.getFeature_image();
					// read articleRow.titleSpannable
					articleRowTitleSpannable = articleRow.getTitleSpannable();
				}


				// The chosen image is read only through a non-null feature image; otherwise the
				// image view gets null.
				if (articleRowFeatureImage != null) {
					// read articleRow.getFeature_image().getChosen_image()
					articleRowFeatureImageChosenImage = articleRowFeatureImage.getChosen_image();
				}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, articleRowCategoryTitle);
			ro.privavel.digi24.tools.bindings.BindingImageViewKt.setImageUrlByStringLight(this.image, articleRowFeatureImageChosenImage);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewContent, articleRowShortExcerpt);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleRowTitleSpannable);
		}
		// The listener is set only on a full refresh, which the constructor guarantees happens on
		// the first pass.
		if ((dirtyFlags & 0x4L) != 0) {

			this.mboundView0.setOnClickListener(mCallback28);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// articleRow
		ro.privavel.digi24.data.model.ui.article.UIArticle mArticleRowMInterfaceOnArticleClickArticleRow = mArticleRow;
		// mInterface
		ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface mMInterface = this.mMInterface;
		// mInterface != null
		boolean mInterfaceJavaLangObjectNull = false;



		// Both fields were copied to locals, so the check and the call agree on one listener; a
		// null listener makes the tap a no-op, and the article passed may be null.
		mInterfaceJavaLangObjectNull = (mMInterface) != (null);
		if (mInterfaceJavaLangObjectNull) {




			mMInterface.onArticleClick(mArticleRowMInterfaceOnArticleClickArticleRow);
		}
	}
	/* flag mapping
        flag 0 (0x1L): mInterface
        flag 1 (0x2L): articleRow
        flag 2 (0x4L): null
    flag mapping end*/
}
