/*
 * Holds helpers for the sign-in and sign-out flow. handleLogoutIfApplicable checks an incoming
 * intent by its referrer and target package, then either runs handleSignOutProcess or closes the
 * app and relaunches it through restartApplication. handleSignOutProcess either queues a restart
 * as a deferred LOGOUT action and signs out through coreFramework, or restarts at once when that
 * framework's lifecycle state rules out signing out. restartApplication and closeApp both end the
 * process, so no statement after a call to either one runs. The other members turn login states,
 * password policies and WebView error codes into telemetry names, and clear cookies and the app
 * cache.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState

import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.UcfViewModels
import com.daltadex.scf.commonhead.models.LoginState
import com.daltadex.scf.commonhead.models.PasswordPolicy
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.GuestJoinActivity
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.NotificationToggles
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.credentials.CredentialStore
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.notifications.PushNotificationManager
import com.daltadex.teams.onboarding.OnboardingSignOutActivity
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext
import org.koin.core.error.InstanceCreationException

object LoginUtils {

    const val KEY_XCALLBACK_URL = "x-callback-url"
    const val KEY_XSUCCESS = "x-success"
    const val KEY_XERROR = "x-error"
    const val KEY_EMAIL = "email"
    const val PIN_ERROR_MSG = "pinErrorMsg"
    const val NA = "NA"
    const val IS_WEBEX_AUTH = "isWebexAuth"
    const val EMAIL_ADDRESS = "emailAddress"
    const val NAME = "name"
    const val PASSWORD_CREATE_ERROR_MSG = "pwdErrorMsg"
    const val IS_PIN_INVALID = "isPinInvalid"
    const val IS_VERIFICATION_TOKEN_EXPIRED = "isVerificationTokenExpired"
    const val IS_VERIFICATION_TOKEN_INVALID = "isVerificationTokenInvalid"
    const val IS_PIN_EXPIRED = "isPinExpired"
    const val IS_NEW_USER = "isNewUser"
    const val IS_LINK_ACTIVATION = "isLinkActivation"
    const val SHOW_SPINNER = "showSpinner"

    // Mapping of the integers corresponding to WebView errors with their equivalent string name
    val webResourceErrorMap = hashMapOf(
        -4 to "ERROR_AUTHENTICATION",
        -12 to "ERROR_BAD_URL",
        -6 to "ERROR_CONNECT",
        -11 to "ERROR_FAILED_SSL_HANDSHAKE",
        -13 to "ERROR_FILE",
        -14 to "ERROR_FILE_NOT_FOUND",
        -2 to "ERROR_HOST_LOOKUP",
        -7 to "ERROR_IO",
        -5 to "ERROR_PROXY_AUTHENTICATION",
        -9 to "ERROR_REDIRECT_LOOP",
        -8 to "ERROR_TIMEOUT",
        -15 to "ERROR_TOO_MANY_REQUESTS",
        -1 to "ERROR_UNKNOWN",
        -16 to "ERROR_UNSAFE_RESOURCE",
        -3 to "ERROR_UNSUPPORTED_AUTH_SCHEME",
        -10 to "ERROR_UNSUPPORTED_SCHEME",
        1 to "SAFE_BROWSING_THREAT_MALWARE",
        2 to "SAFE_BROWSING_THREAT_PHISHING",
        0 to "SAFE_BROWSING_THREAT_UNKNOWN",
        3 to "SAFE_BROWSING_THREAT_UNWANTED_SOFTWARE"
    )

    /**
     * Delete a directory and its contents
     */
    private fun deleteDir(dir: File?): Boolean {
        // A null dir gives a null here and falls to the else branch, which returns false.
        return when (dir?.isDirectory) {
            true -> {
                // Children are deleted first because File.delete fails on a directory that is not
                // empty. A failure on a child is ignored, but it leaves the directory non-empty,
                // so the final delete then returns false.
                dir.list()?.let {
                    for (i in it.indices) {
                        deleteDir(File(dir, it[i]))
                    }
                }
                dir.delete()
            }
            else -> dir?.isFile == true && dir.delete()
        }
    }

    /**
     * Clears all cookies
     */
    fun clearCookies() {
        CookieUtils.clearCookies()
        TeamsLogger.debug("WebexTeams Onboarding", "Cleared Cookies")
    }

    /**
     * Clears cookies and the app cache, keeping the logs
     */
    fun clearData(context: Context) {
        TeamsLogger.debug("WebexTeams Onboarding", "Reset Shared Preference to default")
        clearCookies()
        try {
            val cacheDir = context.cacheDir
            cacheDir.list()?.forEach {
                // This is a substring test, so any top-level cache entry whose name contains
                // "logs" anywhere is kept, for example both "logs" and "oldlogs". Entries inside a
                // deleted directory are not tested.
                if (!it.contains("logs"))
                    deleteDir(File(cacheDir, it))
            }
            TeamsLogger.debug("WebexTeams Onboarding", "Deleted app cache except logs directory")
        } catch (oops: Exception) {
            TeamsLogger.error("WebexTeams Onboarding", message = "Failed deleting the app cache")
        }
    }

    /**
     * Handles sign out if all the conditions for sign out are satisfied
     */
    fun handleLogoutIfApplicable(
        intent: Intent,
        activity: Activity,
        settings: Settings,
        notificationManager: NotificationManager
    ) {
        TeamsLogger.debug(tag = "SignOut", message = "Handling Logout intent")
        // Activity.getReferrer gives an android-app URI whose authority is the calling package, so
        // only intents sent from this same application get past this check. A null referrer also
        // returns here.
        val referrer = activity.referrer
        if (referrer?.authority != AppInfoUtils.getApplicationId()) {
            return
        }

        // Only handle intents addressed to this app
        val componentName = intent.component
        if (componentName?.packageName != AppInfoUtils.getApplicationId()) {
            return
        }

        val extras = intent.extras
        if (extras != null) {
            // The first true branch wins. A flag that is present but false falls through to the
            // next check. When any of the first three flags is true, its extra is removed and
            // control drops to the close-and-restart steps below. Extras that match no branch also
            // reach those steps.
            when {
                extras.containsKey("logoutInvalidationFailed") &&
                    extras.getBoolean("logoutInvalidationFailed") -> {
                    TeamsLogger.warn(
                        "SignOut",
                        "Invalidation flow canceled by user, closing app"
                    )
                    intent.removeExtra("logoutInvalidationFailed")
                }
                extras.containsKey("loginInvalidationUrlInvalidError") &&
                    extras.getBoolean("loginInvalidationUrlInvalidError") -> {
                    TeamsLogger.warn(
                        "SignOut",
                        "Invalidation Url Invalid, aborting invalidation flow and closing app"
                    )
                    intent.removeExtra("loginInvalidationUrlInvalidError")
                }
                extras.containsKey("logoutGotoUrlEmpty") &&
                    extras.getBoolean("logoutGotoUrlEmpty") -> {
                    TeamsLogger.warn(
                        "SignOut",
                        "Goto Url is empty/unspecified, closing app"
                    )
                    intent.removeExtra("logoutGotoUrlEmpty")
                }
                // Only this branch signs out instead of restarting. Its extra is removed before
                // the sign-out begins, so the same intent will not trigger this branch a second
                // time.
                extras.containsKey("logoutGotoUrl") -> {
                    val gotoUrl = extras.getString("logoutGotoUrl")
                    TeamsLogger.debug(
                        "Onboarding SignOut",
                        "Redirected to $gotoUrl, closing app"
                    )
                    intent.removeExtra("logoutGotoUrl")
                    handleSignOutProcess(activity, settings, notificationManager)
                    return
                }
            }
            // restartApplication ends the process, so the return after it is never reached on that
            // path.
            activity.finishAndRemoveTask()
            TeamsApplication.closeAllActivities()
            restartApplication(activity.applicationContext)
            return
        } else {
            val data = intent.dataString
            // Any data string that contains "logout" anywhere, for example a URI path ending in
            // /logout, starts sign-out. Other data strings do nothing.
            if (data != null && data.contains("logout")) {
                handleSignOutProcess(activity, settings, notificationManager)
            }
        }
    }

    /**
     * Exits the application
     */
    /**
     * Names the telemetry error type of the login screen where the failure happened.
     */
    /**
     * Names the telemetry password policy type: an organisation's policy is ENTERPRISE, a policy
     * that names no organisation is CONSUMER, and no policy is NA.
     */
    fun getPasswordPolicyType(passwordPolicy: PasswordPolicy?): String {
        return when {
            passwordPolicy == null -> LoginTelemetryUtils.PasswordPolicyType.NA
            passwordPolicy.orgId.isNullOrEmpty() -> LoginTelemetryUtils.PasswordPolicyType.CONSUMER
            else -> LoginTelemetryUtils.PasswordPolicyType.ENTERPRISE
        }.name
    }

    /**
     * The when has no else branch, so every LoginState value needs a branch here. For example
     * LoginState.EnterPin gives "ENTER_PIN_ERROR", and a null state gives "GENERIC_LOGIN_ERROR".
     */
    fun getLoginErrorType(state: LoginState?): String {
        return when (state) {
            LoginState.AttemptLogin -> LoginTelemetryUtils.ErrorType.ATTEMPT_LOGIN_ERROR
            LoginState.EnterEmail -> LoginTelemetryUtils.ErrorType.ENTER_EMAIL_ERROR
            LoginState.EnterPin -> LoginTelemetryUtils.ErrorType.ENTER_PIN_ERROR
            LoginState.CreatePassword -> LoginTelemetryUtils.ErrorType.CREATE_PASSWORD_ERROR
            LoginState.EnterName -> LoginTelemetryUtils.ErrorType.ENTER_NAME_ERROR
            LoginState.SSOPage -> LoginTelemetryUtils.ErrorType.SSO_PAGE_ERROR
            LoginState.AccessDenied -> LoginTelemetryUtils.ErrorType.ACCESS_DENIED_ERROR
            LoginState.WelcomeScreen -> LoginTelemetryUtils.ErrorType.WELCOME_SCREEN_ERROR
            LoginState.Continue -> LoginTelemetryUtils.ErrorType.CONTINUE_ERROR
            LoginState.RestAPI -> LoginTelemetryUtils.ErrorType.REST_API_ERROR
            LoginState.EnterGuestInfo -> LoginTelemetryUtils.ErrorType.ENTER_GUEST_INFO_ERROR
            null -> LoginTelemetryUtils.ErrorType.GENERIC_LOGIN_ERROR
        }.name
    }

    /**
     * The emoji of a Unicode code point, such as 0x1F44B for a waving hand.
     */
    fun getEmojiByUnicode(unicode: Int): String = String(Character.toChars(unicode))

    /**
     * Unlike restartApplication, this starts no new activity, so the app stays closed after the
     * process exits.
     */
    fun closeApp() {
        TeamsLogger.debug("Onboarding SignOut", "Exiting app to finish signing out")
        TeamsApplication.closeAllActivities()
        System.exit(0)
    }

    /**
     * Restarts the application
     */
    fun restartApplication(context: Context, deathrattleIntent: Intent? = null) {
        // The Intune unregister happens before the new task is started and before the process
        // exits.
        if (MsintuneWebexUtils.isIntuneCanaryBuild(context.applicationContext)) MsintuneWebexUtils.unregister()
        val packageManager = context.packageManager
        val launchIntent = packageManager.getLaunchIntentForPackage(context.packageName)
        if (launchIntent != null) {
            // makeRestartActivityTask builds an intent that clears the existing task and starts
            // the launcher activity as the root of a new task.
            val mainIntent = Intent.makeRestartActivityTask(launchIntent.component)
            // Only the extras of deathrattleIntent are copied. Its action, data and component are
            // not copied.
            deathrattleIntent?.let {
                TeamsLogger.info(
                    tag = "SignOut",
                    message = "adding deathrattleIntent: $it"
                )
                mainIntent.putExtras(it)
            }
            context.startActivity(mainIntent)
        } else {
            TeamsLogger.error("SignOut", null, "Failed to restart application")
        }
        // This runs before the exit on both paths. Runtime.exit does not return, so callers never
        // continue after this method.
        TeamsApplication.get().openLinkWithBrowserIfNeeded()
        Runtime.getRuntime().exit(0)
    }

    /**
     * Signs the user out, or restarts the app if the core framework can't sign out
     */
    fun handleSignOutProcess(
        activity: Activity,
        settings: Settings,
        notificationManager: NotificationManager
    ) {
        TeamsLogger.debug("SignOut", "guest = ${TeamsApplication.get().isGuest}")
        // getScfLifecycleLiveData().value can be null before any value is posted. Null matches
        // none of the three states below, so it counts as healthy.
        val coreframeworkState =
            coreFramework.getScfLifecycleLiveData().value

        val isCoreFrameworkHealthy =
            coreframeworkState != AppLifecycleState.SCF_STARTUP_FAILED &&
            coreframeworkState != AppLifecycleState.UNINITIALIZED &&
            coreframeworkState != AppLifecycleState.USER_SIGNED_OUT

        val appScope: CoroutineScope = GlobalContext.get().get()
        TeamsLogger.debug(
            "Onboarding SignOut",
            "Start sign out process," +
                " isCoreframeworkHealthy: $isCoreFrameworkHealthy," +
                " coreframeworkState: $coreframeworkState"
        )
        // The guest flag is cleared on both branches, before either sign-out or restart starts.
        TeamsApplication.get().isGuest = false
        if (isCoreFrameworkHealthy) {
            TeamsApplication.get().apply {
                resetLogin()
                LoginTelemetryUtils.LoginTelemetryEvent.eventName = "SignOut"
                LoginTelemetryUtils.sendEvent(LoginTelemetryUtils.LoginTelemetryEvent)
                // Clearing first means the LOGOUT trigger runs only the restart queued here and no
                // action queued earlier.
                deferredActions.clear()
                // The restart is not run here. It waits until Trigger.LOGOUT fires, so the
                // activity stays open while the sign-out below proceeds.
                deferredActions.enqueue(Trigger.LOGOUT) {
                    // Finish the current activity and restart the app
                    (activity as? TeamsActivity)?.finishAndRemoveTask()
                    (activity as? GuestJoinActivity)?.finishAndRemoveTask()
                    (activity as? OnboardingSignOutActivity)?.finishAndRemoveTask()
                    restartApplication(activity.applicationContext)
                }
            }

            // Clear notifications
            PushNotificationManager.dismissAllNotifications(activity.applicationContext)
            NotificationToggles.clearAll(activity.applicationContext)

            // Only Koin's InstanceCreationException is caught. Any other exception from the token
            // deletion escapes, and then neither the widget update nor coreFramework.signOut runs.
            try {
                // Delete the Firebase registration token
                notificationManager.deleteFirebaseRegistrationToken()
            } catch (exception: InstanceCreationException) {
                TeamsLogger.error(
                    "Onboarding",
                    exception,
                    "Exception while trying to signOut."
                )
            }

            // This coroutine runs on the Koin-provided app scope and is not awaited, so the
            // widgets may update after coreFramework.signOut has started.
            appScope.launch {
                val myWidgetManager = GlanceAppWidgetManager(activity.applicationContext)
                val widgetIds = myWidgetManager.getGlanceIds(WebexTeamsGlanceWidget::class.java)
                widgetIds.forEach { glanceId ->
                    updateAppWidgetState(
                        context = activity.applicationContext,
                        definition = WebexTeamsGlanceWidget().stateDefinition,
                        glanceId = glanceId
                    ) {
                        // Each widget's stored "authenticated" flag is set to false, then update
                        // redraws that widget from the changed state.
                        it.toMutablePreferences().apply {
                            set(booleanPreferencesKey("authenticated"), false)
                        }
                    }
                    WebexTeamsGlanceWidget().update(activity.applicationContext, glanceId)
                }
            }

            // The lambda resets the shared preferences, clears the credential store and signs out
            // the view models, in that order, when coreFramework calls it.
            coreFramework.signOut {
                settings.resetSharedPreferenceToDefault(
                    activity.applicationContext,
                    Dispatchers.Main
                )
                CredentialStore.clear()
                UcfViewModels.ucfSignOut()
            }
        } else {
            TeamsLogger.debug(
                "Onboarding SignOut",
                "Closing app since either CoreFramework is not healthy or it is USER_SIGNED_OUT state"
            )
            // Finish the current activity and restart the app
            (activity as? TeamsActivity)?.finishAndRemoveTask()
            (activity as? GuestJoinActivity)?.finishAndRemoveTask()
            (activity as? OnboardingSignOutActivity)?.finishAndRemoveTask()
            restartApplication(activity.applicationContext)
        }
    }
}
