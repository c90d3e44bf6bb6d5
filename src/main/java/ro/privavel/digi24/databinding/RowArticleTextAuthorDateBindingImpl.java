/*
 * Binds one article section to an author/date row. setArticleSection stores the section, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2; a later executeBindings
 * takes and clears those bits, then writes the date, hour and HTML-rendered authors into their
 * text views. The authors label and details are hidden together when the authors string is empty.
 * mDirtyFlags is read and written only inside synchronized(this) blocks, so a setter racing a bind
 * pass cannot lose its bit.
 */
package ro.privavel.digi24.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ro.privavel.digi24.data.model.ui.article.ArticleSection;

public class RowArticleTextAuthorDateBindingImpl extends RowArticleTextAuthorDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowArticleTextAuthorDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five bound views of the inflated layout into an array, with the
        // root ConstraintLayout at index 0, which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowArticleTextAuthorDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields; this binding observes none, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
            );
        // Clearing each mapped view's tag leaves the tags free for other code.
        this.tvAuthor.setTag(null);
        this.tvAuthorDate.setTag(null);
        this.tvAuthorDetails.setTag(null);
        this.tvAuthorHour.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so the first pass
                // writes every view even if no section was set. With a null section, the texts
                // become null and both author views stay VISIBLE.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the articleSection variable id, the same id the setter passes to
        // notifyPropertyChanged; any other id returns false and stores nothing.
        if (4 == variableId) {
            setArticleSection((ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleSection(@Nullable ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections ArticleSection) {
        this.mArticleSection = ArticleSection;
        synchronized(this) {
            // Bit 0x1 marks the section as changed. requestRebind schedules executeBindings rather
            // than running it, so several setter calls in a row lead to one bind pass.
            mDirtyFlags |= 0x1L;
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
        // Reading and zeroing the flags in one lock means a setter that runs during this pass sets
        // its bit again and triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        final ArticleSection.Sections articleSection = mArticleSection;
        String articleSectionHour = null;
        String articleSectionAuthors = null;
        String articleSectionDate = null;
        Spanned articleSectionAuthorsHtml = null;
        // Stays false when the section or its authors are null, so only a non-null empty string
        // hides the views. Example: "" gives isEmpty true and GONE for both views; null keeps them
        // VISIBLE with null text.
        boolean articleSectionAuthorsEmpty = false;
        // authors label and details are hidden when the authors text is empty
        int authorsVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
            if (articleSection != null) {
                articleSectionHour = articleSection.getHour();
                articleSectionAuthors = articleSection.getAuthors();
                articleSectionDate = articleSection.getDate();
            }
            if (articleSectionAuthors != null) {
                // Html.fromHtml turns the authors markup into styled text, while the emptiness
                // test below uses the raw string.
                articleSectionAuthorsHtml = Html.fromHtml(articleSectionAuthors);
                articleSectionAuthorsEmpty = articleSectionAuthors.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (articleSectionAuthorsEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (articleSectionAuthorsEmpty) {
                authorsVisibility = View.GONE;
            }
        }

        // All five view writes happen together on a section change or a full rebind, so the date,
        // hour, authors text and both visibilities are always refreshed as one set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAuthor.setVisibility(authorsVisibility);
            TextViewBindingAdapter.setText(this.tvAuthorDate, articleSectionDate);
            TextViewBindingAdapter.setText(this.tvAuthorDetails, articleSectionAuthorsHtml);
            this.tvAuthorDetails.setVisibility(authorsVisibility);
            TextViewBindingAdapter.setText(this.tvAuthorHour, articleSectionHour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleSection
        flag 1 (0x2L): null
        flag 2 (0x4L): authors not empty
        flag 3 (0x8L): authors empty
    flag mapping end*/
}
