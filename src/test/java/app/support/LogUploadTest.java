/*
 * Sends batches of log requests through a ServiceAdapter wrapping a CctBackend to a local
 * LogServerStandIn. It then checks the HttpResponse's status, wait time and redirect, and the body
 * the server kept. JUnit builds a fresh instance per test, so each test gets its own server, and
 * stop shuts it down afterwards.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import logmodel.BatchedRequest;
import logserver.LogServerStandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import transport.CctBackend;
import transport.HttpRequest;
import transport.HttpResponse;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    private final LogServerStandIn server;
    private final ServiceAdapter backend = new ServiceAdapter(new CctBackend(10000), 0);

    public LogUploadTest() throws Exception {
        // 4200 is the wait the server reports back, asserted as nextRequestWaitMillis below.
        server = new LogServerStandIn(4200L);
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse send(final URL url, final Object... logRequests) throws Exception {
        // Wraps the given log requests, in order, in a BatchedRequest inside an HttpRequest with
        // the fixed key "key".
        return backend.send(new HttpRequest(url, new BatchedRequest(List.of(logRequests)), "key"));
    }

    @Test
    public void batchArrivesAsJsonAndTheWaitComesBack() throws Exception {
        final HttpResponse response = send(server.url(), Map.of("source", "app"), Map.of("eventCode", 7));
        assertEquals(200, response.code);
        assertEquals(4200L, response.nextRequestWaitMillis);
        assertNull(response.redirect);
        // The server gunzips what it receives, so this shows the batch went out gzip-compressed as
        // JSON, with both maps in order under logRequest.
        assertEquals(List.of("{\"logRequest\":[{\"source\":\"app\"},{\"eventCode\":7}]}"), server.bodies);
    }

    @Test
    public void redirectGivesItsLocation() throws Exception {
        server.redirectTo = "http://localhost/moved";
        final HttpResponse response = send(server.url(), Map.of("source", "app"));
        assertEquals(302, response.code);
        assertEquals(new URL("http://localhost/moved"), response.redirect);
    }

    @Test
    public void closedPortGives500AndAnUnencodableRequest400() throws Exception {
        final int port;
        // Port 0 picks a free loopback port, and closing the socket straight away leaves a port
        // with no listener.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        // Connecting to that closed port fails, and the failure comes back as code 500 rather than
        // as a thrown exception.
        assertEquals(500, send(new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), port, "/"),
                Map.of("source", "app")).code);
        // A plain Object in the batch cannot be encoded, giving 400 without a usable request
        // reaching the server.
        assertEquals(400, send(server.url(), new Object()).code);
    }
}
