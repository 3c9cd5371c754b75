// Stand-in for AMap's 3D map SDK (com.amap.api.maps): a marker icon (a drawable resource).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
