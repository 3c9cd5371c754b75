package com.unity3d.player;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the figure scene's C# side (not rebuilt). As the C# scripts do through
 * AndroidJavaClass/AndroidJavaProxy, it reaches the app only by name: on start it hands its
 * com.project.unitymanagerlibrary.AndroidProxy to UnityManager.unitySetUnityAndroidProxy and says
 * UnityCallAndroid(1) (scene ready); after each ChangeRole it says UnityCallAndroid(9) (role
 * loaded). Every command is applied to the scene's state and answered with
 * ResultToAndroid(code, {"functionkey": key, "description": …}), code 0 on success.
 * P2A codes: 1101 photo or bundles missing, 1104 photo unreadable.
 */
public final class StandInScene {

    private static final String MANAGER = "com.project.unitymanagerlibrary.UnityManager";
    private static final String PROXY = "com.project.unitymanagerlibrary.AndroidProxy";

    UnityPlayer player;
    private final Handler unityThread = new Handler(Looper.getMainLooper());
    public int role;
    public int logLevel;
    public final Map<String, Object> state = new TreeMap<>();
    public String p2aTexture;
    private float zoom = 1f;

    StandInScene(UnityPlayer player) {
        this.player = player;
    }

    void boot() {
        unityThread.post(() -> {
            try {
                Class<?> proxyType = Class.forName(PROXY);
                Object proxy = Proxy.newProxyInstance(proxyType.getClassLoader(), new Class[]{proxyType},
                        (p, m, args) -> m.getDeclaringClass() == Object.class ? m.invoke(this, args) : command(m.getName(), args));
                manager().getClass().getMethod("unitySetUnityAndroidProxy", proxyType).invoke(manager(), proxy);
                callAndroid(1, "");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    float zoom() {
        return zoom;
    }

    /** The figure's colour in the view: follows every state change. */
    int color() {
        return Color.HSVToColor(new float[]{Math.abs((state.toString() + role).hashCode()) % 360, 0.5f, 0.9f});
    }

    private Object command(String name, Object[] a) throws Exception {
        String key = (String) a[0];
        int code = 0;
        String description = name;
        switch (name) {
            case "ChangeRole":
                role = (Integer) a[1];
                state.clear();
                p2aTexture = null;
                unityThread.post(() -> callAndroid(9, String.valueOf(role)));
                break;
            case "SetLogLevel":
                logLevel = (Integer) a[1];
                break;
            case "ChangeFace":
                state.put("face/" + a[1] + "/" + a[2], a[3]);
                break;
            case "RefreshData":
                state.put("data/" + a[1] + "/" + fields(a[2]).hashCode(), fields(a[2]));
                break;
            case "MakeupChangePupilScale":
                state.put("pupil", a[1]);
                break;
            case "MakeupChangeColor":
                state.put("color", a[1]);
                break;
            case "MakeupChangeAlpha":
                state.put("alpha/" + a[1], a[2]);
                break;
            case "MakeupChangeTex":
                state.put("tex/" + a[1], a[2]);
                break;
            case "ChangeBodyPart":
                state.put("part/" + a[1], a[2]);
                break;
            case "SetCameraPosAndRot":
                float[] pos = (float[]) a[1].getClass().getField("posArray").get(a[1]);
                zoom = pos != null && pos[2] < 1f ? 2f : 1f;
                break;
            case "ZoomCamera":
                zoom = (Boolean) a[1] ? 2f : 1f;
                break;
            case "CaptureScreenShot":
                description = capture((Integer) a[3], (Integer) a[4], (String) a[5]);
                if (description == null) {
                    code = 1;
                    description = "cannot write " + a[5];
                }
                break;
            case "SetP2ATexturePathOrUrl":
                code = p2a((String) a[1], (String) a[2], (Boolean) a[3]);
                description = code == 0 ? p2aTexture : "p2a " + code;
                break;
            default:
                state.put(name, a.length > 1 ? a[1] : null);
        }
        if (player != null) player.postInvalidate();
        JSONObject answer = new JSONObject().put("functionkey", key).put("description", description);
        final int c = code;
        unityThread.post(() -> resultToAndroid(c, answer.toString()));
        return null;
    }

    private String capture(int w, int h, String path) {
        Bitmap bm = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        c.drawColor(Color.WHITE);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color());
        c.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 4f * zoom, p);
        File f = new File(path);
        if (f.getParentFile() == null || !f.getParentFile().isDirectory()) return null;
        try (FileOutputStream os = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, os);
            return path;
        } catch (Exception e) {
            return null;
        }
    }

    /** A new photo (useBundle false) makes the head bundles in bundleDir; a saved one loads them. */
    private int p2a(String photo, String bundleDir, boolean useBundle) throws Exception {
        File head = new File(bundleDir, "head_defualt.bundle");
        File server = new File(bundleDir, "server_defualt.bundle");
        if (!new File(photo).isFile()) return 1101;
        if (useBundle) {
            if (!head.isFile() || !server.isFile()) return 1101;
        } else {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(photo, o);
            if (o.outWidth <= 0 || o.outHeight <= 0) return 1104;
            if (!new File(bundleDir).isDirectory() && !new File(bundleDir).mkdirs()) return 1101;
            for (File f : new File[]{head, server}) {
                try (FileOutputStream os = new FileOutputStream(f)) {
                    os.write((photo + " " + o.outWidth + "x" + o.outHeight).getBytes("UTF-8"));
                }
            }
        }
        p2aTexture = photo;
        return 0;
    }

    /** A Java object's public fields and getters, as the scene reads them (as JsonUtility would). */
    private static String fields(Object o) throws Exception {
        StringBuilder sb = new StringBuilder(o.getClass().getSimpleName());
        for (Method m : o.getClass().getMethods()) {
            if (m.getName().startsWith("get") && m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class) {
                Object v = m.invoke(o);
                sb.append(' ').append(m.getName().substring(3)).append('=');
                if (v != null && v.getClass().isArray()) {
                    for (int i = 0; i < Array.getLength(v); i++) {
                        Object e = Array.get(v, i);
                        sb.append(e == null || e instanceof Number || e instanceof String ? String.valueOf(e) : fields(e)).append(',');
                    }
                } else {
                    sb.append(v);
                }
            }
        }
        return sb.toString();
    }

    private static Object manager() throws ReflectiveOperationException {
        return Class.forName(MANAGER).getMethod("getInstance").invoke(null);
    }

    private static void callAndroid(int type, String info) {
        call("UnityCallAndroid", type, info);
    }

    private static void resultToAndroid(int type, String json) {
        call("ResultToAndroid", type, json);
    }

    private static void call(String method, int type, String s) {
        try {
            Object m = manager();
            m.getClass().getMethod(method, int.class, String.class).invoke(m, type, s);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
