/*
 * Checks a vendor license key as an AsyncTask: the native startPrivateKeyCheck runs with the key
 * on a worker thread, and onPostExecute interprets its string on the main thread. Three static
 * fields, set by sendCacheRequest or sendPrivateKeyRequest, carry the region flag, the resolved
 * server IP and the HTTP code to onPostExecute, which uses the code to choose how to parse the
 * result. Parsed replies are cached through IOTCameraSpUtils together with the app version code.
 * sendCacheRequest answers from that cache while the version matches and the license is permanent
 * or unexpired.
 */
package com.tutk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONException;
import org.json.JSONObject;

public final class PermissionCheck extends AsyncTask<String, Void, String> {
    private static final String IP_LOCATION_HOST_NAME = "token.ip.api.useragentinfo.com";
    private static final String IP_LOCATION_URL = "https://token.ip.api.useragentinfo.com/json?token=YOUR_API_TOKEN";
    private static final String JSON_CODE = "code";
    private static final String JSON_ENDTIME = "endtime";
    private static final String JSON_MSG = "msg";
    public static final int LICENSE_KEY_EXPIRED = -10003;
    /**
     * sendCacheRequest accepts a cached entry with this code whatever its stored end time.
     */
    public static final int LICENSE_KEY_FOREVER = 10001;
    public static final int LICENSE_KEY_INVALIDITY = -10000;
    /**
     * For this code, onPostExecute caches the reply's endtime, which is given in seconds, as
     * milliseconds.
     */
    public static final int LICENSE_KEY_VALIDITY = 10002;
    private static final String PRIVATE_KEY_CN_HOST_NAME = "license-cn.example";
    private static final String PRIVATE_KEY_CN_URL = "https://license-cn.example/api/verifytime/";
    private static final String PRIVATE_KEY_US_HOST_NAME = "license-us.example";
    private static final String PRIVATE_KEY_US_URL = "https://license-us.example/api/verifytime/";
    public static final int HTTP_SUCCESS = 200;
    private static final String DEFAULT_IP = "00.00.00.00";
    /**
     * Holds -1 before any check or after a request fails early, 200 after a cache hit, and
     * otherwise the server's HTTP status; only 200 makes onPostExecute parse the result as JSON.
     */
    private static int privateKeyHttpCode = -1;
    private static String privateKeyServerIp = null;
    private static boolean privateKeyRegionCn = false;
    private static final String SP_LICENSE_KEY_CODE = "sp_license_key_code";
    private static final String SP_PRIVATE_KEY_REGION = "sp_private_key_region";
    private static final String SP_VALIDITY_DATE = "sp_validity_date";
    private static final String SP_VERSION_CODE_KEY = "sp_version_code_key";
    private final OnCheckListener listener;
    private final String privateKey;

    private static native int checkPackageName(String appPackageName, String packageName);

    public static native int getPrivateKeyCode();

    private static native String startPrivateKeyCheck(String privateKey);

    /**
     * Only a native result of -1 fails; any other value lets the call return normally.
     */
    public static void check(String packageName) {
        String appPackageName = IOTCameraProvider.context.getPackageName();
        int checkPackageResult = checkPackageName(appPackageName, packageName);
        if (checkPackageResult == -1) {
            throw new UnknownError("Please use permissible package name!");
        }
    }

    /**
     * License code 0 is not 10001 and end time 0 is already past, so sendCacheRequest misses until
     * onPostExecute stores a new result.
     */
    public static void clear() {
        IOTCameraSpUtils.put(SP_VERSION_CODE_KEY, Long.valueOf(0));
        IOTCameraSpUtils.put(SP_LICENSE_KEY_CODE, Integer.valueOf(0));
        IOTCameraSpUtils.put(SP_VALIDITY_DATE, Long.valueOf(0));
        IOTCameraSpUtils.put(SP_PRIVATE_KEY_REGION, Boolean.valueOf(false));
    }

    static {
        System.loadLibrary("tutk_media");
    }

