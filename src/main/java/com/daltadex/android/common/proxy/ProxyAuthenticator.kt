package com.daltadex.android.common.proxy

import android.util.Log
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Main OkHttp [Authenticator].
 * Internally it uses the [ProxyBasicAuthenticator] to do the actual Basic Authentication.
 * Proxy Authentication Mechanisms:
 * - PROXY_AUTH_BASIC -> "Basic" Authentication
 * - PROXY_AUTH_OKHTTP_PREEMPTIVE -> Is a "virtual" Authentication method. Mechanism utilized by OkHttp Proxy Authentication.
 * - PROXY_AUTH_DIGEST -> NOT SUPPORTED BY WEBEX
 * - PROXY_AUTH_NTLM -> NOT SUPPORTED BY WEBEX
 */
internal class ProxyAuthenticator(
    private val proxy: String,
    private val proxyCredentialsProvider: IProxyCredentialsProvider,
): Authenticator {

    private val basicAuthenticator = ProxyBasicAuthenticator(proxyCredentialsProvider)

    /**
     * Returning null makes OkHttp stop retrying and hand the 407 response back to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {

        val authenticateHeaders: List<String> = response.headers("Proxy-Authenticate")

        // Without a challenge there is nothing to answer, so no retried request is built.
        if(authenticateHeaders.isEmpty()) {
            return null
        }

        Log.d(PROXY_TAG, "authenticateHeaders=$authenticateHeaders")

        // A null result ends in the null branch below with no retry.
        val authenticationMethod = ProxyHelper.chooseAuthenticationMethod(authenticateHeaders)

        // We already attempted "Authenticate" once... (Credentials are invalid)
        if(authenticateHeaders.size == 1 && authenticationMethod != null && response.request.header("Proxy-Authorization") != null) {
            // We technically don't know if it's the response from "PROXY_AUTH_BASIC". We only know that "Proxy-Authorization" was previously there.
            // Invalidate the credentials
            proxyCredentialsProvider.invalidateCredentials()
            Log.i(PROXY_TAG, "Proxy Credentials Invalidated. Requesting new ones.")
            // Returning null stops OkHttp from resending the rejected header; isCredentialsValid
            // now reports false until new credentials are set.
            return null
        }

        when(authenticationMethod) {
            ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_BASIC -> {
                Log.i(PROXY_TAG, "Proxy Auth: Basic")

                // Cache the Proxy Authentication Method for the next connections
                if(KnownProxies.get(proxy) == null) {
                    // Only Basic is cached, so the preemptive branch below can answer later
                    // challenges for this proxy.
                    KnownProxies.add(proxy, ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_BASIC)
                }

                return basicAuthenticator.authenticate(route, response)
            }
            ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_DIGEST -> {
                Log.e(PROXY_TAG, "Proxy Auth: Digest - Not supported by Webex/UCF")
            }
            ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_NTLM -> {
                Log.e(PROXY_TAG, "Proxy Auth: NTLM - Not supported by Webex/UCF")
            }
            // Answered only when this proxy was earlier seen using Basic; otherwise no credentials
            // are sent.
            ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_OKHTTP_PREEMPTIVE -> {
                Log.i(PROXY_TAG, "Proxy Auth: OkHttp-Preemptive")

                // Reuse the Proxy Auth method of the Proxy
                val method = KnownProxies.get(proxy)

                if(method != null && method == ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_BASIC) {
                    Log.i(PROXY_TAG, "Using cached Proxy Auth: Basic")
                    return basicAuthenticator.authenticate(route, response)
                }
            }
            null -> {
                Log.i(PROXY_TAG, "Proxy Authentication Method: $authenticateHeaders not supported")
            }
        }

        // Digest, NTLM, unsupported schemes and an uncached preemptive challenge all end here
        // without a retried request.
        return null
    }

}
