/*
 * Decides how web content, mainly sign-in pages, opens on the device: in an in-app web view, in a
 * Custom Tabs browser, or by handing off to an installed browser. buildBrowserConfig checks a URL
 * for a Custom Tabs package, a proxy, the profile and the device type, then picks a user agent.
 * The support checks and the fallback selection reuse that check or parts of it through
 * checkIfBrowserAvailable. A Custom Tabs launch keeps a single BrowserService in the object's
 * field and disposes the old one before creating the next. The file also builds the web-view
 * sign-in intent, masks redirect codes for logging, and reports browser versions and installed
 * browsers.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.webkit.WebViewCompat

import com.daltadex.android.common.proxy.ProxyHelper
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.OnboardingBrowserFallbackInfo
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.findActivity
import com.daltadex.teams.appshared.utils.findIntentActivities
import com.daltadex.teams.appshared.utils.findPackageInfo
import com.daltadex.teams.appshared.utils.getAppInWorkProfile
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.browser.ChromeCustomTabHelper
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.browser.DeviceType
import com.daltadex.teams.browser.ProfileType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingWebViewActivity
import com.daltadex.teams.ui.settings.PerUserSettings

import java.util.ArrayList
import java.util.regex.Pattern

import org.koin.core.context.GlobalContext

object BrowserUtils {
    /**
     * Holds the service from the latest Custom Tabs launch; it stays set until the next launch
     * disposes and replaces it.
     */
    private var browserService: BrowserService? = null

    // Keywords
    const val URL = "url"
    const val POP_BACKSTACK = 0
    const val RETURN_FRAGMENT_ID = "returnFragmentId"

    // Constants

    // Test browser capabilities by using a non-personalized (neutral) URL
    const val BROWSER_TEST_URL = "https://www.daltadex.com"
    const val LOGIN_SCHEMA = "^(webex|webex-.*):.*"

    // MISC
    const val PACKAGE_NAME = "packageName"


    /**
     * Extracts the host and path of the URL. No query parameters or scheme are included in the result.
     * Falls back to the given URL when the host or path is missing.
     */
    fun extractSafeHumanReadableUrl(url: String): String {
        val parsedUrl = Uri.parse(url)
        val domain: String? = parsedUrl?.authority
        val path: String? = parsedUrl?.path
        return if (domain != null && path != null) {
            "$domain$path"
        } else {
            url
        }
    }

    @JvmStatic
    fun isExternalBrowserSupported(): Boolean {
        // With this setting on, the stored sign-in user agent decides, and no URL check is made.
        if (getMobileSettingsViewModel().isAndroidUcmBrowserAlignAppLoginEnabled) {
            return isAppLoginWithExternalBrowser()
        }

        // Checks the neutral URL with the Default type, so the answer depends on a Custom Tabs
        // package being found, not running on ChromeOS, and no proxy for that URL.
        val browserConfig = buildBrowserConfig(BROWSER_TEST_URL)
        return browserConfig.browserUserAgent != BrowserUserAgent.WEBVIEW
    }

    private fun isAppLoginWithExternalBrowser(): Boolean {
        val userSettings: PerUserSettings = GlobalContext.get().scopeRegistry.rootScope
            .get<PerUserSettings>(PerUserSettings::class, null, null)

        // The preference is stored as a long and narrowed to Int before lookup.
        val browserUserAgent = BrowserUserAgent.getByValue(
            userSettings.getLongPref(PerUserSettings.LongPerUserPreference.SIGN_IN_BROWSER_USER_AGENT).toInt()
        )

        TeamsLogger.debug("Browser", "browserUserAgent:$browserUserAgent")

        return browserUserAgent != BrowserUserAgent.WEBVIEW
    }

    @JvmStatic
    fun isChromeCustomTabsSupported(): Boolean {
        val context = TeamsApplication.get()

        val packageName = ChromeCustomTabHelper.getPackageNameToUse(context, BROWSER_TEST_URL)
        // Profile and device type only feed the log line; the result depends on the package lookup
        // alone.
        val profileType =
            if (getAppInWorkProfile(context.applicationContext)) ProfileType.WORK else ProfileType.PERSONAL
        val deviceType = when {
            OSUtils.isChromeOS() -> DeviceType.CHROMEBOOK
            OSUtils.isTabletDevice() -> DeviceType.TABLET
            else -> DeviceType.PHONE
        }
        val result = packageName != null
        val logMessage =
            "isChromeCustomTabsSupported -> [$result] package name: $packageName, profile type: ${profileType.name}, device type: ${deviceType.name}"
        TeamsLogger.info(
            "Browser", logMessage
        )
        return result
    }

    /**
     * True when a Custom Tabs browser can open the url, so it opens there and not in a web view.
     */
    fun shouldUseChromeCustomTabs(url: String = BROWSER_TEST_URL): Boolean {
        val context = TeamsApplication.get()
        return ChromeCustomTabHelper.getPackageNameToUse(context, url) != null
    }

    fun buildBrowserConfig(
        url: String,
        browserType: AuthorizationUserAgentType = AuthorizationUserAgentType.Default
    ): BrowserConfig {
        // A blank URL (empty or whitespace only) skips all checks and returns a default
        // BrowserConfig.
        return if (url.isNotBlank()) {
            val context = TeamsApplication.get()
            val packageName = ChromeCustomTabHelper.getPackageNameToUse(context, url)
            val proxyPresent = ProxyHelper.isProxyPresent(url)
            val profileType =
                if (getAppInWorkProfile(context.applicationContext)) ProfileType.WORK else ProfileType.PERSONAL
            val deviceType = when {
                OSUtils.isChromeOS() -> DeviceType.CHROMEBOOK
                OSUtils.isTabletDevice() -> DeviceType.TABLET
                else -> DeviceType.PHONE
            }
            // An explicit web view or Custom Tabs type overrides the checks. Otherwise Custom Tabs
            // needs all three conditions. For example, a Chromebook with a Custom Tabs package
            // still gets WEBVIEW, and so does a phone behind a proxy.
            val browserUserAgent: BrowserUserAgent = when (browserType) {
                AuthorizationUserAgentType.Android_WebView -> BrowserUserAgent.WEBVIEW
                AuthorizationUserAgentType.Android_ChromeCustomTabs -> BrowserUserAgent.CUSTOM_TABS
                else -> {
                    if (packageName != null && !OSUtils.isChromeOS() && !proxyPresent) BrowserUserAgent.CUSTOM_TABS else BrowserUserAgent.WEBVIEW
                }
            }

            // The URL is logged in its host-plus-path form, so query parameters such as codes are
            // left out of the log.
            val logMessage = "BrowserUserAgent: ${browserUserAgent.name}, url = " +
                    "${extractSafeHumanReadableUrl(url)} , package name: $packageName, profile type: ${profileType.name}, device type: ${deviceType.name}" +
                    ", proxyPresent: $proxyPresent"
            TeamsLogger.info(
                "Browser", logMessage
            )

            BrowserConfig(Uri.parse(url), packageName, deviceType, profileType, browserUserAgent)
        } else {
            BrowserConfig()
        }
    }

    fun performLaunchUrlRequestViaCustomTabs(url: String, browserConfig: BrowserConfig, applicationContext: Context) {
        // createBrowserService disposes any earlier service first, so at most one service is held
        // here at a time.
        browserService = createBrowserService(applicationContext, browserConfig)
        val customTabsIntent: CustomTabsIntent? = browserService?.createCustomTabsIntentBuilder(applicationContext)?.build()
        // If no intent is built, nothing is launched, but the new service stays in the field.
        if (customTabsIntent != null) {
            browserService?.performLaunchUrlRequestViaCustomTabs(url, customTabsIntent)
        }
    }

    private fun createBrowserService(context: Context, browserConfig: BrowserConfig): BrowserService {
        disposeBrowserService()
        TeamsLogger.info("Browser", "Creating BrowserService")
        return BrowserService(context, browserConfig, CustomTabsManager(context))
    }

    private fun disposeBrowserService() {
        browserService?.let {
            TeamsLogger.info("Browser", "Discarding existing BrowserService Instance")
            it.dispose()
        }
        browserService = null
    }

    fun getBrowserVersion(
        context: Context,
        browserUserAgent: BrowserUserAgent = BrowserUserAgent.WEBVIEW,
        url: String = ""
    ): String {
        when (browserUserAgent) {
            BrowserUserAgent.WEBVIEW -> {
                val webViewPackage = WebViewCompat.getCurrentWebViewPackage(context)
                // Produces "package :  version", with a missing part left empty; with no web view
                // package the result is " :  ".
                return (webViewPackage?.packageName ?: "") + " :  " + (webViewPackage?.versionName ?:
                "")
            }
            BrowserUserAgent.CUSTOM_TABS -> {
                val packageName = ChromeCustomTabHelper.getPackageNameToUse(TeamsApplication.get(), url)
                var versionName = ""
                try {
                    // With no Custom Tabs package for the URL, packageInfo is null and the result
                    // is " :  ".
                    val packageInfo = packageName?.let { context.packageManager.findPackageInfo(it, 0) }
                    versionName = (packageInfo?.packageName ?: "") + " :  " + (packageInfo?.versionName ?: "")
                } catch (e: PackageManager.NameNotFoundException) {
                    // When the package lookup throws, an empty string is returned because
                    // versionName is never reassigned.
                    TeamsLogger.error("Browser", e, "Chrome not found: ${e.message}")
                }
                return versionName
            }
            else -> {
                // Any other user agent has no version to report.
                return ""
            }
        }
    }

    fun getDefaultBrowser(context: Context): String? {
        val webIntent = IntentUtils.browserIntent(BROWSER_TEST_URL)
        // The user's chosen handler is used when it is among the matches, else the first entry,
        // and null means none resolved.
        val resolveInfos = context.packageManager.findIntentActivities(
            webIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        return if (resolveInfos.isNotEmpty()) {
            val chosenPackage = context.packageManager.findActivity(
                webIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )?.activityInfo?.packageName
            val defaultWebBrowser: String =
                resolveInfos.firstOrNull { it.activityInfo.packageName == chosenPackage }?.activityInfo?.packageName
                    ?: resolveInfos[0].activityInfo.packageName
            TeamsLogger.info("Browser", "Default browser: $defaultWebBrowser")
            defaultWebBrowser
        } else {
            TeamsLogger.info("Browser", "No default browser found.")
            null
        }
    }

    fun getInstalledBrowsers(context: Context): List<String> {
        val list = mutableListOf<String>()
        val webIntent = IntentUtils.browserIntent(BROWSER_TEST_URL)

        // MATCH_ALL asks for every matching activity, not only those in the default category used
        // by getDefaultBrowser.
        val resolveInfos = context.packageManager.findIntentActivities(
            webIntent,
            PackageManager.MATCH_ALL
        )

        // One entry per resolved activity, so a package with several matching activities appears
        // more than once; with none, the list is empty.
        if (resolveInfos.size > 0) {
            for (resInfo in resolveInfos) {
                val browserInstalled = resInfo.activityInfo.packageName
                TeamsLogger.info("Browser", "Found browser: $browserInstalled")
                list.add(browserInstalled)
            }
        } else {
            TeamsLogger.info("Browser", "No browsers found.")
        }
        return list
    }

    fun createWebViewIntent(
        activity: Activity,
        authUrl: String,
        browserErrorFallbackInfo: List<OnboardingBrowserFallbackInfo>? = null
    ): Intent {
        val intent = Intent(activity, OnboardingWebViewActivity::class.java)
        // The receiving activity must read these same extra keys.
        intent.putExtra("loginAuthUrl", authUrl)
        browserErrorFallbackInfo?.let {
            // Copied into an ArrayList because the intent extra takes that type; with a null list,
            // no fallback extra is added at all.
            intent.putParcelableArrayListExtra("browserFallbackInfo", ArrayList(it))
        }
        return intent
    }

    fun sanitizeRedirectUrl(redirectUrl: String): String {
        val regexSchema = "^(webex|webex-dev|webex-canary):\\/\\/oauth2\\?code=(.*)\\&state=(.+)$"
        val groupMatchedIndex = 2
        return sanitizeString(redirectUrl, regexSchema, groupMatchedIndex)
    }

    /*
    Replace the value of the given matched group with "*"
     */
    fun sanitizeString(inputString: String, regexString: String, groupMatchedIndex: Int): String {
        val regex = Regex(regexString)
        val result = regex.matchEntire(inputString)
        result?.let {
            when {
                // groups.size is the group count plus the whole match, so index 2 needs at least
                // two capture groups; the redirect pattern has three, giving size 4.
                result.groups.size > groupMatchedIndex -> {
                    val sanitizedStringMessage =
                            if (result.groups[groupMatchedIndex]?.value?.isBlank() == true)  // nothing to mask
                                inputString
                            else
                                inputString.replace(result.groups[groupMatchedIndex]?.value.toString(), "*".repeat(16))
                    return sanitizedStringMessage
                }
            }
        }
        // When the whole input does not match, or the index is out of range, the input is returned
        // unchanged.
        return inputString
    }

    fun isSignInSchema(url: String): Boolean {
        val signinSchemaPattern: Pattern = Pattern.compile(LOGIN_SCHEMA)
        val matcher = signinSchemaPattern.matcher(url)
        // Because of the leading ^ anchor, find acts as a prefix match here.
        val schemaFound = matcher.find()
        TeamsLogger.debug("Onboarding", "Login Schema detected")
        return schemaFound
    }

    fun getAvailableBrowserFromFallbackBrowserList(
        browserFallbackList: List<OnboardingBrowserFallbackInfo>,
        context: Context
    ): OnboardingBrowserFallbackInfo? {

        // List order is the priority; the first entry whose current type is available is returned,
        // or null for an empty or fully unavailable list.
        for (browserFallback in browserFallbackList) {
            val currentAuthorizationType = browserFallback.currentAuthorizationType
            TeamsLogger.debug(
                "Browser",
                "checking $currentAuthorizationType"
            )
            if (checkIfBrowserAvailable(currentAuthorizationType, context)) {
                return browserFallback
            }
        }
        return null
    }


    fun getAvailableFallbackBrowserFromFallbackBrowserList(
        browserFallbackList: ArrayList<OnboardingBrowserFallbackInfo>,
        context: Context
    ): AuthorizationUserAgentType? {

        // Unlike the method above, this checks each entry's fallback type and returns the type
        // itself; the return/continue means the first available fallback wins.
        for (browserFallback in browserFallbackList) {
            return if (checkIfBrowserAvailable(browserFallback.fallbackAuthorizationType, context)) {
                browserFallback.fallbackAuthorizationType
            } else {
                continue;
            }
        }
        return null
    }

    private fun checkIfBrowserAvailable(browserType: AuthorizationUserAgentType, context: Context): Boolean {
        var available = false
        when (browserType) {
            AuthorizationUserAgentType.Android_ChromeCustomTabs -> available = isChromeCustomTabsSupported()
            // The web view is treated as always available, so a list containing it never falls
            // through to null.
            AuthorizationUserAgentType.Android_WebView -> available = true
            // Cross-launch needs at least one activity that resolves the test URL.
            AuthorizationUserAgentType.Android_BrowserCrossLaunch -> available = getInstalledBrowsers(context).size > 0
            else -> {
                // Any other type counts as unavailable.
                available = false
            }
        }
        TeamsLogger.debug(
            "Browser",
            "checking [${browserType.name}] availability = [$available]"
        )

        return available
    }
}
