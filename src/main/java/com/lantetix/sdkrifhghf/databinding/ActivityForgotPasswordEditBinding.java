/*
 * Abstract binding for the forgot-password edit layout. It holds final references to five views
 * and the bindable view model, plus static factories that inflate or bind
 * R.layout.activity_forgot_password_edit. Setting the view model is left to the concrete subclass,
 * which does the actual binding.
 */
package com.lantetix.sdkrifhghf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.manhua.ui.forgot.ForgotPasswordEditViewModel;
import com.lantetix.sdkrifhghf.R;

public abstract class ActivityForgotPasswordEditBinding extends ViewDataBinding {

    public final Button btnEditPassword;
    public final EditText etIsPassword;
    public final EditText etPassword;
    public final TextView textUsernameMsg;
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected ForgotPasswordEditViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it is passed on
     * to ViewDataBinding unchanged.
     */
    protected ActivityForgotPasswordEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnEditPassword,
            EditText etIsPassword, EditText etPassword, TextView textUsernameMsg, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditPassword = btnEditPassword;
        this.etIsPassword = etIsPassword;
        this.etPassword = etPassword;
        this.textUsernameMsg = textUsernameMsg;
        this.toolbar = toolbar;
    }

    /**
     * Uses DataBindingUtil's default component and delegates to the overload that takes a
     * component.
     */
    public static ActivityForgotPasswordEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordEditBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates the layout under root. As with LayoutInflater, attachToRoot decides whether the
        // new view is added to root.
        return ViewDataBinding.<ActivityForgotPasswordEditBinding>inflateInternal(
            inflater, R.layout.activity_forgot_password_edit, root, attachToRoot, component);
    }

    public static ActivityForgotPasswordEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordEditBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and attachToRoot is false, so the inflated view is not added
        // anywhere.
        return ViewDataBinding.<ActivityForgotPasswordEditBinding>inflateInternal(
            inflater, R.layout.activity_forgot_password_edit, null, false, component);
    }

    public static ActivityForgotPasswordEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordEditBinding bind(View view, Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // activity_forgot_password_edit.
        return (ActivityForgotPasswordEditBinding)bind(component, view, R.layout.activity_forgot_password_edit);
    }

    public abstract void setViewModel(ForgotPasswordEditViewModel viewModel);

    public ForgotPasswordEditViewModel getViewModel() {
        return mViewModel;
    }
}
