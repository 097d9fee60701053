/*
 * Answers a proxy challenge by copying the failed request with a Basic Proxy-Authorization header
 * built from the provider's current username and password.
 */
package com.daltadex.scf.proxy

import com.daltadex.teams.logging.TeamsLogger
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ProxyBasicAuthenticator(private val proxyCredentialsProvider: IProxyCredentialsProvider) : Authenticator
{
    override fun authenticate(route: Route?, response: Response): Request?
    {
        TeamsLogger.debug("Mercury","authenticate: Route=$route, Response=$response")

        val credential = Credentials.basic(proxyCredentialsProvider.proxyUsername, proxyCredentialsProvider.proxyPassword)
        // If the request already carried this exact credential, returning null makes OkHttp give
        // up instead of resending the same rejected credentials.
        if (response.request.header("Proxy-Authorization") == credential)
        {
            return null
        }
        return response.request.newBuilder()
            .header("Proxy-Authorization", credential)
            .build()
    }
}
