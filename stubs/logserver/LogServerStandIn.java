/*
 * Stand-in for the log collection server, which is not on these machines: a JDK HttpServer on
 * the loopback address with a free port. It gunzips each JSON body it is sent and keeps it, then
 * answers 200 with its nextRequestWaitMillis, gzip-compressed when the client accepts gzip, or a
 * 302 to redirectTo when that is set.
 */
package logserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class LogServerStandIn {
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    public volatile String redirectTo;
    private final long nextRequestWaitMillis;
    private final HttpServer server;

    public LogServerStandIn(final long nextRequestWaitMillis) throws IOException {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public URL url() throws IOException {
        return new URL("http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/log");
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(final HttpExchange exchange) throws IOException {
        try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
            bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        if (redirectTo != null) {
            exchange.getResponseHeaders().set("Location", redirectTo);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        final byte[] answer = ("{\"nextRequestWaitMillis\":\"" + nextRequestWaitMillis + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        final String acceptEncoding = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        final boolean gzip = acceptEncoding != null && acceptEncoding.contains("gzip");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        if (gzip) {
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = gzip ? new GZIPOutputStream(exchange.getResponseBody()) : exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
