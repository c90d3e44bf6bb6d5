/*
 * Binds the include_settings_extern_gdpr layout so that two text views open external pages through
 * the settings fragment. The constructor creates two listeners with source ids 1 and 2. The first
 * executeBindings attaches them to confidentialitate2B and termeni2B, and _internalCallbackOnClick
 * maps each source id to a key passed to the fragment's onExternalUrlRedirect. The GdprConstants
 * and fragment setters mark dirty bits and request rebinds, while executeBindings tests only the
 * initial-binding bit.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;

public class IncludeSettingsExternGdprBindingImpl extends IncludeSettingsExternGdprBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mText is found by id only and has no bound value.
        sViewsWithIds.put(R.id.mText, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludeSettingsExternGdprBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsExternGdprBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observed value ever reaches onFieldChange.
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            );
        this.confidentialitate2B.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termeni2B.setTag(null);
        setRootTag(root);
        // Source id 2 belongs to termeni2B and id 1 to confidentialitate2B; the switch in
        // _internalCallbackOnClick depends on this pairing.
        mCallback3 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 2);
        mCallback2 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the initial binding, the only bit that executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // 14 is GdprConstants, 52 the view model and 45 the fragment. Unknown ids return false.
        if (14 == variableId) {
            setGdrpConstants((ro.privavel.digi24.ui.onboarding.GdprConstants) variable);
        }
        else if (52 == variableId) {
            setViewModel((ro.privavel.digi24.ui.setari.SettingsViewModel) variable);
        }
        else if (45 == variableId) {
            setSettingsFragment((ro.privavel.digi24.ui.setari.SettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGdrpConstants(@Nullable ro.privavel.digi24.ui.onboarding.GdprConstants GdrpConstants) {
        this.mGdrpConstants = GdrpConstants;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ro.privavel.digi24.ui.setari.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setSettingsFragment(@Nullable ro.privavel.digi24.ui.setari.SettingsFragment SettingsFragment) {
        this.mSettingsFragment = SettingsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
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
            // Bits are read and cleared together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.setari.SettingsFragment settingsFragment = mSettingsFragment;
        // The listeners are attached once, on the initial pass. The fragment is read at click
        // time, so setting a fragment later needs no rebind for clicks to reach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confidentialitate2B.setOnClickListener(mCallback2);
            this.termeni2B.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mSettingsFragment when the click happens and does nothing if it is null.
        switch(sourceId) {
            case 2: {
                ro.privavel.digi24.ui.onboarding.GdprConstants gdrpConstants = mGdrpConstants;
                boolean settingsFragmentJavaLangObjectNull = false;
                ro.privavel.digi24.ui.setari.SettingsFragment settingsFragment = mSettingsFragment;

                settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
                if (settingsFragmentJavaLangObjectNull) {

                    // termeni2B (source id 2) sends the key "termene_conditii".
                    settingsFragment.onExternalUrlRedirect("termene_conditii");
                }
                break;
            }
            case 1: {
                ro.privavel.digi24.ui.onboarding.GdprConstants gdrpConstants = mGdrpConstants;
                boolean settingsFragmentJavaLangObjectNull = false;
                ro.privavel.digi24.ui.setari.SettingsFragment settingsFragment = mSettingsFragment;

                settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
                if (settingsFragmentJavaLangObjectNull) {

                    // confidentialitate2B (source id 1) sends the key "confidentialitate".
                    settingsFragment.onExternalUrlRedirect("confidentialitate");
                }
                break;
            }
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: gdrpConstants
        0x4L: settingsFragment
        0x8L: initial binding
    */
}
