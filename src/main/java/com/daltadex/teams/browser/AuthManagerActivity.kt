/*
 * Runs one authorization round trip in its own activity. It launches a stored auth intent, and on
 * a later resume it turns the redirect URI, or its absence, into a result. The result goes through
 * a completion or cancel PendingIntent, or through setResult when none is held. State survives
 * recreation through onSaveInstanceState, using the extra keys that createStartIntent writes plus
 * loginAuthStarted. Telemetry calls are queued until services are initialized.
 */
package com.daltadex.teams.browser

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject

open class AuthManagerActivity : BaseActivity() {

    /**
     * False means the next onResume launches authIntent; true means the next onResume is treated
     * as the return from the browser. Restored from "loginAuthStarted".
     */
    private var authorizationStarted = false

    private var authIntent: Intent? = null
    private var authUri: String? = null
    private var completedIntent: PendingIntent? = null
    private var canceledIntent: PendingIntent? = null
    /**
     * Compose state read in setContent; while true the disconnect dialog is shown and onResume
     * does not finish the activity.
     */
    internal val showDialog: MutableState<Boolean> = mutableStateOf(false)
    private val scfIOnboardingViewModel by inject<IOnboardingViewModel>()
    private val coreFramework by inject<CoreFramework>()
    private val deferredActions by inject<DeferredActions>()

    /**
     * Writes the extras under the keys that extractState reads on a fresh launch. The Parcelable
     * casts select the Parcelable overload of putExtra.
     */
    open fun createStartIntent(
        context: Context,
        authUri: String?,
        authIntent: Intent,
        completeIntent: PendingIntent,
        cancelIntent: PendingIntent
    ): Intent {
        val intent = Intent(context, AuthManagerActivity::class.java)
        intent.putExtra("loginAuthUrl", authUri)
        intent.putExtra("loginAuthIntent", authIntent as Parcelable)
        intent.putExtra(
            "loginCompleteIntent",
            completeIntent as Parcelable
        )
        intent.putExtra("loginCancelIntent", cancelIntent as Parcelable)

        return intent
    }

    /**
     * When the framework is not initialized, this returns before super.onCreate and before any
     * state is read or content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The initialization check is skipped when running tests.
        if (!TestUtils.isTest() && !coreFramework.scfInitialized()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }

        super.onCreate(savedInstanceState)
        // A fresh launch reads the launching intent's extras. Recreation reads the saved bundle,
        // which also carries loginAuthStarted.
        if (savedInstanceState == null) {
            extractState(intent.extras)
        } else {
            extractState(savedInstanceState)
        }
        setContent {
            WebexTeamsTheme {
                if (showDialog.value) {
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        true,
                        title = getString(R.string.chrome_service_disconnected_title),
                        message = stringResource(id = R.string.chrome_service_disconnected),
                        okButtonLabel = getString(R.string.ok),
                        onOkButtonClick = remember(this) {
                            {
                                showDialog.value = false
                                handleAuthorizationCanceled()
                                finish()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Checks for the sign-in redirect schema after signing in with an external browser;
     * otherwise restores the authorization state from the given bundle.
     */
    private fun extractState(state: Bundle?) {
        // A null dataString becomes the text "null" and does not match. On a match the flow is
        // already back from the external browser. It marks authorization as started, builds fresh
        // PendingIntents to OnboardingActivity and skips the bundle, so authIntent stays null.
        if (BrowserUtils.isSignInSchema((intent.dataString as String?).toString())) {
            TeamsLogger.debug(
                "Onboarding",
                "Handling with external browser Authorization."
            )
            authorizationStarted = true

            // On Android 12 and later the PendingIntents are created mutable; earlier versions get
            // no flag.
            val flags = if (hasAndroid12()) {
                PendingIntent.FLAG_MUTABLE
            } else {
                0
            }
            // Request codes 0 and 1 keep the two PendingIntents distinct. Both target
            // OnboardingActivity, and extras do not count when PendingIntents are matched.
            completedIntent = PendingIntent.getActivity(
                this, 0, Intent(this, OnboardingActivity::class.java), flags
            )
            val cancelIntent = Intent(this, OnboardingActivity::class.java)
            cancelIntent.putExtra("loginAuthFailed", true)
            cancelIntent.putExtra("oauthLoginCompleted", true)
            cancelIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            canceledIntent = PendingIntent.getActivity(this, 1, cancelIntent, flags)

            return
        }

        if (state == null) {
            TeamsLogger.warn(
                "Onboarding",
                "No stored state in AuthManager - unable to handle authorization"
            )
            sendLoginTelemetry(
                msgType = "Initialization",
                error = "NoStoredState",
                payloadDescription = "No stored state in AuthManager - unable to handle authorization"
            )
            finish()
            return
        }

        // On Android 13 and later the typed getParcelable overload is used; otherwise the older
        // one. Either way the value is cast to a nullable Intent.
        authIntent = (if (hasAndroid13()) {
            state.getParcelable("loginAuthIntent", Parcelable::class.java)
        } else {
            state.getParcelable<Parcelable>("loginAuthIntent")
        }) as Intent?
        authorizationStarted = state.getBoolean("loginAuthStarted", false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            completedIntent = state.getParcelable(
                "loginCompleteIntent",
                Parcelable::class.java
            ) as PendingIntent?
            canceledIntent = state.getParcelable(
                "loginCancelIntent",
                Parcelable::class.java
            ) as PendingIntent?
        } else {
            completedIntent = state.getParcelable("loginCompleteIntent")
            canceledIntent = state.getParcelable("loginCancelIntent")
        }
        authUri = state.getString("loginAuthUrl")
        // Only a non-null blank URL triggers this path. A missing URL yields null and is not
        // reported here.
        if (authUri?.isBlank() == true) {
            sendLoginTelemetry(
                msgType = "AuthRedirection",
                error = "UrlEmpty",
                payloadDescription = "Authorization Redirect Url Invalid(empty)"
            )
            sendResult(
                canceledIntent,
                Intent().putExtra("loginAuthUrlInvalidError", true),
                RESULT_CANCELED
            )
        }
    }

