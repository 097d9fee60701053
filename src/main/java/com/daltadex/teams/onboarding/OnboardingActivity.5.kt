package com.daltadex.teams.onboarding

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.screens.OnboardingScreen
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.AppUpdateState
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.CrossLaunchUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.isWebexAuth
import com.daltadex.teams.util.isWebexVariant
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.getKoinScope

class OnboardingActivity : BaseActivity(), CoroutineScope {
    private var callOrigin: String? = null

    private val showSignInPendingDialog: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Picks an auth agent from the model's fallback list and starts sign-in with it. Nothing
     * happens when the authorization URL is blank.
     */
    private fun processBrowserAuth(
        onboardingModel: OnboardingModel, navController: NavHostController
    ) {
        var browserFallback =
            onboardingModel.browserAuth.fallbackInfo
        val installedBrowsers = BrowserUtils.getInstalledBrowsers(applicationContext)
        var defaultBrowser = BrowserUtils.getDefaultBrowser(applicationContext)

        TeamsLogger.debug(
            "Onboarding", "defaultBrowser=$defaultBrowser, browser available = $installedBrowsers"
        )

        if (onboardingModel.browserAuth.authorizationUrl.isNotEmptyOrBlank()) {
            val authorizationUserAgentType = BrowserUtils
                .getAvailableBrowserFromFallbackBrowserList(browserFallback, applicationContext)
            // Only logs the requested type against the chosen one; the empty check keeps index 0
            // from throwing.
            if (browserFallback.isNotEmpty()) {
                val requestBrowserType =
                    browserFallback[0].currentAuthorizationType.name // type from webapp

                val availableBrowserType =
                    authorizationUserAgentType?.currentAuthorizationType?.name // after fallback if needed

                TeamsLogger.debug(
                    "Onboarding",
                    "Requested browser[$requestBrowserType], available browser [$availableBrowserType] "
                )
            }

            // Null means no entry in the fallback list can be served on this device, so the user
            // sees the unsupported-browser screen.
            if (authorizationUserAgentType == null) {
                TeamsLogger.debug("Onboarding", "No Support browser find!")
                navController.navigate(OnboardingScreen.CCTSupportedBrowserNotFoundScreen.route) {}
            } else {
                // [MDM-Managed Intune] Generate Intune specific URL, as needed. Applies to all browser
                // types.
                if (MsintuneWebexUtils.isIntuneCanaryBuild(applicationContext)) {
                    val generatedUrl =
                        MsintuneWebexUtils.generateIntuneAuthUrl(onboardingModel.browserAuth.authorizationUrl)
                    if (generatedUrl != null) {
                        TeamsLogger.debug(
                            "Intune",
                            "Generated auth URL (for agent type: ${authorizationUserAgentType.currentAuthorizationType})"
                        )
                        // This overwrites the URL in the model before the branches below read it.
                        // A null result leaves the original URL in place.
                        onboardingModel.browserAuth.authorizationUrl =
                            generatedUrl
                    }
                }

                when (authorizationUserAgentType.currentAuthorizationType) {
                    AuthorizationUserAgentType.Android_ChromeCustomTabs -> {
                        handleBrowserAuthForAuthorizationUrl(
                            onboardingModel.browserAuth.authorizationUrl,
                            authorizationUserAgentType.currentAuthorizationType,
                            browserFallback
                        )
                        navController.navigate(OnboardingScreen.SystemBrowserAuth.route)
                    }
                    // Unlike the other two agents, this does not move to the SystemBrowserAuth
                    // screen.
                    AuthorizationUserAgentType.Android_WebView -> {
                        handleBrowserAuthForAuthorizationUrl(
                            onboardingModel.browserAuth.authorizationUrl,
                            authorizationUserAgentType.currentAuthorizationType,
                            browserFallback
                        )
                    }
                    AuthorizationUserAgentType.Android_BrowserCrossLaunch -> {
                        // The write waits until per-user settings are initialized. The enum
                        // ordinal is what gets stored, so reordering BrowserUserAgent changes what
                        // saved values mean.
                        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
                            perUserSettings.setLongPref(
                                PerUserSettings.LongPerUserPreference.SIGN_IN_BROWSER_USER_AGENT,
                                BrowserUserAgent.EXT_BROWSER.ordinal.toLong()
                            )
                        }
                        openLinkWithBrowser(
                            onboardingModel.browserAuth.authorizationUrl
                        )
                        navController.navigate(OnboardingScreen.SystemBrowserAuth.route)
                    }
                    else -> {
                        TeamsLogger.debug(
                            "Onboarding",
                            "Browser type [${authorizationUserAgentType.currentAuthorizationType.name}] not support. Using external browser"
                        )
                    }
                }
            }
        }

    }

    private fun processSystemBrowserAuth() {
        // Observed with this activity as lifecycle owner. Each emitted (url, type) pair opens a
        // login, and simpleUseCustomTabs keeps its false default.
        coreFramework.openUrlInCustomTab.observe(this) {
            TeamsLogger.debug(
                "Onboarding", "start sso in systembrowser state with Url[${it.first}] and BrowserType[${it.second}]"
            )
            openLoginUrlwithAuthAgentSystemBrowser(
                it.first, it.second
            )
        }
    }

    private fun openLoginUrlwithAuthAgentSystembrowserNoAuthMgr(url: String) {
        val browserConfig = BrowserUtils.buildBrowserConfig(url)
        val browserService = createBrowserService(browserConfig)
        val customTabsIntent =
            browserService.createCustomTabsIntentBuilder(applicationContext).build()

        // Pins the intent to the configured browser package, so no chooser or other browser
        // handles the URL.
        customTabsIntent.intent.setPackage(browserConfig.browserPackageName)
        customTabsIntent.intent.setData(browserConfig.uri)

        ViewUtils.requireActivity(this).startActivitySafely(customTabsIntent.intent)
    }

    /**
     * Called when scf auth module trigger SSO cct or browser auth request
     * pass simpleUseCustomTabs is true to use simple way to do CCTAuth, false for use auth mgr
     */
    private fun openLoginUrlwithAuthAgentSystemBrowser(
        urlToOpen: String,
        authorizationUserAgentType: AuthorizationUserAgentType,
        simpleUseCustomTabs: Boolean = false
    ) {
        val installedBrowsers = BrowserUtils.getInstalledBrowsers(applicationContext)
        val defaultBrowser = BrowserUtils.getDefaultBrowser(applicationContext)

        TeamsLogger.debug(
            "Onboarding",
            "defaultBrowser=$defaultBrowser, browser available = $installedBrowsers, " + "we need to use [$authorizationUserAgentType], if launch" + " customtab use simple form = $simpleUseCustomTabs"
        )

        when (authorizationUserAgentType) {
            AuthorizationUserAgentType.Android_ChromeCustomTabs -> {
                if (simpleUseCustomTabs) {
                    val browserConfig = BrowserUtils.buildBrowserConfig(
                        urlToOpen, AuthorizationUserAgentType.Android_ChromeCustomTabs
                    )
                    BrowserUtils.performLaunchUrlRequestViaCustomTabs(
                        urlToOpen, browserConfig, ViewUtils.requireActivity(this)
                    )
                } else {
                    // No fallback list is passed here, unlike the call from processBrowserAuth.
                    handleBrowserAuthForAuthorizationUrl(
                        urlToOpen, authorizationUserAgentType
                    )
                }
            }
            AuthorizationUserAgentType.Android_WebView -> {
                handleBrowserAuthForAuthorizationUrl(
                    urlToOpen, authorizationUserAgentType
                )
            }
            AuthorizationUserAgentType.Android_BrowserCrossLaunch -> {
                openLinkWithBrowser(
                    urlToOpen
                )
            }
            else -> {
                TeamsLogger.debug(
                    "Onboarding", "AuthorizationUserAgentType=${authorizationUserAgentType.name} not support"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the override survives the view model being recreated.
        if (getKoinScope().get<EnvConfig>().isIntegrationEnvMode) {
            scfOnboardingViewModel.overrideU2CUrl =
                "https://int-registration.service.example/u2c/api/v1"
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one, not the launch intent.
        this.intent = intent
        handleIntent(intent)
    }

    private fun handleWebexAuth(intent: Intent?) {
        if (intent != null && isWebexAuth(intent)) {
            val data = intent.data
            if (data != null) {
                val response = scfOnboardingViewModel.verifyExternalAppAuthRequest(data.toString())
                TeamsApplication.get().webexAuthResponse = response
            }
        }
    }

    private fun handleOAuthOTPIntent(intent: Intent?): Boolean {
        if (intent != null) {
            // A null data URI makes the host check false rather than throwing.
            if (isWebexVariant(intent) && intent.data?.host == "oauthotp") {
                scfOAuthHelperOTPViewModel.validateOTP("", intent.data.toString())
                return true
            }
        }
        return false
    }

    private fun handleIntent(intent: Intent?) {
        // No matter what happens, make sure we deal with the webex auth callback ourselves
        handleWebexAuth(intent)

        // An OTP callback ends handling here. Meeting links, deep links and auth redirects in the
        // same intent are not looked at.
        if (handleOAuthOTPIntent(intent)) {
            TeamsLogger.info("Onboarding", "OAuthOTP intent handled, return")
            return
        }

        if (intent == null) return

        val action: String? = intent.action

        val data: Uri? = intent.data
        val intentMeetingContent: String = getValidMeetingContent(intent)

        // Meeting content takes precedence over ACTION_VIEW deep links and auth redirect handling.
        if (shouldCheckPlayStoreReferrerApi() || intentMeetingContent.isNotEmptyOrBlank()) {
            // Cleared before either branch, so a later intent skips the referrer check. This also
            // happens when a link launched a fresh install.
            TeamsApplication.get().shouldCheckPlayStoreApi = false
            if (intentMeetingContent.isNotEmptyOrBlank()) {
                val deeplinkParams = IntentUtils.getJoinMeetingParams(intent, "deep_link")
                callOrigin = deeplinkParams.callOrigin
                TeamsLogger.debug(
                    "Onboarding",
                    "Handle Join meeting from link click event, callOrigin:$callOrigin, correlationID ${deeplinkParams.correlationID}"
                )
                val joinStrategy = CrossLaunchUtils.getCrossLaunchProtocol(
                    deeplinkParams, data
                )
                scfOnboardingViewModel.handleJoinMeetingLinkClicked(
                    intentMeetingContent, deeplinkParams.joinTXId, joinStrategy
                )
            } else {
                TeamsLogger.debug("Onboarding", "Check for meeting link in PlayStoreReferrer")
                checkPlayStoreReferrerInfo()
            }

        } else {
            // An ACTION_VIEW intent that fails the checks below does nothing and never reaches
            // handleAuthRedirectionOrCancellation.
            if (Intent.ACTION_VIEW == action) {

                if (data != null) {
                    val scheme = data.scheme
                    val host = data.host
                    val path = data.lastPathSegment

                    if (path != null) {
                        if (scheme == "https") {
                            // Only https links with one of these two hosts and a last path segment
                            // count as deep links.
                            if (host == "web.app.example" || host == "web-int.app.example") {
                                handleDeeplink(path, data)
                                return
                            }
                        }
                    }
                }
            } else {
                val extras = intent.extras

                // When there are no extras, the dialog flag keeps its previous value. When extras
                // lack the key, it is reset to false.
                if (extras != null) {
                    if (extras.containsKey("showLoaderWhileNavigatingToCCT")) {
                        showSignInPendingDialog.value =
                            extras.getBoolean("showLoaderWhileNavigatingToCCT")
                    } else {
                        showSignInPendingDialog.value = false
                    }

                }

                handleAuthRedirectionOrCancellation(intent)
            }

        }
    }

    private fun shouldCheckPlayStoreReferrerApi(): Boolean {
        // Both conditions must hold: a fresh install, and the check not yet consumed by
        // handleIntent.
        if (((applicationContext as TeamsApplication).appVersionState == AppUpdateState.FRESH_INSTALL)) {
            if ((applicationContext as TeamsApplication).shouldCheckPlayStoreApi) return true
        }
        return false
    }

    private fun getValidMeetingContent(intent: Intent): String {
        if (IntentUtils.isIntentMeetingContent(intent)) {
            return IntentUtils.parseMeetingUrl(intent)
        }
        // An empty result means "no meeting content"; handleIntent tests it with
        // isNotEmptyOrBlank.
        return ""
    }
}
