/*
 * Gathers device, app and environment properties into one TelemetryEvent and sends it as
 * "AndroidAppStats", at most once per 24 hours per user. The send time is kept in PerUserSettings
 * and updated before any data is collected. Properties come from static helpers and Android system
 * services. Risky lookups (screen size, package features, telephony) run in their own runCatching
 * blocks, so a failure there drops only those properties and is logged. Any other exception aborts
 * the whole event and is logged by the outer catch.
 */
package com.daltadex.teams.telemetry

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import com.google.android.gms.common.GoogleApiAvailability
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.AutoUtils
import com.daltadex.teams.appshared.utils.FcmServiceUtils
import com.daltadex.teams.appshared.utils.getAppInWorkProfile
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.periodic.ResourceFetcherUtils
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.AppUpdateState
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.CertChecker
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.DeviceUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.UIUtils
import java.util.Locale

class AppStatsTelemetry(
  private val context: Context,
  private val perUserSettings: PerUserSettings,
  private val settings: Settings,
  private val deviceInfoManager: DeviceInfoManager
) {

  fun sendAppStats() {
    val currentTime = System.currentTimeMillis()
    val lastSendTime =
      perUserSettings.getLongPref(PerUserSettings.LongPerUserPreference.APP_STATS_TELEMETRY_LAST_SENT)

    // Send at most once a day.
    if (currentTime - lastSendTime < 86_400_000L) {
      return
    }

    // The timestamp is stored before collection starts. A run that later throws still counts as
    // today's send and is not retried until 24 hours pass.
    perUserSettings.setLongPref(
      PerUserSettings.LongPerUserPreference.APP_STATS_TELEMETRY_LAST_SENT,
      System.currentTimeMillis()
    )

    try {
      val properties = TelemetryEvent()
      // The property is added only when the preference is true; when it is false the key is left
      // out rather than sent as false.
      if (perUserSettings.getBooleanPref(PerUserSettings.BooleanPerUserPreference.BIOMETRIC_AUTHENTICATION)) {
        properties.add("isBiometricAuthenticationEnabled", true)
      }

      properties.add("CertHash", CertChecker.certHashDescription(context))
      properties.add("isGoogleServiceAvailable", FcmServiceUtils.isGoogleServiceAvailable())

      // Version numbers are read only when services are reported available, so the event may lack
      // both keys.
      if (FcmServiceUtils.isGoogleServiceAvailable()) {
        val apiAvailability = GoogleApiAvailability.getInstance()
        properties.add("GoogleServiceClientVersion", apiAvailability.getClientVersion(context))
        properties.add("GoogleServiceApkVersion", apiAvailability.getApkVersion(context))
      }

      properties.add("InWorkProfile", getAppInWorkProfile(context))
      properties.add("BrowserPackage", BrowserUtils.getDefaultBrowser(context))
      properties.add("InstalledBrowserPackages", BrowserUtils.getInstalledBrowsers(context).joinToString(";"))
      properties.add("isWebexMeetingsAppInstalled", IntentUtils.isWebexMeetingsAppInstalled(context))
      // Precondition: context must be the TeamsApplication instance. Otherwise this cast throws
      // ClassCastException, the outer catch handles it and no event is sent.
      if ((context as TeamsApplication).appVersionState != AppUpdateState.FRESH_INSTALL) {
        properties.add("FCMTokenRegistered", settings.fcmTokenRegistered)
      }

      properties.add("InstallerPackage", IntentUtils.getInstallerPackageName(context))
      properties.add("AndroidAutoVersion", AutoUtils.getAndroidAutoVersion(context))
      properties.add("PackageName", (context as TeamsApplication).packageName)
      properties.add("TelecomStatus", WebexTelecomHelper.checkTelecomStatus(context).name)
      properties.add("IsFoldable", DeviceUtils.isFoldable())
      properties.add("TotalMemory", DeviceUtils.totalMem)
      properties.add("CpuCount", DeviceUtils.cpuCount)
      properties.add("Is64Bit", DeviceUtils.isSupport64Bit)

      kotlin.runCatching {
        // The pair is read as first = height and second = width, and both are sent as strings.
        UIUtils.getScreenResolution(context).let {
          properties.add("ScreenHeight", it.first.toString())
          properties.add("ScreenWidth", it.second.toString())
        }
      }.onFailure {
        TeamsLogger.error(
          "AppStatsTelemetry",
          it,
          "Exception while getting screenResolution"
        )
        CrashlyticsLogUtils.logException(it, "Exception while getting screenResolution")
      }

      properties.add("XCodecV1FileAvailable", ResourceFetcherUtils.isFileAlreadyDownloaded(context))

      kotlin.runCatching {
        // Null entries and null names are dropped. Names are lowercased with Locale.ROOT so the
        // substring filters below do not depend on the device locale.
        val packageManagerFeatures = context.packageManager.systemAvailableFeatures.mapNotNull {
          it?.name?.lowercase(Locale.ROOT)
        }

        val hardwareFeatures = packageManagerFeatures.filter { it.contains("hardware") }
        properties.add("PackageManagerHardwareFeatures", hardwareFeatures.joinToString(";"))
        val softwareFeatures = packageManagerFeatures.filter { it.contains("software") }
        properties.add("PackageManagerSoftwareFeatures", softwareFeatures.joinToString(";"))
        // The filters overlap, so one name can land in several lists if it contains more than one
        // keyword. Each list is sent joined with ";", and an empty list gives an empty value.
        val features = packageManagerFeatures.filter { it.contains("feature") }
        properties.add("PackageManagerFeatures", features.joinToString(";"))
        val appsFeatures = packageManagerFeatures.filter { it.contains("apps") }
        properties.add("PackageManagerApps", appsFeatures.joinToString(";"))
        // The union is a set, so a name matched by several filters is excluded once. For example,
        // "android.hardware.camera" matches "hardware" and is left out of the remaining features,
        // while a name containing none of the four keywords is reported there.
        val categorizedFeatures = (hardwareFeatures + softwareFeatures + features + appsFeatures).toSet()
        properties.add(
          "PackageManagerRemainingFeatures",
          packageManagerFeatures.filter { it !in categorizedFeatures }.joinToString(";")
        )

        if (hasAndroid13()) {
          val featureTelephonyRadioAccess = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_RADIO_ACCESS)
          val featureTelephonySubscription = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_SUBSCRIPTION)
          val featureTelephonyData = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_DATA)
          properties.add("FeatureTelephonyRadioAccess", featureTelephonyRadioAccess)
          properties.add("FeatureTelephonySubscription", featureTelephonySubscription)
          properties.add("FeatureTelephonyData", featureTelephonyData)
          // Network details are read only on Android 13+ and only when the device declares all
          // three telephony features.
          if (featureTelephonyRadioAccess && featureTelephonySubscription && featureTelephonyData) {
            // A missing service raises IllegalStateException through error(). runCatching catches
            // it, so the event is still sent without the network keys.
            val telephonyManager = (context.getSystemService(Context.TELEPHONY_SERVICE)
                ?: error("TelephonyManager system service is not available")) as TelephonyManager
            properties.add("NetworkCountryIso", telephonyManager.networkCountryIso)
            properties.add("NetworkOperator", telephonyManager.networkOperator)
            properties.add("NetworkOperatorName", telephonyManager.networkOperatorName)
            properties.add("isNetworkRoaming", telephonyManager.isNetworkRoaming)
            // This is true only when the SIM is ready and mobile data is connected at the same
            // time.
            properties.add(
              "isSimDataConnected",
              telephonyManager.simState == TelephonyManager.SIM_STATE_READY && telephonyManager.dataState == TelephonyManager.DATA_CONNECTED
            )
          }
        }
      }.onFailure {
        TeamsLogger.error(
            "AppStatsTelemetry",
            it,
            "Exception while getting TelephonyManager network information"
        )
        CrashlyticsLogUtils.logException(it, "Exception while getting TelephonyManager network information")
      }

      // This is reached even if either runCatching block failed; the event then simply has fewer
      // properties.
      TelemetryManager.sendEvent("AndroidAppStats", properties)
    } catch (e: Exception) {
      TeamsLogger.debug("AppStatsTelemetry", "Error sending:" + e.message)
      CrashlyticsLogUtils.logException(e, "AppStatsTelemetry caught an exception.")
    }
  }
}
