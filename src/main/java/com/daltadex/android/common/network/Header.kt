package com.daltadex.android.common.network

/**
 * One HTTP header, name and value, as exchanged with native code for requests and responses.
 */
data class Header(val name: String, val value: String)
