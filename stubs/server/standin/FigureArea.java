package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Fail;
import standin.StandInServer.Req;

/**
 * Part of the stand-in server: the user's robot figures. A figure is a zip uploaded to
 * Qiniu (see QiniuArea) and registered with appearance/key (an update when appearanceId names one
 * of the user's, else new, under the id the app gives if any); appearance/find lists them;
 * appearance/sys applies one to the bound robot (one synced figure per user),
 * appearance/updateName renames, appearance/delete removes one, appearance/restore removes them all. Error codes as the app reads them: 5029 save, 5034 sync,
 * 5061 rename.
 */
public final class FigureArea implements StandInServer.Area {

    /** Where a sync reaches the robot: (robot serial, the user's IM account, figure zip URL). */
    public interface RobotPush {
        void sync(String serialNumber, String account, String infoUrl);
    }

    /** The channel to the robots (set where a stand-in robot runs); none: syncs stay on the server. */
    public static volatile RobotPush robotPush;

    private final Map<String, List<Map<String, Object>>> figures = new HashMap<>(); // appId/user -> figures
    private long nextId = 1;

    @Override
    public void register(StandInServer s) {
        s.on("appearance/find", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("appearances", list(r));
            return d;
        });
        s.on("appearance/key", this::save);
        s.on("appearance/sys", this::sync);
        s.on("appearance/updateName", this::rename);
        s.on("appearance/delete", r -> {
            synchronized (this) {
                if (!list(r).remove(find(r, r.need("appearanceId"), "404"))) throw new Fail("404", "appearance not found");
            }
            return null;
        });
        s.on("appearance/restore", r -> {
            synchronized (this) {
                list(r).clear();
            }
            return null;
        });
    }

    private synchronized List<Map<String, Object>> list(Req r) {
        State.Account a = r.user();
        return figures.computeIfAbsent(r.backend().appId + "/" + a.id, k -> new ArrayList<>());
    }

    private Map<String, Object> find(Req r, String id, String code) {
        for (Map<String, Object> f : list(r)) if (f.get("id").equals(id)) return f;
        throw new Fail(code, "appearance not found");
    }

    private static Map<String, Object> answer(Map<String, Object> f) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("appearanceId", f.get("id"));
        d.put("updatedTime", f.get("updateTime"));
        return d;
    }

    private synchronized Object save(Req r) {
        String url = r.need("appearanceUrl"), id = r.param("appearanceId");
        if (r.server.state().file(url) == null) throw new Fail("5029", "figure file not uploaded");
        // An id the user has: an update; none, or one the app gives a new figure (the bundled
        // presets carry their own ids): a new figure.
        Map<String, Object> f = null;
        for (Map<String, Object> o : list(r)) if (o.get("id").equals(id)) f = o;
        if (f == null) {
            f = new LinkedHashMap<>();
            f.put("id", id == null || id.isEmpty() ? String.valueOf(nextId++) : id);
            f.put("createTime", System.currentTimeMillis());
            f.put("customized", 0);
            f.put("synced", 0);
            list(r).add(f);
        }
        f.put("name", r.need("name"));
        f.put("gender", r.need("gender"));
        f.put("roleId", Integer.parseInt(r.param("roleId") == null ? "0" : r.param("roleId")));
        f.put("infoUrl", url);
        f.put("updateTime", System.currentTimeMillis());
        return answer(f);
    }

    private Object sync(Req r) {
        String id = r.param("id") != null ? r.param("id") : r.need("appearanceId");
        State.Account a = r.user();
        State.Robot robot = r.backend().boundRobot(a);
        Map<String, Object> f;
        synchronized (this) {
            if (robot == null) throw new Fail("5034", "no robot bound");
            f = find(r, id, "5034");
            for (Map<String, Object> o : list(r)) o.put("synced", 0);
            f.put("synced", 1);
            f.put("updateTime", System.currentTimeMillis());
        }
        // Pushed after the answer, on its own thread: the robot fetches the zip from this server,
        // which serves one request at a time (a push inside this request would wait on itself).
        RobotPush push = robotPush;
        String serial = robot.serialNumber, account = String.valueOf(a.id), url = (String) f.get("infoUrl");
        if (push != null) new Thread(() -> push.sync(serial, account, url), "figure-push").start();
        return answer(f);
    }

    private synchronized Object rename(Req r) {
        String name = r.param("name");
        Map<String, Object> f = find(r, r.need("appearanceId"), "5061");
        if (name == null || name.trim().isEmpty()) throw new Fail("5061", "name is empty");
        f.put("name", name);
        f.put("updateTime", System.currentTimeMillis());
        return answer(f);
    }
}