    public PermissionCheck(String privateKey, OnCheckListener listener) {
        this.privateKey = privateKey;
        this.listener = listener;
    }

    /**
     * Uses the long version code from API 28 on and the int field before that; returns 0 if the
     * package lookup fails.
     */
    private static long getAppVersionCode(Context context) {
        long versionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
             e.printStackTrace();
        }
        return versionCode;
    }

    private static int parsePrivateKeyCode(String content) {
        int code = -1;
        try {
            code = new JSONObject(content).optInt("code", -1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }


    /**
     * Blocks on a DNS lookup for the host of the current region flag; on failure it returns the
     * same text as DEFAULT_IP, which sendPrivateKeyRequest tests for.
     */
    private static String parsePrivateKeyHost() {
        String hostIp = "00.00.00.00";
        try {
            String host;
            if (privateKeyRegionCn) {
                host = PRIVATE_KEY_CN_HOST_NAME;
            } else {
                host = PRIVATE_KEY_US_HOST_NAME;

            }
            InetAddress address = InetAddress.getByName(host);
            hostIp = address.getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return hostIp;
    }

    /**
     * Returns null on a miss, and missing keys read as -1, so an empty cache never hits. A hit
     * needs the app version code to equal the cached one and the license to be 10001 or unexpired;
     * a stored end time of 90000 ms then gives endtime 90, in the seconds that onPostExecute
     * multiplies back by 1000.
     */
    private static String sendCacheRequest() {
        long appVersionCode = getAppVersionCode(IOTCameraProvider.context);
        long cachedVersionCode = ((Long) IOTCameraSpUtils.get(SP_VERSION_CODE_KEY, Long.valueOf(-1))).longValue();
        int cachedLicenseCode = ((Integer) IOTCameraSpUtils.get(SP_LICENSE_KEY_CODE, Integer.valueOf(-1))).intValue();
        long cachedEndTime = ((Long) IOTCameraSpUtils.get(SP_VALIDITY_DATE, Long.valueOf(-1))).longValue();
        if ((cachedLicenseCode == LICENSE_KEY_FOREVER || cachedEndTime > System.currentTimeMillis()) && cachedVersionCode == appVersionCode) {
            JSONObject object = new JSONObject();
            try {
                object.put(JSON_CODE, cachedLicenseCode);
                object.put(JSON_MSG, "Skipping this check as it was previously performed");
                object.put(JSON_ENDTIME, (cachedEndTime / 1000));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            // Restores the cached region flag so parsePrivateKeyHost resolves the host for that
            // region.
            privateKeyRegionCn = ((Boolean) IOTCameraSpUtils.get(SP_PRIVATE_KEY_REGION, Boolean.valueOf(false))).booleanValue();
            privateKeyServerIp = parsePrivateKeyHost();
            // Makes onPostExecute parse the cached JSON exactly like a live 200 reply.
            privateKeyHttpCode = 200;
            return object.toString();
        }
        return null;
    }

    private static boolean sendIpLocatingRequest() {
        return true;
    }

    /**
     * Stores the region and resolves the server IP before connecting, then resets the HTTP code to
     * -1, so an exception before a response leaves onPostExecute on its non-JSON path.
     */
    private static String sendPrivateKeyRequest(String privateKey, boolean isCnRegion) {
        String api;
        String host;
        privateKeyRegionCn = isCnRegion;
        privateKeyServerIp = parsePrivateKeyHost();
        privateKeyHttpCode = -1;
        StringBuilder sb = new StringBuilder();
        try {
            if (isCnRegion) {
                api = PRIVATE_KEY_CN_URL;
            } else {
                api = PRIVATE_KEY_US_URL;
            }
            if (isCnRegion) {
                host = PRIVATE_KEY_CN_HOST_NAME;
            } else {
                host = PRIVATE_KEY_US_HOST_NAME;
            }
            HttpsURLConnection con = (HttpsURLConnection) new URL(api).openConnection();
            con.setReadTimeout(20000);
            con.setConnectTimeout(20000);
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.addRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            con.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public final boolean verify(String originHost, SSLSession sslSession) {
                    // Only the expected host, and its certificate must still match that host
                    return host.equals(originHost)
                            && HttpsURLConnection.getDefaultHostnameVerifier().verify(originHost, sslSession);
                }
            });
            String requestContent = "vendor=" + privateKey + "&pgkname=" + IOTCameraProvider.context.getPackageName();
            OutputStream out = con.getOutputStream();
            out.write(requestContent.getBytes());
            out.flush();
            out.close();
            con.connect();
            privateKeyHttpCode = con.getResponseCode();
            // The body is read only for status 200; any other status returns an empty string,
            // leaving the status alone to tell the listener what happened.
            if (privateKeyHttpCode == 200) {
                InputStream is = con.getInputStream();
                byte[] array = new byte[1024];
                while (true) {
                    int len = is.read(array);
                    if (len == -1) {
                        break;
                    }
                    sb.append(new String(array, 0, len));
                }
                is.close();
            }
            String result = sb.toString();
            Log.w("SDK_[IOTCamera]", "[PermissionCheck]sendPrivateKeyRequest: " + result);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            // Returns a fixed message when the earlier DNS lookup fell back to DEFAULT_IP,
            // otherwise the exception message.
            if (DEFAULT_IP.equals(privateKeyServerIp)) {
                return "Failed to resolve IP address";
            }
            return e.getMessage();
        }
    }

    @Override
    protected String doInBackground(String... strings) {
        // Runs on the AsyncTask worker thread; the native call's string becomes onPostExecute's
        // argument.
        return startPrivateKeyCheck(this.privateKey);
    }

    @Override
    protected void onPostExecute(String s) {
        // Reads the static code set during the background work rather than anything in s.
        if (privateKeyHttpCode == 200) {
            try {
                JSONObject privateKeyJsonObject = new JSONObject(s);
                int code = privateKeyJsonObject.optInt(JSON_CODE, -1);
                // endtime is read as text, so a number 90 becomes "90". A missing field gives -1,
                // and non-numeric text throws NumberFormatException, which the JSONException catch
                // does not cover.
                long endTime = Long.parseLong(privateKeyJsonObject.optString(JSON_ENDTIME, "-1"));
                String msg = privateKeyJsonObject.optString(JSON_MSG, "No found filed with \"" + JSON_MSG + "\"");
                // Version and region are stored for every parsed reply, whatever its code.
                IOTCameraSpUtils.put(SP_VERSION_CODE_KEY, Long.valueOf(getAppVersionCode(IOTCameraProvider.context)));
                IOTCameraSpUtils.put(SP_PRIVATE_KEY_REGION, Boolean.valueOf(privateKeyRegionCn));
                // Only 10001 and 10002 update the license cache; for 10002 an endtime of 90 is
                // stored as 90000 ms, and other codes leave the earlier code and end time in
                // place.
                if (code == 10001) {
                    IOTCameraSpUtils.put(SP_LICENSE_KEY_CODE, 10001);
                }
                if (code == 10002) {
                    IOTCameraSpUtils.put(SP_LICENSE_KEY_CODE, 10002);
                    IOTCameraSpUtils.put(SP_VALIDITY_DATE, Long.valueOf(endTime * 1000));
                }
                OnCheckListener onCheckListener = this.listener;
                if (onCheckListener != null) {
                    onCheckListener.result(msg, privateKeyServerIp, code, endTime);
                }
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached for any status other than 200, or when parsing throws JSONException; the raw
        // string is passed on with the HTTP status as the code and -1 as the end time.
        OnCheckListener onCheckListener2 = this.listener;
        if (onCheckListener2 != null) {
            onCheckListener2.result(s, privateKeyServerIp, privateKeyHttpCode, -1);
        }
    }

    @Override
    protected void onCancelled(String s) {
        super.onCancelled(s);
    }
}
