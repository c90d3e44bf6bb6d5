/*
 * Binds the header layout, which has a root ConstraintLayout, a live container, a live logo and a
 * logo button, to a DefaultHeaderInterface and a Boolean. The two setters store their variable,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the
 * bits, clears them and updates only the views that the set bits cover. Both click listeners are
 * the same callback class told apart by a source id, and both lead into _internalCallbackOnClick,
 * which reads the interface at click time. Every read and write of mDirtyFlags is synchronized on
 * the binding.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class IncludeDefaultHeaderBindingImpl extends IncludeDefaultHeaderBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // mLiveLogo has an id but no binding expression, so mapBindings stores it at index 3 of
        // the bindings array, and the constructor casts bindings[3] to ImageView.
        sViewsWithIds.put(R.id.mLiveLogo, 3);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeDefaultHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 4 views into indices 0 to 3. The private
        // constructor then casts each slot to the type of its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeDefaultHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mContainer.setTag(null);
        this.mLiveContainer.setTag(null);
        this.siglaButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        // mCallback19 carries source id 1 and mCallback20 carries source id 2. executeBindings
        // attaches them to siglaButton and mLiveContainer, and _internalCallbackOnClick switches
        // on these ids.
        mCallback20 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 2);
        // This runs last so that the first binding pass sees both callbacks already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. executeBindings reads this bit as "attach listeners", and it
                // also falls inside mask 0x6, so the live container's visibility is refreshed too.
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
        // Id 23 goes to the interface setter and id 28 goes to the Boolean setter. Any other id
        // returns false, so the caller learns this layout has no such variable.
        if (23 == variableId) {
            setMDefaultHeaderInterface((ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface) variable);
        }
        else if (28 == variableId) {
            setMTvVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMDefaultHeaderInterface(@Nullable ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface MDefaultHeaderInterface) {
        this.mMDefaultHeaderInterface = MDefaultHeaderInterface;
        synchronized(this) {
            // Bit 0x1 is not part of mask 0x6 or mask 0x4, so a new interface changes no view. The
            // clicks simply read the field when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setMTvVisible(@Nullable java.lang.Boolean MTvVisible) {
        this.mMTvVisible = MTvVisible;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x6, so the next pass recomputes the live container's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
            // The flags are read and zeroed under the lock. A setter call that arrives during the
            // pass sets fresh bits and requests another rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mDefaultHeaderInterface = mMDefaultHeaderInterface;
        java.lang.Boolean mTvVisible = mMTvVisible;
        int mTvVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x6 means the Boolean changed (0x2) or everything was invalidated (0x4). safeUnbox
        // turns null into false: true gives VISIBLE, while false or null give GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnbox(mTvVisible)) {
                        // Bits 0x10 and 0x8 only record which branch was taken; nothing later in
                        // this method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            mTvVisibleViewVISIBLEViewGONE = ((safeUnbox(mTvVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mLiveContainer.setVisibility(mTvVisibleViewVISIBLEViewGONE);
        }
        // The listeners are final, so they are attached only on a full invalidation (0x4) and not
        // on every pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mLiveContainer.setOnClickListener(mCallback20);
            this.siglaButton.setOnClickListener(mCallback19);
        }
    }

    // sourceId 1: logo button, sourceId 2: live container
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mDefaultHeaderInterface != null
                boolean mDefaultHeaderInterfaceJavaLangObjectNull = false;
                // mDefaultHeaderInterface
                ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mDefaultHeaderInterface = mMDefaultHeaderInterface;

                mDefaultHeaderInterfaceJavaLangObjectNull = (mDefaultHeaderInterface) != (null);
                // If no interface has been set, a click on the logo does nothing.
                if (mDefaultHeaderInterfaceJavaLangObjectNull) {
                    mDefaultHeaderInterface.onLogoPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mDefaultHeaderInterface != null
                boolean mDefaultHeaderInterfaceJavaLangObjectNull = false;
                // mDefaultHeaderInterface
                ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface mDefaultHeaderInterface = mMDefaultHeaderInterface;

                mDefaultHeaderInterfaceJavaLangObjectNull = (mDefaultHeaderInterface) != (null);
                // If no interface has been set, a click on the live container does nothing.
                if (mDefaultHeaderInterfaceJavaLangObjectNull) {
                    mDefaultHeaderInterface.onLivePress();
                }
                break;
            }
        }
    }
}
