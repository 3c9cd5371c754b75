/*
 * Shared GL ES 2.0 helpers: direct float buffers for vertex data, linear clamped textures, and one
 * lazily built program that draws a texture on a quad filling the viewport. The program id is the
 * only shared state. drawTexture builds it on first use, and release must clear it once its
 * context is gone so the next context builds its own. Every method needs a thread with a current
 * GL context.
 */
package com.project.faceunitylibrary.gles.core;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * GL helpers: the identity matrix, 2D textures, and drawing a 2D texture over the viewport with a
 * texture matrix and an MVP matrix.
 */
public final class GlUtil {

    /**
     * Column-major 4x4 identity for callers that want no texture or MVP transform; it is one
     * shared mutable array.
     */
    public static final float[] IDENTITY_MATRIX = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }

    /**
     * uMVP places each vertex and uTex transforms its texture coordinate. The attributes get only
     * two floats, so GL fills z and w with its defaults 0 and 1.
     */
    private static final String VS = "uniform mat4 uMVP; uniform mat4 uTex; attribute vec4 aPos; attribute vec4 aUv; varying vec2 vUv;"
            + "void main(){ gl_Position = uMVP * aPos; vUv = (uTex * aUv).xy; }";
    private static final String FS = "precision mediump float; varying vec2 vUv; uniform sampler2D sTex;"
            + "void main(){ gl_FragColor = texture2D(sTex, vUv); }";
    /**
     * Corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right), spanning
     * clip space from -1 to 1.
     */
    private static final FloatBuffer QUAD = floats(-1, -1, 1, -1, -1, 1, 1, 1);
    /**
     * Texture coordinates matching QUAD's corners, 0 to 1, so the whole texture is shown.
     */
    private static final FloatBuffer UV = floats(0, 0, 1, 0, 0, 1, 1, 1);
    private static int program;

    private GlUtil() {
    }

    public static FloatBuffer floats(float... f) {
        // Direct, native-order memory at 4 bytes per float, so 8 floats take 32 bytes. The
        // position goes back to 0 so GL reads from the first float.
        FloatBuffer b = ByteBuffer.allocateDirect(f.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        b.put(f).position(0);
        return b;
    }

    /**
     * Returns with the new texture still bound to target, which BitmapUtil relies on for its next
     * glTexImage2D; no storage is allocated here.
     */
    public static int createTexture(int target) {
        int[] t = new int[1];
        GLES20.glGenTextures(1, t, 0);
        GLES20.glBindTexture(target, t[0]);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return t[0];
    }

    /** Draws a 2D texture over the current viewport (on the GL thread). */
    public static void drawTexture(int textureId, float[] texMatrix, float[] mvpMatrix) {
        // A program id of 0 means none exists in the current context yet.
        if (program == 0) program = program(VS, FS);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVP"), 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTex"), 1, false, texMatrix, 0);
        int pos = GLES20.glGetAttribLocation(program, "aPos"), uv = GLES20.glGetAttribLocation(program, "aUv");
        GLES20.glEnableVertexAttribArray(pos);
        // Two floats per vertex with an 8-byte stride, read straight from the direct buffer.
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 8, QUAD);
        GLES20.glEnableVertexAttribArray(uv);
        GLES20.glVertexAttribPointer(uv, 2, GLES20.GL_FLOAT, false, 8, UV);
        // Four strip vertices make two triangles covering the whole viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /** Forgets the program (its GL context is gone). */
    public static void release() {
        program = 0;
    }

    private static int program(String vs, String fs) {
        int p = GLES20.glCreateProgram();
        GLES20.glAttachShader(p, shader(GLES20.GL_VERTEX_SHADER, vs));
        GLES20.glAttachShader(p, shader(GLES20.GL_FRAGMENT_SHADER, fs));
        GLES20.glLinkProgram(p);
        return p;
    }

    private static int shader(int type, String src) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, src);
        GLES20.glCompileShader(s);
        return s;
    }
}
