/*
 * There are two kinds of test. One runs a real OkHttp websocket against a loopback server thread
 * that answers the handshake and sends one text frame by hand. The others call the connection's
 * listener methods directly with a stub socket, to check how close codes and failures are passed
 * on. ShadowMercury replaces the four native callbacks and records each one as a string in a
 * static list, which each test clears before acting.
 */
package com.daltadex.android.common.network;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The core's websocket: MercuryNetworkConnection opens it with the bearer token and extra headers
 * and hands what arrives to native code, stood in for here by a shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.daltadex.android.common.network",
        shadows = MercuryNetworkConnectionTest.ShadowMercury.class)
public class MercuryNetworkConnectionTest {

    @Test
    public void connectsWithTokenAndHeadersAndDeliversEvents() throws Exception {
        ShadowMercury.reports.clear();
        List<String> requestLines = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        // Port 0 takes a free port, with a backlog of 1, bound to loopback so it is reachable only
        // from this machine.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread peer = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), ISO_8859_1));
                    String key = null;
                    // Reads header lines up to the blank line that ends the HTTP request. They are
                    // lowercased so the assertions and the key lookup ignore case; 18 is the
                    // length of "sec-websocket-key:".
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                        requestLines.add(line.toLowerCase());
                        if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
                    }
                    // The handshake's accept value is the base64 of the SHA-1 of the client key
                    // joined to the protocol's fixed GUID; OkHttp rejects the upgrade if it does
                    // not match.
                    byte[] digest = MessageDigest.getInstance("SHA-1")
                            .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(ISO_8859_1));
                    OutputStream out = socket.getOutputStream();
                    out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                            + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(digest) + "\r\n\r\n").getBytes(ISO_8859_1));
                    byte[] event = "{\"event\":\"conversation.activity\"}".getBytes(UTF_8);
                    // A single unmasked frame: 0x81 sets FIN with the text opcode, and the second
                    // byte is the payload length, which works only while the payload is under 126
                    // bytes.
                    out.write(new byte[] {(byte) 0x81, (byte) event.length});
                    out.write(event);
                    out.flush();
                    // Holds the socket open until the test has seen the event and terminated, at
                    // most 10 s, so the client sees no close before then.
                    done.await(10, TimeUnit.SECONDS);
                } catch (Exception ignored) {
                }
            });
            peer.start();

            MercuryNetworkConnection connection = new MercuryNetworkConnection();
            connection.addHeader("x-client", "android");
            String url = "ws://127.0.0.1:" + server.getLocalPort() + "/v1/events";
            connection.connectToMercury(url, "token-1", "", "", "", "46.1", false, 0L, false, false);

            // The shadow's event callback counts this latch down, so getting past it shows the
            // frame reached native code.
            assertTrue(ShadowMercury.arrived.await(10, TimeUnit.SECONDS));
            connection.terminate();
            done.countDown();

            // The header must read exactly "bearer", two spaces, then the token; on failure the
            // message lists every captured line.
            assertTrue(requestLines.toString(), requestLines.contains("authorization: bearer  token-1"));
            assertTrue(requestLines.contains("x-client: android"));
            assertEquals(List.of("connected http://127.0.0.1:" + server.getLocalPort() + "/v1/events 127.0.0.1",
                    "event {\"event\":\"conversation.activity\"}"), ShadowMercury.reports);
        }
    }

    @Test
    public void closeCodesTellNativeCodeWhetherToReconnectAndTerminatedSocketsStaySilent() {
        MercuryNetworkConnection connection = new MercuryNetworkConnection();
        WebSocket socket = new FakeSocket();
        ShadowMercury.reports.clear();
        // Each call below yields one lost report with three flags, matched in order in the
        // assertion; 1001 sets only maintenance and 1008 only auth.
        connection.onClosing(socket, 1001, "");
        connection.onClosing(socket, 1008, "");
        // Code 4000 avoids reconnect only when the reason is Replaced; with Restart all three
        // flags stay false.
        connection.onClosing(socket, 4000, "Replaced");
        connection.onClosing(socket, 4000, "Restart");
        connection.onClosing(socket, 1003, "");
        // This failure on a connection that was never started must add no report of any kind.
        connection.onFailure(socket, new UnknownHostException("mercury.test"), null);
        connection.terminate();
        // A message that comes after terminate must not reach native code.
        connection.onMessage(socket, "late");

        assertEquals(List.of(
                "lost 1001 avoidReconnect=false maintenance=true auth=false",
                "lost 1008 avoidReconnect=false maintenance=false auth=true",
                "lost 4000 avoidReconnect=true maintenance=false auth=false",
                "lost 4000 avoidReconnect=false maintenance=false auth=false",
                "lost 1003 avoidReconnect=true maintenance=false auth=false"), ShadowMercury.reports);
    }

    @Test
    public void failuresWhileConnectingAreReportedWithTheEngineErrorCodes() throws Exception {
        // A peer that never answers the upgrade keeps the connection in Connecting.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            MercuryNetworkConnection connection = new MercuryNetworkConnection();
            ShadowMercury.reports.clear();
            connection.connectToMercury("ws://127.0.0.1:" + silent.getLocalPort() + "/v1/events", "t", "", "", "",
                    "46.1", false, 0L, false, false);
            WebSocket socket = new FakeSocket();
            // Failures are reported by exception type: unknown host gives 3, socket timeout 9 and
            // SSL handshake 8, each with the exception's message as the error text.
            connection.onFailure(socket, new UnknownHostException("mercury.test"), null);
            connection.onFailure(socket, new java.net.SocketTimeoutException("timeout"), null);
            connection.onFailure(socket, new javax.net.ssl.SSLHandshakeException("bad cert"), null);
            connection.terminate();

            assertEquals(List.of("failed 3 mercury.test", "failed 9 timeout", "failed 8 bad cert"), ShadowMercury.reports);
        }
    }

    /**
     * A stub socket for calling the listener methods directly. Its only data is a fixed request
     * URL, and every action reports success without doing anything.
     */
    private static class FakeSocket implements WebSocket {
        @Override public Request request() { return new Request.Builder().url("http://127.0.0.1/v1/events").build(); }
        @Override public long queueSize() { return 0; }
        @Override public boolean send(String text) { return true; }
        @Override public boolean send(ByteString bytes) { return true; }
        @Override public boolean close(int code, String reason) { return true; }
        @Override public void cancel() { }
    }

    /**
     * Both fields are static: reports is cleared at the start of each test, while arrived is a
     * one-shot latch that stays released once counted down.
     */
    @Implements(MercuryNetworkConnection.class)
    public static class ShadowMercury {
        static final List<String> reports = new CopyOnWriteArrayList<>();
        static final CountDownLatch arrived = new CountDownLatch(1);

        /**
         * Keeps only the URL and host; the date, certificate chain, error code and flags are not
         * recorded.
         */
        @Implementation
        protected void onMercuryConnectedNative(String url, String host, String dateTime, List<byte[]> certChain,
                                                int errorCode, boolean newlyConnected, boolean viaRestrictedNetwork) {
            reports.add("connected " + url + " " + host);
        }

        @Implementation
        protected void onMercuryConnectionLostNative(String url, int errorCode, boolean avoidReconnect,
                                                     boolean maintenanceShutdown, boolean authError) {
            reports.add("lost " + errorCode + " avoidReconnect=" + avoidReconnect
                    + " maintenance=" + maintenanceShutdown + " auth=" + authError);
        }

        @Implementation
        protected void onFailedToCreateConnectionNative(String url, String error, int errorCode) {
            reports.add("failed " + errorCode + " " + error);
        }

        @Implementation
        protected void onMercuryEventArrivedNative(String json) {
            reports.add("event " + json);
            arrived.countDown();
        }
    }
}
