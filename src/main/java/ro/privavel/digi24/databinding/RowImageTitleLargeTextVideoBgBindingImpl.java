/*
 * Pushes a UIArticle's category, feature image, excerpt and title into the row views, and forwards
 * taps on the whole row to the listener interface. The setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views they cover: 0x1 tracks the listener, 0x2 the article and 0x4 a full
 * refresh. Taps reach _internalCallbackOnClick, which reads the current fields at tap time.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowImageTitleLargeTextVideoBgBindingImpl extends RowImageTitleLargeTextVideoBgBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// holder for activity method listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback39;

	/**
	 * Starts at -1L, but the constructor's invalidateAll replaces it with 0x4L before any bind
	 * runs.
	 */
	private long mDirtyFlags = -1L;

	public RowImageTitleLargeTextVideoBgBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings gathers the layout's five tagged views into an array indexed 0 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private RowImageTitleLargeTextVideoBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index 1 is category, 2 is image, 3 is title and 4 is previewContent; index 0 is the root
		// ConstraintLayout.
		super(bindingComponent, root, 0
			, (ro.privavel.customviews.textview.CustomTextView) bindings[1]
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
			, (ro.privavel.customviews.textview.CustomTextView) bindings[4]
			, (ro.privavel.customviews.textview.CustomTextView) bindings[3]
			);
		// Clears the tags mapBindings used to find each view.
		this.category.setTag(null);
		this.image.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.previewContent.setTag(null);
		this.title.setTag(null);
		setRootTag(root);
		// listeners
		mCallback39 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, because 0x4 alone already refreshes every view and
				// reattaches the listener.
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
		// 26 is the id setMInterface reports and 3 the id setArticleRow reports; any other id
		// returns false, so the caller knows the variable is not part of this layout.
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
			// Taking and zeroing the flags under the lock means a setter running during binding
			// sets fresh bits and gets its own pass.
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

		// 0x6 covers the article and a full refresh; a listener change alone (0x1) skips the views
		// because taps read the listener later. Example: setArticleRow leaves 0x2, and 0x2 & 0x6 =
		// 2, so the texts and image refresh.
		if ((dirtyFlags & 0x6L) != 0) {



				// With a null row every local stays null, and each view is bound with null.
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


				// Without a feature image the image binding receives null.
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
		// Only a full refresh attaches the listener: after setArticleRow alone, 0x2 & 0x4 = 0.
		if ((dirtyFlags & 0x4L) != 0) {

			this.mboundView0.setOnClickListener(mCallback39);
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



		// The null check and the call use the same local copy even if a setter runs meanwhile; the
		// article passed may still be null.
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