    /**
     * With a callback, the data is sent as the fill-in intent and resultCode is not used. Without
     * one, resultCode and the data go to setResult.
     */
    private fun sendResult(callback: PendingIntent?, cancelData: Intent, resultCode: Int) {
        if (callback != null) {
            callback.send(this, 0, cancelData)
        } else {
            setResult(resultCode, cancelData)
        }
    }

    /**
     * On the first resume after authorizationStarted is set to false, authIntent is started and
     * the activity stays open underneath it. The next resume takes the branch below: redirect data
     * means completion, and no data means cancellation.
     */
    override fun onResume() {
        super.onResume()
        if (!authorizationStarted) {
            authIntent?.let { startActivitySafely(it) }

            authorizationStarted = true
            return
        }
        val teamsApplication = applicationContext as TeamsApplication

        if (intent.data != null) {
            handleAuthorizationComplete()
        } else {
            // showBrowserError is a one-shot flag. It is cleared here and the dialog is shown
            // instead of an immediate cancel; the dialog's OK button sends the cancel later.
            if (!teamsApplication.showBrowserError) {
                handleAuthorizationCanceled()
            } else {
                teamsApplication.showBrowserError = false
                showDialog.value = true
            }
        }
        // While the dialog is visible the activity stays open so the user can dismiss it.
        if (!showDialog.value) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent lets the following onResume read the redirect URI from intent.data.
        this.intent = intent
    }

    /**
     * Uses the same keys extractState reads, so a recreated activity resumes at the same step.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean("loginAuthStarted", authorizationStarted)
        outState.putParcelable("loginAuthIntent", authIntent)
        outState.putString("loginAuthUrl", authUri)
        outState.putParcelable("loginCompleteIntent", completedIntent)
        outState.putParcelable("loginCancelIntent", canceledIntent)
    }

    /**
     * The result intent built from the query string also carries the full redirect URI as its
     * data.
     */
    private fun handleAuthorizationComplete() {
        val redirectUri = intent.data
        if (redirectUri != null) {
            val authCodeIntent = extractAuthCodeFromRedirectUri(redirectUri)
            authCodeIntent.data = redirectUri
            sendLoginTelemetry(
                status = "Complete",
                msgType = "AuthRedirection",
                redirectUrl = redirectUri.toString()
            )
            sendResult(completedIntent, authCodeIntent, RESULT_OK)
        } else {
            TeamsLogger.warn("Onboarding", "Redirection uri is invalid = $redirectUri")
        }
    }

    /**
     * An error parameter takes precedence over code. For example, "?error=access_denied&code=abc"
     * yields only the "error" extra. "?code=abc" yields loginRedirectAuthCode=abc. "?code=" or a
     * URI with no code yields loginRedirectAuthcodeEmpty=true.
     */
    private fun extractAuthCodeFromRedirectUri(redirectUri: Uri): Intent {
        if (redirectUri.queryParameterNames.contains("error")) {
            sendLoginTelemetry(
                msgType = "AuthRedirection",
                error = redirectUri.getQueryParameter("error")
                    ?: "NA",
                redirectUrl = redirectUri.toString()
            )
            return Intent().putExtra(
                "error",
                redirectUri.getQueryParameter("error")
            )
        }

        val authCode = redirectUri.getQueryParameter("code")
        if (authCode.isNullOrBlank()) {
            sendLoginTelemetry(
                msgType = "MalformedAuthRequest",
                error = "EmptyCode",
                redirectUrl = redirectUri.toString()
            )
            return Intent().putExtra("loginRedirectAuthcodeEmpty", true)
        }
        sendLoginTelemetry(
            status = "Succeeded",
            msgType = "AuthRedirection",
            redirectUrl = redirectUri.toString()
        )
        return Intent().putExtra("loginRedirectAuthCode", authCode)
    }

    /**
     * Called from onResume and from the dialog's OK button. It always delivers
     * loginAuthFailed=true with RESULT_CANCELED.
     */
    internal fun handleAuthorizationCanceled() {
        TeamsLogger.debug("Onboarding", "Authorization flow canceled by user")
        sendLoginTelemetry(
            status = "Cancel",
            msgType = "AuthRedirection",
            payloadDescription = "Authorization flow canceled by user"
        )
        sendResult(
            canceledIntent,
            Intent().putExtra("loginAuthFailed", true),
            RESULT_CANCELED
        )
    }

    /**
     * Any field the caller omits is sent as "NA". The call runs only after the
     * SERVICES_INITIALIZED trigger, with the argument values captured now.
     */
    private fun sendLoginTelemetry(
        browserType: String = "NA",
        status: String = "NA",
        msgType: String = "NA",
        payloadDescription: String = "NA",
        browserVersion: String = "NA",
        error: String? = "NA",
        redirectUrl: String = "NA"
    ) {
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            scfIOnboardingViewModel.sendTelemetryForSystemBrowser(
                browserType,
                status,
                msgType,
                payloadDescription,
                browserVersion,
                error,
                redirectUrl
            )
        }
    }
}
