/*
 * Abstract binding for the activity_register layout. It exposes the username and password
 * EditTexts, the register button, login and forgot labels, a toolbar and a SpinKitView loader as
 * final fields, and holds one bindable RegisterViewModel. The static inflate and bind factories
 * resolve the layout through ViewDataBinding with R.layout.activity_register. A concrete subclass
 * must implement setViewModel and pass the views to the protected constructor.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.manhua.ui.register.RegisterViewModel;
import com.lantetix.sdkrifhghf.R;
import com.github.ybq.android.spinkit.SpinKitView;

@SuppressWarnings("unchecked")
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final SpinKitView loadView;

    @NonNull
    public final TextView textForgot;

    @NonNull
    public final TextView textLogin;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stays null until a subclass's setViewModel stores a view model; getViewModel returns
     * whatever is stored.
     */
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * A subclass supplies each view already resolved from the inflated layout. The fields are
     * final, so the views cannot be replaced after construction.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnRegister, EditText etPassword, EditText etUsername, SpinKitView loadView,
        TextView textForgot, TextView textLogin, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.loadView = loadView;
        this.textForgot = textForgot;
        this.textLogin = textLogin;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. With a null root, the views get no
        // parent layout params.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach binding.getRoot() itself.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_register inflation, because the lookup and the
        // cast are tied to that layout id.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
