@file:JvmName("SingleLiveEventKt")

package com.daltadex.scf.utils

/**
 * This is file-private so it cannot clash with other TAG constants in the package.
 */
private const val TAG = "SingleLiveEvent"
