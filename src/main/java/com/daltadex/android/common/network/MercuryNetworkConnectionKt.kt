/*
 * Holds the log tag shared by the Mercury connection code, under a fixed JVM class name.
 */
@file:JvmName("MercuryNetworkConnectionKt")

package com.daltadex.android.common.network

const val MERCURY_TAG = "WBX_TEAMS: [Mercury]"
