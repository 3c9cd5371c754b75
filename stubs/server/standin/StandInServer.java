package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's backend (every BaseApi backend, the server list at ApiManager.FIXED_URL
 * and Qiniu's upload service) on this machine. Paths are those of BaseApi, relative to "/".
 * Answers are the backend's JSON, {"code": "200", "message": …, "data": …}, always with HTTP 200.
 *
 * Each area of the app adds its endpoints in its own class in this package that implements
 * {@link Area}: every such class is found and registered when the server starts.
 *
 * Run: StandInServer.start(0) in a test (a free port), or java standin.StandInServer [port].
 */
public final class StandInServer {

    /** One area's endpoints: register them with server.on(path, handler). */
    public interface Area {
        void register(StandInServer server);
    }

    public interface Handler {
        /** Returns the answer's data (sent as {"code":"200","data":…}), an Answer sent as it is, or byte[]. */
        Object handle(Req req) throws Exception;
    }

    /** A refusal in the backend's terms: {"code": code, "message": message}. */
    public static final class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer with an HTTP status other than 200 (body may be null). */
    public static final class HttpError extends RuntimeException {
        final int status;
        final String body;

        public HttpError(int status, String body) {
            super(body);
            this.status = status;
            this.body = body;
        }
    }

    public static final Gson GSON = new Gson();

    private final HttpServer http;
    private final State state = new State();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final DownloadHost downloads = new DownloadHost();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        for (Class<?> c : areas()) {
            try {
                ((Area) c.getDeclaredConstructor().newInstance()).register(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(c.getName(), e);
            }
        }
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + s.url());
    }

    public void stop() {
        http.stop(0);
        try {
            downloads.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** http://127.0.0.1:port: the value for the app's setting (system property obex.server). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Where packages are downloaded from (see DownloadHost). */
    public DownloadHost downloads() {
        return downloads;
    }

    public State state() {
        return state;
    }

    /** Serves path ("user/login" or "/user/login"), whatever the method; a path ending in "/" serves all below it. */
    public void on(String path, Handler handler) {
        routes.put(path.startsWith("/") ? path : "/" + path, handler);
    }

    /** A whole answer, sent as it is. */
    public static final class Answer extends LinkedHashMap<String, Object> {
    }

    public static Answer answer(String code, String message, Object data) {
        Answer m = new Answer();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req req = new Req(this, ex);
            Handler h = routes.get(req.path);
            for (String p = req.path; h == null && p.lastIndexOf('/') > 0; ) {
                p = p.substring(0, p.lastIndexOf('/'));
                h = routes.get(p + "/");
            }
            if (h == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            out = h.handle(req);
            if (!(out instanceof Answer) && !(out instanceof byte[])) out = answer("200", "success", out);
        } catch (HttpError e) {
            byte[] b = e.body == null ? new byte[0] : e.body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(e.status, b.length == 0 ? -1 : b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
            return;
        } catch (Fail f) {
            out = answer(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = answer("500", String.valueOf(e), null);
        }
        byte[] body = out instanceof byte[] ? (byte[]) out : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? (new String(body, 0, Math.min(4, body.length), StandardCharsets.ISO_8859_1).equals("RIFF") ? "audio/wav" : "application/octet-stream") : "application/json;charset=utf-8");
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** The Area classes of this package (compiled into a folder of the class path). */
    private static Iterable<Class<?>> areas() throws IOException {
        java.util.List<Class<?>> out = new java.util.ArrayList<>();
        java.net.URL dir = StandInServer.class.getResource("");
        File[] files = dir == null ? null : new File(URLDecoder.decode(dir.getPath(), "UTF-8")).listFiles();
        for (File f : files == null ? new File[0] : files) {
            String n = f.getName();
            if (!n.endsWith(".class") || n.contains("$")) continue;
            try {
                Class<?> c = Class.forName("standin." + n.substring(0, n.length() - 6));
                if (Area.class.isAssignableFrom(c) && !c.isInterface()) out.add(c);
            } catch (ClassNotFoundException e) {
                throw new IOException(e);
            }
        }
        return out;
    }

    /** One request: path, headers, and its parameters from the query, a form, a JSON body or a multipart form. */
    public static final class Req {
        public final StandInServer server;
        public final HttpExchange exchange;
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public JsonElement json;
        /** The body as sent (an application/octet-stream body is read only here). */
        public final byte[] body;

        Req(StandInServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.exchange = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            form(ex.getRequestURI().getRawQuery());
            body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/octet-stream")) {
                // raw bytes (Qiniu's resumable upload): no parameters in the body
            } else if (type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, params, files);
            } else if (type.contains("json") || (body.length > 0 && (body[0] == '{' || body[0] == '['))) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            } else {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                params.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String param(String name) {
            return params.get(name);
        }

        /** A parameter the call must carry. */
        public String need(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw new Fail("400", "missing " + name);
            return v;
        }

        /** The backend the app names in its appid header. */
        public State.Backend backend() {
            String appId = header("appid");
            if (appId == null) throw new Fail("400", "missing appid");
            return server.state.backend(appId);
        }

        /** The signed-in account of obexx-access-token (or token), on this backend. */
        public State.Account user() {
            String t = header("obexx-access-token");
            State.Account a = backend().byToken(t != null ? t : header("token"));
            if (a == null) throw new Fail("401", "token invalid");
            return a;
        }

        /** http://host:port as the app reached this server. */
        public String origin() {
            return "http://" + header("Host");
        }

        static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
