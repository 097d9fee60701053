/*
 * Reads app and device details: the label, package id and version name, plus the OS language and
 * version, with a fixed fallback where a lookup can fail.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.daltadex.teams.appshared.R
import com.daltadex.teams.logging.TeamsLogger
import java.util.Locale

/**
 * The package manager's label wins. If the lookup throws NameNotFoundException or gives an empty
 * label, ifEmpty returns the app_name string resource instead.
 */
fun Context.getAppLabel(): String {
    val appName = getString(R.string.app_name)
    var label = Strings.empty()
    try {
        val info = getPackageManager(this).findApplicationInfo(applicationInfo.packageName, PackageManager.GET_META_DATA)
        label = info.loadLabel(getPackageManager(this)).toString()
    } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
        TeamsLogger.info("WebexTeams", "App name inaccessible")
    }
    return label.ifEmpty {
        appName
    }
}

private fun getPackageManager(context: Context): PackageManager = context.packageManager

/**
 * Uses the ApplicationInfoFlags overload when hasAndroid13() is true and the int-flags overload
 * otherwise.
 */
fun PackageManager.findApplicationInfo(packageName: String, flags: Int): ApplicationInfo = if (hasAndroid13()) {
    getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags.toLong()))
} else {
    getApplicationInfo(packageName, flags)
}

fun Context.getApplicationId(): String {
    return packageName
}

/**
 * For example "en-US". A locale with no country gives "en-".
 */
fun getOsLanguage(): String {
    return "${Locale.getDefault().language}-${Locale.getDefault().country}"
}

/**
 * Falls back to "1.0" when the package info or its versionName is null, or when the lookup throws.
 */
fun Context.getVersionFromPackage(): String {
    return try {
        packageManager?.findPackageInfo(packageName, 0)?.versionName ?: "1.0"
    } catch (e: PackageManager.NameNotFoundException) {
        TeamsLogger.error("WebexTeams", message = String.format("%s", e.localizedMessage))
        "1.0"
    }
}

fun getOsVersion(): String {
    return "Android ${Build.VERSION.RELEASE} (API level ${Build.VERSION.SDK_INT})"
}
