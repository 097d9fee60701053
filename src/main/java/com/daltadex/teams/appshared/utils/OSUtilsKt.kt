/*
 * Checks the running SDK level and uses those checks to choose receiver flags and background-start
 * options. Each call reads Build.VERSION.SDK_INT again, and nothing is cached.
 */
package com.daltadex.teams.appshared.utils

import android.app.ActivityOptions
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process

/**
 * Below Android 13 this returns 0, meaning no export flag. From 13 it picks exported or not
 * exported, and it defaults to exported.
 */
fun registerReceiverFlag(exported: Boolean = true): Int = if (hasAndroid13()) {
    if (exported) {
        Context.RECEIVER_EXPORTED
    } else {
        Context.RECEIVER_NOT_EXPORTED
    }
} else {
    0
}

fun getPid() = Process.myPid()

fun hasAndroid12() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

fun hasAndroid13() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

fun hasAndroid14() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

fun hasAndroid15() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM

/**
 * The threshold is the Android 15 code plus one, so a device on Android 15 itself returns false.
 */
fun hasAndroid16() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM + 1

/**
 * Returns null below Android 14, so callers must handle a start with no options. From 14 it
 * returns a Bundle with the creator background-start mode set.
 */
fun activityOptionsForBackgroundActivityStart(): Bundle? {
    return if (hasAndroid14()) {
        ActivityOptions.makeBasic()
            .apply {
                // Android 16+ uses the allow-always mode (3)
                setPendingIntentCreatorBackgroundActivityStartMode(if (hasAndroid16()) {
                        3
                    } else {
                        ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
                    })
            }.toBundle()
    } else {
        null
    }
}
