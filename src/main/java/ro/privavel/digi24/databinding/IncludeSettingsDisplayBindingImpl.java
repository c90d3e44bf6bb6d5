/*
 * Binds the display settings screen, which nests five sub-layouts inside mExtra and forwards work
 * to their bindings. The constructor maps nine view slots, registers the nested bindings, creates
 * the title click callback and calls invalidateAll. Setters and child-change handlers each OR a
 * bit into mDirtyFlags. executeBindings takes those bits under the lock, pushes the view model
 * into all five children when it changed, installs the click listener on a full refresh, and then
 * runs each child's pending bindings. Clicks on the title return through _internalCallbackOnClick,
 * which calls onExpand on the fragment held at that moment.
 */
package ro.privavel.digi24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ro.privavel.digi24.BR;
import ro.privavel.digi24.R;

public class IncludeSettingsDisplayBindingImpl extends IncludeSettingsDisplayBinding implements ro.privavel.digi24.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots are used: 0 is the root, 1 the title text, 2 mExtra, 3 to 7 the included
        // layouts and 8 the arrow.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes live under slot 2 (mExtra). The names, slot indexes and layout ids are
        // parallel arrays, so the i-th entry of each describes the same include; for example,
        // include_settings_layout_images goes to slot 5, which the constructor casts to
        // IncludeSettingsLayoutImagesBinding. Reordering one array requires the same change in the
        // other two and in those casts.
        sIncludes.setIncludes(2, 
            new String[] {"include_settings_layout_text_size", "include_settings_layout_text_spacing", "include_settings_layout_images", "include_settings_layout_listing", "include_settings_night_mode"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {ro.privavel.digi24.R.layout.include_settings_layout_text_size,
                ro.privavel.digi24.R.layout.include_settings_layout_text_spacing,
                ro.privavel.digi24.R.layout.include_settings_layout_images,
                ro.privavel.digi24.R.layout.include_settings_layout_listing,
                ro.privavel.digi24.R.layout.include_settings_night_mode});
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow has no binding expression, so it is found only by its id and stored in slot 8.
        sViewsWithIds.put(R.id.mArrow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public IncludeSettingsDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine slots from the view tree, creating the nested bindings at
        // slots 3 to 7 from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per nested binding, matching the five cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ro.privavel.digi24.databinding.IncludeSettingsLayoutImagesBinding) bindings[5]
            , (ro.privavel.digi24.databinding.IncludeSettingsLayoutListingBinding) bindings[6]
            , (ro.privavel.digi24.databinding.IncludeSettingsNightModeBinding) bindings[7]
            , (ro.privavel.digi24.databinding.IncludeSettingsLayoutTextSizeBinding) bindings[3]
            , (ro.privavel.digi24.databinding.IncludeSettingsLayoutTextSpacingBinding) bindings[4]
            , (ro.privavel.customviews.textview.CustomTextView) bindings[1]
            );
        this.mExtra.setTag(null);
        // Marks each nested binding as contained by this one, so it is driven from this binding
        // rather than on its own.
        setContainedBinding(this.mIncludeLayoutImages);
        setContainedBinding(this.mIncludeLayoutListing);
        setContainedBinding(this.mIncludeLayoutNightMode);
        setContainedBinding(this.mIncludeTextSize);
        setContainedBinding(this.mIncludeTextSpacing);
        // The root view is kept in a private field because no public field refers to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setareMarimeFontText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ro.privavel.digi24.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-refresh bit 0x80 and discards all other bits. The bit satisfies both
            // masks in executeBindings, so the next pass sends the view model to the children and
            // attaches the click listener.
            mDirtyFlags = 0x80L;
        }
        // Each child is invalidated as well, so its own views are rebound when executeBindingsOn
        // reaches it.
        mIncludeTextSize.invalidateAll();
        mIncludeTextSpacing.invalidateAll();
        mIncludeLayoutImages.invalidateAll();
        mIncludeLayoutListing.invalidateAll();
        mIncludeLayoutNightMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in a fixed order and the first one with pending work ends the
        // search; only when no own bit and no child is pending does it return false.
        if (mIncludeTextSize.hasPendingBindings()) {
            return true;
        }
        if (mIncludeTextSpacing.hasPendingBindings()) {
            return true;
        }
        if (mIncludeLayoutImages.hasPendingBindings()) {
            return true;
        }
        if (mIncludeLayoutListing.hasPendingBindings()) {
            return true;
        }
        if (mIncludeLayoutNightMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 45 and 52 match those passed to notifyPropertyChanged in the setters; any other
        // id returns false and changes nothing.
        if (45 == variableId) {
            setSettingsFragment((ro.privavel.digi24.ui.setari.SettingsFragment) variable);
        }
        else if (52 == variableId) {
            setViewModel((ro.privavel.digi24.ui.setari.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsFragment(@Nullable ro.privavel.digi24.ui.setari.SettingsFragment SettingsFragment) {
        this.mSettingsFragment = SettingsFragment;
        synchronized(this) {
            // Bit 0x20 is outside both masks tested in executeBindings, so setting only the
            // fragment updates no views; the new value is simply read on the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ro.privavel.digi24.ui.setari.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lies inside the mask 0xc0, so the next pass hands this view model to all
            // five children.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each nested binding, so LiveData observed in the children
        // follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeTextSize.setLifecycleOwner(lifecycleOwner);
        mIncludeTextSpacing.setLifecycleOwner(lifecycleOwner);
        mIncludeLayoutImages.setLifecycleOwner(lifecycleOwner);
        mIncludeLayoutListing.setLifecycleOwner(lifecycleOwner);
        mIncludeLayoutNightMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids run 0 listing, 1 images, 2 night mode, 3 text spacing, 4 text size,
        // which differs from the constructor's argument order; each id maps to its own bit from
        // 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeMIncludeLayoutListing((ro.privavel.digi24.databinding.IncludeSettingsLayoutListingBinding) object, fieldId);
            case 1 :
                return onChangeMIncludeLayoutImages((ro.privavel.digi24.databinding.IncludeSettingsLayoutImagesBinding) object, fieldId);
            case 2 :
                return onChangeMIncludeLayoutNightMode((ro.privavel.digi24.databinding.IncludeSettingsNightModeBinding) object, fieldId);
            case 3 :
                return onChangeMIncludeTextSpacing((ro.privavel.digi24.databinding.IncludeSettingsLayoutTextSpacingBinding) object, fieldId);
            case 4 :
                return onChangeMIncludeTextSize((ro.privavel.digi24.databinding.IncludeSettingsLayoutTextSizeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMIncludeLayoutListing(ro.privavel.digi24.databinding.IncludeSettingsLayoutListingBinding MIncludeLayoutListing, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty and returns true, which
        // reports the change as handled; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeLayoutImages(ro.privavel.digi24.databinding.IncludeSettingsLayoutImagesBinding MIncludeLayoutImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeLayoutNightMode(ro.privavel.digi24.databinding.IncludeSettingsNightModeBinding MIncludeLayoutNightMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeTextSpacing(ro.privavel.digi24.databinding.IncludeSettingsLayoutTextSpacingBinding MIncludeTextSpacing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Text spacing uses bit 0x8; as with the other child bits, no mask in
                    // executeBindings tests it, but it keeps hasPendingBindings true until the
                    // next pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeTextSize(ro.privavel.digi24.databinding.IncludeSettingsLayoutTextSizeBinding MIncludeTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes that arrive during this pass be
            // kept for the next one.
            mDirtyFlags = 0;
        }
        ro.privavel.digi24.ui.setari.SettingsFragment settings = mSettingsFragment;
        ro.privavel.digi24.ui.setari.SettingsViewModel viewModel = mViewModel;
        // 0xc0 combines the view-model bit (0x40) and the full-refresh bit (0x80). After only
        // setViewModel, dirtyFlags is 0x40 and 0x40 & 0xc0 is 0x40, so the branch runs; after only
        // setSettingsFragment, 0x20 & 0xc0 is 0, so it is skipped.
        if ((dirtyFlags & 0xc0L) != 0) {

            // All five children receive the same instance, including null when no view model is
            // set.
            this.mIncludeLayoutImages.setViewModel(viewModel);
            this.mIncludeLayoutListing.setViewModel(viewModel);
            this.mIncludeLayoutNightMode.setViewModel(viewModel);
            this.mIncludeTextSize.setViewModel(viewModel);
            this.mIncludeTextSpacing.setViewModel(viewModel);
        }
        // The listener object never changes after construction, so it is installed only on a full
        // refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.setareMarimeFontText.setOnClickListener(mCallback25);
        }
        // Runs each child's pending bindings on every pass, in this fixed order, whether or not
        // any of the child bits 0x1 to 0x10 were set.
        executeBindingsOn(mIncludeTextSize);
        executeBindingsOn(mIncludeTextSpacing);
        executeBindingsOn(mIncludeLayoutImages);
        executeBindingsOn(mIncludeLayoutListing);
        executeBindingsOn(mIncludeLayoutNightMode);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // settings != null
        boolean settingsJavaLangObjectNull = false;
        // The fragment is read at click time, so the latest value from setSettingsFragment is used
        // even if no rebind has run since.
        ro.privavel.digi24.ui.setari.SettingsFragment settings = mSettingsFragment;



        settingsJavaLangObjectNull = (settings) != (null);
        // With no fragment set, the click is silently ignored.
        if (settingsJavaLangObjectNull) {



            // The clicked view, here the title text, is passed on to onExpand.
            settings.onExpand(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mIncludeLayoutListing
        flag 1 (0x2L): mIncludeLayoutImages
        flag 2 (0x4L): mIncludeLayoutNightMode
        flag 3 (0x8L): mIncludeTextSpacing
        flag 4 (0x10L): mIncludeTextSize
        flag 5 (0x20L): settings
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
