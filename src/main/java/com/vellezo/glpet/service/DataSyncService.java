/*
 * Bound-service plumbing: every bind returns the same binder, which exposes this service instance
 * to the client.
 */
package com.vellezo.glpet.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The pet line's background service, bound by MainActivity for as long as the app runs. The
 * extras name the foreground notification's text and id.
 */
public class DataSyncService extends Service {
    public static final String FOREGROUND_SERVICE_NOTIFICATION = "foreground_service_notification";
    public static final String FOREGROUND_SERVICE_NOTIFICATION_ID = "foreground_service_notification_id";

    /**
     * Created once with the service, so all clients share one binder and one service object.
     */
    private final DataSyncBinder binder = new DataSyncBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
