/*
 * Runs OkHttpAccess against an in-process loopback HttpServer and checks what it reports through
 * the native callbacks, which Robolectric shadows replace. ShadowTransfer adds one string per
 * callback to the shared static reports list, and ShadowAccess counts down the static finished
 * latch when requestFinishedNative runs. The tests wait on that latch before reading reports.
 * setUp resets both statics and creates a server on a free port, and tearDown stops the server and
 * puts back the default ProxySelector. Requests are filled in by reflection, and access() wraps
 * the client so that plain http to loopback connects.
 */
package com.daltadex.android.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The core's HTTP access: OkHttpAccess sends what native code asks for and reports back through
 * OkHttpDataTransfer. The native side is stood in for by shadows that record what it is told.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.daltadex.android.common.network",
        shadows = {OkHttpAccessTest.ShadowTransfer.class, OkHttpAccessTest.ShadowAccess.class})
public class OkHttpAccessTest {

    // Bound in setUp to port 0, so the OS picks a free port; it starts only in tests that first
    // register a context.
    private HttpServer server;
    // The server handlers add to this on the server's threads while the test thread reads it,
    // hence the copy-on-write list.
    private final List<String> seen = new CopyOnWriteArrayList<>();
    // Saved so tearDown can restore the JVM-wide default, and so the proxy test's selector can
    // hand every other URI to it.
    private ProxySelector systemSelector;

    @Before
    public void setUp() throws IOException {
        // reports is static and outlives each test, so it must be emptied before every test.
        ShadowTransfer.reports.clear();
        // A CountDownLatch can't be reset, so each test gets a new one with a count of one.
        ShadowAccess.finished = new CountDownLatch(1);
        systemSelector = ProxySelector.getDefault();
        // Backlog 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    }

    @After
    public void tearDown() {
        server.stop(0);
        ProxySelector.setDefault(systemSelector);
    }

    @Test
    public void requestCarriesDefaultRequestAndTrackingHeadersAndReportsTheResponse() throws Exception {
        // One line per request holds the method, URI and three headers, so a single equality
        // checks which header values won.
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + " client=" + exchange.getRequestHeaders().getFirst("client")
                    + " accept=" + exchange.getRequestHeaders().getFirst("accept")
                    + " trackingid=" + exchange.getRequestHeaders().getFirst("trackingid"));
            exchange.getResponseHeaders().add("x-reply", "ok");
            // Length -1 sends no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();

        HttpRequest request = request("http://127.0.0.1:" + server.getAddress().getPort() + "/v1/ping");
        set(request, "headers", List.of(new Header("accept", "application/json"), new Header("client", "request")));
        set(request, "trackingId", "track-1");

        // Both default headers are also set on the request, and the expected line shows the
        // request's own values win (client=request, accept=application/json), with the tracking id
        // sent as a trackingid header.
        access(List.of(new Header("client", "default"), new Header("accept", "*/*"))).makeRequest(request);

        // The assertions read reports only after requestFinishedNative has run, and the wait is
        // capped at ten seconds.
        assertTrue(ShadowAccess.finished.await(10, TimeUnit.SECONDS));
        // The message prints every report if the check fails.
        assertEquals(ShadowTransfer.reports.toString(), List.of("GET /v1/ping client=request accept=application/json trackingid=track-1"), seen);
        // Only x- headers are reported, and the server's header map capitalises the first letter,
        // so the name arrives as X-reply.
        assertEquals("headers 200 X-reply=ok", ShadowTransfer.reports.get(0));
        assertEquals("bodyFinished", ShadowTransfer.reports.get(1));
        // completeNative reports the metrics' protocol version, so only the prefix is fixed.
        assertTrue(ShadowTransfer.reports.get(2), ShadowTransfer.reports.get(2).startsWith("complete HTTP/1.1"));
    }

