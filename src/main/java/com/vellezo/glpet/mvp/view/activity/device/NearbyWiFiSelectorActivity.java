/*
 * Lists the nearby 2.4 GHz Wi-Fi networks and returns the one the user picks as a Parcelable
 * AccessPoint with RESULT_OK. While the activity is started, a system scan is triggered and a
 * receiver listens for scan-result broadcasts. Each broadcast runs updateAccessPoints, which
 * builds a de-duplicated, sorted list on an IO thread from the scan results, the saved network
 * configurations and the connection snapshot taken in onCreate. Back on the main thread, the list
 * is filtered to 2.4 GHz, given to the adapter, and the network whose SSID the caller passed as
 * "wifiName" is pre-selected. onStop disposes the scan subscription and unregisters the receiver,
 * pairing with onStart.
 */
package com.vellezo.glpet.mvp.view.activity.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.kd.common.util.NetUtil;
import com.vellezo.glpet.R;
import com.vellezo.glpet.adapter.NearbyWiFiAdapter;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityNearbyWifiSelectorBinding;
import com.vellezo.glpet.utils.AccessPoint;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * FUNCTION（功能）: 查找周围所有的 WiFi 信息, 并且提供选择效果
 */
public class NearbyWiFiSelectorActivity extends BaseMvvmActivity<ActivityNearbyWifiSelectorBinding> {
    @Override
    protected ActivityNearbyWifiSelectorBinding bindView(LayoutInflater inflater) {
        return ActivityNearbyWifiSelectorBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_wifi_selector;
    }

    private static final String TAG = NearbyWiFiSelectorActivity.class.getCanonicalName();

    /**
     * SSID passed by the caller; when it matches a listed network, that row is pre-selected after
     * every refresh.
     */
    private String setWiFiSSID;

    @Override
    protected void initViews() {
        binding.ivNearbyWifiSelectorBack.setOnClickListener(v -> finish());
        // With no adapter, the tap is ignored. With an adapter but no selection, a toast asks the
        // user to choose first.
        binding.btNearbyWifiSelectorDone.setOnClickListener(v -> {
            if (selectorNearbyWiFiAdapter != null) {
                AccessPoint selectedWifi = selectorNearbyWiFiAdapter.getSelectedWifi();
                if (selectedWifi != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("AccessPoint", selectedWifi);
                    // An anonymous Intent subclass whose initializer block adds the bundle, so the
                    // result carries the AccessPoint under "AccessPoint".
                    setResult(RESULT_OK, new Intent() {{
                        putExtras(bundle);
                    }});
                    // Calls the base back handling directly, which by default finishes the
                    // activity and delivers the result set above.
                    super.onBackPressed();
                } else {
                    ToastUtils.showShort(R.string.nearby_wifi_selector_select_one_first);
                }
            }
        });

        // The password-confirm callback only logs; picking a network is handled by the done
        // button.
        selectorNearbyWiFiAdapter = new NearbyWiFiAdapter(this, (view, position, wifiName, password) -> {
            Log.d(TAG, "@@@@, onWiFiPasswordConfirm, position = " + position + ", wifiSsid = " + wifiName);

        });
        binding.nearbyWifiSelectorRecyclerview.setAdapter(selectorNearbyWiFiAdapter);
    }

    private Disposable scanWifi;
    private NearbyWiFiAdapter selectorNearbyWiFiAdapter;

    @Override
    protected void initDatas() {
        setWiFiSSID = getIntent().getStringExtra("wifiName");
    }

