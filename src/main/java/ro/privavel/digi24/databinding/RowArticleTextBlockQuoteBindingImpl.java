/*
 * Binds a block-quote row that shows either a WebView or the paragraph text view, chosen by
 * isExternalOn. Each setter stores its value, sets its dirty bit under the object's lock (0x1 for
 * isExternalOn, 0x2 for the section), notifies its property id and requests a rebind;
 * invalidateAll sets 0x4, which both masks in executeBindings include. The section goes to
 * BindingWebViewKt.setBlockQuoteWebView under mask 0x6, and the two visibilities flip under mask
 * 0x5. The text view's content is not set here, only its visibility.
 */
package ro.privavel.digi24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.data.model.ui.article.ArticleSection;
import ro.privavel.digi24.tools.bindings.BindingWebViewKt;

public class RowArticleTextBlockQuoteBindingImpl extends RowArticleTextBlockQuoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.webkit.WebView mboundView1;

    public RowArticleTextBlockQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the WebView at 1 and the paragraph text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowArticleTextBlockQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.webkit.WebView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTextParagraph.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so the first pass both loads the web view
                // and sets the visibilities.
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
        // 17 is the isExternalOn id and 4 the articleSection id, matching the ids each setter
        // notifies.
        if (17 == variableId) {
            setIsExternalOn((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setArticleSection((ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExternalOn(@Nullable Boolean IsExternalOn) {
        this.mIsExternalOn = IsExternalOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // requestRebind schedules executeBindings, so setting both variables back to back still
        // gives one pass.
        super.requestRebind();
    }
        @Override
        public void setArticleSection(@Nullable ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections ArticleSection) {
            this.mArticleSection = ArticleSection;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied after the flags are taken. A setter that runs after this point
        // sets its bit again and causes another pass.
        java.lang.Boolean isExternalOn = mIsExternalOn;
        ArticleSection.Sections articleSection = mArticleSection;
        // the web view shows external content, the text view everything else
        int webViewVisibility = View.VISIBLE;
        int textParagraphVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps null to false. So null gives web GONE and text VISIBLE, while TRUE
            // gives web VISIBLE and text GONE.
            boolean isExternalOnUnboxed = ViewDataBinding.safeUnbox(isExternalOn);
            if ((dirtyFlags & 0x5L) != 0) {
                    if(isExternalOnUnboxed) {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
            }
            webViewVisibility = isExternalOnUnboxed ? View.VISIBLE : View.GONE;
            textParagraphVisibility = isExternalOnUnboxed ? View.GONE : View.VISIBLE;
        }

        // This runs on a section change even while the WebView is hidden, so the view already
        // holds the content when isExternalOn later turns true.
        if ((dirtyFlags & 0x6L) != 0) {
                    BindingWebViewKt.setBlockQuoteWebView(this.mboundView1, articleSection);
        }
        // Only a flag change or a full rebind touches visibility; a section change alone leaves
        // both views as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(webViewVisibility);
            this.tvTextParagraph.setVisibility(textParagraphVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExternalOn
        flag 1 (0x2L): articleSection
        flag 2 (0x4L): null
    flag mapping end*/
}