    @Test
    public void proxyChallengeIsAnsweredOnceWithTheStoredCredentials() throws Exception {
        // Every request is refused with 407 and a Basic challenge, and the handler records the URI
        // and any Proxy-Authorization sent.
        server.createContext("/", exchange -> {
            String auth = exchange.getRequestHeaders().getFirst("Proxy-Authorization");
            // A request sent through a proxy carries the absolute URL, which is why seen holds
            // full http URLs.
            seen.add(exchange.getRequestURI() + " " + auth);
            exchange.getResponseHeaders().add("Proxy-Authenticate", "Basic realm=\"corp\"");
            exchange.sendResponseHeaders(407, -1);
            exchange.close();
        });
        server.start();
        // Copied into a local so the anonymous selector can capture it.
        int proxyPort = server.getAddress().getPort();
        // This replaces the JVM-wide selector, and tearDown restores the saved one.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // OkHttp's shared base client keeps the selector it was built with: only port 9 is proxied.
                return uri.getPort() != 9 ? systemSelector.select(uri)
                        : List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", proxyPort)));
            }

            // Left empty, so a failed proxy connection is not reported anywhere.
            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });

        // Nothing listens on port 9 here, so the request can only reach the server through the
        // selector's proxy.
        HttpRequest request = request("http://127.0.0.1:9/file");
        set(request, "proxyAddress", "127.0.0.1:" + proxyPort);
        set(request, "proxyCredentials", new ProxyCredentials("alice", "secret"));

        access(List.of()).makeRequest(request);

        assertTrue(ShadowAccess.finished.await(10, TimeUnit.SECONDS));
        // Once without credentials, once with them; rejected, they are not sent again.
        assertEquals(List.of("http://127.0.0.1:9/file null", "http://127.0.0.1:9/file Basic YWxpY2U6c2VjcmV0"), seen);
        // The second 407 is passed on as the response headers.
        assertTrue(ShadowTransfer.reports.get(0), ShadowTransfer.reports.get(0).startsWith("headers 407"));
    }

    @Test
    public void refusedAndCancelledRequestsAreReportedAndStillFinish() throws Exception {
        // A socket is bound to a free loopback port and closed at once by try-with-resources,
        // leaving a port with no listener.
        int closedPort;
        try (java.net.ServerSocket probe = new java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = probe.getLocalPort();
        }
        // The connection is refused, and that is reported as a socket error rather than another
        // error kind.
        access(List.of()).makeRequest(request("http://127.0.0.1:" + closedPort + "/refused"));
        assertTrue(ShadowAccess.finished.await(10, TimeUnit.SECONDS));
        assertTrue(ShadowTransfer.reports.toString(), ShadowTransfer.reports.get(0).startsWith("socketError"));
        // The failure is followed by bodyFinished, as a normal response is.
        assertEquals("bodyFinished", ShadowTransfer.reports.get(1));

        // A long poll that never answers, cancelled by the core.
        CountDownLatch arrived = new CountDownLatch(1);
        // The handler never responds or closes the exchange, so the call stays open until it is
        // cancelled.
        server.createContext("/", exchange -> arrived.countDown());
        server.start();
        // The first request's reports and spent latch are cleared before the second one.
        ShadowTransfer.reports.clear();
        ShadowAccess.finished = new CountDownLatch(1);
        HttpRequest poll = request("http://127.0.0.1:" + server.getAddress().getPort() + "/poll");
        set(poll, "longPolling", true);
        // Kept in a variable because cancelRequest must go to the same instance that started the
        // call.
        OkHttpAccess access = access(List.of());
        access.makeRequest(poll);
        // Cancelling only after the server holds the request makes the cancel hit a call that is
        // in flight.
        assertTrue(arrived.await(10, TimeUnit.SECONDS));
        access.cancelRequest(poll.getRequestId());
        assertTrue(ShadowAccess.finished.await(10, TimeUnit.SECONDS));
        // Only the first two reports are fixed.
        assertEquals(List.of("cancelled", "bodyFinished"), ShadowTransfer.reports.subList(0, 2));
    }

    // RetryingDns is called with a lookup function, an attempt count and 0L as its last argument.
    @Test
    public void dnsLookupIsRetriedUntilItAnswersAndFailsAfterTheLastRetry() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        List<InetAddress> loopback = List.of(InetAddress.getLoopbackAddress());
        // Fails on calls 1 and 2 and answers on call 3, which is within the five allowed, so the
        // lookup returns loopback after three calls.
        RetryingDns flaky = new RetryingDns(host -> {
            if (calls.incrementAndGet() < 3) throw new UnknownHostException(host);
            return loopback;
        }, 5, 0L);
        assertEquals(loopback, flaky.lookup("mercury.test"));
        assertEquals(3, calls.get());

        calls.set(0);
        // Always fails; with a count of 2 it is called exactly twice before the
        // UnknownHostException reaches the caller, so the count is the number of attempts in all.
        RetryingDns down = new RetryingDns(host -> {
            calls.incrementAndGet();
            throw new UnknownHostException(host);
        }, 2, 0L);
        try {
            down.lookup("mercury.test");
            // AssertionError is not an UnknownHostException, so the catch below lets it fail the
            // test.
            throw new AssertionError("lookup should fail");
        } catch (UnknownHostException expected) {
            assertEquals(2, calls.get());
        }
    }

    // Each request gets a new OkHttpDataTransfer and a random id, and only its url field is set.
    private static HttpRequest request(String url) throws Exception {
        HttpRequest request = new HttpRequest(new OkHttpDataTransfer(), UUID.randomUUID());
        set(request, "url", url);
        return request;
    }

    /** Native code fills these fields; the test does the same. */
    private static void set(Object target, String name, Object value) throws Exception {
        // getDeclaredField looks only at the object's own class, so the named field must be
        // declared on HttpRequest itself.
        Field field = target.getClass().getDeclaredField(name);
        // Needed because the fields aren't public.
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Loopback here is plain http, which the client's TLS-only connection specs refuse. */
    private static OkHttpAccess access(List<Header> defaultHeaders) {
        // The second argument is a single-entry cipher-suite list.
        return new OkHttpAccess(defaultHeaders, List.of("TLS_AES_128_GCM_SHA256")) {
            @Override
            protected OkHttpClient buildClient(HttpRequest httpRequest) throws java.net.MalformedURLException {
                // A null client from super is passed on unchanged; otherwise newBuilder keeps the
                // built client's settings and only the connection specs become cleartext.
                OkHttpClient client = super.buildClient(httpRequest);
                return client == null ? null
                        : client.newBuilder().connectionSpecs(Collections.singletonList(ConnectionSpec.CLEARTEXT)).build();
            }
        };
    }

    // Robolectric routes OkHttpDataTransfer's native methods here; the handle argument is never
    // used.
    @Implements(OkHttpDataTransfer.class)
    public static class ShadowTransfer {
        /**
         * Static because every callback writes to the same list, whichever instance it runs on.
         */
        static final List<String> reports = new CopyOnWriteArrayList<>();

        @Implementation
        protected void headersReceivedNative(int code, List<Header> headers, long handle) {
            // Only header names starting with x-, in any case, are kept; with none, the report
            // ends in a trailing space.
            List<String> named = new ArrayList<>();
            for (Header header : headers) {
                if (header.getName().toLowerCase().startsWith("x-")) named.add(header.getName() + "=" + header.getValue());
            }
            reports.add("headers " + code + " " + String.join(",", named));
        }

        @Implementation
        protected void bodyFinishedNative(long handle) {
            reports.add("bodyFinished");
        }

        @Implementation
        protected void completeNative(HttpMetrics metrics, long handle) {
            reports.add("complete " + metrics.getVersion());
        }

        @Implementation
        protected void otherErrorNative(String message, long handle) {
            reports.add("error " + message);
        }

        @Implementation
        protected void socketErrorNative(String message, long handle) {
            reports.add("socketError " + message);
        }

        @Implementation
        protected void dnsErrorNative(String message, long handle) {
            reports.add("dnsError " + message);
        }

        @Implementation
        protected void sslErrorNative(String message, long handle) {
            reports.add("sslError " + message);
        }

        @Implementation
        protected void cancelledRequestNative(long handle) {
            reports.add("cancelled");
        }

        @Implementation
        protected void timeoutErrorNative(long handle) {
            reports.add("timeout");
        }
    }

    // Stands in for OkHttpAccess's native finish callback, which ends each test's wait.
    @Implements(OkHttpAccess.class)
    public static class ShadowAccess {
        /**
         * Static and replaced in setUp, so the shadow and the test share one latch.
         */
        static CountDownLatch finished;

        @Implementation
        protected void requestFinishedNative(UUID callId, long handle) {
            finished.countDown();
        }
    }
}
