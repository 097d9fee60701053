package com.daltadex.teams.onboarding

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.OnboardingBrowserFallbackInfo
import com.daltadex.scf.commonhead.models.OnboardingMeetingForceUpgradeInfo
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.utils.FcmServiceUtils
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.showMeetingForceUpgradeDialog
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.CrossLaunchUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.PlayStoreReferrerUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts the onboarding flow and also acts as a coroutine scope, which
 * handleAuthRedirectionOrCancellation uses for its bare launch call.
 */
class OnboardingActivity : BaseActivity(), CoroutineScope {
    companion object {
        private const val LOGGER_NAME = "Onboarding"

        /**
         * Intent extra keys. The boolean ones act as flags that
         * handleAuthRedirectionOrCancellation checks, and URL carries the address to open when
         * FLAG_URL_OPEN_WITH_CCT is set.
         */
        const val LOGIN_AUTH_FAILED = "loginAuthFailed"
        const val LOGIN_URL_INVALID_ERROR = "loginAuthUrlInvalidError"
        const val FLAG_URL_OPEN_WITH_CCT = "urlOpenWithCCT"
        const val OAUTH_LOGIN_COMPLETED = "oauthLoginCompleted"
        const val URL = "url"
    }

    private var uploadFileCache: ArrayList<String>? = null
    private var intentFlagValue = 0
    private val FEEDBACK_FILE_CACHE: String
    private val CALL_ORIGIN: String
    private var callOrigin: String? = null

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putStringArrayList(FEEDBACK_FILE_CACHE, uploadFileCache)
        outState.putString(CALL_ORIGIN, callOrigin)
    }

    fun initiateSignOut() {
        val intent = Intent(this, OnboardingSignOutActivity::class.java)
        startActivitySafely(intent)
    }

    /**
     * Only the positive button confirms the decline to the view model. The negative button just
     * closes the dialog, so the disclaimer stays pending.
     */
    fun onDisclaimerDeclined(downloadId: String, messageAlert: MessageAlert) {
        WebexAlertDialog.Builder(this)
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(messageAlert.okButtonLabel) { _, _ -> scfOnboardingViewModel.handleDisclaimerDeclined(downloadId) }
            .setNegativeButton(messageAlert.cancelButtonLabel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun onMessageAlert(messageAlert: MessageAlert) {
        WebexAlertDialog.Builder(this)
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(messageAlert.okButtonLabel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
    fun onForceUpgradeRequested(onboardingUpgradeInfo: OnboardingMeetingForceUpgradeInfo) {
        // Observing LiveData and showing a dialog both need the main thread, so the whole sequence
        // is posted there whatever thread the request arrives on.
        runOnUiThread {
            TeamsLogger.info("AppUpdater", "")
            val meetingForceUpgradeInfo = OnboardingUtils.getMeetingForceUpgradeInfo(onboardingUpgradeInfo)
            forceUpgradeViewModel.initialize(meetingForceUpgradeInfo)
            forceUpgradeViewModel.upgradeEvent.observe(this) {
                TeamsLogger.info("AppUpdater", "try to open play store app")
                IntentUtils.openPlayStoreForCurrentApp(
                    ViewUtils.requireActivity(this)
                )
            }
            showMeetingForceUpgradeDialog(
                this,
                forceUpgradeViewModel.upgradeViewInfo,
                forceUpgradeViewModel
            )
        }
    }

    private fun checkPlayStoreReferrerInfo() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            TeamsLogger.error(LOGGER_NAME, throwable, "Failed to fetch play store referrer info")
        }
        // The referrer lookup runs off the main thread. Tying it to lifecycleScope cancels it once
        // the activity is destroyed, and the handler logs failures instead of letting them crash
        // the app.
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {

            // The Play Store referrer depends on Google services, so without them there is nothing
            // to look up.
            if (!FcmServiceUtils.isGoogleServiceAvailable()) {
                TeamsLogger.info(LOGGER_NAME, "isGoogleServiceAvailable is false")
                return@launch
            }
            val info = PlayStoreReferrerUtils.fetchPlayStoreReferrerInfo(applicationContext)
            // A null result means no meeting link came through the install referrer, so onboarding
            // carries on unchanged.
            if (info != null) {
                TeamsLogger.debug(
                    LOGGER_NAME,
                    "Handle Join meeting from link click retrieved from play store"
                )
                val crossLaunchProtocol = CrossLaunchUtils.getCrossLaunchProtocol(
                    RequestJoinMeetingParams(
                        crossLaunchCorrelationId = info.crossLaunchCorrelationId,
                        joinTxId = info.joinTXId,
                        crossLaunchSessionCorrelationId = info.crossLaunchSessionCorrelationId,
                        origin = info.origin
                    ), originalContent = info.originalContent, firstTimeUser = info.firstTimeUser
                )
                scfOnboardingViewModel.handleJoinMeetingLinkClicked(
                    info.meetingUrl,
                    info.joinTXId,
                    crossLaunchProtocol
                )
            }
        }
    }
    /**
     * The flags are checked in a fixed priority order and at most one branch runs. Any intent that
     * has extras but none of the flags set is treated as a successful redirect, and an intent with
     * no extras does nothing.
     */
    private fun handleAuthRedirectionOrCancellation(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey(LOGIN_AUTH_FAILED) && bundle.getBoolean(LOGIN_AUTH_FAILED)) {
                // Authorization flow was canceled by user
                TeamsLogger.debug(LOGGER_NAME, "Authorization flow canceled by user, " +
                    "redirecting to previous state, preLoginId: ${coreFramework.preLoginId}")
                // The flag is removed so the same intent cannot trigger the cancellation again if
                // it is handled a second time.
                intent.removeExtra(LOGIN_AUTH_FAILED)

                scfOnboardingViewModel.handleBackButtonClicked()
            } else if (bundle.containsKey(LOGIN_URL_INVALID_ERROR) && bundle.getBoolean(LOGIN_URL_INVALID_ERROR)) {
                TeamsLogger.error(LOGGER_NAME, null,"Authorization Redirect Url Invalid, " +
                        "aborting authorization flow and redirecting to Enter Email, preLoginId: ${coreFramework.preLoginId}")
                // This branch only logs the error and clears the flag. It changes no view model
                // state.
                intent.removeExtra(LOGIN_URL_INVALID_ERROR)
            } else if (bundle.containsKey(FLAG_URL_OPEN_WITH_CCT) && bundle.getBoolean(FLAG_URL_OPEN_WITH_CCT, false)) {
                // open url with ChromeCustomTabs
                val authorizationUrl = bundle.getString(URL)
                if (authorizationUrl == null) {
                    TeamsLogger.error(LOGGER_NAME, null, "AuthorizationUrl empty!")
                } else {
                    val email = scfOnboardingViewModel.getOnboardingState(false).userData.email
                    // An empty email is only logged. The browser sign-in still goes ahead.
                    if (email.isEmptyOrBlank()) {
                        TeamsLogger.warn(LOGGER_NAME, "Email is empty.")
                    }
                    handleBrowserAuthForAuthorizationUrl(
                        authorizationUrl,
                        AuthorizationUserAgentType.Android_ChromeCustomTabs
                    )
                }
            } else if (bundle.containsKey(OAUTH_LOGIN_COMPLETED) && bundle.getBoolean(OAUTH_LOGIN_COMPLETED)) {
                // OAuth redirection using loginUrl
                scfOnboardingViewModel.handleOAuthRedirection(intent.dataString.toString())
            } else {
                // Authorization successfully completed
                val authorizationUrl = intent.dataString
                TeamsLogger.info(
                    LOGGER_NAME,
                    "Authorization Redirect Url contains url, successfully finished authorization flow: ${BrowserUtils.sanitizeRedirectUrl(
                        authorizationUrl.toString()
                    )} "
                )

                // Without a redirect URL there is nothing to hand over, so the success path is
                // skipped.
                if (authorizationUrl != null) {
                    launch {
                        scfOnboardingViewModel.handleOAuthRedirection(authorizationUrl)
                        // The completion step waits until per-user settings are initialized and
                        // runs only after the redirect has been passed to the view model.
                        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
                            handleRedirectCompletion(
                                authorizationUrl,
                                applicationContext
                            )
                        }
                    }
                }
            }
        }
    }

    //  Creates Browser instance with the particular authorization url
    private fun handleBrowserAuthForAuthorizationUrl(
        authorizationUrl: String,
        authBrowserType: AuthorizationUserAgentType,
        browserErrorFallbackInfo: List<OnboardingBrowserFallbackInfo> = ArrayList()
    ) {
        // Build the browser config from auth browser type and auth url
        var browserConfig = BrowserConfig()
        // An unsupported type opens no browser, but browserConfig keeps its default, and that
        // default's user agent is still saved below.
        when (authBrowserType) {
            AuthorizationUserAgentType.Android_WebView -> {
                browserConfig =
                    BrowserUtils.buildBrowserConfig(
                        authorizationUrl,
                        AuthorizationUserAgentType.Android_WebView
                    )
                performAuthRequestViaWebView(authorizationUrl, browserConfig, browserErrorFallbackInfo)
            }
            AuthorizationUserAgentType.Android_ChromeCustomTabs -> {
                browserConfig =
                    BrowserUtils.buildBrowserConfig(
                        authorizationUrl,
                        AuthorizationUserAgentType.Android_ChromeCustomTabs
                    )
                performAuthRequestViaCustomTabs(authorizationUrl, browserConfig)
            }
            else -> TeamsLogger.warn(
                LOGGER_NAME,
                "AuthorizationUserAgentType[${authBrowserType.name}] not support"
            )
        }
        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
            // The enum ordinal is what gets stored. Reordering the values of that enum would
            // change the meaning of preferences that were saved earlier.
            perUserSettings.setLongPref(
                PerUserSettings.LongPerUserPreference.SIGN_IN_BROWSER_USER_AGENT,
                browserConfig.browserUserAgent.ordinal.toLong()
            )
        }
    }

    /**
     * Opens the authorization URL in a Custom Tab. The browser service receives separate pending
     * intents for success and for failure.
     */
    private fun performAuthRequestViaCustomTabs(authorizationUrl: String, browserConfig: BrowserConfig) {
        val context = this
        // The success intent carries no extras, so when it is delivered it takes the final success
        // branch of handleAuthRedirectionOrCancellation and reads the redirect from its data.
        val onLoginSuccess = Intent(context, OnboardingActivity::class.java)
        val onLoginFailed = Intent(context, OnboardingActivity::class.java).apply {
            putExtra(LOGIN_AUTH_FAILED, true)
            // Reuse the existing activity instance so it receives the cancellation
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        val browserService = createBrowserService(browserConfig)
        val customTabsIntent = browserService.createCustomTabsIntentBuilder(applicationContext).build()
        val pendingSuccessIntent = PendingIntent.getActivity(
            context,
            0,
            onLoginSuccess,
            intentFlagValue
        )
        val pendingFailedIntent = PendingIntent.getActivity(
            context,
            0,
            onLoginFailed,
            intentFlagValue
        )

        browserService.performLoginAuthRequestViaCustomTabs(
            authorizationUrl,
            pendingSuccessIntent,
            pendingFailedIntent,
            customTabsIntent
        )
    }

    private fun performAuthRequestViaWebView(
        authorizationUrl: String,
        browserConfig: BrowserConfig,
        browserErrorFallbackInfo: List<OnboardingBrowserFallbackInfo>
    ) {
        val context = this
        val onLoginSuccess = Intent(context, OnboardingActivity::class.java)
        val onLoginFailed = Intent(context, OnboardingActivity::class.java).apply {
            putExtra(LOGIN_AUTH_FAILED, true)
            // Reuse the existing activity instance so it receives the cancellation
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        val browserService = createBrowserService(browserConfig)
        // ViewUtils.requireActivity is used because the WebView intent is built from an activity,
        // not the application context.
        val webViewIntent = BrowserUtils.createWebViewIntent(ViewUtils.requireActivity(context), authorizationUrl, browserErrorFallbackInfo)
        val pendingSuccessIntent = PendingIntent.getActivity(
            context,
            0,
            onLoginSuccess,
            intentFlagValue
        )
        val pendingFailedIntent = PendingIntent.getActivity(
            context,
            0,
            onLoginFailed,
            intentFlagValue
        )
        browserService.performLoginAuthRequestViaWebView(
            authorizationUrl,
            pendingSuccessIntent,
            pendingFailedIntent,
            webViewIntent
        )
    }
}
