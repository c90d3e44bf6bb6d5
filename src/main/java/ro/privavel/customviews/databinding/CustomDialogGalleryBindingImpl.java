/*
 * Keeps the gallery dialog's views in step with its four variables by recording which ones changed
 * as bits in mDirtyFlags. executeBindings then applies only the affected view updates. Each setter
 * stores its value, sets its bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings snapshots and clears the flags, then derives the counter text, arrow visibility
 * and caption. Clicks on close, previous and next arrive through _internalCallbackOnClick as ids
 * 1, 2 and 3; they read the current activity and position at click time and forward to the
 * activity.
 */
package ro.privavel.customviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ro.privavel.customviews.BR;
import ro.privavel.customviews.R;

public class CustomDialogGalleryBindingImpl extends CustomDialogGalleryBinding implements ro.privavel.customviews.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The zoomable image is located by its view id and stored in slot 6 of the bindings array that
    // the private constructor reads.
    sViewsWithIds.put(R.id.zdv_zoomable_image, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @NonNull
  private final View.OnClickListener mCallback6;
  @NonNull
  private final View.OnClickListener mCallback7;
  @NonNull
  private final View.OnClickListener mCallback5;
  /**
   * One bit per input: 0x1 position, 0x2 size, 0x4 caption, 0x8 activity and 0x10 full rebind. The
   * constructor's invalidateAll replaces the -1 start value.
   */
  private long mDirtyFlags = -1L;

  public CustomDialogGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps seven views from the inflated tree into an array; the private constructor indexes into
    // it by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CustomDialogGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (ro.privavel.customviews.textview.CustomTextView) bindings[4]
        , (ro.privavel.customviews.gallery.zoomable.ZoomableDraweeView) bindings[6]
        );
    // The tags are cleared once the views have been found.
    this.ctvCaption.setTag(null);
    this.ivCloseZoomable.setTag(null);
    this.ivNextImg.setTag(null);
    this.ivPrevImg.setTag(null);
    this.ivResize.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new ro.privavel.customviews.generated.callback.OnClickListener(this, 2);
    mCallback7 = new ro.privavel.customviews.generated.callback.OnClickListener(this, 3);
    mCallback5 = new ro.privavel.customviews.generated.callback.OnClickListener(this, 1);
    // Marks a full rebind so the first executeBindings sets the listeners, the texts and both
    // arrows.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, since 0x10 alone already selects every update branch in
        // executeBindings.
        mDirtyFlags = 0x10L;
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
    // Unknown ids return false so the caller can tell the variable does not belong to this layout.
    if (BR.photoPosition == variableId) {
      setPhotoPosition((Integer) variable);
    }
    else if (BR.gallerySize == variableId) {
      setGallerySize((Integer) variable);
    }
    else if (BR.photoCaption == variableId) {
      setPhotoCaption((String) variable);
    }
    else if (BR.activity == variableId) {
      setActivity((ro.privavel.customviews.gallery.custom.CustomDialogGallery) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhotoPosition(@Nullable Integer PhotoPosition) {
    this.mPhotoPosition = PhotoPosition;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.photoPosition);
    super.requestRebind();
  }
  @Override
  public void setGallerySize(@Nullable Integer GallerySize) {
    this.mGallerySize = GallerySize;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.gallerySize);
    super.requestRebind();
  }
  @Override
  public void setPhotoCaption(@Nullable String PhotoCaption) {
    this.mPhotoCaption = PhotoCaption;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.photoCaption);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable ro.privavel.customviews.gallery.custom.CustomDialogGallery Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // No branch in executeBindings tests 0x8, so changing the activity updates no view; the
      // click handlers read mActivity directly.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.activity);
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
      // Takes the snapshot and clears it under the lock, so a setter running at the same time
      // marks its change for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer photoPosition = mPhotoPosition;
    java.lang.Integer gallerySize = mGallerySize;
    java.lang.String photoCaption = mPhotoCaption;
    java.lang.String captionText = null;
    java.lang.String positionText = null;
    int nextVisibility = 0;
    int prevVisibility = 0;

    // 0x13 covers a change to position or size, or a full rebind; these are the inputs of the
    // counter and the next arrow.
    if ((dirtyFlags & 0x13L) != 0) {
      // Null values unbox to 0.
      int photoPositionValue = ViewDataBinding.safeUnbox(photoPosition);
      int gallerySizeValue = ViewDataBinding.safeUnbox(gallerySize);
      // Example: with position 0 and size 4, the counter reads 1/5, the previous arrow is gone and
      // the next arrow is shown. With position 4, the next arrow is gone.
      boolean isLastPhoto = photoPositionValue == gallerySizeValue;
      // The bits from 0x20 upward only record the branch taken in the local copy; no later test
      // reads them.
      dirtyFlags |= isLastPhoto ? 0x40L : 0x20L;
      // The previous arrow depends on position alone, so a change to size alone leaves its
      // visibility untouched.
      if ((dirtyFlags & 0x11L) != 0) {
        boolean isFirstPhoto = photoPositionValue == 0;
        dirtyFlags |= isFirstPhoto ? 0x100L : 0x80L;
        prevVisibility = isFirstPhoto ? View.GONE : View.VISIBLE;
      }
      nextVisibility = isLastPhoto ? View.GONE : View.VISIBLE;
      // counter shown one-based as "current/last"
      positionText = (photoPositionValue + 1) + "/" + (gallerySizeValue + 1);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      boolean hasCaption = photoCaption != null;
      dirtyFlags |= hasCaption ? 0x400L : 0x200L;
      // A null caption is shown as empty text, which clears the old caption instead of leaving it
      // in place.
      captionText = hasCaption ? photoCaption : "";
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.ctvCaption, captionText);
    }
    // The listeners are attached only on a full rebind, because they never change.
    if ((dirtyFlags & 0x10L) != 0) {
      this.ivCloseZoomable.setOnClickListener(mCallback5);
      this.ivNextImg.setOnClickListener(mCallback7);
      this.ivPrevImg.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      this.ivNextImg.setVisibility(nextVisibility);
      TextViewBindingAdapter.setText(this.ivResize, positionText);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.ivPrevImg.setVisibility(prevVisibility);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        ro.privavel.customviews.gallery.custom.CustomDialogGallery activity = mActivity;
        if (activity != null) {
          activity.closeWindow();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        java.lang.Integer photoPosition = mPhotoPosition;
        ro.privavel.customviews.gallery.custom.CustomDialogGallery activity = mActivity;
        if (activity != null) {
          // Asks the activity for position minus one; this arrow is hidden when the position is 0.
          activity.getNexOrPrevImageGallery(java.lang.Integer.valueOf(photoPosition.intValue() - 1));
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        java.lang.Integer photoPosition = mPhotoPosition;
        ro.privavel.customviews.gallery.custom.CustomDialogGallery activity = mActivity;
        if (activity != null) {
          // Asks for position plus one; this arrow is hidden when the position equals the gallery
          // size.
          activity.getNexOrPrevImageGallery(java.lang.Integer.valueOf(photoPosition.intValue() + 1));
        }
        break;
      }
    }
  }
}
