/*
 * Typed binding for the edit-password layout. It exposes a button, three EditTexts, a loading
 * spinner and a toolbar, and holds a bindable EditPasswordViewModel. inflate and bind pass
 * R.layout.activity_edit_password to ViewDataBinding and cast the result to this type. The
 * overloads that take no component supply DataBindingUtil's default one.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrator.manhua.ui.edit.password.EditPasswordViewModel;
import com.lantetix.sdkrifhghf.R;
import com.github.ybq.android.spinkit.SpinKitView;

@SuppressWarnings("unchecked")
public abstract class ActivityEditPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnEdit;
    @NonNull
    public final EditText etIsNewPassword;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etOldPassword;
    @NonNull
    public final SpinKitView loadView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected EditPasswordViewModel mViewModel;

    /**
     * A subclass must pass the EditTexts in exactly this order. All three share one type, so a
     * swap would still compile but would store the wrong views in the fields.
     */
    protected ActivityEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnEdit
        , EditText etIsNewPassword
        , EditText etNewPassword
        , EditText etOldPassword
        , SpinKitView loadView
        , Toolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.etIsNewPassword = etIsNewPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.loadView = loadView;
        this.toolbar = toolbar;
    }
    /**
     * Each implementation decides which view-model values it reads and observes.
     */
    public abstract void setViewModel(@Nullable EditPasswordViewModel viewModel);
    @Nullable
    public EditPasswordViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving placement of the root view to the
        // caller.
        return (ActivityEditPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_password, null, false, component);
    }
    public static ActivityEditPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated activity_edit_password layout; the returned
        // binding is cast to this type.
        return (ActivityEditPasswordBinding)bind(component, view, R.layout.activity_edit_password);
    }
}
