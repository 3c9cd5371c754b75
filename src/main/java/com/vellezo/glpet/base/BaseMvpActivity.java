/*
 * Abstract activity base that wires ViewBinding, a presenter and a connectivity broadcast receiver
 * into the lifecycle. onCreate sets up the window, inflates the binding through the subclass and
 * sets it as content. It then asks the subclass for its presenter, views and data in that order,
 * and registers the receiver last. onStop detaches the presenter only when finishing, and
 * onDestroy unregisters the receiver. Connectivity changes arrive in onConnection, which either
 * forwards a 0/1 code to the listener set by a subclass or shows the shared dialog; one
 * DefaultDialog.Builder is reused by showDialog, and an isShow flag keeps dialogs from stacking.
 */
package com.vellezo.glpet.base;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.kd.common.net.ConnectionChangeReceiver;
import com.kd.common.net.IConnect;
import com.kd.common.net.NetWorkInterFace;
import com.kd.common.util.ActivityUtil;
import com.kd.common.util.KdLog;
import com.vellezo.glpet.R;
import com.vellezo.glpet.listener.DialogCallback;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.login.LoginSignInActivity;
import com.vellezo.glpet.mvp.view.dialog.ActingDialog;
import com.vellezo.glpet.mvp.view.dialog.DefaultDialog;
import com.tencent.mmkv.MMKV;

/**
 * 带ViewBinding和Presenter的Activity基类，同时监听网络状态变化
 */
public abstract class BaseMvpActivity<Binding extends ViewBinding, V, P extends BaseContract.BasePresenter<V>> extends BaseActivity implements IConnect {

    private static final String TAG = "BaseActivity";

    /**
     * Null until onCreate calls bindView; subclasses reach their views through it from initViews
     * onward.
     */
    protected Binding binding = null;

    /**
     * Assigned in onCreate before initViews, so initViews and initDatas can already use it.
     */
    protected P mPresenter;

    //当前activity
    protected Activity mCurrentActivity;

    //窗口管理器
    private WindowManager mWindowManager;
    /**
     * Created with the window manager on the first night() call and reused afterwards, so the same
     * view is added and removed.
     */
    private TextView mNightView;

    /**
     * 绑定ViewBinding
     *
     * @return Binding
     */
    protected abstract Binding bindView(LayoutInflater layoutInflater);

    /**
     * 布局文件ID
     *
     * @return int
     */
    protected abstract int getLayoutId();

    /**
     * 初始化presenter
     *
     * @return P
     */
    protected abstract P initPresenter();

    /**
     * 初始化View
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     */
    protected abstract void initDatas();

    public ActingDialog actingDialog;
    /**
     * Null unless a subclass calls setNetWorkListener; onConnection calls it with no null check
     * when MainActivity is on top, so those subclasses must set it first.
     */
    private NetWorkInterFace netWorkInterFace;

    protected void setNetWorkListener(NetWorkInterFace netWorkListener) {
        this.netWorkInterFace = netWorkListener;
    }


    //网络连接
    private ConnectionChangeReceiver connectionChangeReceiver;
    public ActivityResultLauncher<String[]> localDeviceLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup runs before the layout is inflated, so the status bar mode, portrait lock
        // and width adaptation apply to the first inflation.
        initWindow();
        //viewBinding处理方式
        binding = bindView(getLayoutInflater());
        //将xml文件转为view并且显示到页面
        setContentView(binding.getRoot());

        // The presenter is created after setContentView but before initViews, so view setup can
        // call into it.
        mPresenter = initPresenter(); // 子类实现方法获取Presenter层
        //初始化View和点击事件
        initViews();
        //初始化返回的数据
        initDatas();

