/*
 * Captures what drawTexture renders as a Bitmap and hands it to callback before returning, all on
 * the GL thread. A temporary RGBA texture of w x h becomes the color attachment of a temporary
 * framebuffer, and the source texture is drawn into it with the given matrices. glReadPixels then
 * copies the pixels out. The framebuffer binding and viewport are restored and the temporaries
 * deleted before the bitmap is built.
 */
package com.project.faceunitylibrary.utils;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.project.faceunitylibrary.gles.core.GlUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reads a 2D texture back into a Bitmap (on the GL thread): draws it into a framebuffer of w x h,
 * reads the pixels, turns them upright.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    public static void glReadBitmap(int textureId, float[] texMatrix, float[] mvpMatrix, int w, int h, Function1<Bitmap, Unit> callback) {
        int[] fb = new int[1];
        int[] viewport = new int[4];
        // Saved so the caller's viewport comes back after drawing at w x h.
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
        int target = GlUtil.createTexture(GLES20.GL_TEXTURE_2D);
        // createTexture left target bound, so this gives it w x h RGBA storage with no initial
        // data.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, w, h, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glGenFramebuffers(1, fb, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fb[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, target, 0);
        GLES20.glViewport(0, 0, w, h);
        GlUtil.drawTexture(textureId, texMatrix, mvpMatrix);
        // 4 bytes per RGBA pixel, so 720x1280 needs 3686400 bytes.
        ByteBuffer buf = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        // Drawing returns to the default framebuffer before the temporary one is deleted.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, fb, 0);
        GLES20.glDeleteTextures(1, new int[]{target}, 0);
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
        Bitmap raw = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        raw.copyPixelsFromBuffer(buf);
        android.graphics.Matrix flip = new android.graphics.Matrix();
        // GL rows run bottom-up, so the read pixels are upside down; scaling y by -1 flips them
        // upright.
        flip.preScale(1, -1);
        callback.invoke(Bitmap.createBitmap(raw, 0, 0, w, h, flip, false));
    }
}
