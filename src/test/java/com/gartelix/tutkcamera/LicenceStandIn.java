package com.gartelix.tutkcamera;

import android.os.Looper;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import static org.robolectric.Shadows.shadowOf;

/** Runs stubs/server/licence and points this JVM's https at it (proxy and trust) until closed. */
final class LicenceStandIn implements AutoCloseable {
    private final Process process;
    /**
     * Captured when the object is built, before the constructor replaces it, so close can put back
     * the factory the JVM had.
     */
    private final SSLSocketFactory previous = HttpsURLConnection.getDefaultSSLSocketFactory();

    LicenceStandIn() throws Exception {
        process = new ProcessBuilder("python3", "stubs/server/licence/licence_server.py").redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // readLine blocks until the server prints its first line, so the constructor returns only
        // after the server has announced itself; a malformed line throws.
        JSONObject info = new JSONObject(new BufferedReader(new InputStreamReader(process.getInputStream())).readLine());
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with nulls creates an empty store, so the trust set holds just the licence
        // certificate.
        trust.load(null, null);
        try (FileInputStream in = new FileInputStream(info.getString("cert"))) {
            trust.setCertificateEntry("licence", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(info.getInt("port")));
    }

    @Override
    public void close() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        HttpsURLConnection.setDefaultSSLSocketFactory(previous);
        process.destroy();
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of a 50 ms sleep give the 20 s ceiling. Running out is not an error, so a
        // later assertion must catch a condition that never held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A final idle runs whatever the step that satisfied the condition posted to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
