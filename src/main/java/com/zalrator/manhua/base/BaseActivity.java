/*
 * Base for data-bound activities. onCreate resolves a ViewModel from the subclass's second type
 * argument, inflates layoutId() through data binding, styles the system bars, calls bindViewModel
 * and then asks PermissionsUtils for the permissions array. The subclass hooks run only from the
 * permissionsResult callback when permissions pass, in the order data, widgets, clicks, day style,
 * observers, logic. From forbitPermissons only a toast is shown. onStart starts ComicDownService
 * when it is not already running. Night mode is a translucent overlay view with id night_view,
 * which initDayStyle adds or removes according to Config and reapplies whenever the app's
 * day-style data changes.
 */
package com.zalrator.manhua.base;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.comic.utils.DisplayUtil;
import com.zalrator.manhua.comic.utils.PermissionsUtils;
import com.zalrator.manhua.novel.app.Config;
import com.zalrator.manhua.service.service.ComicDownService;
import com.lantetix.sdkrifhghf.R;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity1;

public abstract class BaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends SupportActivity1 {
    public B mBinding;
    public Context mContext;
    public VM mViewModel;
    /**
     * Kept so the permission callback, which can run after onCreate returns, still passes the
     * creation bundle to initData and initWidget.
     */
    private Bundle mSavedInstanceState;
    private LifecycleRegistry mLifecycleRegistry;

    //需要声明的权限
    public static final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET};


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Hook order matters: initWidget sees whatever initData prepared, and initObserve runs only
     * after widgets and click listeners exist, so observers can update views straight away.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            //权限通过，返回
            //এই ফাংশনের মাধ্যমে কার্স্কের ডাটা সংযোগ করা হয়
            initData(mSavedInstanceState);

            //এই ফাংশনের মাধ্যমে UI লেআউট করা হয়
            initWidget(mSavedInstanceState);

            //এই ফাংশনের মাধ্যমে কার্ডের ক্লিক ইভেন্ট সেট করা হয়
            initClick();

            // Applies the current mode once, then bindDayStyle observes changes. LiveData also
            // redelivers a value it already holds once the activity is started, so initDayStyle
            // may run twice; that is why it removes any old overlay first.
            initDayStyle();
            bindDayStyle();

            //এই ফাংশনের মাধ্যমে ডেটা অবস্থার পরিবর্তন পর্যবেক্ষণ করা হয়
            initObserve();

            //এই ফাংশনের মাধ্যমে লজিক প্রক্রিয়া করা হয়
            processLogic();
        }

        @Override
        public void forbitPermissons() {
            // Refusal only shows a toast; none of the init hooks run, so the screen keeps its
            // bound layout but gets no data or listeners.
            Toaster.show(getString(R.string.permissionEmpowerTips));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved before the layout is bound so bindViewModel can hand mViewModel to the binding;
        // it is null when the type lookup fails.
        mViewModel = getViewModel();
        mContext = this;
        mSavedInstanceState = savedInstanceState;
        mBinding = DataBindingUtil.setContentView(BaseActivity.this, layoutId());
        // Lets LiveData used in layout expressions update the views while this activity is active.
        mBinding.setLifecycleOwner(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();//沉浸式通知栏

        //按钮与ViewModel实例对象绑定
        bindViewModel();

        // Last step, so the hooks triggered by the permission result find mBinding and mViewModel
        // already set.
        requestPermission();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent;
        // Runs on every start, not only on creation; the check avoids sending another start
        // command to a service that is already running.
        if (!isServiceRunning(mContext, ComicDownService.class)) {
            intent = new Intent(mContext, ComicDownService.class);
            startService(intent);
        }


    }

    protected void initDayStyle() {
        // android.R.id.content is the container holding the activity's layout, so a view added
        // here sits on top of it.
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);

        // Drops the previous overlay so repeated calls, one per day-style change, never stack
        // several dim layers.
        View v = rootView.findViewById(R.id.night_view);
        if (v != null) {
            rootView.removeView(v);
        }

        if (!Config.getConfig().isDayStyle()) {
            WindowManager.LayoutParams wmParams;
            wmParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Adds both system bar heights to the window height, e.g. 1920 + 72 + 126 = 2118 px,
            // so the layer is taller than the window by both bars.
            wmParams.height = DisplayUtil.getWindowsHeight(this) + ImmersionBar.getStatusBarHeight(this) + ImmersionBar.getNavigationBarHeight(this);
            wmParams.gravity = Gravity.START | Gravity.TOP;
            wmParams.y = 0;
            wmParams.x = 0;
            View viewParent = new View(this);
            viewParent.setId(R.id.night_view);
            // ARGB colour: alpha 0x99, 153 of 255 or about 60 percent, over black.
            viewParent.setBackgroundColor(0x99000000);
            rootView.addView(viewParent, wmParams);
            // Night mode switches the navigation bar to black with light icons; the else branch
            // restores the white bar with dark icons set in onCreate.
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .navigationBarDarkIcon(false).init();//黑底白字
        } else {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true).init();//白底黑字
        }


    }

    private void bindDayStyle() {
        // The observer is bound to this activity's lifecycle, so it stops on destroy and needs no
        // manual removal.
        MyApp.getApplication().getDayStyleData().observe(this, aBoolean -> initDayStyle());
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

    /*供子类BaseActivity初始化数据*/
    protected void initData(Bundle savedInstanceState) {
    }

    /*供子类BaseActivity初始化控件*/
    protected void initWidget(Bundle savedInstanceState) {
    }

    /**
     * 供子类BaseActivity初始化点击事件
     */
    protected void initClick() {
    }

    /**
     * 供子类 BaseActivity 初始化数据状态变化的监听观察事
     */
    protected void initObserve() {
    }

    /**
     * 用于子类 BaseActivity 实现的业务逻辑处理。
     */
    protected void processLogic() {
    }

    /**
     * Field initializers run after the superclass constructor, so a call made during super
     * construction finds the field still null. The registry is therefore created on first use and kept.
     */
    @Override
    public Lifecycle getLifecycle() {

        if (mLifecycleRegistry == null) {
            mLifecycleRegistry = new LifecycleRegistry(this);
        }
        return mLifecycleRegistry;
    }

    protected VM getViewModel() {
        // For a class declared as MainActivity extends BaseActivity<ActivityMainBinding,
        // MainViewModel> this is a ParameterizedType whose argument 1 is MainViewModel. A deeper
        // subclass that adds no type arguments yields a plain Class, and the method returns null.
        Type superClass = getClass().getGenericSuperclass();

        try {
            if (superClass instanceof ParameterizedType) {
                Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) superClass).getActualTypeArguments()[1];

                // Scoped to this activity, so the same instance comes back after a configuration
                // change.
                return new ViewModelProvider(this).get(viewModelClass);
            }
        } catch (Exception e) {

        }
        //如果没有获取到直接返回null
        return null;
    }

    //申请权限之后的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Any exception from the helper is rethrown unchecked, so it fails the callback
            // instead of being swallowed.
            PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults); //请求权限回调结果
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 用于申请一些必要的权限，如相机、存储等权限
     */
    protected void requestPermission() {

        PermissionsUtils.getInstance().checkPermissions(this, permissions, permissionsResult);
    }

    public void startActivity(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public boolean isServiceRunning(Context mContext, Class<?> className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every entry; from Android 8 the system lists only the
        // caller's own services.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            // Matches on the fully qualified class name; the loop stops at the first hit.
            if (className.getName().equals(serviceList.get(i).service.getClassName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }
}
