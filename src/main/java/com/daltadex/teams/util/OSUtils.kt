package com.daltadex.teams.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.camera2.CameraManager
import android.os.Build
import android.telephony.TelephonyManager
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Device and OS facts: screen class (phone, tablet, dual pane), ChromeOS, OS level and
 * capabilities.
 */
object OSUtils : KoinComponent {

    /** Width in dp from which a window counts as medium (and from 840 as expanded). */
    private const val MEDIUM_WIDTH_DP = 600
    private const val CANARY_PACKAGE_SUFFIX = ".canary"

    private val applicationContext: Context by inject()

    fun getPid() = com.daltadex.teams.appshared.utils.getPid()

    fun isChromeOS(): Boolean = com.daltadex.teams.appshared.utils.OSUtils.isChromeOS

    fun hasOreo() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    fun hasPie() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    fun hasAndroid10() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Medium or expanded window width class: the current window is at least 600dp wide.
     */
    fun isMediumOrExpandedDevice(context: Context?): Boolean {
        val configuration = (context ?: applicationContext).resources.configuration
        return configuration.screenWidthDp >= MEDIUM_WIDTH_DP
    }

    /** A tablet by hardware: the smallest screen side is at least 600dp, whatever the rotation. */
    fun isTabletDevice(): Boolean = isTablet(applicationContext)

    fun isTablet(context: Context = applicationContext): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= MEDIUM_WIDTH_DP

    /** Two panes are shown side by side on a medium or expanded window. */
    fun isDualPane(context: Context?): Boolean = isMediumOrExpandedDevice(context)

    fun isDualPaneOrChromeBook(context: Context?): Boolean = isDualPane(context) || isChromeOS()

    /** A device whose app window can change size freely: ChromeOS or a large screen. */
    fun isResizeableDevice(): Boolean = isChromeOS() || isTabletDevice()

    fun isHorizontalMode(): Boolean =
        applicationContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun isCanary(): Boolean = applicationContext.packageName.endsWith(CANARY_PACKAGE_SUFFIX)

    /** A device that can place cellular calls. */
    fun hasCallCapability(): Boolean {
        val telephonyManager = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) &&
            telephonyManager?.phoneType != TelephonyManager.PHONE_TYPE_NONE
    }

    /** In-app purchases need Google Play services; ChromeOS builds do not offer them. */
    fun isInAppPurchasingSupported(context: Context): Boolean = !isChromeOS() && isGoogleServiceAvailable(context)

    fun isGoogleServiceAvailable(context: Context): Boolean = try {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    } catch (e: Exception) {
        false
    }

    /** On-device Gemini Nano runs only on Android 12 and later phones with the AICore service. */
    fun isGeminiNanoAvailable(context: Context): Boolean = hasAndroid12() && try {
        context.packageManager.getPackageInfo("com.google.android.aicore", 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun hasMoreThanOneCamera(context: Context): Boolean = try {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as? CameraManager
        (cameraManager?.cameraIdList?.size ?: 0) > 1
    } catch (e: Exception) {
        false
    }

    fun getAndroidDeviceTypeForTelemetry(): String = when {
        isChromeOS() -> "chromebook"
        isTabletDevice() -> "tablet"
        else -> "phone"
    }
}
