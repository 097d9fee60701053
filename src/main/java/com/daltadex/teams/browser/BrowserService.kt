/*
 * Starts browser-based login, logout-invalidation and URL-open flows by handing a prepared intent
 * to a small launcher activity. Each Custom Tabs path points the caller's CustomTabsIntent at
 * browserConfig's uri and package. It then wraps that intent, together with completion and cancel
 * PendingIntents, in a start intent for AuthManagerActivity, LogoutManagerActivity or
 * LaunchUrlManagerActivity. The CustomTabsManager is bound at construction when a Custom Tabs
 * browser is known and released by dispose, after which the Custom Tabs methods throw.
 */
package com.daltadex.teams.browser

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.startActivitySafely

/**
 * Browser Service class that exposes various methods for Browser functions.
 */
class BrowserService(ctx: Context,
                     config: BrowserConfig,
                     cctManager: CustomTabsManager) {
    private var context: Context? = ctx
    private var customTabsManager: CustomTabsManager = cctManager
    /**
     * Once true it stays true; checkNotDisposed consults it before every Custom Tabs operation.
     */
    private var isDisposed = false
    var browserConfig: BrowserConfig = config

    /**
     * Binding happens only when a package name is known and the agent is CUSTOM_TABS; with a
     * WEBVIEW agent or a null package nothing is bound, yet dispose still calls the manager's
     * dispose.
     */
    init {
        val bPackageName = config.browserPackageName
        if (bPackageName != null &&
                browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
            customTabsManager.bind(bPackageName)
        }
    }

    fun createCustomTabsIntentBuilder(context: Context,
                                      vararg possibleUris: Uri): CustomTabsIntent.Builder {
        checkNotDisposed()
        return customTabsManager.createTabBuilder(context, *possibleUris)
    }

    private fun checkNotDisposed() {
        if (isDisposed) {
            throw IllegalStateException("Browser Service has been disposed and rendered inoperable")
        }
    }

    /**
     * Method that performs auth request in chrome custom tab for browser
     */
    fun performLoginAuthRequestViaCustomTabs(authUrl: String?,
                                             completedIntent: PendingIntent,
                                             canceledIntent: PendingIntent,
                                             customTabsIntent: CustomTabsIntent) {
        // A null result, for example when browserConfig.uri is null, makes this a silent no-op.
        // The browser is pointed at browserConfig.uri, while authUrl only travels inside the start
        // intent.
        val authIntentForBrowser = prepareAuthorizationRequestIntent(customTabsIntent)
        if (authIntentForBrowser != null && context != null) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may be an application context,
            // and Android requires a new task when an activity is started from outside an
            // Activity.
            val startIntent = AuthManagerActivity()
                    .createStartIntent(context!!, authUrl, authIntentForBrowser, completedIntent, canceledIntent)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivitySafely(startIntent)
        }
    }

    fun performLoginAuthRequestViaWebView(authUrl: String?,
                                          completedIntent: PendingIntent,
                                          canceledIntent: PendingIntent,
                                          webviewIntent: Intent) {
        // Unlike the Custom Tabs paths, this one skips the disposed check and browserConfig, and
        // passes the caller's webviewIntent through unchanged.
        if (context != null) {
            val startIntent = AuthManagerActivity()
                    .createStartIntent(context!!, authUrl, webviewIntent, completedIntent, canceledIntent)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context!!.startActivitySafely(startIntent)
        }
    }

    fun performLogoutInvalidationRequestViaCustomTabs(logoutUrl: String?,
                                                      completedIntent: PendingIntent,
                                                      canceledIntent: PendingIntent,
                                                      customTabsIntent: CustomTabsIntent) {
        val invalidationIntentForBrowser = prepareInvalidationRequestIntent(customTabsIntent)
        if (invalidationIntentForBrowser != null && context != null) {
            val startIntent = LogoutManagerActivity()
                    .createStartIntent(context!!, logoutUrl, invalidationIntentForBrowser, completedIntent, canceledIntent)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context!!.startActivitySafely(startIntent)
        }
    }

    /**
     * Plain URL opens take no completion intent, and canceledIntent defaults to null.
     */
    fun performLaunchUrlRequestViaCustomTabs(url: String?,
                                             customTabsIntent: CustomTabsIntent,
                                             canceledIntent: PendingIntent? = null) {
        val launchUrlIntent = prepareUrlLaunchRequestIntent(customTabsIntent)
        if (launchUrlIntent != null && context != null) {
            val startIntent = LaunchUrlManagerActivity()
                    .createStartIntent(context!!, url, launchUrlIntent, canceledIntent)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context!!.startActivitySafely(startIntent)
        }
    }

    /**
     * Disposes this instance and releases resources.
     *
     * Once disposed calling convenience methods can result in exceptions.
     */
    fun dispose() {
        if (isDisposed) {
            return
        }

        // The manager is released before the flag is set, and the early return above makes
        // repeated calls harmless.
        customTabsManager.dispose()
        isDisposed = true
    }

    private fun prepareAuthorizationRequestIntent(cctIntent: CustomTabsIntent): Intent? {
        checkNotDisposed()
        TeamsLogger.debug("Onboarding", "Using ${browserConfig.browserPackageName} as browser for auth, browser user agent = ${browserConfig.browserUserAgent}")
        return prepareRequestIntent(cctIntent)
    }

    private fun prepareInvalidationRequestIntent(cctIntent: CustomTabsIntent): Intent? {
        checkNotDisposed()
        TeamsLogger.debug("SignOut", "Using ${browserConfig.browserPackageName} as browser for auth, browser user agent = ${browserConfig.browserUserAgent}")
        return prepareRequestIntent(cctIntent)
    }

    private fun prepareUrlLaunchRequestIntent(cctIntent: CustomTabsIntent): Intent? {
        checkNotDisposed()
        TeamsLogger.debug("Browser", "Using ${browserConfig.browserPackageName} as browser for auth, browser user agent = ${browserConfig.browserUserAgent}")
        return prepareRequestIntent(cctIntent)
    }

    /**
     * Mutates the intent owned by cctIntent, so the caller's CustomTabsIntent is retargeted too. A
     * null browserPackageName clears the package, letting Android choose any handler for the uri,
     * while a null uri returns null before anything is changed.
     */
    private fun prepareRequestIntent(cctIntent: CustomTabsIntent): Intent? {
        val url = browserConfig.uri ?: return null
        val intent = cctIntent.intent
        intent?.setPackage(browserConfig.browserPackageName)
        intent?.data = url
        return intent
    }
}
