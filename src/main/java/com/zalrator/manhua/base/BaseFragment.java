/*
 * Base for data-bound fragments. onAttach keeps the host as both context and FragmentActivity, and
 * onCreateView inflates layoutId() without attaching it. onViewCreated then resolves the
 * ViewModel, binds it and runs the hooks data, widgets, clicks, observers, logic in that order.
 * Unlike the activity base there is no permission gate and no day-style step. The immersion bar is
 * applied each time the fragment is reported visible, and only when a subclass turns
 * isImmersionBarEnabled on.
 */
package com.zalrator.manhua.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.yokeyword.fragmentation.SupportFragment1;

public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends SupportFragment1 {
    public B mBinding;
    public Context mContext;
    public VM mViewModel;
    protected FragmentActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Throws ClassCastException if the host is not a FragmentActivity; mActivity later scopes
        // the ViewModel.
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done here rather than in onCreate, so mActivity from onAttach is set and the binding
        // already exists.
        mViewModel = getViewModel();
        // Bound observers follow the fragment view's lifecycle.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        bindViewModel();

        initData(savedInstanceState);
        initWidget(savedInstanceState);
        initClick();
        initObserve();
        processLogic();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Off by default; subclasses return true to get the shared status-bar style each time they
     * become visible.
     */
    public boolean isImmersionBarEnabled() {
        return false;
    }

    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    /**
     * 返回一个用于绑定按钮或某些组件的实例对象
     */
    protected abstract void bindViewModel();

    /**
     * 绑定layout id
     *
     * @return
     */
    protected abstract int layoutId();

    /*供子类BaseFragment初始化数据*/
    protected void initData(Bundle savedInstanceState) {

    }

    /*供子类BaseFragment初始化控件*/
    protected void initWidget(Bundle savedInstanceState) {
    }

    /**
     * 供子类BaseFragment初始化点击事件
     */
    protected void initClick() {
    }

    /**
     * 供子类 BaseFragment 初始化数据状态变化的监听观察事
     */
    protected void initObserve() {
    }

    /**
     * 用于子类 BaseFragment 实现的业务逻辑处理。
     */
    protected void processLogic() {
    }

    /**
     * VPBaseFragmentAdapter reads this as the page title.
     */
    public abstract String getTitle();

    /**
     * 用于获取泛型参数中的 ViewModel 类型，并通过 ViewModelProvider 创建或获取该 ViewModel 的实例。
     *
     * @return
     */
    protected VM getViewModel() {
        Type type = getClass().getGenericSuperclass();
        try {
            if (type instanceof ParameterizedType) {
                Class<VM> cls = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
                // Scoped to the host activity, so fragments of one activity that ask for the same
                // class share one instance. NewInstanceFactory needs a public no-argument
                // constructor.
                return new ViewModelProvider(mActivity, new ViewModelProvider.NewInstanceFactory()).get(cls);
            }
        } catch (Exception ignored) {
        }

        return null;
    }
}
