package com.tutk.IOTC;

import android.content.Context;

import com.tutk.utils.OnInitListener;
import com.tutk.utils.Response;

/**
 * Stand-in for the TUTK SDK's Camera (the SDK is not served): SDK start only. The licence check
 * stays in force and no licence server here accepts the code's placeholder keys, so init reports
 * the refusal through OnInitListener.failure, as the SDK does.
 */
public class Camera {
    public static final int ERROR_LICENSE_REFUSED = -10000;
    static TUTKRegion masterRegion = TUTKRegion.REGION_ALL;

    public static void TK_setMasterRegion(TUTKRegion region) {
        masterRegion = region;
    }

    public static void TK_initIOTC(Context context, String privateKey, String licenseKey, OnInitListener listener) {
        new Thread(() -> {
            listener.doInBackground();
            listener.failure(new Response(ERROR_LICENSE_REFUSED, "licence key refused"));
        }, "TK_initIOTC").start();
    }
}
