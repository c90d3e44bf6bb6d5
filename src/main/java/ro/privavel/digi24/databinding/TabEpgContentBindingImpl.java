/*
 * Concrete binding for the EPG tab layout. Five setters each set their own dirty bit and request a
 * rebind. executeBindings then takes a snapshot of the bits, unboxes the positions, and calls two
 * binding helpers. One rebuilds the tab strip in mTabContainer and the other fills mTabContent
 * with the chosen day. A bit mask decides which helper runs, so a change to one position does not
 * redraw both containers.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class TabEpgContentBindingImpl extends TabEpgContentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views with their own ids fill slots 3 to 6. Slots 0 to 2 (root, tab container and tab
    // content) are resolved through mapBindings without this table.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mTopLine, 3);
    sViewsWithIds.put(R.id.mTabs, 4);
    sViewsWithIds.put(R.id.mMiddle, 5);
    sViewsWithIds.put(R.id.mBottomLine, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TabEpgContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has seven slots, indexed 0 to 6, to match the indices above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TabEpgContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.HorizontalScrollView) bindings[4]
        , (android.view.View) bindings[3]
        );
    // Clears the tags mapBindings used to find the two content containers and the root.
    this.mTabContainer.setTag(null);
    this.mTabContent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the initial-binding bit. It lies inside both masks, 0x23 and 0x3e, so the first
        // pass calls both helpers.
        mDirtyFlags = 0x20L;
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
    // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id returns
    // false.
    if (41 == variableId) {
      setNPosition((java.lang.Integer) variable);
    }
    else if (36 == variableId) {
      setNDays((java.util.ArrayList<ro.privavel.digi24.data.model.ui.epg.UIEpgDays>) variable);
    }
    else if (40 == variableId) {
      setNOldPosition((java.lang.Integer) variable);
    }
    else if (37 == variableId) {
      setNDrawEpg((ro.privavel.digi24.ui.live.epgtool.DrawEpg) variable);
    }
    else if (39 == variableId) {
      setNNewPosition((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNPosition(@Nullable java.lang.Integer NPosition) {
    this.mNPosition = NPosition;
    synchronized(this) {
      // Each setter owns one bit: 0x1 position, 0x2 days, 0x4 old position, 0x8 drawer, 0x10 new
      // position.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setNDays(@Nullable java.util.ArrayList<ro.privavel.digi24.data.model.ui.epg.UIEpgDays> NDays) {
    this.mNDays = NDays;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setNOldPosition(@Nullable java.lang.Integer NOldPosition) {
    this.mNOldPosition = NOldPosition;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setNDrawEpg(@Nullable ro.privavel.digi24.ui.live.epgtool.DrawEpg NDrawEpg) {
    this.mNDrawEpg = NDrawEpg;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setNNewPosition(@Nullable java.lang.Integer NNewPosition) {
    this.mNNewPosition = NNewPosition;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the bits under the setters' lock, so a value set during binding queues
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer NPosition = mNPosition;
    java.util.ArrayList<ro.privavel.digi24.data.model.ui.epg.UIEpgDays> NDays = mNDays;
    java.lang.Integer NOldPosition = mNOldPosition;
    ro.privavel.digi24.ui.live.epgtool.DrawEpg NDrawEpg = mNDrawEpg;
    java.lang.Integer NNewPosition = mNNewPosition;
    int nPositionInt0 = 0;
    int nNewPositionInt0 = 0;
    int nOldPositionInt0 = 0;

    // 0x23 covers position, days and initial bind. For example, a call to setNPosition alone sets
    // 0x1: 0x1 & 0x23 is non-zero but 0x1 & 0x3e is zero, so only setDayEpg runs.
    if ((dirtyFlags & 0x23L) != 0) {



			// read NPosition.int
			nPositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(NPosition);
    }
    // 0x3e covers days, old position, drawer, new position and initial bind, which are exactly the
    // inputs that the tab-strip helper takes.
    if ((dirtyFlags & 0x3eL) != 0) {



			// read NOldPosition.int
			nOldPositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(NOldPosition);
			// read NNewPosition.int
			nNewPositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(NNewPosition);
    }
    // batch finished
    if ((dirtyFlags & 0x3eL) != 0) {

      // Rebuilds the tab strip from the days, the drawer, and the old and new positions.
      ro.privavel.digi24.tools.bindings.BindingLinearLayoutKt.setEpgDays(this.mTabContainer, NDays, NDrawEpg, nOldPositionInt0, nNewPositionInt0);
    }
    if ((dirtyFlags & 0x23L) != 0) {

      // Fills the content container with the day at nPositionInt0, taken from the same days list.
      ro.privavel.digi24.tools.bindings.BindingLinearLayoutKt.setDayEpg(this.mTabContent, NDays, nPositionInt0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: NPosition
      0x2L: NDays
      0x4L: NOldPosition
      0x8L: NDrawEpg
      0x10L: NNewPosition
      0x20L: initial binding
  */
}
