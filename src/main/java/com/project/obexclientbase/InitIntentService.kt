/*
 * Runs an IntentService whose work handler does nothing; when the service is destroyed it posts an
 * RxInitData event on RxBus.
 */
package com.project.obexclientbase

import android.app.IntentService
import android.content.Intent

import com.project.commonlibrary.rxbus.RxBus
import com.project.commonlibrary.rxbus.RxInitData

class InitIntentService : IntentService("Init") {
    override fun onHandleIntent(intent: Intent?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getInstance().post(RxInitData(""))
    }
}
