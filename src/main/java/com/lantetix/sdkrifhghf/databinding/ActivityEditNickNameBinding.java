/*
 * Typed binding for the edit-nickname layout: public handles to its button, name EditText, loading
 * spinner and toolbar, plus a bindable EditNickNameViewModel. The static inflate and bind methods
 * pass R.layout.activity_edit_nick_name to ViewDataBinding, which builds the concrete binding and
 * returns it to be cast to this type. The overloads without a component use DataBindingUtil's
 * default component.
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

import com.zalrator.manhua.ui.edit.name.EditNickNameViewModel;
import com.lantetix.sdkrifhghf.R;
import com.github.ybq.android.spinkit.SpinKitView;

@SuppressWarnings("unchecked")
public abstract class ActivityEditNickNameBinding extends ViewDataBinding {
    @NonNull
    public final Button btnEdit;
    @NonNull
    public final EditText etName;
    @NonNull
    public final SpinKitView loadView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected EditNickNameViewModel mViewModel;

    protected ActivityEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnEdit
        , EditText etName
        , SpinKitView loadView
        , Toolbar toolbar
    ) {
        // _localFieldCount is the number of observable slots the subclass watches; the four views
        // are stored exactly as passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.etName = etName;
        this.loadView = loadView;
        this.toolbar = toolbar;
    }
    /**
     * The shown implementation stores the model, marks both LiveData paths dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable EditNickNameViewModel viewModel);
    @Nullable
    public EditNickNameViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to place the returned
        // root view itself.
        return (ActivityEditNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nick_name, null, false, component);
    }
    public static ActivityEditNickNameBinding bind(@NonNull View view) {
        // view should be the root of an inflated activity_edit_nick_name layout; the result is
        // cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditNickNameBinding)bind(component, view, R.layout.activity_edit_nick_name);
    }
}
