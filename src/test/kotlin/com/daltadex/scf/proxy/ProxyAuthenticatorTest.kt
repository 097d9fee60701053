/*
 * Builds 407 responses with chosen Proxy-Authenticate headers and, optionally, the
 * Proxy-Authorization that the request had already sent. It passes them to a ProxyAuthenticator
 * tied to a MercuryNetworkConnection. A non-null result is the retry request. Null tells OkHttp to
 * stop and return the 407 as it is.
 */
package com.daltadex.scf.proxy

import com.daltadex.scf.MercuryNetworkConnection
import okhttp3.Credentials
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Mercury connection answers a proxy's 407 with the scheme it can use, and asks again when refused. */
@RunWith(RobolectricTestRunner::class)
class ProxyAuthenticatorTest {

    /**
     * Both tests share this provider, which the refusal case marks invalid.
     */
    private val credentials = ProxyCredentialsProvider("alice", "secret")
    private val authenticator = ProxyAuthenticator(credentials, MercuryNetworkConnection())

    /**
     * Each scheme becomes its own Proxy-Authenticate header. A non-null sentAuthorization marks
     * the request as one that already carried credentials.
     */
    private fun challenge(vararg schemes: String, sentAuthorization: String? = null): Response {
        val request = Request.Builder().url("https://mercury.example/v1").apply {
            sentAuthorization?.let { header("Proxy-Authorization", it) }
        }.build()
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(407).message("Proxy Authentication Required")
            .apply { schemes.forEach { addHeader("Proxy-Authenticate", it) } }
            .build()
    }

    @Test
    fun basicIsAnsweredWithTheCredentials() {
        // Basic is chosen even though Digest is listed first, and the retry carries the Basic
        // header built from the provider.
        val retry = authenticator.authenticate(null, challenge("Digest realm=\"corp\"", "Basic realm=\"corp\""))
        assertEquals(Credentials.basic("alice", "secret"), retry!!.header("Proxy-Authorization"))
    }

    @Test
    fun refusedCredentialsAreDroppedAndDigestAloneIsDeclined() {
        // Offered Basic beside another scheme, credentials that the proxy refused are not sent again.
        val sent = Credentials.basic("alice", "secret")
        assertNull(authenticator.authenticate(null, challenge("Digest realm=\"corp\"", "Basic realm=\"corp\"", sentAuthorization = sent)))

        val refused = challenge("Basic realm=\"corp\"", sentAuthorization = sent)
        // A refusal with Basic alone also yields no retry, and it marks the provider's credentials
        // invalid.
        assertNull(authenticator.authenticate(null, refused))
        assertFalse(credentials.isCredentialsValid())

        // With Digest as the only scheme there is nothing the authenticator can answer, so no
        // retry is made.
        assertNull(authenticator.authenticate(null, challenge("Digest realm=\"corp\"")))
    }
}
