/*
 * Abstract binding for the forgot-password find layout. It keeps final references to six views
 * (two buttons, two EditTexts, a message TextView and the toolbar) and the bindable view model.
 * Its static factories inflate or bind R.layout.activity_forgot_password_find, and the subclass
 * supplies setViewModel and does the binding.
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

import com.zalrator.manhua.ui.forgot.ForgotPasswordFindViewModel;
import com.lantetix.sdkrifhghf.R;

public abstract class ActivityForgotPasswordFindBinding extends ViewDataBinding {

    public final Button btnCheckCode;
    public final Button btnSendCode;
    public final EditText etCode;
    public final EditText etUsernameMail;
    public final TextView textMailMsg;
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected ForgotPasswordFindViewModel mViewModel;

    /**
     * The local field count and the view references come from the concrete subclass and are stored
     * unchanged.
     */
    protected ActivityForgotPasswordFindBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCheckCode,
            Button btnSendCode, EditText etCode, EditText etUsernameMail, TextView textMailMsg, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckCode = btnCheckCode;
        this.btnSendCode = btnSendCode;
        this.etCode = etCode;
        this.etUsernameMail = etUsernameMail;
        this.textMailMsg = textMailMsg;
        this.toolbar = toolbar;
    }

    /**
     * Fills in DataBindingUtil's default component and delegates.
     */
    public static ActivityForgotPasswordFindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordFindBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates the layout under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<ActivityForgotPasswordFindBinding>inflateInternal(
            inflater, R.layout.activity_forgot_password_find, root, attachToRoot, component);
    }

    public static ActivityForgotPasswordFindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordFindBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<ActivityForgotPasswordFindBinding>inflateInternal(
            inflater, R.layout.activity_forgot_password_find, null, false, component);
    }

    public static ActivityForgotPasswordFindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordFindBinding bind(View view, Object component) {
        // Binds an already inflated view. The cast expects that view to come from
        // activity_forgot_password_find.
        return (ActivityForgotPasswordFindBinding)bind(component, view, R.layout.activity_forgot_password_find);
    }

    /**
     * Implemented by the concrete binding, which stores the model in mViewModel and schedules a
     * rebind.
     */
    public abstract void setViewModel(ForgotPasswordFindViewModel viewModel);

    public ForgotPasswordFindViewModel getViewModel() {
        return mViewModel;
    }
}
