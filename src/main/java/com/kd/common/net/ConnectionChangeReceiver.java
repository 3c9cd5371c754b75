/*
 * Turns each broadcast into one call on the IConnect given to setNetListener, with true only when
 * an active network exists and is connected.
 */
package com.kd.common.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives CONNECTIVITY_ACTION and tells its listener whether a network is connected.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {
    private IConnect netListener;

    public void setNetListener(IConnect netListener) {
        this.netListener = netListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener the broadcast is dropped, and nothing is replayed once one is set.
        if (netListener == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        netListener.onConnection(info != null && info.isConnected());
    }
}
