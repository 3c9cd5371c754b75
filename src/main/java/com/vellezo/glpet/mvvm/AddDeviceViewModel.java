/*
 * Registers an observer with the shared KalayDeviceObserver while the screen is resumed and
 * removes it on pause, so callbacks only arrive while visible; on destroy it disconnects the
 * camera if one was assigned. The anonymous observer overrides no callbacks.
 */
package com.vellezo.glpet.mvvm;

import com.gartelix.tutkcamera.KalayCamera;
import com.gartelix.tutkcamera.observer.KalayDeviceObserver;
import com.gartelix.tutkcamera.observer.KalayMainObserver;
import com.vellezo.glpet.base.BaseViewModel;

public class AddDeviceViewModel extends BaseViewModel {


    /**
     * Assigned from outside this class and null until then, which is why onDestroy checks it
     * before disconnecting.
     */
    public KalayCamera camera;
    public AddDeviceViewModel() {
        super();
    }


    @Override
    public void onResume() {
        super.onResume();
        KalayDeviceObserver.TK_getInstance().addObserver(kalayMainObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        KalayDeviceObserver.TK_getInstance().removeObserver(kalayMainObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (camera != null) {
            camera.TK_disconnect();
        }
    }

    private KalayMainObserver kalayMainObserver = new KalayMainObserver(){

    };
}
