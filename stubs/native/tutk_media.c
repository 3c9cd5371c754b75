/*
 * Stand-in for the TUTK SDK's libtutk_media.so (not served): the natives of
 * com.tutk.libyuv.YuvUtils (I420/NV12/NV21 conversions, green-frame test) and of
 * com.tutk.utils.PermissionCheck (package check and the private-key licence check, which runs
 * PermissionCheck's own cache and licence-server requests). build/prepare.py compiles it for the
 * machine the build runs on.
 */
#include <jni.h>
#include <string.h>

/* ---------------------------------------------------------------- YuvUtils */

/* I420 (Y, U, V planes) to a Y plane and one interleaved chroma plane: NV12 = UV, NV21 = VU. */
static void i420_to_semi(JNIEnv *env, jbyteArray src, jint off, jint w, jint h, jbyteArray dst, jint doff, int vu) {
    jbyte *s = (*env)->GetByteArrayElements(env, src, NULL);
    jbyte *d = (*env)->GetByteArrayElements(env, dst, NULL);
    int ys = w * h, cs = ys / 4;
    memcpy(d + doff, s + off, ys);
    for (int i = 0; i < cs; i++) {
        d[doff + ys + 2 * i + vu] = s[off + ys + i];
        d[doff + ys + 2 * i + 1 - vu] = s[off + ys + cs + i];
    }
    (*env)->ReleaseByteArrayElements(env, src, s, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, dst, d, 0);
}

JNIEXPORT void JNICALL Java_com_tutk_libyuv_YuvUtils_nativeI420ToNV12(JNIEnv *env, jclass c, jbyteArray yuv, jint off, jint w, jint h, jbyteArray dst, jint doff, jboolean inv) {
    i420_to_semi(env, yuv, off, w, h, dst, doff, inv ? 1 : 0);
}

JNIEXPORT void JNICALL Java_com_tutk_libyuv_YuvUtils_nativeI420ToNV21(JNIEnv *env, jclass c, jbyteArray yuv, jint off, jint w, jint h, jbyteArray dst, jint doff, jboolean inv) {
    i420_to_semi(env, yuv, off, w, h, dst, doff, inv ? 0 : 1);
}

JNIEXPORT void JNICALL Java_com_tutk_libyuv_YuvUtils_nativeNV12ToI420(JNIEnv *env, jclass c, jbyteArray yuv, jint off, jint w, jint h, jbyteArray dst, jint doff, jboolean inv) {
    jbyte *s = (*env)->GetByteArrayElements(env, yuv, NULL);
    jbyte *d = (*env)->GetByteArrayElements(env, dst, NULL);
    int ys = w * h, cs = ys / 4, u = inv ? 1 : 0;
    memcpy(d + doff, s + off, ys);
    for (int i = 0; i < cs; i++) {
        d[doff + ys + i] = s[off + ys + 2 * i + u];
        d[doff + ys + cs + i] = s[off + ys + 2 * i + 1 - u];
    }
    (*env)->ReleaseByteArrayElements(env, yuv, s, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, dst, d, 0);
}

/* Android YUV_420_888 planes (Y rows of the given stride; U and V with pixel stride 1 or 2). */
JNIEXPORT void JNICALL Java_com_tutk_libyuv_YuvUtils_nativeAndroid420ToI420(JNIEnv *env, jclass c, jobject yb, jobject ub, jobject vb, jint w, jint h, jint stride, jbyteArray dst, jint doff, jboolean inv) {
    unsigned char *y = (*env)->GetDirectBufferAddress(env, yb), *u = (*env)->GetDirectBufferAddress(env, ub), *v = (*env)->GetDirectBufferAddress(env, vb);
    if (!y || !u || !v) return;
    int ys = w * h, cs = ys / 4;
    int ps = (*env)->GetDirectBufferCapacity(env, ub) >= ys / 2 - 1 ? 2 : 1;
    jbyte *d = (*env)->GetByteArrayElements(env, dst, NULL);
    for (int r = 0; r < h; r++) memcpy(d + doff + r * w, y + r * stride, w);
    for (int r = 0; r < h / 2; r++)
        for (int x = 0; x < w / 2; x++) {
            int i = r * (ps == 2 ? stride : stride / 2) + x * ps;
            d[doff + ys + r * (w / 2) + x] = inv ? v[i] : u[i];
            d[doff + ys + cs + r * (w / 2) + x] = inv ? u[i] : v[i];
        }
    (*env)->ReleaseByteArrayElements(env, dst, d, 0);
}

/* A decoder that has nothing yet gives an all-zero frame, which shows green: true when the
 * first 1024 bytes from offset are zero. */
JNIEXPORT jboolean JNICALL Java_com_tutk_libyuv_YuvUtils_nativeIsGreenScreen(JNIEnv *env, jclass c, jbyteArray yuv, jint off, jint channel) {
    jsize n = (*env)->GetArrayLength(env, yuv) - off;
    if (n <= 0) return JNI_FALSE;
    if (n > 1024) n = 1024;
    jbyte buf[1024];
    (*env)->GetByteArrayRegion(env, yuv, off, n, buf);
    for (int i = 0; i < n; i++) if (buf[i]) return JNI_FALSE;
    return JNI_TRUE;
}

/* ---------------------------------------------------------------- PermissionCheck */

static volatile int private_key_code = -1;

JNIEXPORT jint JNICALL Java_com_tutk_utils_PermissionCheck_checkPackageName(JNIEnv *env, jclass c, jstring app, jstring pkg) {
    if (!app || !pkg) return -1;
    const char *a = (*env)->GetStringUTFChars(env, app, NULL), *p = (*env)->GetStringUTFChars(env, pkg, NULL);
    int same = strcmp(a, p) == 0;
    (*env)->ReleaseStringUTFChars(env, app, a);
    (*env)->ReleaseStringUTFChars(env, pkg, p);
    return same ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_tutk_utils_PermissionCheck_getPrivateKeyCode(JNIEnv *env, jclass c) {
    return private_key_code;
}

static jstring remember(JNIEnv *env, jclass c, jstring reply) {
    jmethodID parse = (*env)->GetStaticMethodID(env, c, "parsePrivateKeyCode", "(Ljava/lang/String;)I");
    private_key_code = reply ? (*env)->CallStaticIntMethod(env, c, parse, reply) : -1;
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    return reply;
}

/* A still-valid cached answer if there is one; else the licence server's answer for the region
 * the phone is in. */
JNIEXPORT jstring JNICALL Java_com_tutk_utils_PermissionCheck_startPrivateKeyCheck(JNIEnv *env, jclass c, jstring key) {
    jmethodID cache = (*env)->GetStaticMethodID(env, c, "sendCacheRequest", "()Ljava/lang/String;");
    jstring r = (jstring) (*env)->CallStaticObjectMethod(env, c, cache);
    if ((*env)->ExceptionCheck(env)) return NULL;
    if (r) return remember(env, c, r);
    jmethodID locate = (*env)->GetStaticMethodID(env, c, "sendIpLocatingRequest", "()Z");
    jboolean cn = (*env)->CallStaticBooleanMethod(env, c, locate);
    if ((*env)->ExceptionCheck(env)) return NULL;
    jmethodID send = (*env)->GetStaticMethodID(env, c, "sendPrivateKeyRequest", "(Ljava/lang/String;Z)Ljava/lang/String;");
    r = (jstring) (*env)->CallStaticObjectMethod(env, c, send, key, cn);
    if ((*env)->ExceptionCheck(env)) return NULL;
    return remember(env, c, r);
}
