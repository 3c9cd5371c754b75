/*
 * Sends a POST to the getDeviceInfo endpoint through SendRequest, with a map holding one entry
 * keyed "deviceId". The reply arrives in the BaseCallBack's onSus or onErr; deviceInfoLiveData is
 * not written by anything shown here.
 */
package com.vellezo.glpet.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.kd.common.data.Constants;
import com.vellezo.glpet.base.BaseCallBack;
import com.vellezo.glpet.http.SendRequest;

import java.util.HashMap;
import java.util.Map;

public class DeviceViewModel extends ViewModel {

    public MutableLiveData deviceInfoLiveData = new MutableLiveData();
    public void getDeviceInfo(String deviceId) {
        Map map = new HashMap<String, String> ();
        map.put("deviceId", deviceId);
        SendRequest.PostRequest(Constants.getDeviceInfo, map, new BaseCallBack() {
            @Override
            public void onSus(String message) {

            }

            @Override
            public void onErr(String message) {

            }
        });
    }


}
