/*
 * Derives the app's identity strings from the fixed FLAVOR constant and the running package name:
 * login scheme, OAuth redirect, logout link, user agent, application IDs and account type. The
 * variant checks match substrings of the package name, so one package can satisfy several checks.
 * The object also finds the profile-owner admin package for device management and parses the
 * branding config from a raw resource with Gson. Several checks write the package name to the
 * debug log.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.getOsLanguage
import com.daltadex.teams.appshared.utils.getOsVersion
import com.daltadex.teams.appshared.utils.getVersionFromPackage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.BrandConfig

object AppInfoUtils {

    // Build flavor of this app
    private const val FLAVOR = "full"

    @JvmStatic
    fun getAppScheme() = getLoginAppScheme()

    /**
     * The mobile query parameter carries the login scheme, so this link follows FLAVOR.
     */
    fun getGotoUrlForApp(): String {
        return "https://web.daltadex.com/logout?mobile=${getLoginAppScheme()}"
    }

    fun getOauthRedirectUrlForApp(): String {
        // The redirect is the login scheme followed by "://oauth2", so it changes whenever FLAVOR
        // changes.
        val oauthRedirectUrlForApp = "${getLoginAppScheme()}://oauth2"
        TeamsLogger.debug("WebexTeams", "Oauth Redirection Url = $oauthRedirectUrlForApp")
        return oauthRedirectUrlForApp
    }

    fun getUserAgent(context: Context): String {
        // The agent is "teams-android/" followed by five parenthesised fields, in order: package
        // version, OS version, OS language and platform info.
        return "teams-android/(${context.getVersionFromPackage()}) (${getOsVersion()}) (${getOsLanguage()}) (${getPlatformInfo()})"
    }

    /**
     * PLatform information here is more interested in finding device type
     */
    fun getPlatformInfo() = when {
        // The testing override replaces the whole string; otherwise it is the telemetry device
        // type followed by the product, brand, manufacturer and model build fields, joined by
        // commas.
        MercedesAutoUtils.isForcedAsMercedesForTesting() ->
            MercedesAutoUtils.hardcodedExpectedPlatformInfo()
        else -> "${OSUtils.getAndroidDeviceTypeForTelemetry()}, ${Build.PRODUCT}, ${Build.BRAND}, ${Build.MANUFACTURER}, ${Build.MODEL}"
    }

    fun getBranchInfo() = ""

    fun getCommitSHA() = "c5de41f7c58751c9e6c75547254eb7faeb3411de"

    fun getApplicationId(): String {
        // With FLAVOR "full", this returns the prod ID; "development" shares that ID, and an
        // unknown flavor falls back to the ci ID.
        return when (FLAVOR) {
            "ci" -> "com.cisco.wx2.android.ci"
            "development",
            "full" -> "com.cisco.wx2.android"
            "intunemam" -> "com.cisco.wx2.android.msintune"
            "canary" -> "com.cisco.wx2.android.test.canary"
            "intuneCanary" -> "com.cisco.wx2.android.canary.intune"
            "experimental" -> "com.cisco.wx2.android.test.exp"
            else -> "com.cisco.wx2.android.ci"
        }
    }

    fun getProdApplicationId(): String {
        return "com.cisco.wx2.android"
    }

    fun getCanaryApplicationId(): String {
        return "com.cisco.wx2.android.test.canary"
    }

    /**
     * The account type is the application ID plus ".Account", so it follows FLAVOR through
     * getApplicationId.
     */
    fun getAccountManagerAccountType() = "${getApplicationId()}.Account"

    /**
     * This only checks if the package name contains the prod application id
     */
    fun isCiscoApp(context: Context): Boolean {
        val packageName = context.getPackageName()
        // This uses contains, not equality, so any package with the prod ID as a prefix, such as
        // the canary or intune IDs, also passes.
        return packageName.contains(getProdApplicationId())
    }

    fun isExperimentalBuild(): Boolean {
        return false
    }

    fun isDevBuild(context: Context): Boolean {
        // True only for a package that contains the prod ID but matches none of the intune, canary
        // or experimental checks and is not exactly the prod ID, for example the ci ID.
        return isCiscoApp(context) && !isAppIntuneVariant(context) && !isAppCanaryVariant(context) && !isAppExperimentalVariant(context) && !isAppProdVariant(context)
    }

    fun isAppIntuneVariant(context: Context): Boolean {
        val packageName = context.getPackageName()
        // The intune canary ID matches here and in isAppCanaryVariant, so that package counts as
        // both variants.
        val isIntuneApp = packageName.contains("com.cisco.wx2.android.msintune") || packageName.contains("com.cisco.wx2.android.canary.intune")
        TeamsLogger.debug("WebexTeams", "is '$packageName' Intune variants = $isIntuneApp")
        return isIntuneApp
    }

    fun isAppCanaryVariant(context: Context): Boolean {
        val packageName = context.getPackageName()
        val isCanary = packageName.contains("com.cisco.wx2.android.test.canary") || packageName.contains("com.cisco.wx2.android.canary.intune")
        TeamsLogger.debug("WebexTeams", "is '$packageName' canary  = $isCanary")
        return isCanary
    }

    fun isAppExperimentalVariant(context: Context): Boolean {
        val packageName = context.getPackageName()
        val isExp = packageName.contains("com.cisco.wx2.android.test.exp")
        TeamsLogger.debug("WebexTeams", "is '$packageName' experimental  = $isExp")
        return isExp
    }

    fun isAppProdVariant(context: Context): Boolean {
        val packageName = context.getPackageName()
        // This check uses exact equality, unlike the others, so a package with a suffix is never
        // treated as prod.
        val isProd = packageName == getProdApplicationId()
        TeamsLogger.debug("WebexTeams", "is '$packageName' prod  = $isProd")
        return isProd
    }

    fun getEmmVendorId(context: Context): String {
        // Returns an empty string when the service is missing or is not a DevicePolicyManager.
        val devicePolicyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager ?: return ""

        // activeAdmins is null when no admin is active.
        val adminComponents = devicePolicyManager.activeAdmins ?: return ""

        for (componentName in adminComponents) {
            // The first active admin whose package is a profile owner wins, in the order
            // activeAdmins lists them.
            val isProfileOwner = devicePolicyManager.isProfileOwnerApp(componentName.packageName)
            TeamsLogger.debug("WebexTeams", "name:${componentName.packageName},isProfileOwner=$isProfileOwner")
            if (isProfileOwner) {
                return componentName.packageName
            }
        }
        return ""
    }

    fun isSecureFlagEnabled(config: BrandConfig): Boolean {
        val flag = config.values.secure_flag
        TeamsLogger.debug("WebexTeams", "secure_flag enabled = $flag")
        return config.values.secure_flag
    }

    fun getBrandingConfig(activity: Activity?): BrandConfig? {
        // With a null activity nothing is read; Gson returns null for a null JSON string, so the
        // method then returns null.
        val jsonObj = activity?.let { FileUtils.readFileFromResource(it.applicationContext, R.raw.branding_config) }
        // The anonymous TypeToken subclass captures BrandConfig as the target type for Gson.
        val type = object : TypeToken<BrandConfig>() {}.type
        return Gson().fromJson(jsonObj, type)
    }

    fun getLoginAppScheme(): String {
        // With FLAVOR "full", this returns the prod scheme; unknown flavors also fall back to it,
        // unlike getApplicationId, which falls back to the ci ID.
        return when (FLAVOR) {
            "ci" -> "webex-dev"
            "intunemam" -> "webex-intune"
            "canary" -> "webex-canary"
            "intuneCanary" -> "webex-intune-canary"
            "full" -> "webex"
            "development" -> "webex-dev"
            "experimental" -> "webex-dev"
            else -> "webex"
        }
    }
}
