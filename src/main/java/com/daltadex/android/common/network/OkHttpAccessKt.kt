/*
 * Log tag shared by the network classes' Android log calls.
 */
@file:JvmName("OkHttpAccessKt")

package com.daltadex.android.common.network

const val OK_HTTP_TAG = "WBX_TEAMS: [OkHttp]"
