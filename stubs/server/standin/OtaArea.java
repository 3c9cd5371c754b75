package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer.Fail;
import standin.StandInServer.Req;

/**
 * Part of the stand-in server: the update service (BaseApi OTA_UPDATE, APP_UPDATE, DEVICE_UPDATE,
 * issue 6) and the APK download (ota/apk). It offers State.release to an app older than it
 * (by version name on ota/update, by version code on ota/appUpdate) and State.firmware to the robot.
 * ota/update answers 404 ("no new version") when it has nothing newer.
 */
public final class OtaArea implements StandInServer.Area {

    @Override
    public void register(StandInServer s) {
        s.on("ota/update", this::legacy);
        s.on("ota/appUpdate", this::app);
        s.on("ota/deviceUpdate", this::device);
        s.on("ota/apk", r -> {
            State.Release rel = r.server.state().release;
            if (rel == null) throw new StandInServer.HttpError(404, null);
            return rel.apk;
        });
    }

    private Object legacy(Req r) {
        r.user();
        State.Release rel = r.server.state().release;
        if (rel == null || compare(rel.version, r.need("version")) <= 0) throw new Fail("404", "no new version");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("url", r.origin() + "/ota/apk");
        d.put("md5", "");
        d.put("version", rel.version);
        d.put("forced", rel.forced ? 1 : 0);
        d.put("description", rel.description);
        return d;
    }

    private Object app(Req r) {
        State.Release rel = r.server.state().release;
        boolean upgrade = rel != null && rel.versionCode > Integer.parseInt(r.need("versionCode"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("upgrade", upgrade);
        if (upgrade) {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("applicationId", r.param("applicationId"));
            u.put("type", "ANDROID");
            u.put("versionCode", rel.versionCode);
            u.put("versionName", rel.version);
            u.put("versionContent", rel.description);
            u.put("appSize", rel.apk.length);
            u.put("url", r.origin() + "/ota/apk");
            u.put("forced", rel.forced ? 1 : 0);
            d.put("appUpdate", u);
        }
        return d;
    }

    private Object device(Req r) {
        String firmware = r.server.state().firmware;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("upgrade", firmware != null);
        d.put("latestVersionName", firmware);
        d.put("latestVersionContent", firmware == null ? null : "firmware " + firmware);
        return d;
    }

    /** Compares dotted version names part by part, as numbers. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
