/*
 * Colors the podcast player row's container from the article section. When the section forces a
 * background, its bgColor string is parsed; otherwise the container turns transparent.
 * setArticleSection marks bit 0x1 and invalidateAll sets bit 0x4, and executeBindings reacts to
 * either through the 0x5 mask, adding bit 0x10 or 0x8 to record which color source applies.
 * setViewHolder just stores the holder and sets no dirty bit, so changing it alone starts no pass.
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

public class RowArticleTextPodcastPlayerBindingImpl extends RowArticleTextPodcastPlayerBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The player carries no binding expression, so it is located by its id and placed at index 1
    // of the bindings array, next to the root container at index 0.
    sViewsWithIds.put(R.id.mPlayer, 1);
  }

  public RowArticleTextPodcastPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowArticleTextPodcastPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.privavel.exoplayerv2.customView.CustomPlayerView) bindings[1]
        );
    this.mContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (4 == variableId) {
      setArticleSection((ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections) variable);
    }
    else if (51 == variableId) {
      // Id 51 routes to setViewHolder and id 4 to setArticleSection; any other id returns false.
      setViewHolder((ro.privavel.digi24.ui.article.adapter.viewHolder.VHPodcastPlayer) variable);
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
  public void setViewHolder(@Nullable ro.privavel.digi24.ui.article.adapter.viewHolder.VHPodcastPlayer ViewHolder) {
    this.mViewHolder = ViewHolder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the bits together under the lock keeps a concurrent setArticleSection
      // mark for the next pass.
      mDirtyFlags = 0;
    }
    int colorInt = 0;
    int backgroundColor = 0;
    boolean articleIsForcedBg = false;
    ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;

    if ((dirtyFlags & 0x5L) != 0) {
        if (articleSection != null) {
          // read articleSection.isForcedBg()
          articleIsForcedBg = articleSection.isForcedBg();
        }

        // mark which color source is needed for the background
        dirtyFlags |= articleIsForcedBg ? 0x10L : 0x8L;
    }

    // Example: isForcedBg true turns bits 0x1 into 0x11, so bgColor is parsed; with isForcedBg
    // false the bits become 0x9 and parseColor is skipped, which also keeps a null section away
    // from it.
    if ((dirtyFlags & 0x10L) != 0) {
          // read Color.parseColor(articleSection.bgColor)
          colorInt = Color.parseColor(articleSection != null ? articleSection.getBgColor() : null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
          // Transparent is resolved through the container's context.
          backgroundColor = articleIsForcedBg ? colorInt : getColorFromResource(mContainer, android.R.color.transparent);

        ViewBindingAdapter.setBackground(this.mContainer, Converters.convertColorToDrawable(backgroundColor));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
