package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.StandInServer.Fail;
import standin.StandInServer.Req;

/**
 * Part of the stand-in server: the update service (BaseApi paths ota/update, ota/appUpdate,
 * ota/deviceUpdate) and the offered app's package, on the download host. What is offered is
 * State's appVersionCode, appVersionName, appNotes and firmware; a check names what the caller runs.
 */
public final class OtaArea implements StandInServer.Area {

    @Override
    public void register(StandInServer s) {
        s.on("ota/update", this::legacy);
        s.on("ota/appUpdate", this::app);
        s.on("ota/deviceUpdate", this::device);
        s.downloads().put("/ota/app.apk", () -> apk(s.state()));
    }

    /** The old check (VersionModel): the newer release by version name, else 404 (none). */
    private Object legacy(Req r) {
        r.user();
        State st = r.server.state();
        if (st.appVersionCode == 0 || compare(st.appVersionName, r.need("version")) <= 0) throw new Fail("404", "no newer version");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("url", r.server.downloads().url("/ota/app.apk"));
        d.put("version", st.appVersionName);
        d.put("forced", st.appForced ? 1 : 0);
        d.put("description", st.appNotes);
        return d;
    }

    /** AppVersionModel's data: upgrade when the offered version code is above the caller's. */
    private Object app(Req r) {
        State st = r.server.state();
        if (!"ANDROID".equals(r.need("type"))) throw new Fail("400", "type must be ANDROID");
        boolean upgrade = st.appVersionCode > Integer.parseInt(r.need("versionCode"));
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("applicationId", r.need("applicationId"));
        u.put("type", "ANDROID");
        u.put("versionCode", st.appVersionCode);
        u.put("versionName", st.appVersionName);
        u.put("versionContent", st.appNotes);
        u.put("url", r.server.downloads().url("/ota/app.apk"));
        u.put("forced", 0);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("upgrade", upgrade);
        a.put("appUpdate", upgrade ? u : null);
        return a;
    }

    /** DeviceVersionModel's data for the signed-in user's robot: upgrade when the offered firmware is newer. */
    private Object device(Req r) {
        State.Robot robot = r.backend().boundRobot(r.user());
        if (robot == null) throw new Fail("1009", "no robot bound");
        State st = r.server.state();
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("upgrade", compare(st.firmware, robot.firmware) > 0);
        a.put("versionName", robot.firmware);
        a.put("latestVersionName", st.firmware);
        a.put("latestVersionContent", "firmware " + st.firmware);
        return a;
    }

    /** The offered app: a package (zip) holding its version, made on request. */
    private static byte[] apk(State st) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            // The package holds only version.txt, so unlike a real Android package it cannot be
            // installed.
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write((st.appVersionCode + " " + st.appVersionName).getBytes());
        }
        return out.toByteArray();
    }

    /** Compares dotted versions ("1.20.4"); a leading "v" and a trailing "T" are ignored. */
    static int compare(String a, String b) {
        String[] x = a.replaceAll("^v|T$", "").split("\\."), y = b.replaceAll("^v|T$", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
