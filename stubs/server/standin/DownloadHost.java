package standin;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in server: the host that packages are downloaded from, as a file host or CDN
 * serves them, over plain HTTP/1.1 with byte ranges. Aria, which downloads the app's update, reads
 * the "Content-Length" and "Content-Range" headers by their exact names, which the JDK's HTTP
 * server rewrites ("Content-length"), so this host writes its own.
 */
public final class DownloadHost implements Closeable {

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final Map<String, Callable<byte[]>> files = new ConcurrentHashMap<>();

    DownloadHost() throws IOException {
        Thread t = new Thread(this::accept, "stand-in download host");
        t.setDaemon(true);
        t.start();
    }

    /** Serves the file that body makes, on each request, at path ("/ota/app.apk"). */
    public void put(String path, Callable<byte[]> body) {
        files.put(path, body);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + socket.getLocalPort() + path;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                new Thread(() -> answer(c), "stand-in download").start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** GET or HEAD of a file, whole (200) or from a "Range: bytes=from-[to]" (206). */
    private void answer(Socket c) {
        try (Socket s = c) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = String.valueOf(in.readLine()).split(" ");
            String range = "";
            for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) {
                if (h.regionMatches(true, 0, "Range:", 0, 6)) range = h.substring(6).trim();
            }
            OutputStream out = s.getOutputStream();
            Callable<byte[]> file = request.length > 1 ? files.get(request[1]) : null;
            if (file == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            byte[] b = file.call();
            int from = 0, to = b.length - 1;
            String status = "200 OK", partial = "";
            Matcher m = RANGE.matcher(range);
            if (m.matches()) {
                from = Integer.parseInt(m.group(1));
                if (!m.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(m.group(2)));
                status = "206 Partial Content";
                partial = "Content-Range: bytes " + from + "-" + to + "/" + b.length + "\r\n";
            }
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/vnd.android.package-archive\r\n"
                    + "Accept-Ranges: bytes\r\n" + partial + "Content-Length: " + (to - from + 1)
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(request[0])) out.write(b, from, to - from + 1);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
