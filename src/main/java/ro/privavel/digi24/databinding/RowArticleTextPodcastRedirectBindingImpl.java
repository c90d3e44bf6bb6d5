/*
 * Fills the podcast redirect row by handing the section's podcastRedirectItems list to
 * setPodcastRedirect on the inner linear container. setArticleSection marks bit 0x1, invalidateAll
 * sets bit 0x4, and executeBindings runs its work when either falls in the 0x5 mask. setViewHolder
 * only stores its argument and never schedules a pass.
 */
package ro.privavel.digi24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import java.util.List;

public class RowArticleTextPodcastRedirectBindingImpl extends RowArticleTextPodcastRedirectBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowArticleTextPodcastRedirectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns two views, the root at index 0 and the inner container at index 1; with
    // no id table, both are found through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowArticleTextPodcastRedirectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag on the root as well, now that mapping no longer needs it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies in the 0x5 mask, so a full invalidate re-reads the items even when no
        // section was ever set.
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
      setViewHolder((ro.privavel.digi24.ui.article.adapter.viewHolder.VHPodcastRedirect) variable);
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
  public void setViewHolder(@Nullable ro.privavel.digi24.ui.article.adapter.viewHolder.VHPodcastRedirect ViewHolder) {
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
      mDirtyFlags = 0;
    }
    ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections articleSection = mArticleSection;
    List articleSectionPodcastRedirectItems = null;

    // A null section yields a null list, which is still passed on, so setPodcastRedirect is called
    // on every pass that sees bit 0x1 or 0x4.
    if ((dirtyFlags & 0x5L) != 0) {


            // read articleSection.podcastRedirectItems
          articleSectionPodcastRedirectItems = (articleSection != null ? articleSection.getPodcastRedirectItems() : null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        ro.privavel.digi24.tools.bindings.BindingLinearLayoutKt.setPodcastRedirect(this.mContainer, articleSectionPodcastRedirectItems);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
