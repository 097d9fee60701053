/*
 * Contract for a proxy username and password that authenticators read and can invalidate.
 */
package com.daltadex.android.common.proxy

interface IProxyCredentialsProvider {
    fun getProxyUsername(): String
    fun getProxyPassword(): String
    fun isCredentialsValid(): Boolean
    fun invalidateCredentials()
}
