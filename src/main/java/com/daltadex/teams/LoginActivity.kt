/*
 * Runs the pre-login onboarding flow. It hosts a navigation graph of onboarding fragments and
 * moves between them as LoginModel updates arrive from the login callback's live data and as
 * lifecycle states arrive from the core framework. Fragments call the public methods (email, PIN,
 * password, name, auth code), which forward to the injected login view model, and the answers come
 * back through LoginStateCallback, which sends telemetry, navigates, shows error dialogs or resets
 * login. The activity hands off to TeamsActivity only after a Continue or WelcomeScreen state has
 * been seen and services are ready, whichever arrives last. Network loss and failed health checks
 * show a no-network banner for three seconds, and every observer, listener and the checker job is
 * torn down once, either on hand-off or in onDestroy.
 */
package com.daltadex.teams

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.commonhead.models.ConsumerType
import com.daltadex.scf.commonhead.models.FedRAMPType
import com.daltadex.scf.commonhead.models.LoginFailedReason
import com.daltadex.scf.commonhead.models.LoginModel
import com.daltadex.scf.commonhead.models.LoginState
import com.daltadex.scf.commonhead.models.PasswordValidationResult
import com.daltadex.scf.commonhead.models.ThirdPartySSOProvider
import com.daltadex.scf.commonhead.viewmodels.ILoginViewModel
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.scf.network.NetworkConnectionCallback
import com.daltadex.scf.network.NetworkType
import com.daltadex.teams.databinding.ActivityLoginBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.telemetry.TTITelemetryUtils
import com.daltadex.teams.browser.ChromeCustomTabHelper
import com.daltadex.teams.ui.dialogbox.ProxyAuthenticationDialogFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.onboarding.LoginCallback
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.HealthCheckerViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.Settings
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.util.AndroidLoginTelemetry
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.CrashlyticsLogUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.LogFilePrint
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ServiceCheckerUtils
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.getAppInWorkProfile
import com.daltadex.teams.util.openLinkWithBrowser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * As a NetworkConnectionCallback it is registered with networkConnection. As a CoroutineScope its
 * context is Dispatchers.Default with no Job, so launched coroutines have no parent tied to this
 * activity; only serviceCheckerJob is kept and cancelled explicitly.
 */
@Suppress("TooManyFunctions")
class LoginActivity : AppCompatActivity(), NetworkConnectionCallback, CoroutineScope {

    /**
     * The two string constants are Bundle keys written in onSaveInstanceState and read back in
     * onCreate. The delay is used by the no-network banner.
     */
    companion object {
        const val IS_CONTINUE_STATE = "is_continue_state"
        const val IS_WELCOME_CAROUSEL_SHOWN = "is_welcome_carousel_shown"
        /**
         * Milliseconds the no-network banner stays visible: 3000 ms is three seconds per
         * brieflyShowNoNetworkBanner call.
         */
        const val SHOW_NETWORK_ERROR_DELAY = 3000L
    }

    /**
     * Each `by inject()` is a lazy Koin lookup, resolved on first access rather than when the
     * activity is built.
     */
    private val logcatPrint: LogFilePrint by inject()
    private val settings: Settings by inject()
    private val settingsViewModel: SettingsViewModel by inject()
    private val loginCallback: LoginCallback by inject()
    private val coreFramework: CoreFramework by inject()
    private val appConfig: AppConfig by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val networkConnection: NetworkConnection by inject()
    private val scfLoginViewModel: ILoginViewModel by inject()
    /**
     * Scoped to this activity through Koin's viewModel delegate. Its pre-login health dictionary
     * drives the banner in addHealthCheckerObserver.
     */
    val healthCheckerViewModel: HealthCheckerViewModel by viewModel()

    /**
     * Read once when the activity object is constructed, which forces the lazy appConfig lookup at
     * that point. It decides whether verifyUserEnteredEmail asks for a PIN (it passes the
     * negation), and it sets the activation type and the isLinkActivation bundle value in the
     * EnterPin state.
     */
    private val isLinkActivation = appConfig.loginOnboardingActivateViaLinkEnabled()
    /**
     * Assigned in onCreate by setContentView. Banner views and the nav host are reached through
     * it, so nothing may touch it before onCreate.
     */
    private lateinit var binding: ActivityLoginBinding

    /**
     * Becomes true the first time a Continue or WelcomeScreen state is handled, and survives
     * recreation through the saved Bundle. The lifecycle observer navigates only while this is
     * true.
     */
    private var isContinueState = false
    /**
     * Only read in the EnterEmail state and saved or restored; this class never sets it to true.
     * While it is false, a spinner-less EnterEmail shows the start screen instead of the email
     * screen.
     */
    var isWelcomeCarouselShown = false
    /**
     * Set true when an EnterEmail state is handled. It picks the EMAIL variants of the auth method
     * over the AUTH variants in the TTI telemetry.
     */
    private var hasEnteredEmail = false
    /**
     * Set true in handleNavigationToTeamsActivity just before TeamsActivity starts. The lifecycle
     * observer checks it so a late ready state does not start a second hand-off.
     */
    private var isSignInComplete = false
    /**
     * Set true once a non-blank authorization code from the OAuth redirect has been passed to
     * login.
     */
    var isAuthenticated = false
    /**
     * Guards removeObserversListenersAndCancelJobs so the teardown runs once. It is reached both
     * from the hand-off and from onDestroy.
     */
    private var isObserversRemoved = false

    /**
     * Emptied when all networks are lost.
     */
    internal val activeNetworks = mutableListOf<NetworkType>()
    /**
     * Shared by both service-check launchers. A new check starts only when this is null or
     * completed, so at most one runs at a time.
     */
    private var serviceCheckerJob: Job? = null

    /**
     * Neither id is reassigned in this class; both appear only in the Continue/WelcomeScreen log
     * line.
     */
    private var conversationId = "00000000-0000-0000-0000-000000000000"
    private var callId = "00000000-0000-0000-0000-000000000000"

    /**
     * Stays NA until SSOPage sets RETURNING_USER or EnterPin sets NEW_USER. The Continue-state
     * telemetry is sent only once it is no longer NA.
     */
    private var onboardingType = LoginTelemetryUtils.OnboardingType.NA
    /**
     * Set to CHROME_CUSTOM_TABS or WEBVIEW when the authorization URL is opened, and sent with
     * that state's telemetry.
     */
    private var browser = LoginTelemetryUtils.Browser.NA
    /**
     * Filled by getDeviceType each time the authorization URL is opened.
     */
    private var deviceType = LoginTelemetryUtils.DeviceType.NA
    /**
     * Refreshed from coreFramework after an email is verified and in the Continue/WelcomeScreen
     * state. Its "NA" start value matches the value sendLoginTelemetry treats as absent.
     */
    var preLoginId: String = "NA"
    /**
     * Stored by setEmailAddress and passed to the PIN screen when a user arrives through an
     * activation link.
     */
    private var emailAddress = ""
    /**
     * Stored by setName and handed to the name screen in the EnterName state.
     */
    private var name = ""
    /**
     * These three are assigned in addObserverForHandlingNavigation during onCreate. The teardown
     * detaches exactly these instances, so it needs onCreate to have completed.
     */
    private lateinit var loginViewModelLiveDataObserver: MutableLiveData<LoginModel>
    private lateinit var loginStateCallback: LoginStateCallback
    private lateinit var loginLiveDataObserver: MutableLiveData<AppLifecycleState>

    /**
     * A mutable holder for proxy username and password, starting with both fields empty.
     */
    var proxyCredentials =
        ProxyCredentials(
            username = "",
            password = ""
        )

    /**
     * Writes the flag into persistent settings. It is called for every login model that gets past
     * error handling, so the latest model decides the value.
     */
    private fun setFedRampEmployee(isFedRampEmployee: Boolean) {
        settings.isFedRAMPEmployee = isFedRampEmployee
    }

    /**
     * Read by revokeAccessToken, which skips revocation when this is true.
     */
    private fun isFedRampEmployee() = settings.isFedRAMPEmployee

    /**
     * Dispatchers.Default is the fallback. Callers pass Dispatchers.IO for service checks and
     * Dispatchers.Main for view changes.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * Compares the launching component's short class name with two alias names to tag the launch
     * type as "message" or "call". Any other name leaves the launch type unchanged. It then starts
     * the LoginProcess timer, which handleNavigationToTeamsActivity stops.
     */
    private fun handleTTITelemetry() {
        val componentName = intent?.component
        val shortClassName = componentName?.shortClassName ?: ""
        if (shortClassName == "com.daltadex.teams.crosslaunch.message") {
            TTITelemetryUtils.setLaunchType("message")
        }
        if (shortClassName == "com.daltadex.teams.crosslaunch.call") {
            TTITelemetryUtils.setLaunchType("call")
        }
        TTITelemetryUtils.startEventTimer("LoginProcess")
    }

