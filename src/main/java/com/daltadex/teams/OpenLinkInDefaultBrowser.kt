/*
 * Opens a URL after dismissing any incoming meeting dialog. It uses Custom Tabs through the
 * current activity when the browser config asks for them, and otherwise does a plain browser
 * launch. Failures are logged to crash reporting rather than thrown.
 */
package com.daltadex.teams

import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser

internal suspend fun TeamsApplication.openLinkInDefaultBrowser(url: String) {
    // Only the URL length is logged, not the URL itself.
    TeamsLogger.info("WebexTeams", "onOpenLinkInDefaultBrowser url.length = ${url.length}")
    runCatching {
        dismissIncomingMeetingDialog()
        val browserConfig = BrowserUtils.buildBrowserConfig(url)
        val teamsActivity = TeamsApplication.currentActivity
        when {
            // If the current activity is not a TeamsActivity, or is null, the plain browser path
            // is used.
            browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS && teamsActivity is TeamsActivity -> {
                teamsActivity.performLaunchUrlRequestViaCustomTabs(url, browserConfig)
            }
            else -> openLinkWithBrowser(url)
        }
    }.onFailure {
        CrashlyticsLogUtils.logException(it, "Exception while handling onOpenLinkInDefaultBrowser.")
    }
}
