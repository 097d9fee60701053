/*
 * Extension helpers that read Intent and Bundle extras and query PackageManager through one call
 * each. Each helper uses the Android 13 typed or flag-object overload when hasAndroid13() is true,
 * and the older overload otherwise. Callers pass plain Int flags and receive the same result types
 * either way.
 */
package com.daltadex.teams.appshared.utils

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Returns false for a null intent or a missing key. The fallback !exception can never equal
 * exception, so only a stored value equal to exception passes: with exception=true and a stored
 * false, the result is false.
 */
fun Intent?.hasExpectedIntentExtraBoolean(intentKey: String, exception: Boolean = true): Boolean =
        this != null && this.hasExtra(intentKey) && this.getBooleanExtra(intentKey, !exception) == exception

/**
 * Intent.scheme is read from the data URI, so a null intent or null data makes both sides null,
 * which never equals the non-null arguments.
 */
fun Intent?.hasExpectedIntentSchemeAndHost(scheme: String, host: String): Boolean =
        this?.scheme == scheme && this?.data?.host == host

/**
 * Same check as above, except the host may match any entry of the list; a null host is contained
 * in no list of non-null strings.
 */
fun Intent?.hasExpectedIntentSchemeAndHost(scheme: String, host: List<String>): Boolean =
        this?.scheme == scheme && this?.data?.host in host


inline fun <reified T : Parcelable> Intent.parcelableArrayListExtra(key: String): ArrayList<T>? =
        when {
            hasAndroid13() -> getParcelableArrayListExtra(key, T::class.java)
            else -> getParcelableArrayListExtra<T>(key)
        }

// T as the parameter tells the extension to return a parcelable of T type
inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? =
        when {
            // A stored value of another type gives null on both paths: the typed overload checks
            // the class, and the older path casts with as?.
            hasAndroid13() -> getParcelableExtra(key, T::class.java)
            else -> getParcelableExtra(key) as? T
        }

// T as the parameter tells the extension to return a serializable of T type
inline fun <reified T : Serializable> Intent.serializableExtra(key: String): T? =
        when {
            hasAndroid13() -> getSerializableExtra(key, T::class.java)
            else -> getSerializableExtra(key) as? T
        }

inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
        when {
            hasAndroid13() -> getParcelableArrayList(key, T::class.java)
            else -> getParcelableArrayList<T>(key)
        }

// T as the parameter tells the extension to return a parcelable of T type
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
        when {
            hasAndroid13() -> getParcelable(key, T::class.java)
            else -> getParcelable(key) as? T
        }

// T as the parameter tells the extension to return a serializable of T type
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
        when {
            hasAndroid13() -> getSerializable(key, T::class.java)
            else -> getSerializable(key) as? T
        }

fun PackageManager.findIntentActivities(intent: Intent, flags: Int): List<ResolveInfo> =
        when {
            // The Int flags are widened to Long and wrapped in the flag object that the Android 13
            // overloads require.
            hasAndroid13() -> queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
            else -> queryIntentActivities(intent, flags)
        }

fun PackageManager.findActivity(intent: Intent, flags: Int): ResolveInfo? =
        when {
            hasAndroid13() -> resolveActivity(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
            else -> resolveActivity(intent, flags)
        }

fun PackageManager.findService(intent: Intent, flags: Int): ResolveInfo? =
        when {
            hasAndroid13() -> resolveService(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
            else -> resolveService(intent, flags)
        }

fun PackageManager.findContentProviders(processName: String, uid: Int, flags: Int): List<ProviderInfo> =
        when {
            hasAndroid13() -> queryContentProviders(processName, uid, PackageManager.ComponentInfoFlags.of(flags.toLong()))
            else -> queryContentProviders(processName, uid, flags)
        }

/**
 * Unlike the other lookups, this result is not nullable: getPackageInfo throws
 * NameNotFoundException for an unknown package.
 */
fun PackageManager.findPackageInfo(packageName: String, flags: Int): PackageInfo =
        when {
            hasAndroid13() -> getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
            else -> getPackageInfo(packageName, flags)
        }

/**
 * runCatching turns any thrown exception, such as an unknown package name, into null; flags
 * default to 0.
 */
fun PackageManager.findPackageInfoOrNull(packageName: String, flags: Int = 0) = kotlin.runCatching { findPackageInfo(packageName, flags) }.getOrNull()
