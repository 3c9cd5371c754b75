// Stand-in for AMap's 3D map SDK (com.amap.api.maps.AMap), whose map draws through native code:
// it keeps the camera and the markers; a camera move reports a change and, once done, its end,
// as the map does after an animation frame.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Runnable redraw;
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnCameraChangeListener listener;

    AMap(Runnable redraw) {
        this.redraw = redraw;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.listener = listener;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return camera; }

    /**
     * Every marker ever added is returned, even off screen, unlike AMap, whose list holds only the
     * markers in the visible area.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options);
        markers.add(m);
        redraw.run();
        return m;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        redraw.run();
        final CameraPosition moved = camera;
        if (listener != null) listener.onCameraChange(moved);
        handler.post(() -> {
            if (listener != null && moved == camera) listener.onCameraChangeFinish(moved);
        });
    }
}
