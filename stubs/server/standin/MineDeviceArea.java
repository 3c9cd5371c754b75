package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Fail;
import standin.StandInServer.Req;

/**
 * Part of the stand-in server: what the mine tab and the device screens call beyond CoreArea
 * (BaseApi paths): editing the profile, the robot's screen switch, feedback, the robot's dialect,
 * the robot's KuGou account, and the device password (auth code) with unbinding by it. A robot's auth code is 4 letters or
 * digits; the robot's authCode that findBind reports is 1 while one is set, else 0.
 * The robot's side (the stand-in robot, by its serialNumber): robot/robotKugouSignIn and
 * robot/robotKugouSignOut when it signs in to (1012) and out of KuGou (1013), robot/robotReset when it is reset to factory settings (1100): it is
 * then unbound and its KuGou account gone.
 */
public final class MineDeviceArea implements StandInServer.Area {

    /** The robot's dialect keys (the app names each as its string devLanguage_<key>). */
    static final String[] DIALECTS = {"zh", "cat", "eng", "tai", "jp", "kr", "tjh", "uyg", "bra", "mex", "esp", "sch"};

    private final Map<String, Integer> screens = new HashMap<>();
    private final Map<String, String> dialects = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> feedback = new HashMap<>();

    @Override
    public void register(StandInServer s) {
        s.on("user/modify", this::modify);
        s.on("user/getStatusApp", r -> screen(r, null));
        s.on("user/setStatusApp", r -> screen(r, r.need("status")));
        s.on("feedback/key", this::saveFeedback);
        s.on("feedback/save", this::saveFeedback);
        s.on("feedback/list", r -> {
            State.Account a = r.user();
            synchronized (this) {
                return Map.of("feedbacks", new ArrayList<>(feedback.getOrDefault(a.id, List.of())));
            }
        });
        s.on("robot/dialectList", r -> {
            String sn = bound(r).serialNumber;
            List<Map<String, String>> list = new ArrayList<>();
            for (String d : DIALECTS) list.add(Map.of("key", d, "content", d));
            synchronized (this) {
                return Map.of("dialect", dialects.getOrDefault(sn, DIALECTS[0]), "dialectList", list);
            }
        });
        s.on("robot/setDialect", r -> {
            String d = r.need("dialect");
            if (!List.of(DIALECTS).contains(d)) throw new Fail("400", "unknown dialect");
            synchronized (this) {
                dialects.put(bound(r).serialNumber, d);
            }
            return null;
        });
        s.on("robot/authCode", this::setAuthCode);
        s.on("robot/queryMusicSource", r -> {
            State.Robot robot = bound(r);
            return robot.kugouUid == null ? Map.of() : Map.of("musicSource", Map.of("uid", robot.kugouUid, "token", robot.kugouToken, "mobile", robot.kugouMobile));
        });
        s.on("robot/unbindCode", this::unbindByCode);
        s.on("robot/robotKugouSignIn", r -> {
            State.Robot robot = r.backend().robot(r.need("serialNumber"));
            synchronized (this) {
                robot.kugouUid = r.need("uid");
                robot.kugouToken = r.need("token");
                robot.kugouMobile = r.param("mobile");
            }
            return null;
        });
        s.on("robot/robotKugouSignOut", r -> {
            State.Robot robot = r.backend().robot(r.need("serialNumber"));
            synchronized (this) {
                robot.kugouUid = robot.kugouToken = robot.kugouMobile = null;
            }
            return null;
        });
        s.on("robot/robotReset", r -> {
            State.Robot robot = r.backend().robot(r.need("serialNumber"));
            synchronized (this) {
                robot.kugouUid = robot.kugouToken = robot.kugouMobile = null;
                robot.owner = null;
            }
            return null;
        });
    }

    /** The robot the signed-in user has bound. */
    private static State.Robot bound(Req r) {
        State.Robot robot = r.backend().boundRobot(r.user());
        if (robot == null) throw new Fail("1009", "no robot bound");
        return robot;
    }

    private Object modify(Req r) {
        State.Account a = r.user();
        String nick = r.need("nickName").trim();
        if (nick.isEmpty() || nick.length() > 16) throw new Fail("400", "nickname must have 1 to 16 characters");
        String gender = r.need("gender");
        if (!gender.equals("1") && !gender.equals("2")) throw new Fail("400", "gender must be 1 or 2");
        synchronized (a) {
            a.nickName = nick;
            a.gender = gender;
        }
        return null;
    }

    /** ScreenModel's data: {"screen": {"status": 1 on, 0 off}}; status null reads it. */
    private synchronized Object screen(Req r, String status) {
        String sn = bound(r).serialNumber;
        if (status != null) {
            if (!status.equals("0") && !status.equals("1")) throw new Fail("400", "status must be 0 or 1");
            screens.put(sn, Integer.parseInt(status));
        }
        return Map.of("screen", Map.of("status", screens.getOrDefault(sn, 1)));
    }

    private Object saveFeedback(Req r) {
        State.Account a = r.user();
        String question = r.need("question");
        if (question.length() > 600) throw new Fail("400", "at most 600 characters");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("question", question);
        f.put("contact", r.param("contact") == null ? "" : r.param("contact"));
        f.put("feedbackUrls", r.param("feedbackUrls") == null ? "" : r.param("feedbackUrls"));
        f.put("reply", "");
        f.put("status", 0);
        f.put("lastTime", System.currentTimeMillis());
        synchronized (this) {
            feedback.computeIfAbsent(a.id, k -> new ArrayList<>()).add(0, f);
        }
        return null;
    }

    private Object setAuthCode(Req r) {
        State.Robot robot = bound(r);
        String code = r.need("authCode");
        if (!code.matches("[0-9a-zA-Z]{4}")) throw new Fail("400", "the auth code is 4 letters or digits");
        if (!robot.serialNumber.equals(r.need("serialNumber"))) throw new Fail("1009", "serial number not bound");
        synchronized (this) {
            robot.code = code;
            robot.authCode = 1;
        }
        return null;
    }

    /** Whoever knows a robot's auth code may unbind it from its owner. */
    private Object unbindByCode(Req r) {
        r.user();
        State.Robot robot = r.backend().robot(r.need("serialNumber"));
        String code = r.need("authCode");
        synchronized (this) {
            String want = robot.code;
            if (robot.owner == null) throw new Fail("1009", "serial number not bound");
            if (want == null || !want.equals(code)) throw new Fail("1010", "wrong auth code");
            robot.code = null;
            robot.authCode = 0;
            robot.owner = null;
        }
        return null;
    }
}
