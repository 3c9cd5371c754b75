/*
 * An immutable pair of float screen coordinates, made by LocationUtil.getLocation from a view's
 * position.
 */
package com.kd.common.data;

/** A point on the screen, in pixels. */
public class Location {
    private final float x;
    private final float y;

    public Location(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }
}