        // Registration comes last, so any onConnection callback finds views and data already
        // initialised.
        registerNetworkReceiver();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy clears the base Handler before the receiver is unregistered.
        super.onDestroy();
        unregisterNetworkReceiver();
    }

    /**
     * 初始化窗口
     */
    protected void initWindow() {
        //设置状态栏为浅色模式
        BarUtils.setStatusBarLightMode(this, true);
        //竖屏锁定	保持竖屏
        ScreenUtils.setPortrait(this);
        // Library call that rescales the display metrics so a design width of 360 units spans the
        // screen width; it goes through the overridden getResources below.
        AdaptScreenUtils.adaptWidth(getResources(), 360);
    }

    /**
     * 字体大小不根据手机的设置动态变化
     *
     * @return
     */
    @Override
    public Resources getResources() {
        // Every call pushes a default Configuration, whose fontScale is 1.0, into the shared
        // Resources, so text size ignores the system font setting; this runs on each getResources
        // call, not once.
        Resources res = super.getResources();
        Configuration conf = new Configuration();
        conf.setToDefaults();
        res.updateConfiguration(conf, res.getDisplayMetrics());
        return res;
    }

    /**
     * 页面结束时解除 p和v 的绑定
     */
    @Override
    protected void onStop() {
        super.onStop();
        // A plain background stop keeps the view attached; only a finishing activity detaches it.
        if (isFinishing()) {
            if (mPresenter != null) {
                mPresenter.detachView();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both values of the stored isNight flag lead to day(), so each start removes any overlay
        // added earlier.
        if (SPUtils.getInstance().getBoolean("isNight")) {
            day();
        } else {
            day();
        }
    }

    /**
     * 夜间模式：加灰色的透明块
     */
    private void night() {
        // The window manager and overlay view are built once and reused, so night() can run
        // repeatedly without creating new views.
        if (mWindowManager == null) {
            mWindowManager = this.getWindowManager();
            mNightView = new TextView(this);
            // ARGB colour: alpha 0xAA (170 of 255) over black gives a translucent dark layer.
            mNightView.setBackgroundColor(0xAA000000);
        }

        //设置 WindowManager 参数
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                //大小全屏占满
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                //不获取窗口焦点、可穿透触摸事件
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                //透明
                PixelFormat.TRANSLUCENT);
        //设置位置为底部
        params.gravity = Gravity.BOTTOM;
        // With BOTTOM gravity, y moves the full-screen overlay 10 pixels up from the bottom edge.
        params.y = 10;
        // addView throws if the view is already attached; the exception is swallowed, so a second
        // night() leaves the existing overlay in place and still recolours the status bar.
        try {
            //添加灰色夜间蒙版
            mWindowManager.addView(mNightView, params);
        } catch (Exception e) {
        }

        //设置状态栏颜色为夜间蒙版颜色
        Window window = getWindow();
        // setStatusBarColor only takes effect with translucent status cleared and system bar
        // backgrounds enabled, hence these two flags first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0xAA000000);
    }

    /**
     * 日间模式
     */
    private void day() {
        //如果是夜间模式就把灰色夜间蒙版去掉
        try {
            // mWindowManager is non-null only after night(); removeView throws when the overlay
            // isn't attached, and the catch makes that a no-op.
            if (mWindowManager != null) {
                mWindowManager.removeView(mNightView);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 退出登录来登录
     */
    public void reStartLogin() {

        // Builds its own DefaultDialog rather than going through showDialog, so the isShow guard
        // does not apply; cancelling leaves the session untouched.
        final DefaultDialog.Builder builder = new DefaultDialog.Builder();
        builder.tipsContent(R.string.toast_re_login)
                .nextText(R.string.dialog_sure)
                .onSureClickListener(new DefaultDialog.OnSureClickListener() {
                    @Override
                    public void sure() {
                        //登录信息
                        MMKV.defaultMMKV().remove("user");
                        Intent intent = new Intent();
                        intent.setClass(BaseMvpActivity.this, LoginSignInActivity.class);
                        //注：在intent设置相关标志位来达到清除当前Task栈内所有Activity的目的
                        // FLAG_ACTIVITY_CLEAR_TASK
                        // 表示如果目标任务存在，则清空目标任务，重新启动。配合FLAG_ACTIVITY_NEW_TASK使用。
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Sure removes the "user" entry from the default MMKV store, then opens
                        // the login screen with CLEAR_TASK plus NEW_TASK so the whole back stack
                        // is dropped.
                        startActivity(intent);
                    }

                    @Override
                    public void cancel() {
                    }
                }).build().show(getSupportFragmentManager(), "");
    }

    /**
     * Same flow as reStartLogin; only the message text differs.
     */
    public void reStartLoginExpire() {

        final DefaultDialog.Builder builder = new DefaultDialog.Builder();
        builder.tipsContent(R.string.toast_re_login_expire)
                .nextText(R.string.dialog_sure)
                .onSureClickListener(new DefaultDialog.OnSureClickListener() {
                    @Override
                    public void sure() {
                        //登录信息
                        MMKV.defaultMMKV().remove("user");
                        Intent intent = new Intent();
                        intent.setClass(BaseMvpActivity.this, LoginSignInActivity.class);
                        //注：在intent设置相关标志位来达到清除当前Task栈内所有Activity的目的
                        // FLAG_ACTIVITY_CLEAR_TASK
                        // 表示如果目标任务存在，则清空目标任务，重新启动。配合FLAG_ACTIVITY_NEW_TASK使用。
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    }

                    @Override
                    public void cancel() {
                    }
                }).build().show(getSupportFragmentManager(), "");
    }

    // 网络连接及通用dialog相关

    protected DefaultDialog.Builder defaultDialogBuilder;

    /**
     * Set when showDialog shows a dialog and cleared in its sure and cancel handlers, so only one
     * shared dialog is up at a time.
     */
    private boolean isShow = false;

    //以下是网络监测自实现
    private void registerNetworkReceiver() {
        // CONNECTIVITY_ACTION is delivered for every network change; the receiver forwards each
        // one to onConnection through the listener set below.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectionChangeReceiver = new ConnectionChangeReceiver();
        connectionChangeReceiver.setNetListener(this);
        this.registerReceiver(connectionChangeReceiver, filter);
    }

    private void unregisterNetworkReceiver() {
        // Guards against onCreate having failed before registration, which would leave the field
        // null.
        if (connectionChangeReceiver != null) {
            unregisterReceiver(connectionChangeReceiver);
        }
    }

    @Override
    public void onConnection(boolean isConnect) {
        // Connected with mCurrentActivity set: a MainActivity on top gets networkChange(1),
        // VideoActivity gets nothing, and any other class gets the stop dialog. With it null, the
        // dialog shows only when ActivityUtil reports BaseMvpActivity on top. Disconnected: only a
        // MainActivity on top gets networkChange(0); for example, losing the network with
        // MainActivity on top sends 0.
        if (isConnect) {
            if (mCurrentActivity != null) {
                String name = mCurrentActivity.getClass().getSimpleName();
                if ("VideoActivity".equals(name) || "MainActivity".equals(name)) {
                    //页面服务当前在顶部
                    if ("MainActivity".equals(name)
                            && ActivityUtil.isActivityTop(MainActivity.class, this.getApplicationContext())) {
                        KdLog.e(TAG, "栈顶");
                        netWorkInterFace.networkChange(1);
                    }
                } else {
                    showStopDialog();
                }
            } else {
                if (ActivityUtil.isActivityTop(BaseMvpActivity.class, this.getApplicationContext())) {
                    showStopDialog();
                }
            }
        } else {
            // mCurrentActivity is checked first, so a null current activity never reaches
            // getClass().
            boolean equals = mCurrentActivity != null && "MainActivity".equals(mCurrentActivity.getClass().getSimpleName());

            if (equals && ActivityUtil.isActivityTop(MainActivity.class, this.getApplicationContext())) {
                KdLog.e(TAG, "栈顶");
                netWorkInterFace.networkChange(0);
            }
        }
    }

    // 显示网络异常弹框
    private void showStopDialog() {
        // Zeros skip the title and button setters, so those fields keep whatever an earlier
        // showDialog call left on the shared builder.
        showDialog(0, R.string.dialog_neterr, 0, 0, new DialogCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
            }
        });
    }

    /***
     * 显示通用弹框
     *
     * @param title          标题
     * @param content        内容
     * @param sure           确定按钮
     * @param cancel         取消按钮
     * @param dialogCallback 弹框监听回调
     */
    protected void showDialog(
            int title,
            int content,
            int sure,
            int cancel,
            final DialogCallback dialogCallback) {
        // The builder is shared across calls, and any argument of 0 keeps the previous value
        // rather than resetting it. For example, showDialog(titleA, …) followed by showStopDialog
        // still shows titleA.
        if (defaultDialogBuilder == null) {
            defaultDialogBuilder = new DefaultDialog.Builder();
        }
        if (title > 0) {
            defaultDialogBuilder.title(title);
        }
        if (content > 0) {
            defaultDialogBuilder.tipsContent(content);
        }
        if (sure > 0) {
            defaultDialogBuilder.nextText(sure);
        }
        if (cancel > 0) {
            defaultDialogBuilder.cancelText(cancel);
        }
        // The listener is replaced on every call, including calls that skip showing because a
        // dialog is already up.
        defaultDialogBuilder.onSureClickListener(new DefaultDialog.OnSureClickListener() {
            @Override
            public void sure() {
                // The flag is reset before the caller's callback runs, so that callback can open
                // another dialog.
                isShow = false;
                dialogCallback.onSure();
            }

            @Override
            public void cancel() {
                isShow = false;
                dialogCallback.onCancel();
            }
        });
        // While a dialog is showing, later calls only update the builder and show nothing.
        if (!isShow) {
            isShow = true;
            defaultDialogBuilder.build().show(getSupportFragmentManager(), "");
        }
    }


}
