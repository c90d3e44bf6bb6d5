/*
 * Shows an article section as one HTML paragraph in a single text view, taking text and background
 * colors either from the section's own color strings or from resources. setArticleSection stores
 * the section, marks bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes the bits, adds helper bits naming the color source for text and
 * background, and writes color, background and HTML together.
 */
package ro.privavel.digi24.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import ro.privavel.digi24.R;
import ro.privavel.digi24.tools.bindings.BindingTextViewKt;

public class RowArticleTextParagraphDescriptionBindingImpl extends RowArticleTextParagraphDescriptionBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public RowArticleTextParagraphDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RowArticleTextParagraphDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ro.privavel.customviews.textview.CustomTextView) bindings[0]
        );
    this.tvTextParagraph.setTag(null);
    setRootTag(root);
    // The first pass therefore runs even with no section set: it passes null HTML, the default
    // text color and a transparent background.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; bit 0x2 alone falls inside the 0x3 mask, which is enough to
        // re-run every expression.
        mDirtyFlags = 0x2L;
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
    // Only id 4, the id this binding also sends to notifyPropertyChanged, is taken; any other id
    // returns false.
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
    synchronized(this) {
      // Copy and clear under the lock, so a setArticleSection call landing mid-pass leaves its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String articleSectionDescriptionHtml = null;
    boolean articleIsForcedTextColor = false;
    boolean articleIsForcedBg = false;
    int bgColorInt = 0;
    int textColorInt = 0;
    int backgroundColor = 0;
    int textColor = 0;
    ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;

    if ((dirtyFlags & 0x3L) != 0) {
        if (articleSection != null) {
          // read articleSection.descriptionHtml
          articleSectionDescriptionHtml = articleSection.getDescriptionHtml();
          // read articleSection.isForcedTextColor()
          articleIsForcedTextColor = articleSection.isForcedTextColor();
          // read articleSection.isForcedBg()
          articleIsForcedBg = articleSection.isForcedBg();
        }

        // mark which color source is needed for text and background
        dirtyFlags |= articleIsForcedTextColor ? 0x20L : 0x10L;
        // Example: a forced text color with an unforced background turns bits 0x1 into
        // 0x1|0x20|0x4 = 0x25, so only textColor is parsed and the background falls back to
        // transparent.
        dirtyFlags |= articleIsForcedBg ? 0x8L : 0x4L;
    }

    // Bit 0x8 is set only after isForcedBg returned true on a non-null section, so in that flow
    // the null arm does not feed parseColor; a bgColor string that parseColor cannot read throws
    // IllegalArgumentException out of the pass.
    if ((dirtyFlags & 0x8L) != 0) {
          // read Color.parseColor(articleSection.bgColor)
          bgColorInt = Color.parseColor(articleSection != null ? articleSection.getBgColor() : null);
    }
    if ((dirtyFlags & 0x20L) != 0) {
          // read Color.parseColor(articleSection.textColor)
          textColorInt = Color.parseColor(articleSection != null ? articleSection.getTextColor() : null);
    }

    if ((dirtyFlags & 0x3L) != 0) {
          backgroundColor = articleIsForcedBg ? bgColorInt : getColorFromResource(tvTextParagraph, android.R.color.transparent);
          textColor = articleIsForcedTextColor ? textColorInt : getColorFromResource(tvTextParagraph, R.color.default_text_night_black);

        this.tvTextParagraph.setTextColor(textColor);
        ViewBindingAdapter.setBackground(this.tvTextParagraph, Converters.convertColorToDrawable(backgroundColor));
        BindingTextViewKt.setTextViewHTML(this.tvTextParagraph, articleSectionDescriptionHtml, articleIsForcedTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
