/*
 * Username and password pair for authenticating with a proxy.
 */
package com.daltadex.android.common.network

data class ProxyCredentials(val user: String, val password: String)
