// Stand-in for AMap's 3D map SDK (com.amap.api.maps): a marker on the map.
package com.amap.api.maps.model;

public final class Marker {
    private LatLng position;
    private final BitmapDescriptor icon;
    private float anchorU = 0.5f, anchorV = 1f;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public BitmapDescriptor getIcon() { return icon; }

    /**
     * Only stored; AMap uses it to place the icon.
     */
    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }
}
