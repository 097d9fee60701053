/*
 * Supplies the proxy username and password, and lets callers check or invalidate them.
 */
package com.daltadex.scf.proxy

interface IProxyCredentialsProvider {
    fun isCredentialsValid(): Boolean
    fun invalidateCredentials()
    val proxyUsername: String
    val proxyPassword: String
}
