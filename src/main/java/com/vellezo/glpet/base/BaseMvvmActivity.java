/*
 * Base activity that every screen using a view binding extends. onCreate initializes the utility,
 * storage and crash-report libraries, fixes the window to a light status bar, portrait and a
 * 360-unit design width, then inflates the subclass binding and calls initViews and then
 * initDatas. A connectivity broadcast receiver is registered at the end of onCreate and
 * unregistered in onDestroy. It reports network loss by a dialog or through the NetWorkInterFace
 * callback. The re-login dialogs clear the stored "user" entry and restart the app at the login
 * screen.
 */
package com.vellezo.glpet.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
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
import com.blankj.utilcode.util.Utils;
import com.vellezo.glpet.R;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.login.LoginSignInActivity;
import com.vellezo.glpet.mvp.view.dialog.ActingDialog;
import com.vellezo.glpet.mvp.view.dialog.DefaultDialog;
import com.vellezo.glpet.utils.TutkPath;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

public abstract class BaseMvvmActivity<Binding extends ViewBinding> extends BaseActivity {

  private static final String TAG = "BaseActivity";

  /**
   * Stays null until onCreate assigns the result of bindView, so subclasses may only use it from
   * initViews onward.
   */
  protected Binding binding = null;

  /**
   * 日间模式和夜间模式切换
   */
  private WindowManager mWindowManager;
  private TextView mNightView;
  /**
   * dialog
   */
  public ActingDialog actingDialog;

  /**
   * 当前活动的Activity
   */
  protected Activity mCurrentActivity;

  public ActivityResultLauncher<String[]> localDeviceLauncher;

  /**
   * 绑定视图
   *
   * @param inflater
   * @return
   */
  protected abstract Binding bindView(LayoutInflater inflater);

  /**
   * Called after setContentView, so the binding's views are already attached to the window.
   */
  protected abstract void initViews();//初始化views

  /**
   * Called right after initViews, still within onCreate and before the network receiver is
   * registered.
   */
  protected abstract void initDatas();//初始化数据

  protected abstract int getLayoutId();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //utlis 初始化
    Utils.init(Utils.getApp());

    /**
     *  初始化Tutk路径
     */
    TutkPath.init(this, getPackageName());
    // MMKV must be initialized here before reStartLogin or any subclass reads MMKV.defaultMMKV().
    MMKV.initialize(this);

    CrashReport.initCrashReport(getApplicationContext());

    // Runs before inflation so that the width adaptation is already applied to the resources the
    // layout is inflated with.
    initWindow();

