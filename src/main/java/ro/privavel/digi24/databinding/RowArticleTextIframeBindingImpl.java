/*
 * Binds an article row that shows either a web view or a text paragraph, driven by an
 * external-content flag and an article section. Each setter stores its value, sets a bit in
 * mDirtyFlags (0x1 for the flag, 0x2 for the section, 0x4 for a full refresh) and asks for a
 * rebind. Later, executeBindings takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The flag sets the visibility of both views so that exactly one of
 * them shows, and the section is passed to the web view helper.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowArticleTextIframeBindingImpl extends RowArticleTextIframeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowArticleTextIframeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's three views (root, web view and text view) into an array by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowArticleTextIframeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            );
        // Clears the tags that were used to find the views during mapping. setRootTag then lets
        // this binding be looked up from the root view.
        this.iframe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTextParagraph.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass applies both the visibility and the section
        // even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings tests (0x5 and 0x6), so a full
                // refresh runs both update blocks.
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
        // Only ids 17 (the flag) and 4 (the section) are accepted. Any other id returns false and
        // changes nothing, which tells the caller this layout lacks that variable.
        if (17 == variableId) {
            setIsExternalOn((Boolean) variable);
        }
        else if (4 == variableId) {
            setArticleSection((ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsExternalOn(@Nullable Boolean IsExternalOn) {
        this.mIsExternalOn = IsExternalOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the change for id 17 and then schedules a rebind. The views themselves change only
        // later, when executeBindings runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setArticleSection(@Nullable ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections ArticleSection) {
        this.mArticleSection = ArticleSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits inside the lock means a setter that runs during this
            // pass sets a fresh bit for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iframeVISIBLEtvTextParagraphGONE = 0;
        int iframeGONEtvTextParagraphVISIBLE = 0;
        java.lang.Boolean isExternalOn = mIsExternalOn;
        boolean safeUnboxIsExternalOn = false;
        ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;

        // 0x5 covers the flag bit and the full-refresh bit, so visibility is recomputed when
        // either one is set.
        if((dirtyFlags & 0x5L) != 0) {

                // a null isExternalOn counts as false
                safeUnboxIsExternalOn = ViewDataBinding.safeUnbox(isExternalOn);
                if((dirtyFlags & 0x5L) != 0) {
                        if(safeUnboxIsExternalOn) {
                                // These extra bits only record which branch was taken; nothing
                                // later in this method tests them.
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                }


                // Example: true gives the web view VISIBLE and the text GONE, while false or null
                // gives the reverse, so the two values are always opposite.
                iframeVISIBLEtvTextParagraphGONE = ((safeUnboxIsExternalOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                iframeGONEtvTextParagraphVISIBLE = ((safeUnboxIsExternalOn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for the section bit (0x2) or a full refresh (0x4), so a change of the flag
            // alone leaves the web view content as it was.
            ro.privavel.digi24.tools.bindings.BindingWebViewKt.setIframeWebView(this.iframe, articleSection);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.iframe.setVisibility(iframeVISIBLEtvTextParagraphGONE);
            this.tvTextParagraph.setVisibility(iframeGONEtvTextParagraphVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
