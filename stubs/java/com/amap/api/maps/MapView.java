// Stand-in for AMap's 3D map SDK (com.amap.api.maps.MapView), whose map draws through native code:
// a plain view that draws no tiles, only a dot for each marker around the camera's centre.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final AMap map = new AMap(this::invalidate);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xe8, 0xee, 0xe0));
    }

    public AMap getMap() { return map; }

    /**
     * These lifecycle calls do nothing here, while in AMap's SDK they run the map's native
     * renderer.
     */
    public void onCreate(Bundle state) { }

    public void onResume() { }

    public void onPause() { }

    public void onDestroy() { }

    public void onSaveInstanceState(Bundle state) { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LatLng c = map.getCameraPosition().target;
        double metresPerPixel = 156543.0 * Math.cos(Math.toRadians(c.latitude)) / Math.pow(2, map.getCameraPosition().zoom);
        paint.setColor(Color.rgb(0x59, 0x9c, 0xfc));
        for (Marker m : map.getMapScreenMarkers()) {
            LatLng p = m.getPosition();
            if (p == null) continue;
            float x = (float) (getWidth() / 2.0 + (p.longitude - c.longitude) * 111320 * Math.cos(Math.toRadians(c.latitude)) / metresPerPixel);
            float y = (float) (getHeight() / 2.0 - (p.latitude - c.latitude) * 110540 / metresPerPixel);
            canvas.drawCircle(x, y, 12, paint);
        }
    }
}
