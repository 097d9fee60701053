/*
 * Shared log tag for the proxy authenticators and the credentials provider.
 */
package com.daltadex.android.common.proxy

internal const val PROXY_TAG = "WBX_TEAMS: [Proxy]"
