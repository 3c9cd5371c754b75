/*
 * Static checks on face-tracking output; each returns true when the face falls outside an accepted
 * pose, position or expression.
 */
package com.project.faceunitylibrary.utils;

public class FaceCheckUtil {
    public static boolean checkRotation(float[] facePose) {
        double x = facePose[0];
        double y = facePose[1];
        double z = facePose[2];
        double w = facePose[3];
        // facePose is read as quaternion x, y, z, w and turned into degrees; the identity
        // (0,0,0,1) gives all three angles 0, so the method returns false.
        double pitch = Math.atan2(2* (y * z + w * x), 1 - 2 * (x * x + y * y)) / Math.PI * 180.0D;

        double yaw = Math.asin(2* (w * y - x * z)) / Math.PI * 180.0D;

        double roll = Math.atan2(2* (w * z + x * y), 1 - 2 * (y * y + z * z)) / Math.PI * 180.0D;
        return pitch > 20.0D || pitch < -20.0D || yaw > 20.0D || yaw < -20.0D || roll > 20.0D || roll < -20.0D;
    }

    public static boolean checkFaceRect(float[] rect, int w, int h) {
        float x = (rect[0] + rect[2]) / 2.0F;
        float y = (rect[1] + rect[3]) / 2.0F;
        // True when the box centre leaves 25–55% of w or 35–65% of h; with w = h = 100, box
        // 30,40,50,60 centres at 40,50 and passes.
        return x < 0.25D * w || x > 0.55D * w || y < 0.35D * h || y > 0.65D * h;
    }

    public static boolean checkExpression(float[] data) {
        // Any value above 0.5 returns true; an empty array returns false.
        for (float a : data) {
            if (a > 0.5F) {
                return true;
            }
        }
        return false;
    }
}
