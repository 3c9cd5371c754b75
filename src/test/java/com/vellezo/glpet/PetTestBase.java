package com.vellezo.glpet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.vellezo.glpet.mvp.view.activity.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the stand-in pet server (stubs/server) once per JVM and points the app's pet addresses
 * at it (pet.api, pet.imess; pet.mqtt at the local broker), before any app class reads them.
 */
public abstract class PetTestBase {
    static {
        if (System.getProperty("pet.api") == null) {
            try {
                String java = System.getProperty("java.home") + "/bin/java";
                Process p = new ProcessBuilder(java, new File("stubs/server/stub/pet/PetServer.java").getAbsolutePath(), "0", "127.0.0.1:1883")
                        .redirectErrorStream(true).start();
                BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
                String line;
                while ((line = r.readLine()) != null && !line.startsWith("PetServer listening on ")) { }
                String url = "http://127.0.0.1:" + line.substring("PetServer listening on ".length());
                new Thread(() -> { try { while (r.readLine() != null) { } } catch (Exception e) { } }).start();
                Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
                System.setProperty("pet.api", url);
                System.setProperty("pet.imess", url);
                System.setProperty("pet.mqtt", "tcp://127.0.0.1:1883");
            } catch (Exception e) {
                throw new IllegalStateException("pet server did not start", e);
            }
        }
    }

    protected static final String SALT = "PumpkiiAddSaltOfRegiesterOrLogin";

    @Before
    public void initStores() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // the tap guard's last tap is static, and each test's clock starts again
        org.robolectric.util.ReflectionHelpers.setStaticField(com.kd.common.util.ClickUtil.class, "lastClick", 0L);
        // Robolectric binds services only to binders it is given: hand it the real service's
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), com.vellezo.glpet.service.DataSyncService.class),
                org.robolectric.Robolectric.setupService(com.vellezo.glpet.service.DataSyncService.class).onBind(null));
    }

    /** A call to the stand-in server, as the robot or another phone makes it. */
    protected static JsonObject call(String method, String path, String json, String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("pet.api") + path).openConnection();
        c.setRequestMethod(method);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (json != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject o = JsonParser.parseString(body).getAsJsonObject();
        if (c.getHeaderField("Set-Cookie") != null) o.addProperty("cookie", c.getHeaderField("Set-Cookie").split(";")[0]);
        return o;
    }

    /** Registers an account on the server as the sign-up screen does; returns its mid. */
    protected static String register(String account, String password) throws Exception {
        String code = call("POST", "/authorized/msgverify", "{\"accountnumber\":\"" + account + "\",\"type\":\"register\"}", null)
                .getAsJsonObject("data").get("verifiCode").getAsString();
        return call("POST", "/authorized/register", "{\"accountnumber\":\"" + account + "\",\"code\":\"" + code
                + "\",\"password\":\"" + EncryptUtils.encryptMD5ToString(password, SALT) + "\"}", null)
                .getAsJsonObject("data").get("mid").getAsString();
    }

    /** The last code the server mailed to the account (what the user reads in the inbox). */
    protected static String mailedCode(String account) throws Exception {
        return call("GET", "/stub/mail?accountnumber=" + account, null, null).getAsJsonObject("data").get("verifiCode").getAsString();
    }

    /** Signs in on LoginSignInActivity as the user does; returns the activity once it is done. */
    protected static android.app.Activity signInThroughApp(String account, String password) throws Exception {
        android.app.Activity a = org.robolectric.Robolectric.buildActivity(
                com.vellezo.glpet.mvp.view.activity.login.LoginSignInActivity.class).setup().get();
        ((android.widget.EditText) a.findViewById(R.id.ls_etAccount)).setText(account);
        ((android.widget.EditText) a.findViewById(R.id.ls_etPwd)).setText(password);
        tap(a.findViewById(R.id.ls_tvSignIn));
        await(a::isFinishing);
        return a;
    }

    /** A signed-in phone: the account registered and signed in through the app, model vamAi-01. */
    protected static String signedInWithRobot(String account, String deviceNo, boolean mqtt) throws Exception {
        String mid = register(account, "pw");
        signInThroughApp(account, "pw");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        MMKV.defaultMMKV().encode("SEL_TYPE", "vamAi-01");
        // the robot binds itself after scanning the set-up QR code
        call("POST", "/device/binding", "{\"deviceno\":\"" + deviceNo + "\",\"mid\":\"" + mid + "\",\"deviceId\":\"ID" + deviceNo
                + "\",\"type\":\"Rockipro\",\"mqtt\":\"" + mqtt + "\"}", null);
        return mid;
    }

    /** A tap a second after the last one (the screens drop taps within 500 ms). */
    protected static void tap(android.view.View v) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        v.performClick();
    }

    /** Taps a row of a tab of the main screen and closes the screen at once; what it started once the row's bounce is over. */
    protected static android.content.Intent startedWhenClosedRightAfterTapping(int tab, int row) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        tap(c.get().findViewById(tab));
        tap(c.get().findViewById(row));
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        return shadowOf(c.get()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }
}