    //view绑定
    binding = bindView(getLayoutInflater());
    setContentView(binding.getRoot());
    //初始化控件和属性
    initViews();
    initDatas();
    // Registered last, so a connectivity broadcast cannot reach the receiver before the views and
    // data are set up.
    registerNetworkReceiver();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in onCreate; the null check skips unregistering when onCreate
    // never got that far.
    unregisterNetworkReceiver();
  }


  /*
   * 设置屏幕方向，状态栏的颜色
   * */
  protected void initWindow() {
    BarUtils.setStatusBarLightMode(this, true);
    ScreenUtils.setPortrait(this);
    // Scales display metrics so the screen width counts as 360 units, e.g. a 1080 px wide screen
    // gives 3 px per unit.
    AdaptScreenUtils.adaptWidth(getResources(), 360);
  }

  //修改getResources()源码
  // 让改变字体大小后整个app界面大小不受影响
  @Override
  public Resources getResources() {
    // Every call resets the configuration to defaults, which sets the font scale back to 1.0. A
    // user font scale of 1.3 therefore never enlarges the layout.
    Resources resources = super.getResources();
    Configuration configuration = new Configuration();
    configuration.setToDefaults();
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    return resources;
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onStart() {
    super.onStart();
    boolean isNight = SPUtils.getInstance().getBoolean("isNight");
    if (isNight) {
      day();
    } else {
      day();
    }

  }

  private void night() { //黑夜模式
    if (mWindowManager == null) {
      mWindowManager = getWindowManager();
      mNightView = new TextView(this);
      mNightView.setBackgroundColor(0xAA000000); //设置半透明黑色
    }
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, //宽度铺满
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION, //设置窗口类型
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            //设置标志。最后两个标志设置了焦点不可获取，点击事件穿透
            PixelFormat.TRANSLUCENT //透明背景
    );
    lp.gravity = Gravity.BOTTOM; //重力，将控件放在屏幕底部
    lp.y = 10;
    // 显示
    try {
      mWindowManager.addView(mNightView, lp);
    } catch (Exception e) {

    }
    Window window = getWindow();
    //取消半透明状态栏
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    //状态栏提供绘制背景的功能
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    //设置状态栏颜色
    window.setStatusBarColor(0xAA000000);
  }

  // 关闭夜间模式
  private void day() { //白天模式
    try {
      if (mWindowManager != null) {
        mWindowManager.removeView(mNightView);
      }
    } catch (Exception e) {

    }

  }


  /**
   * 重新登陆提示
   */
  public void reStartLogin() {
    // Confirming removes the "user" entry and opens LoginSignInActivity with CLEAR_TASK and
    // NEW_TASK, so the current back stack is dropped and the user cannot navigate back. Cancel
    // does nothing.
    DefaultDialog defaultDialog = new DefaultDialog.Builder().tipsContent(R.string.toast_re_login).
            nextText(R.string.dialog_sure).
            onSureClickListener(new DefaultDialog.OnSureClickListener() {
              @Override
              public void sure() {
                MMKV.defaultMMKV().remove("user");
                Intent intent = new Intent();
                intent.setClass(BaseMvvmActivity.this, LoginSignInActivity.class);
                // CLEAR_TASK only takes effect together with NEW_TASK, which is why both flags are
                // set.
                intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
              }

              @Override
              public void cancel() {

              }
            }).build();
    defaultDialog.show(getSupportFragmentManager(), "");
  }

  /**
   * Same flow as reStartLogin, with the session-expired message instead of the re-login message.
   */
  public void reStartLoginExpire() {
    DefaultDialog defaultDialog = new DefaultDialog.Builder().tipsContent(R.string.toast_re_login_expire).
            nextText(R.string.dialog_sure).
            onSureClickListener(new DefaultDialog.OnSureClickListener() {
              @Override
              public void sure() {
                MMKV.defaultMMKV().remove("user");
                Intent intent = new Intent();
                intent.setClass(BaseMvvmActivity.this, LoginSignInActivity.class);
                intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
              }

              @Override
              public void cancel() {

              }
            }).build();
    defaultDialog.show(getSupportFragmentManager(), "");
  }

  //-------------------------------------------------------------------网络监听事件---------------------------------------------
  private ConnectionChangeReceiver connectionChangeReceiver;//定义一个接收者ConnectionChangeReceiver
    /*注册网络的广播监听事件*/

  private void registerNetworkReceiver() {
    // Matches the system broadcast sent whenever the default connectivity changes.
    IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);//过滤器
    connectionChangeReceiver = new ConnectionChangeReceiver();//创建接收者
    registerReceiver(connectionChangeReceiver, intentFilter);//注册广播接收者
  }

    /*销毁广播*/

  private void unregisterNetworkReceiver() {
    // Guards against unregistering a receiver that was never created, which would throw
    // IllegalArgumentException.
    if (connectionChangeReceiver != null) {
      unregisterReceiver(connectionChangeReceiver);
    }
  }


  /**
   * Inner class, so it reads the enclosing activity's mCurrentActivity and netWorkInterFace
   * fields.
   */
  private class ConnectionChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE));
      NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      // Counts as offline only when both the mobile and the Wi-Fi info exist and neither is
      // connected. If either is null, the else branch handles the change as a connection.
      if ((mobile != null && wifi != null && !mobile.isConnected() && !wifi.isConnected())) {
        if (mCurrentActivity != null) {
          // Any current activity other than VideoActivity or MainActivity gets the error dialog.
          // VideoActivity gets nothing here.
          if (!"VideoActivity".equals(mCurrentActivity.getClass().getSimpleName())
                  && !"MainActivity".equals(mCurrentActivity.getClass().getSimpleName())) {

            showStopDialog();
          } else if ("MainActivity".equals(mCurrentActivity.getClass().getSimpleName())) {

            Class<?> cls = MainActivity.class;
            boolean activityTop = isActivityTop(cls, getApplicationContext());
            if (activityTop) {
              Log.e(TAG, "栈顶");
              // Status 1 tells the listener the network is lost. It is only sent while
              // MainActivity is the top activity of the running task.
              netWorkInterFace.networkchange(1);
            }
          }

        } else {
          Class<?> cls = BaseMvvmActivity.class;
          boolean activityTop = isActivityTop(cls, getApplicationContext());
          if (activityTop) {

            showStopDialog();
          }
        }
      } else {
        if (mCurrentActivity != null && "MainActivity".equals(mCurrentActivity.getClass().getSimpleName())) {
          Class<?> cls = MainActivity.class;
          boolean activityTop = isActivityTop(cls, getApplicationContext());
          if (activityTop) {
            Log.e(TAG, "栈顶");
            // Status 0 tells the listener the network is available, again only while MainActivity
            // is on top.
            netWorkInterFace.networkchange(0);
          }
        }
      }

    }
  }


  private NetWorkInterFace netWorkInterFace;//网络监听的接口

  /**
   * Only one listener is held; a later call replaces the earlier one.
   */
  protected void setNetWorkListener(NetWorkInterFace myLinstener) {
    this.netWorkInterFace = myLinstener;//得到调用者的接口
  }

  public interface NetWorkInterFace {
    void networkchange(int netStatu);//网络变化时的回调
  }


  /**
   * The network-error dialog has both callbacks empty, so either button only dismisses it.
   */
  public void showStopDialog() {
    DefaultDialog defaultDialog = new DefaultDialog.Builder().tipsContent(R.string.dialog_neterr).
            onSureClickListener(new DefaultDialog.OnSureClickListener() {
              @Override
              public void cancel() {

              }

              @Override
              public void sure() {

              }

            }).build();
    defaultDialog.show(getSupportFragmentManager(), "");
  }

  /**
   * 判断activity是否在栈顶
   *
   * @param cls
   * @param context
   */
  private boolean isActivityTop(Class<?> cls, Context context) {
    ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
    // Takes the top activity of the most recent task and compares its fully qualified class name
    // with cls. An empty task list yields "", which matches no class.
    String cmpName = (manager.getRunningTasks(1).isEmpty() ? "" : manager.getRunningTasks(1).get(0).topActivity.getClassName());
    return cmpName.equals(cls.getName());
  }

}
