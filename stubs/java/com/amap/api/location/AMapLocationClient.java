// Stand-in for AMap's location SDK (com.amap.api.location.AMapLocationClient), which is not run
// here: the fix comes from the device (the system LocationManager's last known location of its
// enabled providers) and its city from the system Geocoder. Without a location permission it
// reports error 12, without a fix error 4, as the SDK does. A once-only client reports one fix.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(this::locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!started || listener == null) return;
        // The option's location cache setting is never read here, unlike AMap, where it lets a
        // cached fix be reported.
        AMapLocation result = fix();
        if (option.isOnceLocation()) started = false;
        listener.onLocationChanged(result);
        if (started) handler.postDelayed(this::locate, 2000);
    }

    private AMapLocation fix() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String p : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(p);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        if (best == null) return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败");
        AMapLocation a = new AMapLocation(best);
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getLocality() != null) a.setCity(found.get(0).getLocality());
        } catch (Exception ignored) {
            // no city: the fix keeps an empty one
        }
        return a;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation a = new AMapLocation("lbs");
        a.setErrorCode(code);
        a.setErrorInfo(info);
        return a;
    }
}
