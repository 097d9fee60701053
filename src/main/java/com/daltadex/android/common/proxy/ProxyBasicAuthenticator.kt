package com.daltadex.android.common.proxy

import android.util.Log
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Proxy Credential Authenticator handler for the "Basic" Authentication method.
 * This will be called from the [ProxyAuthenticator]
 */
internal class ProxyBasicAuthenticator(
    private val proxyCredentialsProvider: IProxyCredentialsProvider,
): Authenticator {

    /**
     * Returns null when either credential is blank, which ends OkHttp's retry without sending a
     * header.
     */
    override fun authenticate(route: Route?, response: Response): Request? {

        Log.d(PROXY_TAG, "authenticate: Route=$route, Response=$response")

        // Check if the username and password are not blank
        if(proxyCredentialsProvider.getProxyUsername().isNotBlank() && proxyCredentialsProvider.getProxyPassword().isNotBlank()) {
            // Credentials.basic yields "Basic " plus Base64 of username:password, e.g. user "a"
            // and password "b" give "Basic YTpi".
            val credential = Credentials.basic(username = proxyCredentialsProvider.getProxyUsername(), password = proxyCredentialsProvider.getProxyPassword())
            // The proxy already refused these very credentials; sending them again cannot succeed.
            if (response.request.header("Proxy-Authorization") == credential) {
                return null
            }

            // We are returning the same Request added with a new header "Proxy-Authorization"
            return response.request.newBuilder()
                .header("Proxy-Authorization", credential)
                .build()
        }

        Log.e(PROXY_TAG, "ProxyBasicAuthenticator: Credentials are needed, but Username or Password is blank")

        return null
    }

}
