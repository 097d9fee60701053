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
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
        List<String> requestLines = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread peer = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), ISO_8859_1));
                    String key = null;
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                        requestLines.add(line.toLowerCase());
                        if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
                    }
                    byte[] digest = MessageDigest.getInstance("SHA-1")
                            .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(ISO_8859_1));
                    OutputStream out = socket.getOutputStream();
                    out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                            + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(digest) + "\r\n\r\n").getBytes(ISO_8859_1));
                    byte[] event = "{\"event\":\"conversation.activity\"}".getBytes(UTF_8);
                    out.write(new byte[] {(byte) 0x81, (byte) event.length});
                    out.write(event);
                    out.flush();
                    done.await(10, TimeUnit.SECONDS);
                } catch (Exception ignored) {
                }
            });
            peer.start();

            MercuryNetworkConnection connection = new MercuryNetworkConnection();
            connection.addHeader("x-client", "android");
            String url = "ws://127.0.0.1:" + server.getLocalPort() + "/v1/events";
            connection.connectToMercury(url, "token-1", "", "", "", "46.1", false, 0L, false, false);

            assertTrue(ShadowMercury.arrived.await(10, TimeUnit.SECONDS));
            connection.terminate();
            done.countDown();

            assertTrue(requestLines.toString(), requestLines.contains("authorization: bearer  token-1"));
            assertTrue(requestLines.contains("x-client: android"));
            assertEquals(List.of("connected http://127.0.0.1:" + server.getLocalPort() + "/v1/events 127.0.0.1",
                    "event {\"event\":\"conversation.activity\"}"), ShadowMercury.reports);
        }
    }

    @Implements(MercuryNetworkConnection.class)
    public static class ShadowMercury {
        static final List<String> reports = new CopyOnWriteArrayList<>();
        static final CountDownLatch arrived = new CountDownLatch(1);

        @Implementation
        protected void onMercuryConnectedNative(String url, String host, String dateTime, List<byte[]> certChain,
                                                int errorCode, boolean newlyConnected, boolean viaRestrictedNetwork) {
            reports.add("connected " + url + " " + host);
        }

        @Implementation
        protected void onMercuryEventArrivedNative(String json) {
            reports.add("event " + json);
            arrived.countDown();
        }
    }
}
