/*
 * Declares the binding for the vox form layout, holding direct references to its views plus three
 * bindable variables. The views are the header include, the name, email, phone, message and file
 * inputs, their error labels, the select row and the submit label. Static inflate and bind
 * factories create or attach an instance for R.layout.activity_digivox. Subclasses implement the
 * three setters.
 */
package ro.privavel.digi24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ro.privavel.customviews.textview.CustomTextView;
import ro.privavel.digi24.R;
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface;
import ro.privavel.digi24.ui.more.moremenuoptions.vox.DigiVoxActivity;
import ro.privavel.digi24.ui.more.moremenuoptions.vox.DigiVoxViewModel;

public abstract class ActivityDigivoxBinding extends ViewDataBinding {

    /**
     * View fields are final and non-null, set once in the constructor from the mapped layout. Only
     * name, email, phone and message have an error label.
     */
    @NonNull
    public final CustomTextView digiVoxText;
    @NonNull
    public final ro.privavel.digi24.databinding.IncludeDefaultHeaderBackBinding header;
    @NonNull
    public final EditText nEmail;
    @NonNull
    public final CustomTextView nEmailError;
    @NonNull
    public final EditText nFile;
    @NonNull
    public final EditText nMessage;
    @NonNull
    public final CustomTextView nMessageError;
    @NonNull
    public final EditText nName;
    @NonNull
    public final CustomTextView nNameError;
    @NonNull
    public final EditText nPhone;
    @NonNull
    public final CustomTextView nPhoneError;
    @NonNull
    public final LinearLayout nSelect;
    @NonNull
    public final CustomTextView nSubmit;
    /**
     * The three variables are protected so subclass setters can assign them; the getters below
     * return them as last set, possibly null.
     */
    @Bindable
    protected DefaultHeaderInterface mMDefaultHeaderInterface;
    @Bindable
    protected DigiVoxActivity mActivity;
    @Bindable
    protected DigiVoxViewModel mViewModel;

    /**
     * The local field count is passed on unchanged. The view arguments must arrive in the order
     * the subclass maps them from the layout.
     */
    protected ActivityDigivoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView digiVoxText, IncludeDefaultHeaderBackBinding header, EditText nEmail,
        CustomTextView nEmailError, EditText nFile, EditText nMessage, CustomTextView nMessageError,
        EditText nName, CustomTextView nNameError, EditText nPhone, CustomTextView nPhoneError,
        LinearLayout nSelect, CustomTextView nSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.digiVoxText = digiVoxText;
        this.header = header;
        this.nEmail = nEmail;
        this.nEmailError = nEmailError;
        this.nFile = nFile;
        this.nMessage = nMessage;
        this.nMessageError = nMessageError;
        this.nName = nName;
        this.nNameError = nNameError;
        this.nPhone = nPhone;
        this.nPhoneError = nPhoneError;
        this.nSelect = nSelect;
        this.nSubmit = nSubmit;
    }

    /**
     * Subclasses decide how each of these values reaches the views.
     */
    public abstract void setMDefaultHeaderInterface(@Nullable DefaultHeaderInterface mDefaultHeaderInterface);

    public abstract void setActivity(@Nullable DigiVoxActivity activity);

    public abstract void setViewModel(@Nullable DigiVoxViewModel viewModel);

    @Nullable
    public DefaultHeaderInterface getMDefaultHeaderInterface() {
        return mMDefaultHeaderInterface;
    }

    @Nullable
    public DigiVoxActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public DigiVoxViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDigivoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the overloads taking a component argument
        // are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDigivoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDigivoxBinding>inflateInternal(inflater, R.layout.activity_digivox, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDigivoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDigivoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root view is returned detached.
        return ViewDataBinding.<ActivityDigivoxBinding>inflateInternal(inflater, R.layout.activity_digivox, null, false, component);
    }
    @NonNull
    public static ActivityDigivoxBinding bind(@NonNull View view) {
        // Binds to an already inflated view. The cast assumes that view was inflated from
        // activity_digivox.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDigivoxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDigivoxBinding)bind(component, view, R.layout.activity_digivox);
    }
}
