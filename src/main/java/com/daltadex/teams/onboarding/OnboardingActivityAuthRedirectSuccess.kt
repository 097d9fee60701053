/*
 * Handles a successful authorization redirect for OnboardingActivity. It logs a sanitized redirect
 * URL along with the browser in use. It then reports success telemetry through the activity's
 * onboarding view model, picking the webview or system-browser variant from the browser stored in
 * per-user settings.
 */
package com.daltadex.teams.onboarding

import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.BrowserUtils

internal class OnboardingActivityAuthRedirectSuccess(
    private val redirectUrl: String,
    private val activity: OnboardingActivity
) {
    operator fun invoke() {
        TeamsLogger.info(
            "Onboarding", "Authorization Redirect Url contains url, successfully finished " +
                "authorization flow: ${BrowserUtils.sanitizeRedirectUrl(redirectUrl.toString())} " +
                "with browser [${this.activity.browserUserAgent.name}]"
        )
        // The stored preference is a long and is narrowed to Int before lookup. Telemetry uses
        // this stored value, not the activity's browserUserAgent that appears in the log above.
        val browser = activity.perUserSettings.getLongPref(
            PerUserSettings.LongPerUserPreference.SIGN_IN_BROWSER_USER_AGENT
        ).toInt()

        // Unknown stored values are reported as the in-app webview
        val browserUserAgent: BrowserUserAgent =
            BrowserUserAgent.getByValue(browser) ?: BrowserUserAgent.WEBVIEW

        // The webview and system-browser telemetry calls take different argument lists. Both pass
        // the browser's name, "DONE", the success message and the browser version from
        // BrowserUtils.
        when (browserUserAgent) {
            BrowserUserAgent.WEBVIEW -> activity.scfOnboardingViewModel.sendTelemetryForWebview(
                browserUserAgent.name,
                "NA",
                "User successfully authenticated!",
                "NA",
                BrowserUtils.getBrowserVersion(activity),
                "DONE",
                "NA", false, false
            )
            else -> activity.scfOnboardingViewModel.sendTelemetryForSystemBrowser(
                browserUserAgent.name, "DONE", "NA",
                "User successfully authenticated!",
                BrowserUtils.getBrowserVersion(activity),
                "NA", "NA"
            )
        }
    }
}
