/*
 * Shows a sign-out progress screen in Compose and runs the logout from it. When the composition
 * starts, guests go straight to the local sign-out and schedule an app close on the LOGOUT
 * trigger. Everyone else first registers observers on the profile view model and then calls its
 * logout. Those observers use the logout type and the browser agent to choose between signing out
 * locally, ending a browser session, or closing the app. The local sign-out checks the
 * CoreFramework lifecycle state. A healthy framework gets a full teardown (notifications, push
 * token, widgets, preferences, credentials, shortcuts). An unhealthy one gets a task finish and an
 * app restart that carries the Deathrattle argument. The text flag is set while composing and read
 * later inside the sign-out callback.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.LogoutType
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingPendingStartup
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.Deathrattle
import com.daltadex.teams.GuestJoinActivity
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.NotificationToggles
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.credentials.CredentialStore
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.notifications.PushNotificationManager
import com.daltadex.teams.onboarding.OnboardingSignOutActivity
import com.daltadex.teams.onboarding.screens.PendingStartupSignInNewScreen
import com.daltadex.teams.onboarding.screens.updateLoadingText
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.shortcuts.DynamicShortcutsManager
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.LoginUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.error.InstanceCreationException

/**
 * Acts as its own coroutine scope on the main dispatcher, so every launch in this class runs its
 * body on the main thread.
 */
class SignOutFragment : BaseFragment(), CoroutineScope {
    private val coreFramework: CoreFramework by inject()
    private val scfOnboardingViewModel: IOnboardingViewModel by inject()
    private val notificationManager: NotificationManager by inject()
    private val settings: Settings by inject()
    private val deferredActions: DeferredActions by inject()
    private val shortcutManager: DynamicShortcutsManager by inject()
    /**
     * Nullable because it is resolved in onCreateView and that lookup can fail. Every later use
     * goes through ?., so a failed lookup skips the observers and the logout call.
     */
    private var profileViewModel: ProfileViewModel? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    /**
     * Starts true and is switched to false during composition when the onboarding state shows a
     * guest meeting join. While false, the "signing out completed" text is never written over the
     * guest-join text.
     */
    private var updateSignOutCompletedString: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        runCatching {
            // Resolves from the fragment's Koin scope. On failure the error is logged and the app
            // is closed, but the Compose view below is still built and returned.
            profileViewModel = getKoinScope().get<ProfileViewModel>()
        }.onFailure {
            CrashlyticsLogUtils.logException(
                it,
                "Failed to retrieve profile in SignOutFragment::onCreateView"
            )
            TeamsLogger.error(
                "Onboarding",
                it,
                "Failed to retrieve profile in SignOutFragment::onCreateView"
            )
            // Runs inside onCreateView, so the fragment already has an activity and closeApp can
            // take its restart path.
            closeApp()
        }