    private Network currentNetwork;
    private WifiManager wifiManager;
    private NetworkInfo lastNetworkInfo;
    private WifiInfo lastWifiInfo;
    private WifiConfiguration lastWifiConfiguration;
    /**
     * Replaced wholesale by each successful refresh rather than changed in place.
     */
    private List<AccessPoint> lastAccessPoints = new CopyOnWriteArrayList<>();
    private final int lastPortalNetworkId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is used to obtain the WifiManager.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Network and Wi-Fi connection snapshots are taken once here and are not refreshed later.
        // Every refresh compares access points against this same state.
        lastNetworkInfo = NetUtil.getNetworkInfo(this);
        lastWifiInfo = wifiManager.getConnectionInfo();
    }

    @Override
    protected void onStart() {
        // After the base start, an interval with zero initial delay calls startScan at once on an
        // IO thread. Its 30-day period means that in practice one scan runs per start, because
        // onStop disposes the subscription.
        super.onStart();
        /* 立即扫描一次周围的所有 WiFi 设备, 之后每隔 30 天再扫描一次 */
        scanWifi = Observable.interval(0, 30, TimeUnit.DAYS)
                .observeOn(Schedulers.io())
                .doOnNext(aLong -> wifiManager.startScan())
                .subscribe();

        /* 注册广播, 监听接收到所有的 WiFi 扫描结果 */
        IntentFilter intentFilter = new IntentFilter();
        // SCAN_RESULTS_AVAILABLE_ACTION is also broadcast for scans started by other apps, so the
        // list can refresh while the screen is started without this activity scanning again.
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // Registering in onStart and unregistering in onStop keeps the two calls balanced;
        // unregistering a receiver that was never registered would throw.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        /* 释放扫描 WiFi 的循环标志 */
        if (scanWifi != null && !scanWifi.isDisposed()) {
            scanWifi.dispose();
        }
        /* 注销广播, 不再接收任何的 WiFi 扫描结果信息了 */
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Each broadcast starts a separate refresh, and the last one to finish sets the list that is
     * shown.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateAccessPoints();
        }
    };

    /**
     * The list is built on an IO thread and applied on the main thread. No Disposable is kept, so
     * a refresh still in progress is not cancelled by onStop.
     */
    private void updateAccessPoints() {
        Single
                .create((SingleOnSubscribe<List<AccessPoint>>) emitter -> {
                    List<AccessPoint> newAccessPoints = new ArrayList<>();
                    // getScanResults may return null. In that case an empty list is emitted, which
                    // clears the adapter.
                    List<ScanResult> results = wifiManager.getScanResults();

                    // A network id of -1 means the phone is not on a configured network, so no
                    // saved configuration is looked up. lastWifiConfiguration is written from this
                    // IO thread.
                    if (lastWifiInfo != null && lastWifiInfo.getNetworkId() != -1) {
                        lastWifiConfiguration = NetUtil.getWifiConfiguration(this, lastWifiInfo.getNetworkId());
                    }

                    if (results != null) {
                        for (ScanResult result : results) {
                            // Networks with an empty SSID, such as hidden ones, are left out.
                            if (TextUtils.isEmpty(result.SSID)) {
                                continue;
                            }

                            AccessPoint accessPoint = new AccessPoint(getApplicationContext(), result);
                            // Duplicates are judged by AccessPoint.equals. A network heard on
                            // several access points or bands appears once, as first scanned.
                            if (newAccessPoints.contains(accessPoint)) {
                                /* 此处表示当前的列表中已经存在该热点了, 不用重复添加了 */
                                continue;
                            }

                            /* 为当前扫描到的热点赋值对应的已保存 WiFi 配置信息 {@link android.net.wifi.WifiConfiguration} */
                            final List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
                            // Saved configurations store SSIDs in quotes, so the match uses the
                            // quoted form. The configuration list is fetched again for every scan
                            // result.
                            if (configs != null) {
                                for (WifiConfiguration config : configs) {
                                    if (accessPoint.getQuotedSSID().equals(config.SSID)) {
                                        accessPoint.setWifiConfiguration(config);
                                    }
                                }
                            }

                            // Lets each entry mark itself against the current connection, using
                            // the configuration found above, which may be null.
                            if (lastWifiInfo != null && lastNetworkInfo != null) {
                                accessPoint.update(lastWifiConfiguration, lastWifiInfo, lastNetworkInfo);
                            }

                            /* 将更新之后的热点添加到列表中去 */
                            newAccessPoints.add(accessPoint);
                        }
                        // Order follows AccessPoint's compareTo.
                        Collections.sort(newAccessPoints);
                    }
                    emitter.onSuccess(newAccessPoints);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<AccessPoint>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<AccessPoint> accessPoints) {
                        Log.d(TAG, "@@@@, accessPoints = " + accessPoints);
                        // The final title and the done button appear only after the first refresh,
                        // whether it succeeds or fails.
                        binding.tvNearbyWifiTitle.setText(R.string.nearby_wifi_selector_title);
                        binding.btNearbyWifiSelectorDone.setVisibility(View.VISIBLE);
                        lastAccessPoints = accessPoints;
                        if (selectorNearbyWiFiAdapter != null) {
                            List<AccessPoint> usableAccessPoints = new ArrayList<>();
                            for (AccessPoint accessPoint : lastAccessPoints) {
                                // Only 2.4 GHz networks are offered; 5 GHz results are kept in
                                // lastAccessPoints but not shown.
                                if (accessPoint.is24GHz()) {
                                    usableAccessPoints.add(accessPoint);
                                }
                            }
                            selectorNearbyWiFiAdapter.setAccessPoints(usableAccessPoints);

                            // For example, with setWiFiSSID "Home" and a usable list of [A, Home,
                            // B], the index becomes 1. If the SSID is missing or not found, it
                            // stays -1 and the selection is left unchanged.
                            int need2SetSelectedIndex = -1;
                            if (setWiFiSSID != null && !"".equals(setWiFiSSID)) {
                                for (AccessPoint accessPoint : usableAccessPoints) {
                                    if (setWiFiSSID.equals(accessPoint.ssid)) {
                                        need2SetSelectedIndex = usableAccessPoints.indexOf(accessPoint);
                                        break;
                                    }
                                }
                            }
                            Log.d(TAG, "@@@@, need2SetSelectedIndex = " + need2SetSelectedIndex + " and setWiFiSSID = " + setWiFiSSID);
                            if (need2SetSelectedIndex >= 0) {
                                selectorNearbyWiFiAdapter.setSelectedAccessPoint(need2SetSelectedIndex, setWiFiSSID);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list stays as it was, but the screen is still switched to
                        // its ready state.
                        binding.tvNearbyWifiTitle.setText(R.string.nearby_wifi_selector_title);
                        binding.btNearbyWifiSelectorDone.setVisibility(View.VISIBLE);
                    }
                });
    }
}
