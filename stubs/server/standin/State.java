package standin;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import standin.StandInServer.Fail;

/**
 * Part of the stand-in server: what it keeps. Each backend (app id) has its own accounts,
 * verification codes, tokens and robots; uploaded files are shared. Error codes are those the
 * app's RequestErrorHandler knows.
 */
public final class State {

    public static final class Account {
        public final long id;
        public String mobile;
        public String email;
        public String password;
        public String nickName = "";
        public String avatar = "";
        public String gender = "0";

        Account(long id) {
            this.id = id;
        }

        public String name() {
            return mobile != null ? mobile : email;
        }
    }

    public static final class Robot {
        public final String serialNumber;
        public final String uid;
        public int authCode;
        public Long owner;
        /** The KuGou account signed in on the robot (uid null: none). */
        public String kugouUid, kugouToken, kugouMobile;
        /** The device password (auth code) while one is set. */
        public String code;
        /** The firmware the robot last reported. */
        public String firmware = "1.0.0";

        Robot(String serialNumber) {
            this.serialNumber = serialNumber;
            this.uid = "uid" + Integer.toHexString(serialNumber.hashCode());
        }
    }

    /**
     * What the update service offers: the app's release (code 0: none), served at /ota/app.apk of
     * the download host, and the robots' firmware.
     */
    public volatile int appVersionCode;
    public volatile String appVersionName = "", appNotes = "", firmware = "1.0.0";
    /** Whether the offered release must be taken (ota/update's forced 1). */
    public volatile boolean appForced;

    private final Map<String, Backend> backends = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** The uploaded file that a URL of this server's /files/ names, or null. */
    public byte[] file(String url) {
        int i = url.indexOf("/files/");
        return i < 0 ? null : files.get(url.substring(i + "/files/".length()));
    }
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    public Backend backend(String appId) {
        return backends.computeIfAbsent(appId, Backend::new);
    }

    public final class Backend {
        public final String appId;
        private final Map<String, Account> accounts = new HashMap<>();
        private final Map<String, String> codes = new HashMap<>();
        private final Map<String, Account> tokens = new HashMap<>();
        private final Map<String, Robot> robots = new HashMap<>();

        Backend(String appId) {
            this.appId = appId;
        }

        /** Makes a 4-digit code for a phone or an e-mail address (where the real backend sends it). */
        public synchronized String sendCode(String to) {
            String code = String.format("%04d", random.nextInt(10000));
            codes.put(to, code);
            System.out.println("[stand-in] " + appId + " code for " + to + ": " + code);
            return code;
        }

        /** The code last sent to a phone or address, not yet used. */
        public synchronized String code(String to) {
            return codes.get(to);
        }

        public synchronized void useCode(String to, String code) {
            if (code == null || !code.equals(codes.get(to))) throw new Fail("5008", "wrong code");
            codes.remove(to);
        }

        public synchronized Account account(String name) {
            return accounts.get(name);
        }

        public synchronized Account register(String name, String password) {
            if (accounts.containsKey(name)) throw new Fail("1005", "user exists");
            Account a = new Account(nextId++);
            if (name.contains("@")) a.email = name; else a.mobile = name;
            a.password = password;
            accounts.put(name, a);
            return a;
        }

        /** A new token for a, valid on this backend only. */
        public synchronized String signIn(Account a) {
            String t = UUID.randomUUID().toString().replace("-", "");
            tokens.put(t, a);
            return t;
        }

        public synchronized String login(String name, String password) {
            Account a = accounts.get(name);
            if (a == null || a.password == null || !a.password.equals(password)) throw new Fail("5001", "wrong account or password");
            return signIn(a);
        }

        public synchronized Account byToken(String token) {
            return token == null ? null : tokens.get(token);
        }

        public synchronized void signOut(String token) {
            tokens.remove(token);
        }

        /** Cancels the account: its name is free again, its tokens end and its robots are unbound. */
        public synchronized void cancel(Account a) {
            accounts.values().removeIf(x -> x == a);
            tokens.values().removeIf(x -> x == a);
            for (Robot r : robots.values()) if (Long.valueOf(a.id).equals(r.owner)) r.owner = null;
        }

        public synchronized Robot robot(String serialNumber) {
            return robots.computeIfAbsent(serialNumber, Robot::new);
        }

        public synchronized Robot boundRobot(Account a) {
            for (Robot r : robots.values()) if (Long.valueOf(a.id).equals(r.owner)) return r;
            return null;
        }

        public synchronized Robot bind(Account a, String serialNumber) {
            Robot r = robot(serialNumber);
            if (r.owner != null && r.owner != a.id) throw new Fail("1008", "serial number already bound");
            Robot old = boundRobot(a);
            if (old != null && old != r) old.owner = null;
            r.owner = a.id;
            return r;
        }

        public synchronized void unbind(Account a, String serialNumber) {
            Robot r = robots.get(serialNumber);
            if (r == null) throw new Fail("1007", "serial number not found");
            if (r.owner == null || r.owner != a.id) throw new Fail("1009", "serial number not bound");
            r.owner = null;
        }
    }
}