    /**
     * The theme is applied before super.onCreate and setContentView so inflated views pick it up.
     * The proxy observer is registered before any layout exists. The navigation listener and
     * observers are added after setContentView because they look up the nav host fragment inside
     * that layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setDeviceDefaultTheme()
        super.onCreate(savedInstanceState)
        addProxyAuthenticationObserver()
        handleTTITelemetry()
        // Under UI tests the core framework is switched to foreground mode at once.
        if (TestUtils.isUITest()) {
            coreFramework.setForegroundMode()
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Both flags are restored only when the Bundle carries the continue key. Otherwise both
        // keep their false defaults.
        if (savedInstanceState != null && savedInstanceState.containsKey(IS_CONTINUE_STATE)) {
            isContinueState = savedInstanceState.getBoolean(IS_CONTINUE_STATE)
            isWelcomeCarouselShown = savedInstanceState.getBoolean(IS_WELCOME_CAROUSEL_SHOWN)
        }
        // The order matters. The navigation observer must exist before LoginModel updates are
        // delivered, and the service checker registers both the health observer and the network
        // listener.
        addNavChangedListener()
        addObserverForHandlingNavigation()
        addServiceChecker()
    }

    /**
     * Fires on every destination change. The integration banner is always hidden on the start
     * screen; on every other screen it follows the environment mode.
     */
    private fun addNavChangedListener() {
        val loginNavController = findNavController(R.id.login_nav_fragment)
        loginNavController.addOnDestinationChangedListener { _, destination: NavDestination, _ ->
            if (destination.id == R.id.onboardingStartScreenFragment) {
                binding.integrationEnvironmentBanner.visibility = View.GONE
            } else {
                handleIntegrationEnvMode()
            }
        }
    }

    /**
     * Health results and network callbacks both feed brieflyShowNoNetworkBanner. Both
     * registrations are undone in removeObserversListenersAndCancelJobs.
     */
    private fun addServiceChecker() {
        addHealthCheckerObserver()
        networkConnection.addListener(this)
        TeamsLogger.debug("Login ServiceChecker", "Added health service observer and network connection listener")
    }

    /**
     * EnvConfig is fetched from Koin's root scope on each call. VISIBLE applies only in
     * integration environment mode; otherwise the banner is GONE.
     */
    private fun handleIntegrationEnvMode() {
        val envConfig: EnvConfig = getKoin().scopeRegistry.rootScope.get()
        val visibilityState = if (envConfig.isIntegrationEnvMode()) View.VISIBLE else View.GONE
        binding.integrationEnvironmentBanner.visibility = visibilityState
    }
    /**
     * Calls the interface's default behaviour first, then starts a service check for the reported
     * network type.
     */
    override fun onNetworkAvailable(networkType: NetworkType) {
        super.onNetworkAvailable(networkType)
        TeamsLogger.debug("Login ServiceChecker", "on network available: ${networkType.name}")
        initiateServiceCheckOnNetworkAvailable(networkType)
    }

