/*
 * Keeps the proxy username and password in memory. ProxyAuthenticator calls invalidateCredentials
 * after the proxy rejects a Proxy-Authorization header, so ProxyBasicAuthenticator then sees blank
 * values and stops adding the header.
 */
package com.daltadex.android.common.proxy

import android.util.Log

internal class ProxyCredentialsProvider(
    private var username: String = "",
    private var password: String = ""
): IProxyCredentialsProvider {

    override fun getProxyUsername(): String {
        return username
    }

    override fun getProxyPassword(): String {
        return password
    }

    override fun isCredentialsValid(): Boolean {
        // Blank, not just empty, counts as invalid, so a username made only of spaces fails.
        val isValid = username.isNotBlank() && password.isNotBlank()
        Log.i(PROXY_TAG, "isCredentialsValid: $isValid")
        return isValid
    }

    override fun invalidateCredentials() {
        Log.i(PROXY_TAG, "invalidateCredentials: setting username and password to blank")
        username = ""
        password = ""
    }
}
