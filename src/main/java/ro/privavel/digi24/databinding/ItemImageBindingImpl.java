/*
 * Binds one ImageView to a nullable URL string and draws it through setSvgByUrl. Setting the URL
 * or invalidating raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock, then pushes the URL to the image only when one of
 * them was set.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemImageBindingImpl extends ItemImageBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view, the root ImageView, so the bindings array has length
        // 1 and no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.image.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2 and requests a rebind, so
        // the first pass draws the current URL even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted; any other id leaves the state unchanged and returns
        // false.
        if (49 == variableId) {
            setVUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVUrl(@Nullable String VUrl) {
        this.mVUrl = VUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vUrl = mVUrl;

        if ((dirtyFlags & 0x3L) != 0) {

            // Reached when either bit of 0x3 is set: 0x1 from setVUrl or 0x2 from invalidateAll.
            // vUrl is the value read after the flags were cleared.
            ro.privavel.digi24.tools.bindings.BindingImageViewKt.setSvgByUrl(this.image, vUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
