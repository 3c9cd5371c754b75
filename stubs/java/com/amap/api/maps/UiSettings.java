// Stand-in for AMap's 3D map SDK (com.amap.api.maps): the map's own controls.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControls = true, myLocationButton;

    public boolean isZoomControlsEnabled() { return zoomControls; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }

    public boolean isMyLocationButtonEnabled() { return myLocationButton; }

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }
}
