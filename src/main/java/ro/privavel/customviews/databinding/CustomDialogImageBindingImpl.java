/*
 * Keeps the single-image dialog in step with its caption and activity variables. Each setter
 * records a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the
 * bits, then sets the caption text and, on a full rebind, the two click listeners. Clicks arrive
 * in _internalCallbackOnClick as id 1 for close and id 2 for resize. They are passed to whichever
 * activity is set at click time.
 */
package ro.privavel.customviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ro.privavel.customviews.BR;
import ro.privavel.customviews.R;

public class CustomDialogImageBindingImpl extends CustomDialogImageBinding implements ro.privavel.customviews.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the zoomable image is located by id, at slot 4; the constructor reads slots 0 to 3 as
    // the root, close button, caption and resize button.
    sViewsWithIds.put(R.id.zdv_zoomable_image, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;
  /**
   * 0x1 is caption, 0x2 is activity and 0x4 is a full rebind; the constructor's invalidateAll
   * replaces the -1 start value.
   */
  private long mDirtyFlags = -1L;

  public CustomDialogImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are mapped: root, close button, caption, resize button and zoomable image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CustomDialogImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (ro.privavel.customviews.gallery.zoomable.ZoomableDraweeView) bindings[4]
        );
    this.ctvCaptionText.setTag(null);
    this.ivCloseZoomableImage.setTag(null);
    this.ivResizeImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ro.privavel.customviews.generated.callback.OnClickListener(this, 1);
    mCallback2 = new ro.privavel.customviews.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone reaches every update branch, so no other bits are needed.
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
    if (BR.photoCaption == variableId) {
      setPhotoCaption((String) variable);
    }
    else if (BR.activity == variableId) {
      setActivity((ro.privavel.customviews.gallery.custom.CustomDialogImage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhotoCaption(@Nullable String PhotoCaption) {
    this.mPhotoCaption = PhotoCaption;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.photoCaption);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable ro.privavel.customviews.gallery.custom.CustomDialogImage Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // No branch in executeBindings tests 0x2, so a new activity changes no view; clicks read it
      // when they happen.
      mDirtyFlags |= 0x2L;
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
      // Clearing under the lock means a bit set by a concurrent setter survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String photoCaption = mPhotoCaption;
    boolean hasCaption = false;
    java.lang.String captionText = null;

    // 0x5 means the caption changed or a full rebind is pending.
    if ((dirtyFlags & 0x5L) != 0) {
      hasCaption = photoCaption != null;
      // These bits only mark the branch in the local copy and are not read again.
      dirtyFlags |= hasCaption ? 0x10L : 0x8L;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Example: a null caption sets the text to empty, clearing whatever was shown before.
      captionText = hasCaption ? photoCaption : "";
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.ctvCaptionText, captionText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listeners are set only on a full rebind, since they never change.
      this.ivCloseZoomableImage.setOnClickListener(mCallback1);
      this.ivResizeImage.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        ro.privavel.customviews.gallery.custom.CustomDialogImage activity = mActivity;
        if (activity != null) {
          activity.closeWindow();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ro.privavel.customviews.gallery.custom.CustomDialogImage activity = mActivity;
        if (activity != null) {
          // The resize button is wired to zoomOut on the activity.
          activity.zoomOut();
        }
        break;
      }
    }
  }
}
