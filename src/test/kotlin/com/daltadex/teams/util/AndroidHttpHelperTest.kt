/*
 * Starts two local HTTP servers, each of which answers with its own name, so a response body shows
 * which path the request took. It installs a ProxySelector that sends one fake host through the
 * first server as an HTTP proxy and everything else direct, then fetches both addresses in that
 * order. The second fetch must reach the direct server, so the proxy used for the first fetch must
 * not carry over.
 */
package com.daltadex.teams.util

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The resource fetcher downloads through the proxy the system gives for each address. */
@RunWith(RobolectricTestRunner::class)
class AndroidHttpHelperTest {

    /** A local server that answers every request with its own name. */
    private fun server(name: String): ServerSocket {
        // Port 0 lets the OS pick a free port; the tests read it back through localPort.
        val socket = ServerSocket(0)
        thread(isDaemon = true) {
            while (!socket.isClosed) {
                // When the test closes the socket, accept throws, which ends the loop and the
                // daemon thread.
                val client = try { socket.accept() } catch (e: IOException) { break }
                client.use {
                    val reader = it.getInputStream().bufferedReader()
                    // Reads and discards request lines until the blank line that ends the headers,
                    // or until the stream ends.
                    while (!reader.readLine().isNullOrEmpty()) { }
                    it.getOutputStream().write(
                        "HTTP/1.1 200 OK\r\nContent-Length: ${name.length}\r\nConnection: close\r\n\r\n$name".toByteArray()
                    )
                }
            }
        }
        return socket
    }

    @Test
    fun aFetchAfterAProxiedOneGoesDirectWhenNoProxyIsGiven() {
        val proxy = server("proxy")
        val direct = server("direct")
        val systemSelector = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == "cdn.example.test") listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", proxy.localPort)))
                else listOf(Proxy.NO_PROXY)

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
        try {
            assertEquals("proxy", AndroidHttpHelper.getFromUrl("http://cdn.example.test/a.zip").use { it.body!!.string() })
            assertEquals("direct", AndroidHttpHelper.getFromUrl("http://127.0.0.1:${direct.localPort}/b.zip").use { it.body!!.string() })
        } finally {
            // Runs even when an assertion fails, so the process-wide selector is restored and
            // neither server outlives the test.
            ProxySelector.setDefault(systemSelector)
            proxy.close()
            direct.close()
        }
    }
}