        return ComposeView(requireContext()).apply {
            setContent {
                val onboardingModel = OnboardingModel()
                val pendingStartup = OnboardingPendingStartup()
                // Any failure is logged at info level and becomes null, which leads into the
                // regular sign-out text below.
                val onboardingState = runCatching {
                    scfOnboardingViewModel.getOnboardingState(false)
                }.onFailure {
                    TeamsLogger.info("SignOut", "Ignoring: ${it.message}")
                }.getOrNull()
                // Compares with == true, so a null state, null join data or a false flag all
                // choose the standard sign-out text.
                if (onboardingState?.joinMeetingData?.isJoiningAsGuest == true) {
                    pendingStartup.pendingStartupText =
                        getString(R.string.guest_join_sign_out)
                    TeamsLogger.debug("SignOut", "update pendingStartupText for guest join")
                    // This runs inside setContent, so it is set on composition. It is read much
                    // later, in the callback given to coreFramework.signOut.
                    updateSignOutCompletedString = false
                } else {
                    pendingStartup.pendingStartupText =
                        getString(R.string.sign_out_webex_teams)
                }
                // Puts the chosen text into the model and hides both the settings menu and the
                // navigation icon on the pending-startup screen.
                onboardingModel.apply {
                    this.pendingStartup = pendingStartup
                    showSettingsMenu = OnboardingItemVisibility.Hide
                    showNavigationIcon = OnboardingItemVisibility.Hide
                }

                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    PendingStartupSignInNewScreen(
                        onboardingModel,
                        scfOnboardingViewModel,
                        activity = requireActivity()
                    )
                }
                // A Unit key makes this block run once when the composition is entered, not on
                // every recomposition, so the logout is started a single time per composition.
                LaunchedEffect(Unit) {
                    // Guests skip the profile logout. They sign out locally right away, and
                    // closeApp is queued to run when deferredActions fires Trigger.LOGOUT.
                    if (TeamsApplication.get().isGuest) {
                        handleSignOutProcess()
                        TeamsLogger.debug("SignOut", "Closing app for guestJoin!")
                        deferredActions.enqueue(Trigger.LOGOUT) { closeApp() }
                    } else {
                        // The observers are attached before logout is called, so the results that
                        // logout publishes reach the handlers below.
                        addOAuthLogoutObserver()
                        profileViewModel?.logout()
                    }
                }
            }
        }
    }

    /**
     * Reads the Deathrattle parcel stored under DEATHRATTLE_TAG in the fragment arguments. It uses
     * the typed getParcelable on Android 13 and above and a safe cast otherwise. It returns null
     * when there are no arguments or the value is not a Deathrattle, and the result is put into
     * the restart intent.
     */
    private fun getDeathrattle(): Deathrattle? {
        return arguments?.let {
            if (hasAndroid13()) {
                it.getParcelable("DEATHRATTLE_TAG", Deathrattle::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("DEATHRATTLE_TAG") as? Deathrattle
            }
        }
    }

    private fun addOAuthLogoutObserver() {
        // Bound to viewLifecycleOwner. The triple holds the LogoutType in first, the end-session
        // value in second and the AuthorizationUserAgentType in third.
        profileViewModel?.onBrowserSignOutComplete?.observe(viewLifecycleOwner) { result ->
            val isGuest = TeamsApplication.get().isGuest
            TeamsLogger.debug(
                "SignOut",
                "LogoutType= ${result.first.name}, BrowserType=${result.third.name} Guest= $isGuest and closing app"
            )
            // all the OAuth stuff is happening here, after this hand over to SCF for logout
            when (result.first) {
                // We can directly trigger signOut workflow from here
                LogoutType.OAuthHelperFlow,
                LogoutType.NA,
                -> {
                    // Local sign-out runs now, while closing the app waits until the LOGOUT
                    // trigger fires.
                    handleSignOutProcess()
                    deferredActions.enqueue(Trigger.LOGOUT) { closeApp() }
                }
                // OAuth session is present and we need to invalidate it before authExchange signOut
                LogoutType.NonOAuthHelperFlow ->
                    when (result.third) {
                        // Embedded user agents take the same path as the direct flows: local
                        // sign-out followed by a deferred close.
                        AuthorizationUserAgentType.Android_ChromeCustomTabs,
                        AuthorizationUserAgentType.Android_WebView,
                        -> {
                            handleSignOutProcess()
                            deferredActions.enqueue(Trigger.LOGOUT) { closeApp() }
                        }
                        // For browser cross-launch, no local sign-out happens here. The host
                        // activity ends the session through custom tabs, using result.second as
                        // the URL. If the host is neither of the two activity types, nothing
                        // happens.
                        AuthorizationUserAgentType.Android_BrowserCrossLaunch -> {
                            val config =
                                BrowserUtils.buildBrowserConfig(
                                    logoutUrlForAndroidBuild,
                                    result.third
                                )
                            (activity as? TeamsActivity)?.performEndSessionRequestViaCustomTabs(
                                result.second,
                                config
                            )
                            (activity as? OnboardingSignOutActivity)?.performEndSessionRequestViaCustomTabs(
                                result.second,
                                config
                            )
                        }
                        // Non-Android flows
                        AuthorizationUserAgentType.Ios_WKWebView,
                        AuthorizationUserAgentType.Ios_SFSafariViewController,
                        AuthorizationUserAgentType.Ios_ASWebAuthenticationSession,
                        AuthorizationUserAgentType.Ios_BrowserCrossLaunch,
                        AuthorizationUserAgentType.Windows_WebView2,
                        AuthorizationUserAgentType.Windows_BrowserCrossLaunch,
                        AuthorizationUserAgentType.Mac_WKWebView,
                        AuthorizationUserAgentType.Mac_ASWebAuthenticationSession,
                        AuthorizationUserAgentType.Mac_BrowserCrossLaunch,
                        AuthorizationUserAgentType.Linux_WebView,
                        AuthorizationUserAgentType.Linux_BrowserCrossLaunch,
                        AuthorizationUserAgentType.Default,
                        -> {
                            // Unsupported Flow
                        }
                    }
            }
        }

        // The second value of the pair is the user agent type used to build the config. The URL
        // passed on is always the Android logout URL, not a value from the pair.
        profileViewModel?.onLaunchUrlInBrowserParamType?.observe(viewLifecycleOwner) {
            // Built with the same logout URL that is passed as the second argument below.
            val browserConfig = BrowserUtils.buildBrowserConfig(logoutUrlForAndroidBuild, it.second)
            TeamsLogger.debug(
                "SignOut",
                "Invalidate browser session with ${browserConfig.browserUserAgent.name}"
            )
            signoutUrlInvalidationWithBrowser(browserConfig, logoutUrlForAndroidBuild)
        }
    }

    /**
     * Evaluated again on every access, asking the application for a logout URL built around the
     * app's goto URL.
     */
    private val logoutUrlForAndroidBuild: String
        get() = TeamsApplication.get().getLogoutUrl(AppInfoUtils.getGotoUrlForApp())

    private fun signoutUrlInvalidationWithBrowser(
        browserConfig: BrowserConfig,
        logoutUrl: String
    ) {
        // In background mode no browser is opened; the app is closed and the method returns.
        if (coreFramework.getIsForegroundMode().not()) {
            TeamsLogger.debug(
                "Onboarding SignOut",
                "CoreFramework is not in foreground, closing app"
            )
            closeApp()
            return
        }
        // CUSTOM_TABS ends the session in the host activity and WEBVIEW just closes the app. Any
        // other agent value falls through and does nothing.
        if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
            TeamsLogger.debug("SignOut", "Using CCT to invalidate session")
            (activity as? TeamsActivity)?.performEndSessionRequestViaCustomTabs(
                logoutUrl,
                browserConfig
            )
            (activity as? OnboardingSignOutActivity)
                ?.performEndSessionRequestViaCustomTabs(logoutUrl, browserConfig)
        } else if (browserConfig.browserUserAgent == BrowserUserAgent.WEBVIEW) {
            TeamsLogger.debug("Onboarding SignOut", "Using WebView, simply closing app")
            closeApp()
        }
    }

    private fun handleSignOutProcess() {
        TeamsLogger.debug(
            "SignOut",
            "guest = ${TeamsApplication.get().isGuest}"
        )
        // Takes a snapshot of the LiveData's current value. A null value (nothing emitted yet)
        // lands in the else branch and counts as healthy.
        val coreframeworkState = coreFramework.getScfLifecycleLiveData().value
        // Only SCF_STARTUP_FAILED, UNINITIALIZED and USER_SIGNED_OUT count as unhealthy. For
        // example, UNINITIALIZED gives false and leads to the restart path.
        when (coreframeworkState) {
            AppLifecycleState.SCF_STARTUP_FAILED -> false
            AppLifecycleState.UNINITIALIZED -> false
            AppLifecycleState.USER_SIGNED_OUT -> false
            else -> true
        }.also { isCoreframeworkHealthy ->
            TeamsLogger.debug(
                "Onboarding SignOut",
                "Start sign out process, isCoreframeworkHealthy: $isCoreframeworkHealthy, coreframeworkState: $coreframeworkState"
            )
            // The guest flag is cleared before either branch, so code that runs after this sees a
            // non-guest session.
            TeamsApplication.get().isGuest = false

            // If CoreFramework is not initialized, it is unhealthy, forcefully restart app to sign out
            if (isCoreframeworkHealthy) {
                TeamsLogger.info("SignOut", "CoreFramework is healthy, trigger logout")
                // deferredActions is told that sign-out has started before any local state is torn
                // down.
                deferredActions.signingOut()

                TeamsApplication.get().apply {
                    resetLogin()
                    // Sets eventName on the shared LoginTelemetryEvent object and sends that same
                    // object.
                    LoginTelemetryUtils.LoginTelemetryEvent.apply {
                        eventName = "SignOut"
                        LoginTelemetryUtils.sendEvent(this)
                    }
                }

                PushNotificationManager.dismissAllNotifications(requireContext())
                NotificationToggles.clearAll(requireContext().applicationContext)

                // Only InstanceCreationException is caught and logged. Any other exception from
                // deleting the token propagates out of this method.
                try {
                    notificationManager.deleteFirebaseRegistrationToken()
                } catch (exception: InstanceCreationException) {
                    TeamsLogger.error(
                        "Onboarding",
                        exception,
                        "Exception while trying to signOut."
                    )
                }

                PushNotificationDynamicChannelManager.deleteAllMultilineNotificationChannels(
                    context = requireContext()
                )

                // Starts on the main dispatcher alongside the framework sign-out below. Each
                // widget instance gets its "authenticated" preference set to false and is then
                // redrawn.
                launch {
                    val manager = GlanceAppWidgetManager(requireContext())
                    manager.getGlanceIds(WebexTeamsGlanceWidget::class.java).forEach { glanceId ->
                        updateAppWidgetState(
                            requireContext(),
                            WebexTeamsGlanceWidget().stateDefinition,
                            glanceId
                        ) { pref ->
                            val mPref = pref.toMutablePreferences()
                            // The key is created with the literal name "authenticated" and then
                            // set to false in a mutable copy of each widget's stored preferences.
                            val authKey = booleanPreferencesKey("authenticated")
                            mPref[authKey] = false
                            // The mutable copy is returned as the block's result and becomes the
                            // widget's new state.
                            mPref
                        }
                        WebexTeamsGlanceWidget().update(requireContext(), glanceId)
                    }
                }

                // The callback does the remaining local cleanup once the framework has handled the
                // sign-out. Shared preferences are reset on the main dispatcher.
                coreFramework.signOut {
                    settings.resetSharedPreferenceToDefault(
                        requireContext().applicationContext,
                        Dispatchers.Main
                    )
                    CredentialStore.clear()
                    shortcutManager.clearDynamicShortcuts(requireContext().applicationContext)
                    // Posts the text update to the main thread. The check inside skips it when the
                    // fragment has been detached or the guest-join text must stay.
                    launch {
                        // Only update the loading text while the fragment is still attached
                        if (activity != null && isAdded && updateSignOutCompletedString) {
                            updateLoadingText(getString(R.string.signing_out_completed))
                        }
                    }
                }
            } else {
                // The unhealthy branch finishes the task of whichever known activity type hosts
                // the fragment, then restarts the application with the Deathrattle extra.
                TeamsLogger.debug(
                    "Onboarding SignOut",
                    "Closing app since either CoreFramework is not healthy or it is USER_SIGNED_OUT state"
                )
                // Only forcefully restart app if CoreFramework was in unhealthy state when user pressed on Sign out
                (activity as? TeamsActivity)?.finishAndRemoveTask()
                (activity as? GuestJoinActivity)?.finishAndRemoveTask()
                (activity as? OnboardingSignOutActivity)?.finishAndRemoveTask()
                // With no activity attached, the task finish and restart above and below are all
                // skipped.
                activity?.let {
                    val context = it.applicationContext
                    val intent = Intent()
                    intent.putExtra("DEATHRATTLE_TAG", getDeathrattle())
                    LoginUtils.restartApplication(context, intent)
                }
            }
        }
    }

    /**
     * Closes every activity and restarts the app with the Deathrattle extra. If either step
     * throws, it falls back to LoginUtils.closeApp.
     */
    private fun closeApp() {
        TeamsLogger.debug("SignOut", "closeApp")
        runCatching {
            TeamsLogger.debug("SignOut", "restart")
            TeamsApplication.closeAllActivities()
            // With no activity, the block ends without restarting. No exception is raised, so the
            // fallback below does not run either.
            activity?.let {
                val context = it.applicationContext
                val intent = Intent()
                intent.putExtra("DEATHRATTLE_TAG", getDeathrattle())
                LoginUtils.restartApplication(context, intent)
            }
        }.onFailure {
            // Logs the failure without the throwable before closing the app.
            TeamsLogger.error("SignOut", null, "OnFailure and just close app")
            LoginUtils.closeApp()
        }
    }
}