    /**
     * Skipped entirely in unit and UI tests. If a check is still running, this availability
     * callback is dropped rather than queued, so several callbacks in a row produce one check.
     */
    private fun initiateServiceCheckOnNetworkAvailable(networkType: NetworkType) {
        TeamsLogger.debug("Login ServiceChecker", "network available: ${networkType.name}")
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            if (serviceCheckerJob == null || serviceCheckerJob?.isCompleted!!) {
                // No running checker, so create a new one
                serviceCheckerJob = launch(Dispatchers.IO) {
                    // Runs on Dispatchers.IO. The two-argument overload receives the network type
                    // and the no-network banner view.
                    initiateServiceCheckOnNetworkAvailable(networkType, binding.textviewNoNetworkBanner)
                }
            }
        }
    }

    /**
     * Started from the EnterEmail state when the welcome carousel has not been shown. It follows
     * the same test skip and single-job rule as the network-available check.
     */
    private fun initiateServiceCheckOnAppStartIfNotAlreadyLoggedIn() {
        TeamsLogger.debug("Login ServiceChecker", "initiate service check on app start if user is not already logged in")
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            if (serviceCheckerJob == null || serviceCheckerJob?.isCompleted!!) {
                // No running checker, so create a new one
                serviceCheckerJob = launch(Dispatchers.IO) {
                    initiateServiceCheckOnAppStartIfNotAlreadyLoggedIn(binding.textviewNoNetworkBanner)
                }
            }
        }
    }

    /**
     * Observed with this activity as lifecycle owner, so no callbacks arrive while the activity is
     * stopped or destroyed.
     */
    private fun addHealthCheckerObserver() {
        TeamsLogger.debug("ServiceChecker", "Add health checker observer")
        healthCheckerViewModel.healthCheckerPreLoginDictionaryLiveData.observe(
            this,
            {
                // Null values are ignored; the teardown sets the value to null.
                it?.let {
                    // Hands the dictionary, this activity, the pre-login flag true and the shared
                    // telemetry event to ServiceCheckerUtils. The checker results are then read
                    // from ServiceCheckerEvent.
                    ServiceCheckerUtils.handleHealthCheckObserver(it, this, true, LoginTelemetryUtils.LoginTelemetryEvent)
                    // Compares each checker's stored result with the FAILURE enum name. Either one
                    // failing is enough to show the banner.
                    if (ServiceCheckerUtils.ServiceCheckerEvent.androidServiceChecker == ServiceCheckerUtils.ServiceCheckerResult.FAILURE.name ||
                        ServiceCheckerUtils.ServiceCheckerEvent.ucfServiceChecker == ServiceCheckerUtils.ServiceCheckerResult.FAILURE.name
                    ) {
                        brieflyShowNoNetworkBanner()
                    }
                }
            }
        )
    }

    /**
     * Forgets every tracked network type and flashes the banner.
     */
    override fun onNetworkLost() {
        super.onNetworkLost()
        TeamsLogger.debug("Login ServiceChecker", "all networks lost")
        activeNetworks.clear()
        brieflyShowNoNetworkBanner()
    }

    /**
     * Runs on the main dispatcher because it touches views and the nav controller. The banner is
     * not shown on the start screen; a null destination still shows it.
     */
    @Suppress("LineLength")
    private fun brieflyShowNoNetworkBanner() {
        launch(Dispatchers.Main) {
            val currentDestination = findNavController(R.id.login_nav_fragment).currentDestination
            if (currentDestination == null || currentDestination.id != R.id.onboardingStartScreenFragment) {
                binding.textviewNoNetworkBanner.visibility = View.VISIBLE
                // Overlapping calls each hide the banner after their own delay. Two calls 1000 ms
                // apart leave it visible from 0 to 3000 ms, not until 4000 ms, because the first
                // call hides it.
                delay(SHOW_NETWORK_ERROR_DELAY)
                binding.textviewNoNetworkBanner.visibility = View.GONE
            }
        }
    }

    /**
     * Applies the stored theme only when a theme name has been saved; otherwise the theme from the
     * manifest stays.
     */
    private fun setDeviceDefaultTheme() {
        val selectedTheme = settings.appThemeName
        selectedTheme?.let {
            TeamsApplication.get().setDefaultNightMode()
            setTheme(ThemeOptions.getThemeId(it))
        }
    }

    /**
     * Wires the two sources of navigation: LoginModel updates go to LoginStateCallback, and
     * lifecycle states are handled inline below.
     */
    private fun addObserverForHandlingNavigation() {

        // The live data and the callback are kept in fields so the teardown can remove exactly
        // this observer.
        loginViewModelLiveDataObserver = loginCallback.getLoginModelLiveDataObserver()
        loginStateCallback = LoginStateCallback()
        loginViewModelLiveDataObserver.observe(this, loginStateCallback)

        loginLiveDataObserver = coreFramework.getScfLifecycleLiveData()
        loginLiveDataObserver.observe(
            this,
            {
                TeamsLogger.debug("Login", "scfLifecycleState: $it")
                when (it) {
                    // Any of these three states can be the moment services become ready.
                    // Navigation happens only after Continue was handled (isContinueState) and
                    // before a hand-off has completed. This covers Continue arriving while
                    // servicesReady was still false; the WAITING auth methods tell this path apart
                    // from the READY path.
                    AppLifecycleState.APP_READY,
                    AppLifecycleState.SCF_STARTED,
                    AppLifecycleState.USER_REGISTERED ->
                        if (it != null) {
                            TeamsLogger.debug(
                                "Login",
                                "isServiceReady: ${coreFramework.servicesReady()}, isContinueState: $isContinueState, isSignInComplete: $isSignInComplete"
                            )
                            if (isContinueState && !isSignInComplete) {
                                val authMethod = if (hasEnteredEmail) {
                                    TTITelemetryUtils.AuthMethod.EMAIL_UCF_WAITING
                                } else {
                                    TTITelemetryUtils.AuthMethod.AUTH_UCF_WAITING
                                }
                                handleNavigationToTeamsActivity(authMethod)
                                TeamsLogger.debug(
                                    "Login",
                                    "isServiceReady: ${coreFramework.servicesReady()}, isContinueState: $isContinueState, isSignInComplete: $isSignInComplete"
                                )
                            }
                        }
                    // An expired refresh token before login completes is reported and the whole
                    // login is restarted.
                    AppLifecycleState.REAUTH_REQUIRED -> {
                        TeamsLogger.debug("Login", "ReAuth Required before login completed - Refresh Token Expired")
                        sendLoginTelemetry("RefreshTokenExpired")
                        resetLogin()
                    }
                    else -> {
                        /*NOP */
                    }
                }
            }
        )
    }

    /**
     * Registered in onCreate before the layout. A non-empty value first dismisses any dialog
     * tagged "ProxyAuth", so at most one proxy dialog is shown, built from the latest value. An
     * empty value does nothing.
     */
    private fun addProxyAuthenticationObserver() {
        coreFramework.getProxyAuthenticationLiveData().observe(
            this,
            {
                if (it.isNotEmpty()) {
                    // Remove the proxy authentication dialog if existing
                    val requestFragment = supportFragmentManager.findFragmentByTag("ProxyAuth")
                    val prevFragment = requestFragment as? DialogFragment
                    prevFragment?.dismiss()

                    val dialogFragment = ProxyAuthenticationDialogFragment.newInstance(it)
                    dialogFragment.show(supportFragmentManager, "ProxyAuth")
                }
            }
        )
    }

    /**
     * Runs on every resume. Dump-file generation and leak detection follow the current test and
     * settings flags.
     */
    override fun onResume() {
        super.onResume()

        TeamsApplication.get().generateDumpFile(TestUtils.isDumpFileEnabled())
        initializeLeakCanary(settingsViewModel.shouldDetectMemoryLeaks)

        // Application restrictions are re-read each time. While MDM login is enabled, the login
        // hint is sent for verification again on every resume.
        appConfig.readApplicationRestrictions()
        if (appConfig.isMdmLoginEnabled()) {
            verifyMdmEnteredEmail(appConfig.getLoginHint())
        }
    }

    /**
     * Revocation comes first, then the teardown. The teardown does nothing if the hand-off to
     * TeamsActivity has already run it.
     */
    override fun onDestroy() {
        revokeAccessToken()
        removeObserversListenersAndCancelJobs()
        super.onDestroy()
    }

    /**
     * Skipped under UI tests and for FedRamp employees. Any exception is logged and reported but
     * not rethrown, so onDestroy still reaches the teardown and super.onDestroy.
     */
    private fun revokeAccessToken() {
        if (!TestUtils.isUITest() && !isFedRampEmployee()) { // Not invoking revoke access token during tests and FedRamp flow
            try {
                AndroidLoginTelemetry.revokeAccessToken()
            } catch (exception: Exception) {
                TeamsLogger.error("AndroidLoginTelemetry", exception, "Exception while trying to revoke access token.")
                CrashlyticsLogUtils.logException(
                    exception,
                    "Exception while trying to revoke access token"
                )
            }
        } else {
            TeamsLogger.debug(
                "Login AndroidLoginTelemetry",
                "No access token to revoke because build is either debug or test or this is FedRamp Flow, isFedRampEmployee: ${isFedRampEmployee()}"
            )
        }
    }

    /**
     * Back is routed by the current destination. The email screen returns to the start screen with
     * the spinner off; the start screen finishes the activity; mid-flow screens ask for
     * confirmation; any other destination gets the default behaviour.
     */
    override fun onBackPressed() {
        val currentDestinationId = findNavController(R.id.login_nav_fragment).currentDestination?.id
        when (currentDestinationId) {
            R.id.onboardingEnterEmailFragment ->
                findNavController(R.id.login_nav_fragment).navigate(
                    R.id.onboardingStartScreenFragment,
                    bundleOf(Pair("showSpinner", false))
                )

            // When FedRamp is configured as ENABLED, this screen is reached from the start screen,
            // so back returns there. Otherwise it returns to the regular email screen.
            R.id.onboardingFedRampEnterEmailFragment -> {
                val navToFragment = if (appConfig.fedRampEnabled() == AppConfig.FedrampConfiguration.ENABLED)
                    R.id.onboardingStartScreenFragment else R.id.onboardingEnterEmailFragment
                findNavController(R.id.login_nav_fragment).navigate(navToFragment)
            }

            R.id.onboardingStartScreenFragment -> finish()

            // Leaving these screens discards the flow, so the user must confirm first. Yes resets
            // login.
            R.id.onboardingSignInFragment,
            R.id.onboardingCustomTabsFragment,
            R.id.onboardingEnterPinFragment,
            R.id.onboardingCreatePasswordFragment,
            R.id.onboardingEnterNameFragment ->
                showAlertDialogForBackPressed()

            else -> super.onBackPressed()
        }
    }

    /**
     * Used for the PIN and password errors that send the user back to retry. The event is flagged
     * isRetryAllowed. Afterwards the application is asked to reset the error part of the event,
     * because sendLoginTelemetry only writes fields and the shared event would otherwise keep
     * them.
     */
    private fun sendLoginTelemetryForRetryAllowed(loginModel: LoginModel, errorType: String) {
        TeamsLogger.debug(
            "Login",
            "${loginModel.state}, errorType: $errorType, error: ${loginModel.reason} reasonMessage: ${loginModel.reasonMessage}" +
                "serviceName: ${loginModel.serviceInfo.serviceName} serviceHttpFailureCode: ${loginModel.serviceInfo.serviceHttpFailureCode}" +
                "serviceFailureReason: ${loginModel.serviceInfo.serviceFailureReason} serviceTrackingId: " +
                "${loginModel.serviceInfo.serviceTrackingId}serviceErrorCode: ${loginModel.serviceInfo.serviceErrorCode}" +
                "isRetryAllowed: true"
        )
        sendLoginTelemetry(
            loginModel.state.name,
            isError = true,
            errorType = errorType,
            error = loginModel.reason.name,
            errorDescription = loginModel.reasonMessage,
            serviceName = loginModel.serviceInfo.serviceName.name,
            serviceHttpFailureCode = loginModel.serviceInfo.serviceHttpFailureCode,
            serviceFailureReason = loginModel.serviceInfo.serviceFailureReason,
            serviceTrackingId = loginModel.serviceInfo.serviceTrackingId,
            serviceErrorCode = loginModel.serviceInfo.serviceErrorCode,
            isRetryAllowed = true
        )
        resetErrorLoginTelemetryEvent()
    }

    /**
     * The outcome of areMdmRequirementsMet. The message is empty when the check passes and holds
     * the localized dialog text when it fails.
     */
    data class MdmCheckResult(
        val passed: Boolean,
        val message: String
    )

    /**
     * Checks if mdm requirements are met (if any).
     */
    private fun areMdmRequirementsMet(): MdmCheckResult {
        /**
         * Starts as a pass with an empty message; only the two failure branches below change them.
         */
        var passed = true
        var message = ""

        // When an Android Intune variant is used there is no requirement for mdm client check
        val appContext = applicationContext
        /**
         * Intune variants pass without further checks.
         */
        if (AppInfoUtils.isAppIntuneVariant(appContext)) {
            TeamsLogger.info("Login", "MDM client check not required for Intune variants")
        } else if (getAppInWorkProfile(appContext)) {
            val mdmOrgIdentifier = appConfig.getMdmOrgIdentifier()
            val orgIdentifier = mobileSettingsViewModel.getOrgIdentifier()
            if (mdmOrgIdentifier != orgIdentifier) {
                TeamsLogger.error(
                    "Login",
                    null,
                    "MDM client check failed: mdm and org settings do not match ("
                        + mdmOrgIdentifier + ", " + orgIdentifier + ")"
                )
                passed = false
                message = getString(R.string.mdm_app_org_id_dialog_message)
            }
        } else {
            // Not an Intune variant and not in a work profile: the check always fails, with the
            // generic requirement message.
            TeamsLogger.error("Login", null, "MDM client check failed: The app is not running in work profile")
            passed = false
            message = getString(R.string.mdm_app_requirement_dialog_message)
        }

        return MdmCheckResult(passed, message)
    }

    /**
     * The dialog cannot be cancelled, so the user must pick Yes or No. No closes it without any
     * action; Yes logs the current destination's resource name and resets login.
     */
    private fun showAlertDialogForBackPressed() {
        val alertDialog = WebexAlertDialog.Builder(this@LoginActivity)
            .setTitle(R.string.exit_signup_login)
            .setMessage(R.string.exit_logging_in_or_signing_up)
            .setNegativeButton(R.string.no, null)
            .setPositiveButton(
                R.string.yes,
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        TeamsLogger.debug(
                            "Login",
                            "Reset login from id: ${resources?.getResourceName(findNavController(R.id.login_nav_fragment).currentDestination?.id!!)}"
                        )
                        resetLogin()
                    }
                }
            ).create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. The buttons exist
        // only after show(), which is why they are coloured afterwards.
        alertDialog.getButton(-1).setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.primary_base))
        alertDialog.getButton(-2).setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.primary_base))
    }

    /**
     * A non-cancellable error dialog. Dismiss only closes it; the positive button starts the
     * feedback e-mail.
     */
    private fun showAlertDialog(title: String = "", message: String) {
        val alertDialog = WebexAlertDialog.Builder(this@LoginActivity).setTitle(title).setMessage(message).setNegativeButton(R.string.dismiss, null)
            .setPositiveButton(
                R.string.onboarding_send_feedback,
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        TeamsLogger.debug("Login", "Sending feedback via email using alert dialog")
                        sendFeedbackViaEmail()
                    }
                }
            ).create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        alertDialog.getButton(-1).setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.primary_base))
        alertDialog.getButton(-2).setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.primary_base))
    }

    /**
     * Offers only a close button, so the user cannot continue login from here. Close signs out
     * with an empty completion callback.
     */
    private fun showAlertDialogToCloseApp(title: String = "", message: String) {
        val alertDialog =
            WebexAlertDialog.Builder(this@LoginActivity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                    R.string.close_app,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface, i: Int) {
                            TeamsLogger.debug("Login", "Closing app!")
                            coreFramework.signOut { }
                        }
                    }
                ).create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        alertDialog.getButton(-1).setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.primary_base))
    }

    /**
     * Opens the help page in a custom tab through the custom-tabs fragment when BrowserUtils
     * allows it, passing the browser package to use; otherwise it hands the link to a browser.
     */
    fun getHelp() {
        TeamsLogger.debug("Login", "Opening Help Url https://help.daltadex.com/n5q6x5j/")
        if (BrowserUtils.shouldUseChromeCustomTabs("https://help.daltadex.com/n5q6x5j/")) {
            val packageNamForChromeCustomTabs = ChromeCustomTabHelper.getPackageNameToUse(applicationContext, "https://help.daltadex.com/n5q6x5j/")
            val bundle = bundleOf(Pair("url", "https://help.daltadex.com/n5q6x5j/"), Pair("packageName", packageNamForChromeCustomTabs))
            findNavController(R.id.login_nav_fragment).navigate(R.id.onboardingCustomTabsFragment, bundle)
        } else {
            openLinkWithBrowser("https://help.daltadex.com/n5q6x5j/")
        }
    }

    /**
     * The Runnable is run at once on the calling thread, so this is a direct call. No device info
     * is added, no feedback-id file name is used, and the before-login flag is set.
     */
    fun sendFeedbackViaEmail() {
        TeamsLogger.debug("Login", "Sending feedback Via Email")
        val runnerSendFeedback = object : Runnable {
            override fun run() {
                FeedbackHelper.startEmailActivity(this@LoginActivity, logcatPrint, generateDeviceInfo = false, useFeedbackIdForFileName = false, beforeLogin = true)
            }
        }
        runnerSendFeedback.run()
    }

    /**
     * Only these two flags survive recreation; every other field starts from its default.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_CONTINUE_STATE, isContinueState)
        outState.putBoolean(IS_WELCOME_CAROUSEL_SHOWN, isWelcomeCarouselShown)
        super.onSaveInstanceState(outState)
    }

    /**
     * Does nothing when the application is not a TeamsApplication.
     */
    private fun initializeLeakCanary(shouldDetectMemoryLeaks: Boolean) {
        (application as? TeamsApplication)?.initializeLeakCanary(shouldDetectMemoryLeaks)
    }

    /**
     * The sign-in steps go to the core's login view model. allowAlternateSignIn and the telemetry
     * resets do nothing (false) when the application is not a TeamsApplication.
     */
    fun startLogin() {
        scfLoginViewModel.startLogin()
    }

    fun loginAsThirdParty(email: String, thirdPartySSOProvider: ThirdPartySSOProvider) {
        scfLoginViewModel.loginAsThirdParty(email, thirdPartySSOProvider)
    }

    /**
     * Returns false when the application is not a TeamsApplication.
     */
    fun allowAlternateSignIn(): Boolean = (application as? TeamsApplication)?.allowAlternateSignIn() ?: false

    /**
     * Chrome OS is checked before tablet, so a Chrome OS tablet reports CHROME_OS. The result is
     * also stored in the deviceType field before its name is returned.
     */
    private fun getDeviceType(): String {
        deviceType = when {
            OSUtils.isChromeOS() -> LoginTelemetryUtils.DeviceType.CHROME_OS
            OSUtils.isTablet() -> LoginTelemetryUtils.DeviceType.TABLET
            else -> LoginTelemetryUtils.DeviceType.PHONE
        }
        return deviceType.name
    }

    /**
     * The second argument is the negation of isLinkActivation. The preLoginId is read after the
     * call so the telemetry event carries the id current after verification.
     */
    fun verifyUserEnteredEmail(email: String) {
        scfLoginViewModel.verifyUserEnteredEmail(email, !isLinkActivation)
        preLoginId = coreFramework.getPreLoginId()
        sendLoginTelemetry("VerifyUserEnteredEmail", preLoginId)
        TeamsLogger.debug("Login", "Verified User Entered Email with preLoginId: $preLoginId")
    }

    /**
     * Called from onResume with the MDM login hint whenever MDM login is enabled. A mismatch comes
     * back as an MdmEmailError state.
     */
    fun verifyMdmEnteredEmail(email: String) {
        scfLoginViewModel.verifyMdmEnteredEmail(email)
        TeamsLogger.debug("Login", "Verify MDM Entered Email")
    }

    fun verifyUserEnteredPassword(password: String) {
        scfLoginViewModel.verifyUserEnteredPassword(password)
    }

    /**
     * Forwards the name to the view model. The local name field is set separately through setName.
     */
    fun setUserName(name: String) {
        scfLoginViewModel.setUserName(name)
    }

    /**
     * Only stores the address locally. It is filled from the Continue/WelcomeScreen state when the
     * model carries a non-empty email, and read by the activation-link navigation.
     */
    fun setEmailAddress(email: String) {
        emailAddress = email
    }

    fun setName(name: String) {
        this.name = name
    }

    fun verifyUserEnteredPin(pin: String) {
        scfLoginViewModel.verifyUserEnteredPin(pin)
    }

    fun verifyActivationLink(uri: String) {
        scfLoginViewModel.verifyActivationLink(uri)
    }

    /**
     * Does nothing when the application is not a TeamsApplication. It is used for REAUTH_REQUIRED,
     * confirmed back presses, failed MDM checks and every error path.
     */
    fun resetLogin() {
        (application as? TeamsApplication)?.resetLogin()
    }

    private fun resetLoginTelemetryEvent() {
        (application as? TeamsApplication)?.resetLoginTelemetryEvent()
    }

    private fun resetErrorLoginTelemetryEvent() {
        (application as? TeamsApplication)?.resetErrorLoginTelemetryEvent()
    }

    /**
     * Receives the authorization code taken from the OAuth redirect.
     */
    fun login(code: String) {
        scfLoginViewModel.login(code)
    }

    /**
     * Telemetry is sent before the override URL is handed to the view model.
     */
    fun setOverrideU2CUrl(url: String) {
        sendLoginTelemetry("OverrideU2CUrl")
        scfLoginViewModel.setOverrideU2CUrl(url)
    }

    /**
     * An empty provider asks for the default authorization URL. The SSOPage state passes the
     * Google provider name for Google accounts.
     */
    fun getAuthorizationUrl(oauth2provider: String = ""): String = scfLoginViewModel.getAuthorizationUrl(oauth2provider)

    fun getConsumerType(code: String): ConsumerType = scfLoginViewModel.getConsumerType(code)

    fun validatePassword(password: String): PasswordValidationResult = scfLoginViewModel.validatePassword(password)

    private fun getTeamsApplication(): TeamsApplication? = application as? TeamsApplication

    /**
     * Resets shared preferences to defaults, passing the main dispatcher, then clears login data.
     * It runs on a spinner-less EnterEmail and on the failure paths before resetLogin.
     */
    private fun clearData() {
        settingsViewModel.settings.resetSharedPreferenceToDefault(applicationContext, Dispatchers.Main)
        LoginUtils.clearData(applicationContext)
    }

    /**
     * setIntent replaces the stored intent, so later getIntent calls (the hand-off to
     * TeamsActivity) see this one. Only ACTION_VIEW intents with data are handled.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val action = intent?.action
        val data = intent?.data
        if (Intent.ACTION_VIEW == action && data != null) {
            val scheme = data.scheme
            val host = data.host
            val lastPath = data.lastPathSegment
            if (lastPath != null) {
                // && binds tighter than ||, so both halves require https and a last path segment
                // of "activate" on one of their two listed hosts. For example, a https link on a
                // listed host ending in /activate starts activation, while the same link ending in
                // /other does nothing.
                if (scheme == "https" && (host == "teams.daltadex.com" || host == "teams-int.daltadex.com") && lastPath == "activate" ||
                    scheme == "https" && (host == "web.daltadex.com" || host == "web-int.daltadex.com") && lastPath == "activate"
                ) {
                    handleNewUserActivationViaEmailLink(data)
                }
            }
            // The custom scheme is checked separately, so an https link is never treated as an
            // OAuth redirect. Only the host oauth2 is acted on.
            if (scheme == "webex") {
                when (host) {
                    "oauth2" -> {
                        TeamsLogger.debug("Login", "scheme: $scheme, host: $host")
                        handleRedirectionForReturningUser(data)
                    }
                    else -> {
                        /*NOP */
                    }
                }
            }
        }
    }

    /**
     * Three outcomes: a non-blank code logs in; a blank code fails; a missing code fails and, when
     * an error query parameter is present, appends it to the message. With error=e the description
     * ends in " [e]". Both failures report error AuthCodeEmpty, show the default dialog, clear
     * data and reset login.
     */
    private fun handleRedirectionForReturningUser(data: Uri) {
        val code: String? = data.getQueryParameter("code")
        var reasonMessage = "Failed Returning User Login - Code is empty, so couldn't start login, preLoginId: $preLoginId"
        if (code != null) {
            if (code.isNotBlank()) {
                // The consumer type is derived from the code before login so it can be sent with
                // the completion telemetry.
                val consumerType = getConsumerType(code).name
                TeamsLogger.debug("Login", "Start login with code, consumerType: $consumerType")
                login(code)
                sendLoginTelemetry("SignInReturningUserCompleted", consumerType = consumerType)
                TeamsLogger.debug(
                    "Login",
                    "Completed Returning User Login, preLoginId: $preLoginId, consumerType: $consumerType"
                )
                isAuthenticated = true
            } else {
                TeamsLogger.debug(
                    "Login",
                    "errorType: SignInReturningUserFailed, error: AuthCodeEmpty reasonMessage: $reasonMessage"
                )
                sendLoginTelemetry(
                    "SignInReturningUserFailed",
                    isError = true,
                    errorType = "SignInReturningUserFailed",
                    error = "AuthCodeEmpty",
                    errorDescription = reasonMessage
                )
                showAlertDialog(
                    getString(R.string.login_error_title),
                    getString(R.string.onboarding_error_default)
                )
                clearData()
                resetLogin()
            }
        } else {
            // The provider's error parameter is logged and added to the telemetry description; the
            // dialog still shows only the default text.
            val error = data.getQueryParameter("error")
            if (error != null) {
                TeamsLogger.error("Login", null, error)
                reasonMessage = "$reasonMessage [$error]"
            } else {
                TeamsLogger.error("Login", null, "unknown error")
            }
            sendLoginTelemetry(
                "SignInReturningUserFailed",
                isError = true,
                errorType = "SignInReturningUserFailed",
                error = "AuthCodeEmpty",
                errorDescription = reasonMessage
            )
            showAlertDialog(
                getString(R.string.login_error_title),
                getString(R.string.onboarding_error_default)
            )
            clearData()
            resetLogin()
        }
    }

    /**
     * Sends activation telemetry, opens the PIN screen with the spinner on, then verifies the
     * link. The pop-up-to option (inclusive false) keeps the email screen on the back stack and
     * removes everything above it. Only BrowserUtils' human-readable form of the link is logged.
     */
    private fun handleNewUserActivationViaEmailLink(data: Uri) {
        val href = data.toString()
        val activationType = LoginTelemetryUtils.ActivationType.EMAIL_LINK
        sendLoginTelemetry(
            "ActivateNewUserViaEmailLink",
            onboardingType = LoginTelemetryUtils.OnboardingType.NEW_USER.name,
            activationType = activationType.name
        )
        val bundle = bundleOf(
            Pair("isLinkActivation", true),
            Pair("emailAddress", emailAddress),
            Pair("isPinIncorrect", false),
            Pair("showSpinner", true)
        )
        findNavController(R.id.login_nav_fragment).navigate(
            R.id.onboardingEnterPinFragment,
            bundle,
            NavOptions.Builder().setPopUpTo(R.id.onboardingEnterEmailFragment, false).build()
        )
        TeamsLogger.debug(
            "Login",
            "New User Activation via email link, preLoginId: $preLoginId, url: ${BrowserUtils.extractSafeHumanReadableUrl(href)}"
        )
        verifyActivationLink(href)
        TeamsLogger.debug(
            "Login",
            "Verify New User Activation via email link, preLoginId: $preLoginId"
        )
    }

    /**
     * Stops the LoginProcess timer, builds the TeamsActivity intent from the current intent, then
     * tears down observers before starting it and finishing. For calling, contact, dial pad and
     * meeting intents, the action is dropped and data plus type are forwarded; a plain launch
     * intent is sent to the conversation list.
     */
    private fun handleNavigationToTeamsActivity(authMethod: TTITelemetryUtils.AuthMethod = TTITelemetryUtils.AuthMethod.UNDEFINED) {
        TTITelemetryUtils.setAuthMethod(authMethod)
        TTITelemetryUtils.updateCount("HeadingToTeams")
        TTITelemetryUtils.stopEventTimer("LoginProcess")

        TeamsLogger.debug("Login", "scfLifecycleState: ${coreFramework.getScfLifecycleLiveData().value}")
        val intent = Intent(applicationContext, TeamsActivity::class.java)
        intent.action = getIntent().action

        if (IntentUtils.isIntentCallingContent(getIntent()) ||
            IntentUtils.isIntentCallingFromContactApp(getIntent()) ||
            IntentUtils.isIntentForDialPad(getIntent()) ||
            IntentUtils.isIntentMeetingContent(getIntent())
        ) {
            // The forwarded intent carries data and MIME type but no action for cross-launch
            // content.
            intent.action = null

            intent.setDataAndType(getIntent().data, getIntent().type)

            TeamsLogger.info(
                "Login",
                "LoginActivity --> TeamsActivity, " +
                    "receive cross launch from uri ${getIntent().data}, ${getIntent().type}"
            )
        } else if (IntentUtils.isIntentForLaunchApp(getIntent())) {
            TeamsLogger.info(
                "Login",
                "LoginActivity --> TeamsActivity, " +
                    "launch and land on the conversation list"
            )
            // launch TeamsActivity and land on the Conversation List
            getIntent()?.putExtra("destination", R.id.spaceListFragment)
        }
        // Copies every extra, including the destination added above, onto the TeamsActivity
        // intent.
        getIntent().extras?.let { intent.putExtras(it) }
        // Set before the teardown and the start, so a lifecycle update arriving now cannot trigger
        // a second hand-off. This is the only event sent with isPreLogin false.
        isSignInComplete = true
        sendLoginTelemetry("LoginCompleted", isSignInComplete = isSignInComplete, isPreLogin = false)
        resetLoginTelemetryEvent()
        // After this the flag guard makes the onDestroy teardown a no-op.
        removeObserversListenersAndCancelJobs()
        TeamsLogger.info(
            "Login",
            "LoginActivity --> TeamsActivity"
        )
        startActivity(intent)

        finish()
    }

    /**
     * Detaches the network listener, both navigation observers and the health observer, clears the
     * held health dictionary and cancels any running service check. It runs once per activity;
     * later calls do nothing.
     */
    private fun removeObserversListenersAndCancelJobs() {
        if (!isObserversRemoved) {
            networkConnection.removeListener(this)
            loginViewModelLiveDataObserver.removeObserver(loginStateCallback)
            loginLiveDataObserver.removeObservers(this)
            healthCheckerViewModel.healthCheckerPreLoginDictionaryLiveData.removeObservers(this)
            healthCheckerViewModel.healthCheckerPreLoginDictionaryLiveData.value = null
            serviceCheckerJob?.cancel()
            TeamsLogger.debug(
                "Login ServiceChecker",
                "Removed network connection listener & observers for live data and canceled jobs"
            )
            isObserversRemoved = true
        }
    }

    // Listens for change in login state.
    private inner class LoginStateCallback : Observer<LoginModel> {
        // Listens for change in login state and invokes handlers based on login state.
        override fun onChanged(loginModel: LoginModel) {
            // Errors are handled first. PIN and password reasons send the user back to retry, MDM
            // reasons may end the app, and other reasons go to handleLoginFailed; each returns
            // early. A NoError model, or a passed MDM client check, continues to the state
            // handling below.
            loginModel?.let {
                TeamsLogger.debug("Login", "loginState: ${loginModel.state}")
                if (loginModel.reason != LoginFailedReason.NoError) {
                    // The telemetry error type is derived from the state, not from the reason.
                    val errorType = LoginUtils.getLoginErrorType(loginModel.state)
                    when (loginModel.reason) {
                        // Reopens the PIN screen with isPinIncorrect true and the model's email.
                        LoginFailedReason.PinInvalidError -> {
                            sendLoginTelemetryForRetryAllowed(loginModel, errorType)
                            val resetPinErrorBundle = bundleOf(
                                Pair("emailAddress", loginModel.email),
                                Pair("isPinIncorrect", true)
                            )
                            findNavController(R.id.login_nav_fragment).navigate(R.id.onboardingEnterPinFragment, resetPinErrorBundle)
                            return
                        }

                        // Reopens the password screen with the server's reason message as the
                        // error text. The normal CreatePassword state passes an empty error text
                        // instead.
                        LoginFailedReason.PasswordPreviouslyUsed,
                        LoginFailedReason.PasswordContainsUserFirstOrLastName,
                        LoginFailedReason.PasswordRateLimited -> {
                            sendLoginTelemetryForRetryAllowed(loginModel, errorType)
                            val bundle = bundleOf(
                                Pair("showSpinner", loginModel.showSpinner),
                                Pair("pwdErrorMsg", loginModel.reasonMessage)
                            )
                            findNavController(R.id.login_nav_fragment).navigate(R.id.onboardingCreatePasswordFragment, bundle)
                            return
                        }

                        // Unlike most other failures, login is not reset here; the dialog's only
                        // action signs out.
                        LoginFailedReason.MdmEmailError -> {
                            // Show warning to user about the email mismatch
                            TeamsLogger.error(
                                "Login",
                                null,
                                "Failed to reach SSO page with MDM provided email! Warn and exit."
                            )

                            sendLoginTelemetry(
                                loginModel.state.name,
                                isError = true,
                                errorType = errorType,
                                error = loginModel.reason.name,
                                errorDescription = loginModel.reasonMessage
                            )

                            showAlertDialogToCloseApp(
                                getString(R.string.login_error_title),
                                loginModel.reasonMessage
                            )
                            return
                        }

                        LoginFailedReason.MdmClientCheckRequired -> {
                            // A passed check goes on to the regular login state handling below
                            val mdmCheckResult = areMdmRequirementsMet()
                            if (!mdmCheckResult.passed) {
                                TeamsLogger.debug("Login", mdmCheckResult.message)

                                sendLoginTelemetry(
                                    loginModel.state.name,
                                    isError = true,
                                    errorType = errorType,
                                    error = loginModel.reason.name,
                                    errorDescription = mdmCheckResult.message
                                )

                                showAlertDialogToCloseApp(
                                    getString(R.string.mdm_app_requirement_dialog_title),
                                    mdmCheckResult.message
                                )

                                // Login is reset right after the dialog is shown, while the dialog
                                // stays up until the user closes the app.
                                resetLogin()
                                return
                            }
                        }

                        else -> {
                            // All remaining failure reasons show an error dialog and reset login.
                            handleLoginFailed(loginModel, errorType)
                            return
                        }
                    }
                }

                // Recomputed from every model that reaches state handling, including the models of
                // a passed MDM client check.
                setFedRampEmployee(loginModel.userAccountType.fedRAMPType == FedRAMPType.FedRAMP)
                when (loginModel.state) {
                    // With the spinner shown, the email screen is opened with the domain in
                    // telemetry. Without it, data is cleared first; if the carousel has not been
                    // shown, a service check starts and the start screen opens instead of the
                    // email screen.
                    LoginState.EnterEmail -> {
                        hasEnteredEmail = true
                        val bundle = bundleOf(Pair("showSpinner", loginModel.showSpinner))
                        if (loginModel.showSpinner) {
                            val domainURL = loginModel.domain
                            sendLoginTelemetry("${loginModel.state}WithSpinner", domain = domainURL)
                        } else {
                            clearData()
                            if (!isWelcomeCarouselShown) {
                                initiateServiceCheckOnAppStartIfNotAlreadyLoggedIn()
                                sendLoginTelemetry("WelcomeCarousel")
                                findNavController(R.id.login_nav_fragment).navigate(R.id.onboardingStartScreenFragment)
                                return
                            } else {
                                sendLoginTelemetry(loginModel.state.name)
                            }
                        }
                        // The FedRamp email screen is used only when FedRamp is configured as
                        // ENABLED.
                        val navFragmentId =
                            if (appConfig.fedRampEnabled() == AppConfig.FedrampConfiguration.ENABLED) {
                                R.id.onboardingFedRampEnterEmailFragment
                            } else {
                                R.id.onboardingEnterEmailFragment
                            }
                        findNavController(R.id.login_nav_fragment).navigate(navFragmentId, bundle)
                    }

                    // A returning user is sent to the identity provider. Google accounts ask for a
                    // Google authorization URL and add the provider to telemetry; all others use
                    // the default URL. In both cases the URL is opened by
                    // handleNavigationForAuthorizationUrl.
                    LoginState.SSOPage -> {
                        onboardingType = LoginTelemetryUtils.OnboardingType.RETURNING_USER
                        val providerType = loginModel.userAccountType.thirdPartySSOProvider

                        val domainURL = loginModel.domain
                        val ssoType = loginModel.userAccountType.ssoType.name
                        val fedRAMPType = loginModel.userAccountType.fedRAMPType.name
                        val url: String = when (providerType) {
                            ThirdPartySSOProvider.Google -> {
                                getAuthorizationUrl(ThirdPartySSOProvider.Google.name)
                            }
                            else -> getAuthorizationUrl()
                        }

                        if (providerType == ThirdPartySSOProvider.Google) {
                            sendLoginTelemetry(
                                loginModel.state.name,
                                onboardingType = onboardingType.name,
                                domain = domainURL,
                                ssoType = ssoType,
                                fedRAMPType = fedRAMPType,
                                thirdPartySSOProvider = ThirdPartySSOProvider.Google.name
                            )
                            TeamsLogger.debug(
                                "Login",
                                "Started Returning User Login, preLoginId: $preLoginId, url: ${BrowserUtils.extractSafeHumanReadableUrl(
                                    url
                                )}, " +
                                    "onboardingType: ${onboardingType.name}, domain: $domainURL, ssoType: $ssoType, fedRAMPType: $fedRAMPType, thirdPartySSOProvider = ${ThirdPartySSOProvider.Google.name}"
                            )
                        } else {
                            sendLoginTelemetry(
                                loginModel.state.name,
                                onboardingType = onboardingType.name,
                                domain = domainURL,
                                ssoType = ssoType,
                                fedRAMPType = fedRAMPType
                            )
                            TeamsLogger.debug(
                                "Login",
                                "Started Returning User Login, preLoginId: $preLoginId, url: ${BrowserUtils.extractSafeHumanReadableUrl(
                                    url
                                )}, " +
                                    "onboardingType: ${onboardingType.name}, domain: $domainURL, ssoType: $ssoType, fedRAMPType: $fedRAMPType"
                            )
                        }
                        handleNavigationForAuthorizationUrl(url, loginModel)
                    }

                    // Both states mean authentication finished. The hand-off runs here only on the
                    // first such state, and only if services are already ready. Otherwise the
                    // lifecycle observer hands off later, because isContinueState is now true.
                    LoginState.WelcomeScreen,
                    LoginState.Continue -> {
                        preLoginId = coreFramework.getPreLoginId()
                        val domainURL = loginModel.domain
                        TeamsLogger.info(
                            "WebexTeams Login Notifications",
                            "loginState: ${loginModel.state}, callId: $callId; conversationId: $conversationId, preLoginId: $preLoginId, domain: $domainURL, isFedRampEmployee: ${isFedRampEmployee()}"
                        )
                        // An empty email leaves any address set earlier in place.
                        if (loginModel.email.isNotEmpty()) setEmailAddress(loginModel.email)
                        // Telemetry is skipped when neither SSOPage nor EnterPin set an onboarding
                        // type in this activity instance.
                        if (onboardingType != LoginTelemetryUtils.OnboardingType.NA) {
                            sendLoginTelemetry(loginModel.state.name, preLoginId, onboardingType = onboardingType.name, domain = domainURL)
                        }
                        // isContinueState is restored across recreation, so a repeated Continue
                        // after rotation does not count the auth method twice.
                        if (!isContinueState) {
                            val authMethod: TTITelemetryUtils.AuthMethod = if (hasEnteredEmail) {
                                TTITelemetryUtils.AuthMethod.EMAIL
                            } else {
                                TTITelemetryUtils.AuthMethod.AUTH
                            }
                            TTITelemetryUtils.setAuthMethod(authMethod)
                            TTITelemetryUtils.updateCount("AuthOrEmail")

                            isContinueState = true
                            TeamsLogger.debug(
                                "Login",
                                "isServiceReady: ${coreFramework.servicesReady()}, isContinueState: $isContinueState, isSignInComplete: $isSignInComplete"
                            )
                            // Ready now: navigate with a READY auth method. Not ready: do nothing
                            // and let the lifecycle observer navigate with a WAITING method.
                            if (coreFramework.servicesReady()) {
                                val method = if (hasEnteredEmail) {
                                    TTITelemetryUtils.AuthMethod.EMAIL_UCF_READY
                                } else {
                                    TTITelemetryUtils.AuthMethod.AUTH_UCF_READY
                                }

                                handleNavigationToTeamsActivity(method)
                                TeamsLogger.debug(
                                    "Login",
                                    "isServiceReady: ${coreFramework.servicesReady()}, isContinueState: $isContinueState, isSignInComplete: $isSignInComplete"
                                )
                            }
                        }
                    }

                    // Only reported; no navigation happens.
                    LoginState.AttemptLogin -> {
                        sendLoginTelemetry(loginModel.state.name)
                    }

                    // New-user PIN entry. The state name gets "WithSpinner" appended when the
                    // spinner shows, for example EnterPin becomes EnterPinWithSpinner. The PIN
                    // screen replaces everything above the email screen on the back stack.
                    LoginState.EnterPin -> {
                        onboardingType = LoginTelemetryUtils.OnboardingType.NEW_USER
                        val consumerType = loginModel.userAccountType.consumerType.name
                        val ssoType = loginModel.userAccountType.ssoType.name
                        val fedRAMPType = loginModel.userAccountType.fedRAMPType.name

                        var stateDescription: String = loginModel.state.name
                        if (loginModel.showSpinner) {
                            stateDescription += "WithSpinner"
                        }

                        // Link activation reports EMAIL_LINK; otherwise EMAIL_PIN.
                        val activationType = if (!isLinkActivation) {
                            LoginTelemetryUtils.ActivationType.EMAIL_PIN
                        } else {
                            LoginTelemetryUtils.ActivationType.EMAIL_LINK
                        }
                        sendLoginTelemetry(
                            stateDescription,
                            onboardingType = onboardingType.name,
                            activationType = activationType.name,
                            ssoType = ssoType,
                            consumerType = consumerType,
                            fedRAMPType = fedRAMPType
                        )
                        TeamsLogger.info(
                            "WebexTeams Login",
                            "loginState: ${loginModel.state}, preLoginId: $preLoginId, consumerType: $consumerType, ssoType: $ssoType, fedRAMPType: $fedRAMPType"
                        )
                        val bundle = bundleOf(
                            Pair("isLinkActivation", isLinkActivation),
                            Pair("emailAddress", loginModel.email),
                            Pair("isPinIncorrect", false),
                            Pair("showSpinner", loginModel.showSpinner)
                        )

                        findNavController(R.id.login_nav_fragment).navigate(
                            R.id.onboardingEnterPinFragment,
                            bundle,
                            NavOptions.Builder().setPopUpTo(R.id.onboardingEnterEmailFragment, false).build()
                        )
                    }

                    // Telemetry always reports EMAIL_PIN activation here, and includes the
                    // password policy type derived from the model's policy.
                    LoginState.CreatePassword -> {
                        var stateDescription: String = loginModel.state.name
                        if (loginModel.showSpinner) {
                            stateDescription += "WithSpinner"
                        }
                        sendLoginTelemetry(
                            stateDescription,
                            onboardingType = onboardingType.name,
                            activationType = LoginTelemetryUtils.ActivationType.EMAIL_PIN.name,
                            passwordPolicyType = LoginUtils.getPasswordPolicyType(loginModel.passwordPolicy)
                        )
                        // An empty error text opens the password screen without an error message.
                        val bundle = bundleOf(
                            Pair("showSpinner", loginModel.showSpinner),
                            Pair("pwdErrorMsg", "")
                        )
                        findNavController(R.id.login_nav_fragment).navigate(R.id.onboardingCreatePasswordFragment, bundle)
                    }

                    // The name stored through setName is prefilled on the name screen.
                    LoginState.EnterName -> {
                        var stateDescription: String = loginModel.state.name
                        if (loginModel.showSpinner) {
                            stateDescription += "WithSpinner"
                        }
                        sendLoginTelemetry(
                            stateDescription,
                            onboardingType = onboardingType.name,
                            activationType = LoginTelemetryUtils.ActivationType.EMAIL_PIN.name
                        )
                        val bundle = bundleOf(
                            Pair("showSpinner", loginModel.showSpinner),
                            Pair("name", name)
                        )
                        findNavController(R.id.login_nav_fragment).navigate(R.id.onboardingEnterNameFragment, bundle)
                    }

                    else -> {
                        val errorType = LoginUtils.getLoginErrorType(loginModel.state)
                        val reasonMessage = "Oops! Something Went Wrong, Login State is ${loginModel.state}"
                        sendLoginTelemetry(
                            loginModel.state.name,
                            isError = true,
                            errorType = errorType,
                            error = "Unhandled login state",
                            errorDescription = reasonMessage
                        )
                        TeamsLogger.warn(
                            "Login",
                            "${loginModel.state}, preLoginId: $preLoginId, errorType: $errorType, error: Unhandled login state reasonMessage: $reasonMessage"
                        )

                        CrashlyticsLogUtils.logExceptionMessage(
                            "LoginModel state: ${loginModel.state}, errorType: $errorType, error: Unhandled login state, reasonMessage: $reasonMessage"
                        )

                        showAlertDialog(
                            "",
                            getString(R.string.onboarding_error_default)
                        )
                        clearData()
                        resetLogin()
                    }
                }
                // Every path inside let returns, so the elvis branch logs only when loginModel is
                // null.
                return
            } ?: TeamsLogger.error("Login", null, "LoginMode: $loginModel")
        }

        /**
         * Custom tabs receive the authorization URL and the browser package to use. The WebView
         * sign-in screen receives the email, an empty URL and isNewUser false. The browser choice
         * and the device type are then sent with this state.
         */
        private fun handleNavigationForAuthorizationUrl(url: String, loginModel: LoginModel) {
            if (BrowserUtils.shouldUseChromeCustomTabs(url)) {
                val packageNamForChromeCustomTabs = ChromeCustomTabHelper.getPackageNameToUse(applicationContext, url)
                val bundle = bundleOf(Pair("url", url), Pair("packageName", packageNamForChromeCustomTabs))
                browser = LoginTelemetryUtils.Browser.CHROME_CUSTOM_TABS
                findNavController(R.id.login_nav_fragment).navigate(R.id.onboardingCustomTabsFragment, bundle)
            } else {
                val bundle =
                    bundleOf(
                        Pair("emailAddress", loginModel.email),
                        Pair("url", ""),
                        Pair("isNewUser", false)
                    )
                browser = LoginTelemetryUtils.Browser.WEBVIEW
                findNavController(R.id.login_nav_fragment).navigate(R.id.onboardingSignInFragment, bundle)
            }

            sendLoginTelemetry(
                loginModel.state.name,
                onboardingType = onboardingType.name,
                browser = browser.name,
                deviceType = getDeviceType()
            )
        }
    }

    /**
     * For EmailError the telemetry description becomes the localized email error. Otherwise, a
     * startup failure changes both the error type and the description. The dialog follows only
     * isStartupFailed: an EmailError during a startup failure reports the email description but
     * shows the startup-failed text. Login is always reset at the end.
     */
    private fun handleLoginFailed(
        loginModel: LoginModel,
        loginErrorType: String
    ) {
        var errorType = loginErrorType
        var errorDescription = loginModel.reasonMessage
        // Read from the current value of the lifecycle live data when the failure arrives.
        val isStartupFailed = coreFramework.getScfLifecycleLiveData().value == AppLifecycleState.SCF_STARTUP_FAILED
        if (loginModel.reason == LoginFailedReason.EmailError) {
            errorDescription = getString(R.string.login_email_error)
        } else if (isStartupFailed) {
            errorType = LoginTelemetryUtils.ErrorType.APPLICATION_STARTUP_FAILED_ERROR.name
            errorDescription = getString(R.string.application_startup_failed_error)
        }
        TeamsLogger.debug(
            "Login",
            "${loginModel.state}, errorType: $errorType, error: ${loginModel.reason}, reasonMessage: $errorDescription, " +
                "serviceName: ${loginModel.serviceInfo.serviceName}, serviceHttpFailureCode: ${loginModel.serviceInfo.serviceHttpFailureCode}, " +
                "serviceFailureReason: ${loginModel.serviceInfo.serviceFailureReason}, serviceTrackingId: " +
                "${loginModel.serviceInfo.serviceTrackingId}, serviceErrorCode: ${loginModel.serviceInfo.serviceErrorCode}"
        )

        CrashlyticsLogUtils.logExceptionMessage(
            "LoginModel state: ${loginModel.state}, errorType: $errorType, error: ${loginModel.reason}, " +
                "reasonMessage: ${errorDescription}serviceName: ${loginModel.serviceInfo.serviceName} " +
                "serviceHttpFailureCode: ${loginModel.serviceInfo.serviceHttpFailureCode}serviceFailureReason: " +
                "${loginModel.serviceInfo.serviceFailureReason} serviceTrackingId: " +
                "${loginModel.serviceInfo.serviceTrackingId}serviceErrorCode: ${loginModel.serviceInfo.serviceErrorCode}"
        )
        sendLoginTelemetry(
            loginModel.state.name,
            isError = true,
            errorType = errorType,
            error = loginModel.reason.name,
            errorDescription = errorDescription,
            serviceName = loginModel.serviceInfo.serviceName.name,
            serviceHttpFailureCode = loginModel.serviceInfo.serviceHttpFailureCode,
            serviceFailureReason = loginModel.serviceInfo.serviceFailureReason,
            serviceTrackingId = loginModel.serviceInfo.serviceTrackingId,
            serviceErrorCode = loginModel.serviceInfo.serviceErrorCode
        )

        val title = getString(R.string.login_error_title)

        if (!isStartupFailed) {
            // Outside startup failure the dialog shows the model's own reason message, not
            // errorDescription.
            showAlertDialog(title, loginModel.reasonMessage)
        } else {
            // Critical error, Display a pop-up and ask to resolve it.
            val apiErrorMsg = getString(R.string.application_startup_failed_error)
            showAlertDialog(title, apiErrorMsg)
        }

        resetLogin()
    }

    /**
     * Each parameter defaults to a sentinel ("NA", the NA enum names, -1 or false), and only
     * non-sentinel values are written onto the shared LoginTelemetryEvent. Fields set by earlier
     * calls therefore persist. For example, sendLoginTelemetry("AttemptLogin") changes only
     * eventName and sends whatever else the event already holds.
     */
    fun sendLoginTelemetry(
        eventName: String,
        preLoginId: String = "NA",
        isSignInComplete: Boolean = false,
        onboardingType: String = LoginTelemetryUtils.OnboardingType.NA.name,
        browser: String = LoginTelemetryUtils.Browser.NA.name,
        deviceType: String = LoginTelemetryUtils.DeviceType.NA.name,
        activationType: String = LoginTelemetryUtils.ActivationType.NA.name,
        domain: String = "NA",
        ssoType: String = "NA",
        consumerType: String = "NA",
        fedRAMPType: String = "NA",
        thirdPartySSOProvider: String = ThirdPartySSOProvider.NA.name,
        isError: Boolean = false,
        errorType: String = LoginTelemetryUtils.ErrorType.NA.name,
        error: String = "NA",
        errorDescription: String = "NA",
        serviceName: String = "NA",
        serviceHttpFailureCode: Int = -1,
        serviceFailureReason: String = "NA",
        serviceTrackingId: String = "NA",
        serviceErrorCode: Int = -1,
        passwordPolicyType: String = LoginTelemetryUtils.PasswordPolicyType.NA.name,
        isRetryAllowed: Boolean = false,
        isPreLogin: Boolean = true
    ) {

        run {
            LoginTelemetryUtils.LoginTelemetryEvent.let { telemetryEvent ->

                telemetryEvent.eventName = eventName

                // This parameter shadows the preLoginId field. Callers that do not pass it leave
                // the event's previous id in place.
                if (preLoginId != "NA") {
                    preLoginId.let { telemetryEvent.preLoginId = it }
                }

                // Booleans are only ever set to true here, never back to false.
                if (isSignInComplete) {
                    telemetryEvent.isSignInComplete = isSignInComplete
                }

                if (onboardingType != LoginTelemetryUtils.OnboardingType.NA.name) {
                    telemetryEvent.onboardingType = onboardingType
                }

                if (browser != LoginTelemetryUtils.Browser.NA.name) {
                    telemetryEvent.browser = browser
                }

                if (deviceType != LoginTelemetryUtils.DeviceType.NA.name) {
                    telemetryEvent.deviceType = deviceType
                }

                if (activationType != LoginTelemetryUtils.ActivationType.NA.name) {
                    telemetryEvent.activationType = activationType
                }

                if (domain != "NA") {
                    telemetryEvent.domain = domain
                }

                if (ssoType != "NA") {
                    telemetryEvent.ssoType = ssoType
                }

                if (consumerType != "NA") {
                    telemetryEvent.consumerType = consumerType
                }

                if (fedRAMPType != "NA") {
                    telemetryEvent.fedRAMPType = fedRAMPType
                }

                if (thirdPartySSOProvider != ThirdPartySSOProvider.NA.name) {
                    telemetryEvent.thirdPartySSOProvider = thirdPartySSOProvider
                }

                if (isError) {
                    telemetryEvent.isError = isError
                }

                if (errorType != LoginTelemetryUtils.ErrorType.NA.name) {
                    telemetryEvent.errorType = errorType
                }

                if (error != "NA") {
                    telemetryEvent.error = error
                }

                if (errorDescription != "NA") {
                    telemetryEvent.errorDescription = errorDescription
                }
                if (serviceName != "NA") {
                    telemetryEvent.serviceName = serviceName
                }

                // -1 is the absent marker, so any code from 0 upward, including 0, is written.
                if (serviceHttpFailureCode >= 0) {
                    telemetryEvent.serviceHttpFailureCode = serviceHttpFailureCode
                }

                if (serviceFailureReason != "NA") {
                    telemetryEvent.serviceFailureReason = serviceFailureReason
                }

                if (serviceTrackingId != "NA") {
                    telemetryEvent.serviceTrackingId = serviceTrackingId
                }

                if (serviceErrorCode >= 0) {
                    telemetryEvent.serviceErrorCode = serviceErrorCode
                }
                if (passwordPolicyType != LoginTelemetryUtils.PasswordPolicyType.NA.name) {
                    telemetryEvent.passwordPolicyType = passwordPolicyType
                }
                if (isRetryAllowed) {
                    telemetryEvent.isRetryAllowed = isRetryAllowed
                }
                // isPreLogin is true for every event except LoginCompleted.
                LoginTelemetryUtils.sendEvent(telemetryEvent, isPreLogin)

                // Error events are also sent through the Android login telemetry path, with the
                // application context.
                if (isError) {
                    LoginTelemetryUtils.sendAndroidLoginTelemetry(telemetryEvent, applicationContext)
                }
            }
        }
    }

    /**
     * Both fields are mutable and default to empty strings.
     */
    data class ProxyCredentials(
        var username: String = "",
        var password: String = ""
    )
}
