/*
 * Hosts the main screen: three bottom tabs backed by a device, data and account fragment, a side
 * drawer that lists devices, and a bottom popup of bound devices. The device fragment drives the
 * rest through an OnDataListener. Each device list it reports goes into both the drawer adapter
 * and the popup adapter, and it can also ask the activity to open the drawer or popup or return to
 * the device tab. Tab switching adds each fragment on first use and afterwards only shows or hides
 * it. onCreate binds DataSyncService through the application context, and onDestroy unbinds it.
 */
package com.vellezo.glpet.mvp.view.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.kd.common.util.KdLog;
import com.vellezo.glpet.R;
import com.vellezo.glpet.adapter.MainAdapter;
import com.vellezo.glpet.adapter.MainBindDeviceAdapter;
import com.vellezo.glpet.base.BaseMvpFragment;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityGlpetMainBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.listener.OnDataListener;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.mvp.view.activity.device.BTConnectActivity;
import com.vellezo.glpet.mvp.view.fragment.main.AccountFragment;
import com.vellezo.glpet.mvp.view.fragment.main.DataFragment;
import com.vellezo.glpet.mvp.view.fragment.main.DeviceFragment;
import com.vellezo.glpet.mvp.view.window.MainBindDeviceListPopupWindow;
import com.vellezo.glpet.service.DataSyncBinder;
import com.vellezo.glpet.service.DataSyncService;
import com.vellezo.glpet.utils.TextStyleUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseMvvmActivity<ActivityGlpetMainBinding> implements BaseMvvmActivity.NetWorkInterFace   {

    private static final String TAG = "MainActivity";

    /**
     * The order is fixed: index 0 is the device fragment, 1 the data fragment and 2 the account
     * fragment. These are the indices changeTabs receives and the indices of tabsText.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    DrawerLayout drawerLayout;
    private DeviceFragment deviceFragment;
    private AccountFragment accountFragment;
    List<FrameLayout> tabs;
    List<TextView> tabsText;
    private MainAdapter adapter;
    private MainBindDeviceAdapter bindDeviceAdapter; // 底部需要展示的已绑定设备列表
    private MainBindDeviceListPopupWindow bindDeviceListPopupWindow;

    /**
     * Set only while the service is connected. bindService skips binding when this is non-null.
     */
    private DataSyncService dataSyncService;
    private MyServiceConnection serviceConnection;
    private final String SERVICE_NAME = DataSyncService.class.getName();
    /**
     * Notification id handed to the service in the bind intent.
     */
    private final int FOREGROUND_ID = 76;

    @Override
    protected ActivityGlpetMainBinding bindView(LayoutInflater layoutInflater) {
        return ActivityGlpetMainBinding.inflate(layoutInflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_glpet_main;
    }

    @Override
    protected void initWindow() {
        ScreenUtils.setPortrait(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindService();
    }

    private void bindService() {
        // Binds through the application context. onDestroy unbinds through that same context, as
        // unbindService requires. BIND_AUTO_CREATE creates the service if it is not running.
        if (dataSyncService == null) {
            Intent intent = new Intent();
            intent.setClassName(getApplicationContext(), SERVICE_NAME);
            intent.putExtra(DataSyncService.FOREGROUND_SERVICE_NOTIFICATION, "");
            intent.putExtra(DataSyncService.FOREGROUND_SERVICE_NOTIFICATION_ID, FOREGROUND_ID);
            serviceConnection = new MyServiceConnection();
            getApplicationContext().bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void initViews() {
        drawerLayout = binding.drawerLayoutFake;
        tabs = new ArrayList<>();
        tabs.add(binding.flDevice);
        tabs.add(binding.flAlbum);
        tabs.add(binding.flAccount);
        tabsText = new ArrayList<>();
        tabsText.add(binding.tvTabDevice);
        tabsText.add(binding.tvTabAlbum);
        tabsText.add(binding.tvTabAccount);
        Typeface pm = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        binding.tvTabDevice.setTypeface(pm);
        binding.tvTabAlbum.setTypeface(pm);
        binding.tvTabAccount.setTypeface(pm);
        // Assigns the fields while filling the list, so deviceFragment and accountFragment are the
        // same instances as fragments.get(0) and fragments.get(2).
        fragments.add(deviceFragment = new DeviceFragment());
        fragments.add(new DataFragment());
        fragments.add(accountFragment = new AccountFragment());
        deviceFragment.setDataListener(new OnDataListener() {
            @Override
            public void data(List<CheckModel.DataBean> datas) {
                // adapter is created in initDatas, and this callback relies on that having run
                // first. bindDeviceAdapter is checked for null because it is created at the end of
                // initDatas.
                adapter.setList(datas);
                if (bindDeviceAdapter != null) {
                    bindDeviceAdapter.setBindDeviceList(datas);
                }
            }

            @Override
            public void openDrawerLayout() {
                drawerLayout.openDrawer(GravityCompat.START);
            }

            @Override
            public void returnDevice() {
                // Switches back only when some fragment other than the device one is visible. If
                // the device tab is already showing, nothing changes.
                for (Fragment fragment : fragments) {
                    if (fragment.isVisible() && deviceFragment != fragment) {
                        change2HomeTab();
                        return;
                    }
                }
            }

            @Override
            public void openBottomPopupWindow() {
                // The popup is created once and reused. The adapter and the component listeners
                // are applied again on every open.
                if (bindDeviceListPopupWindow == null) {
                    bindDeviceListPopupWindow = new MainBindDeviceListPopupWindow(MainActivity.this, R.layout.view_main_binddevices_popupwindow_content);
                }
                if (bindDeviceAdapter != null) {
                    bindDeviceListPopupWindow.setBindDevicesAdapter(bindDeviceAdapter);
                }
                MainBindDeviceListPopupWindow.IMainBindDeviceListPopupWindowListener listener = new MainBindDeviceListPopupWindow.IMainBindDeviceListPopupWindowListener() {
                    @Override
                    public void onPopupWindowComponentOperated(int componentId) {
                        // The close and recyclerview ids also reach this listener, but only the
                        // three add and tip ids start binding a new device. Item taps arrive
                        // through onBindDeviceItemSelected instead.
                        if (R.id.binddevices_popupwindow_content_device_add == componentId
                                || R.id.binddevices_popupwindow_content_device_add_tip == componentId
                                || R.id.binddevices_popupwindow_content_binddevices_tip == componentId) {
                            // 绑定新设备
                            deviceFragment.bindNewDevice();
                        }
                    }

                    @Override
                    public void onBindDeviceItemSelected(View view, int position, CheckModel.DataBean device) {
                        if (device != null) {
                            deviceFragment.choiceDevice(device);
                        }
                    }
                };
                bindDeviceListPopupWindow.addContentComponentOperateListener(R.id.binddevices_popupwindow_content_close, listener);
                bindDeviceListPopupWindow.addContentComponentOperateListener(R.id.binddevices_popupwindow_content_device_add, listener);
                bindDeviceListPopupWindow.addContentComponentOperateListener(R.id.binddevices_popupwindow_content_device_add_tip, listener);
                bindDeviceListPopupWindow.addContentComponentOperateListener(R.id.binddevices_popupwindow_content_binddevices_tip, listener);
                bindDeviceListPopupWindow.addContentComponentOperateListener(R.id.binddevices_popupwindow_content_binddevices_recyclerview, listener);
                bindDeviceListPopupWindow.showAtLocationWithAnimation(binding.drawerLayoutFake, Gravity.BOTTOM);
            }
        });
        // Shows the device tab first. Because this goes through startFragment, the device
        // fragment's selectDevice also runs.
        startFragment(fragments.get(0));
        binding.flDevice.setOnClickListener(onClickListener);
        // flData is not in the tabs list, but onClick treats it the same as flAlbum.
        binding.flData.setOnClickListener(onClickListener);
        binding.flAccount.setOnClickListener(onClickListener);
        binding.ivDevice.setOnClickListener(onClickListener);
        binding.ivDeviceFake.setOnClickListener(onClickListener);
        binding.flAlbum.setOnClickListener(onClickListener);
    }

    // Widens the drawer's edge drag area to the full screen width via reflection
    private void initDrawer() {
        Field leftDraggerField = null;
        try {
            leftDraggerField = drawerLayout.getClass().getDeclaredField("mLeftDragger");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (leftDraggerField == null) {
            return;
        }
        leftDraggerField.setAccessible(true);
        ViewDragHelper leftDragger = null;
        try {
            leftDragger = (ViewDragHelper) leftDraggerField.get(drawerLayout);
        } catch (IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
        }
        Field edgeSizeField = null;
        try {
            edgeSizeField = leftDragger.getClass().getDeclaredField("mEdgeSize");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (edgeSizeField == null) {
            return;
        }
        edgeSizeField.setAccessible(true);
        try {
            edgeSizeField.getInt(leftDragger);
        } catch (IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            edgeSizeField.setInt(leftDragger, com.vellezo.glpet.utils.ScreenUtils.getScreenWidth(this));
        } catch (IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initDatas() {
        mCurrentActivity = MainActivity.this;
        // Registers this activity so the base class delivers network changes to networkchange.
        setNetWorkListener(MainActivity.this);
        String user = MMKVHelper.getInstance().getDefault().decodeString("user");
        KdLog.i("tang", "" + MMKVHelper.getInstance().getDefault().decodeString("token"));
        KdLog.i("tang", "" + user);
        adapter = new MainAdapter(this);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMain.setAdapter(adapter);
        // Picking a device in the drawer closes the drawer, then hands the device to the device
        // fragment.
        adapter.setOnItemChoiceListener((b, pos) -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            deviceFragment.choiceDevice(b);
        });
        Typeface pmzdbtt2 = TextStyleUtils.createTypeface(this, "pmzdbtt2.ttf");
        binding.tvDeviceTip.setTypeface(pmzdbtt2);
        // Created last here, so data() and openBottomPopupWindow check it for null before use.
        bindDeviceAdapter = new MainBindDeviceAdapter(this);
    }

    /**
     * Resets every tab label to grey, highlights the one at pos, then switches to
     * fragments.get(pos). pos must be 0 to 2 because labels and fragments share indices.
     */
    private void changeTabs(int pos) {
        for (int i = 0; i < tabsText.size(); i++) {
            tabsText.get(i).setTextColor(Color.parseColor("#2D2D2D"));
        }
        tabsText.get(pos).setTextColor(Color.parseColor("#E84715"));
        startFragment(fragments.get(pos));
    }

    /**
     * Unlike changeTabs, this takes colors from resources and sets the tab icon backgrounds. It
     * also switches through startDeviceFragmentWithoutCheck, which skips the representStatusBar
     * and selectDevice steps that startFragment runs.
     */
    private void change2HomeTab() {
        for (int i = 0; i < tabsText.size(); ++i) {
            tabsText.get(i).setTextColor(ContextCompat.getColor(this, R.color.main_tab_unselected));
        }
        tabsText.get(0).setTextColor(ContextCompat.getColor(this, R.color.main_tab_selected));
        binding.ivTabDevice.setBackgroundResource(R.drawable.ic_tab_device_selected);
        binding.ivTabData.setBackgroundResource(R.drawable.ic_tab_data_unselected);
        binding.ivTabAccount.setBackgroundResource(R.drawable.ic_tab_account_unselected);
        startDeviceFragmentWithoutCheck();
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Each branch toggles the plain and checked icon pairs. The selected tab then shows
            // its checked icon and every other tab shows its plain icon.
            if (id == R.id.flDevice) {
                changeTabs(0);
                binding.ivTabDevice.setVisibility(View.GONE);
                binding.ivTabData.setVisibility(View.VISIBLE);
                binding.ivTabAlbum.setVisibility(View.VISIBLE);
                binding.ivTabAccount.setVisibility(View.VISIBLE);
                binding.ivTabDeviceChecked.setVisibility(View.VISIBLE);
                binding.ivTabDataChecked.setVisibility(View.GONE);
                binding.ivTabAlbumChecked.setVisibility(View.GONE);
                binding.ivTabAccountChecked.setVisibility(View.GONE);
            } else if (id == R.id.flData || id == R.id.flAlbum) {
                changeTabs(1);
                binding.ivTabDevice.setVisibility(View.VISIBLE);
                binding.ivTabData.setVisibility(View.GONE);
                binding.ivTabAlbum.setVisibility(View.GONE);
                binding.ivTabAccount.setVisibility(View.VISIBLE);
                binding.ivTabDeviceChecked.setVisibility(View.GONE);
                binding.ivTabDataChecked.setVisibility(View.VISIBLE);
                binding.ivTabAlbumChecked.setVisibility(View.VISIBLE);
                binding.ivTabAccountChecked.setVisibility(View.GONE);
            } else if (id == R.id.flAccount) {
                changeTabs(2);
                binding.ivTabDevice.setVisibility(View.VISIBLE);
                binding.ivTabData.setVisibility(View.VISIBLE);
                binding.ivTabAlbum.setVisibility(View.VISIBLE);
                binding.ivTabAccount.setVisibility(View.GONE);
                binding.ivTabDeviceChecked.setVisibility(View.GONE);
                binding.ivTabDataChecked.setVisibility(View.GONE);
                binding.ivTabAlbumChecked.setVisibility(View.GONE);
                binding.ivTabAccountChecked.setVisibility(View.VISIBLE);
            } else if (id == R.id.iv_device || id == R.id.iv_device_fake) {
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, BTConnectActivity.class);
                intent.putExtra("isCode", true);
                intent.putExtra("isAdd", true);
                startActivity(intent);
                postDelay(() -> drawerLayout.closeDrawer(GravityCompat.START), 500);
            }

        }
    };

    /**
     * Adds target on its first use, or shows it if it is hidden. It then hides every other
     * fragment and commits synchronously, so the steps after the commit see target as shown.
     */
    private void startFragment(Fragment target) {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (getSupportFragmentManager().getFragments().contains(target)) {
            if (!target.isVisible()) {
                ft.show(target);
            }
        } else {
            ft.add(R.id.content, target);
        }
        // Walks the fragment manager's list rather than the fragments field, so any other fragment
        // the manager holds is hidden too. A newly added target is not in this list yet because
        // the transaction is not committed.
        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
            if (getSupportFragmentManager().getFragments().get(i) != target) {
                ft.hide(getSupportFragmentManager().getFragments().get(i));
            }
        }
        // Allowing state loss lets a tab switch commit even after state was saved, but such a
        // switch is not kept in the saved state.
        ft.commitNowAllowingStateLoss();
        // Runs after the commit, so the fragment is already shown when representStatusBar is
        // called.
        if (target instanceof BaseMvpFragment) {
            ((BaseMvpFragment) target).representStatusBar();
        }
        // The device fragment re-selects a device on each switch to it through this method.
        if (target.equals(deviceFragment)) {
            deviceFragment.selectDevice();
        }
    }

    /**
     * Performs the same show, add and hide steps as startFragment but always for deviceFragment,
     * with no follow-up calls after the commit.
     */
    private void startDeviceFragmentWithoutCheck() {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (getSupportFragmentManager().getFragments().contains(deviceFragment)) {
            if (!deviceFragment.isVisible()) {
                ft.show(deviceFragment);
            }
        } else {
            ft.add(R.id.content, deviceFragment);
        }
        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
            if (getSupportFragmentManager().getFragments().get(i) != deviceFragment) {
                ft.hide(getSupportFragmentManager().getFragments().get(i));
            }
        }
        ft.commitNowAllowingStateLoss();
    }

    /**
     * Forwards every network change to the device fragment whether it is hidden or not. The hidden
     * state is only logged.
     */
    @Override
    public void networkchange(int netType) {
        KdLog.e(TAG, "network type:" + netType);
        if (deviceFragment != null) {
            KdLog.e(TAG, "fragment 可见:" + !deviceFragment.isHidden());
            deviceFragment.onNetworkChange();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the field after unbinding, so a second pass through here does not unbind again.
        if (serviceConnection != null) {
            getApplicationContext().unbindService(serviceConnection);
            serviceConnection = null;
        }
        super.onDestroy();
        finish();
    }

    /**
     * Keeps dataSyncService pointing at the bound service for as long as the connection is up.
     */
    private class MyServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Accepts the binder only when it is a DataSyncBinder. Any other binder leaves
            // dataSyncService as it was.
            if (DataSyncBinder.class.isAssignableFrom(service.getClass())) {
                dataSyncService = ((DataSyncBinder) service).dataSyncService;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the field lets the null check in bindService allow binding again.
            dataSyncService = null;
        }
    }
}
