/*
 * Returned from onBind, so a client in the same process reads the service instance straight from
 * the public field.
 */
package com.vellezo.glpet.service;

import android.os.Binder;

/** Hands the bound DataSyncService to its client. */
public class DataSyncBinder extends Binder {
    public DataSyncService dataSyncService;

    public DataSyncBinder(DataSyncService dataSyncService) {
        this.dataSyncService = dataSyncService;
    }
}
