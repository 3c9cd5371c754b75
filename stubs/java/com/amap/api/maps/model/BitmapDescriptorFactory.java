// Stand-in for AMap's 3D map SDK (com.amap.api.maps): makes marker icons.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    /**
     * Keeps only the resource id; no bitmap is decoded.
     */
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
