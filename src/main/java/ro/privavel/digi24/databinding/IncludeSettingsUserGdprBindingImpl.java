/*
 * Connects two clickable text views in the GDPR settings section to the fragment:
 * confidentialitateB uses callback id 1 and termeniB uses id 2. _internalCallbackOnClick turns
 * each id into a call to onExternalUrlRedirect with its own key. The listeners are installed in
 * the binding pass that follows invalidateAll. No view shows variable data, so later setter calls
 * only change which fragment receives the clicks.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.setari.SettingsFragment;
import ro.privavel.digi24.ui.setari.SettingsViewModel;

public class IncludeSettingsUserGdprBindingImpl extends IncludeSettingsUserGdprBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested layouts; only pentruMaiMulteInfoText is found by id (slot 3), and
        // the other three slots are tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pentru_mai_multe_info_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public IncludeSettingsUserGdprBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsUserGdprBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[3]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[2]
            );
        this.confidentialitateB.setTag(null);
        // The root container has no public field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termeniB.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        mCallback8 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit executeBindings tests, so only a pass after invalidateAll
                // sets the listeners.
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

    /**
     * Ids 14, 1, 52 and 45 select the constants, the activity, the view model and the fragment;
     * any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setGdrpConstants((ro.privavel.digi24.ui.onboarding.GdprConstants) variable);
        }
        else if (1 == variableId) {
            setActivity((androidx.appcompat.app.AppCompatActivity) variable);
        }
        else if (52 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else if (45 == variableId) {
            setSettingsFragment((SettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The constants setter sets 0x1 and notifies id 14, and the fragment setter sets 0x8 and
     * notifies id 45. Both schedule a rebind, but executeBindings changes no view for these bits.
     */
    @Override
    public void setGdrpConstants(@Nullable ro.privavel.digi24.ui.onboarding.GdprConstants GdrpConstants) {
        this.mGdrpConstants = GdrpConstants;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * The activity and view model setters only store their values; they set no bit and request no
     * rebind.
     */
    @Override
    public void setActivity(@Nullable androidx.appcompat.app.AppCompatActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setSettingsFragment(@Nullable SettingsFragment SettingsFragment) {
        this.mSettingsFragment = SettingsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SettingsFragment settingsFragment = mSettingsFragment;
        // This step runs only for bit 0x10; a pass caused by the other setters clears their bits
        // without touching any view.
        if ((dirtyFlags & 0x10L) != 0) {

            this.confidentialitateB.setOnClickListener(mCallback7);
            this.termeniB.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The fragment is read when the click happens, so whichever fragment is current handles
        // it; with no fragment set, the click does nothing. Source 1 passes "confidentialitate"
        // and source 2 passes "termene_conditii".
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // gdrpConstants
                ro.privavel.digi24.ui.onboarding.GdprConstants gdrpConstants = mGdrpConstants;
                // settingsFragment
                SettingsFragment settingsFragment = mSettingsFragment;
                // settingsFragment != null
                boolean settingsFragmentJavaLangObjectNull = false;

                settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
                if (settingsFragmentJavaLangObjectNull) {

                    settingsFragment.onExternalUrlRedirect("confidentialitate");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // gdrpConstants
                ro.privavel.digi24.ui.onboarding.GdprConstants gdrpConstants = mGdrpConstants;
                // settingsFragment
                SettingsFragment settingsFragment = mSettingsFragment;
                // settingsFragment != null
                boolean settingsFragmentJavaLangObjectNull = false;

                settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
                if (settingsFragmentJavaLangObjectNull) {

                    settingsFragment.onExternalUrlRedirect("termene_conditii");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
