/*
 * Runs the pre-sign-in experience as one Compose activity. An injected onboarding view model posts
 * OnboardingModel states through LiveData held by an injected callback, and the observer in
 * OnboardingContent turns most states into a NavHost route or into an action such as a browser
 * sign-in, a cross-launch, or the hand-off to TeamsActivity or GuestJoinActivity. Incoming intents
 * (the launch intent, onNewIntent, deep links and PendingIntent callbacks from custom-tab or
 * WebView auth) are sorted by handleIntent and fed back into the view model. Shared state lives in
 * activity fields that the route classes reach through the activity, plus Compose state for the
 * feedback, pending sign-in and message dialogs. Several per-user settings writes and the final
 * navigation are queued on deferredActions until PER_USER_SETTINGS_INITIALIZED fires.
 */
package com.daltadex.teams.onboarding

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.DeviceAuthorizationModel
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingJoinMeetingData
import com.daltadex.scf.commonhead.models.OnboardingMenuItemsModel
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModel
import com.daltadex.scf.commonhead.viewmodels.IOAuthHelperOTPViewModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.screens.OnboardingScreen
import com.daltadex.teams.onboarding.screens.SplashScreen
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.security.RemoteConfig
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.joinmeeting.MeetingRequireForceUpgradeViewModel
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPCallback
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.LogFilePrint
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext
import org.koin.viewmodel.resolveViewModel
import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.commonhead.models.MobileThemeTypes
import com.daltadex.teams.Deathrattle
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.telemetry.handleTTITelemetryForCrossLaunchProtocol
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.OSDeprecationUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getColorFromAttr
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.daltadex.scf.commonhead.models.FeedbackState
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.teams.GuestJoinActivity
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CrossLaunchUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import android.content.Context
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import com.daltadex.scf.commonhead.models.DeviceAuthorizationState
import com.daltadex.scf.commonhead.models.MeetingDisclaimerActionType
import com.daltadex.scf.commonhead.models.MeetingDisclaimerInfo
import com.daltadex.scf.commonhead.models.OnboardingFailedReason
import com.daltadex.scf.commonhead.models.OnboardingPopupType
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.ui.base.showAlertDialog
import com.daltadex.teams.ui.contacts.TransparentProgressDialog
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPFragmentDialog
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.openLinkWithBrowser
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import android.content.Intent
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.util.AppUpdateState
import com.daltadex.teams.util.isWebexAuth
import com.daltadex.teams.util.isWebexVariant
import com.daltadex.teams.util.startActivitySafely
import android.os.PersistableBundle
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.OnboardingBrowserFallbackInfo
import com.daltadex.scf.commonhead.models.OnboardingMeetingForceUpgradeInfo
import com.daltadex.teams.appshared.utils.FcmServiceUtils
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.ui.base.showMeetingForceUpgradeDialog
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.util.PlayStoreReferrerUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import android.content.ActivityNotFoundException
import androidx.fragment.app.DialogFragment
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.ui.dialogbox.ProxyAuthenticationDialogFragment
import com.daltadex.teams.util.AppUpdaterUtils
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope itself; the coroutineContext override near the end decides where its
 * launch calls run.
 */
class OnboardingActivity : BaseActivity(), CoroutineScope {
    /**
     * Tags each DeeplinkHandler; only ACTIVATE and FEEDBACK are used in the deeplinkHandler list,
     * so NA is never matched.
     */
    enum class DeeplinkType {
        NA,
        ACTIVATE,
        FEEDBACK
    }

    /**
     * Koin inject is lazy, but the LiveData fields below read this callback in their initializers,
     * so it is resolved while the activity object is constructed, before onCreate runs.
     */
    private val onboardingCallback: OnboardingCallback by inject()

    /**
     * Main state stream: each OnboardingModel posted here drives the navigation observer in
     * OnboardingContent, and onCreate checks whether it already holds a value to decide if the
     * activity may start while services are not ready.
     */
    private var onboardingViewModelLiveDataObserver: MutableLiveData<OnboardingModel> = onboardingCallback.onboardingModelLiveDataObserver

    /**
     * Internal so other code in the module can reach the guest captcha stream; this class only
     * keeps the reference.
     */
    internal var onboardingViewModelGuestCaptchaLiveDataObserver: MutableLiveData<OnboardingCaptchaInfo> = onboardingCallback.onboardingGuestCaptchaLiveDataObserver

    /**
     * A SingleLiveEvent, so each report-an-issue request reaches the observer once; the observer
     * opens feedback details only when showReportAnIssue is true.
     */
    private var onboardingReportAnIssueLiveDataObserver: SingleLiveEvent<OnboardingMenuItemsModel> = onboardingCallback.onboardingReportAnIssueLiveDataObserver

    /**
     * Alerts arrive as one-shot events; the observer only sets showOnboardingMessageAlert, and the
     * dialog then reads this LiveData's current value for title, message and button labels.
     */
    private var onboardingMessageAlertLiveDataObserver: SingleLiveEvent<MessageAlert> = onboardingCallback.onboardingMessageAlertLiveDataObserver

    /**
     * Compose state that decides whether the message alert is drawn; the positive button, negative
     * button and dismiss all reset it to false.
     */
    private val showOnboardingMessageAlert: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Guest verification results; the observer either reopens GuestJoinActivity or goes through
     * handleNavigationToTeamsActivity, depending on onboardingCallback.hasGuestJoined.
     */
    private var onboardingGuestJoinMeetingLiveDataObserver: MutableLiveData<OnboardingJoinMeetingData> = onboardingCallback.guestJoinMeetingLiveData

    internal val scfOnboardingViewModel: IOnboardingViewModel by inject()

    private val scfOAuthHelperOTPViewModel: IOAuthHelperOTPViewModel by inject()

    private val oauthHelperOTPViewModelCallback: OAuthHelperOTPCallback by inject()

    /**
     * The three OTP helper streams (show the OTP screen, dismiss it, launch an auth URL with a
     * given user agent type) are wired up together in observeOAuthHelperOTP.
     */
    private var onShowOTPScreenLiveData: MutableLiveData<OAuthHelperOTPModel> = oauthHelperOTPViewModelCallback.onShowOTPScreenLiveData

    private var onDismissOTPScreenLiveData: MutableLiveData<Boolean> = oauthHelperOTPViewModelCallback.onDismissOTPScreenLiveData

    private var onLaunchAuthUrlOAuthHelperOPTLiveData: MutableLiveData<Pair<String, AuthorizationUserAgentType>> = oauthHelperOTPViewModelCallback.onLaunchAuthUrlLiveData

    internal val coreFramework: CoreFramework by inject()

    internal val appConfig: AppConfig by inject()

    internal val remoteConfig: RemoteConfig by inject()

    internal val logcatPrint: LogFilePrint by inject()

    /**
     * Last route seen by the destination listener; a change of route is what resets the FedRAMP
     * terms checkbox state from the model.
     */
    private var previousScreenRoute: String = OnboardingScreen.NA.route

    internal var browserUserAgent: BrowserUserAgent = BrowserUserAgent.WEBVIEW

    /**
     * Set as the user passes through the email, PIN or password-creation states, and sent to
     * telemetry again when onboarding completes, so it holds the last method chosen.
     */
    private var authMethod: TTITelemetryUtils.AuthMethod = TTITelemetryUtils.AuthMethod.UNDEFINED

    internal val deviceAuthorizationViewModel: IDeviceAuthorizationViewModel by inject()

    private val deviceAuthorizationCallback: DeviceAuthorizationCallback by inject()

    internal val settings: Settings by inject()

    internal val settingsViewModel: SettingsViewModel by inject()

    internal val perUserSettings: PerUserSettings by inject()

    private val deferredActions: DeferredActions by inject()

    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Fetched from the global Koin context on the first force-upgrade request, not from the
     * activity's scope.
     */
    private val forceUpgradeViewModel: MeetingRequireForceUpgradeViewModel by lazy {
        GlobalContext.get().get<MeetingRequireForceUpgradeViewModel>()
    }

    /**
     * Mutable holder whose username and password both start as empty strings.
     */
    var proxyCredentials = ProxyCredentials()

    /**
     * Environment picked before sign-in; showQuitPopupAndExit persists it only for a
     * SwitchAppConfig popup.
     */
    var selectedAppServerEnvType: AppServerEnvType = AppServerEnvType.Webex

    /**
     * Set from the showLoaderWhileNavigatingToCCT intent extra in handleIntent; while true, a
     * pending sign-in dialog that back and outside taps cannot close is drawn.
     */
    private val showSignInPendingDialog: MutableState<Boolean> = mutableStateOf(false)

    private var deviceAuthorizationLiveData: MutableLiveData<DeviceAuthorizationModel> = deviceAuthorizationCallback.getDeviceAuthorizationLiveDataObserver()

    /**
     * Bundle keys for the two values kept across recreation: written in onSaveInstanceState and
     * read back in onCreate.
     */
    private val FEEDBACK_FILE_CACHE = "feedback.fileCache"

    private val CALL_ORIGIN = "call.origin"

    /**
     * Default origin for join requests; a deep-link join replaces it with the link's callOrigin,
     * and it is forwarded to GuestJoinActivity or TeamsActivity and saved with the instance state.
     */
    private var callOrigin = "onboarding-page"

    private var oAuthHelperOTPModel: MutableState<OAuthHelperOTPModel> = mutableStateOf(OAuthHelperOTPModel())

    internal var deviceAuthorizationModel = DeviceAuthorizationModel()

    /**
     * PendingIntent flags for the auth callbacks: 0 below Android 12, FLAG_MUTABLE from Android 12
     * on. onCreate sets it before any auth request can be made.
     */
    private var intentFlagValue: Int = 0

    /**
     * Starts with an empty FeedbackModel so the composable's observer has a value before
     * feedbackVM is ever resolved; afterwards it mirrors the view model.
     */
    private var feedbackVMLiveData = MutableLiveData(FeedbackModel())

    // Resolved on first use; mirrors the view model's feedback model into feedbackVMLiveData.
    internal val feedbackVM: FeedbackViewModel by lazy {
        // Resolved against this activity's ViewModelStore and Koin scope. Because lazy runs this
        // block once per activity instance, the observe call below registers only once.
        val activity: ComponentActivity = this
        val model = resolveViewModel(
            FeedbackViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            qualifier = null,
            scope = activity.getKoinScope(),
            parameters = null
        )
        model.feedbackModelLiveData.observe(this) { feedbackModel ->
            feedbackVMLiveData.value = feedbackModel
        }
        model
    }

    /**
     * Saved and restored with the instance state under FEEDBACK_FILE_CACHE; null until something
     * assigns it.
     */
    private var uploadFileCache: ArrayList<String>? = null

    /**
     * Handler for the activate deep link: the log line carries only the sanitized form of the URL
     * plus the pre-login id, while the full URL goes to the view model for verification.
     */
    private val handleNewUserActivationViaEmailLink: (Uri) -> Unit = { data ->
        val url = data.toString()
        TeamsLogger.debug(
            "Onboarding",
            "New User Activation via email link, preLoginId: " + coreFramework.getPreLoginId() +
                ", url: " + BrowserUtils.extractSafeHumanReadableUrl(url)
        )
        scfOnboardingViewModel.verifyActivationLink(url)
    }

    /**
     * Handler for the send-feedback deep link; reading feedbackVM here creates the view model if
     * it does not exist yet.
     */
    private val handleDeeplinkFeedback: (Uri) -> Unit = { data ->
        TeamsLogger.debug("Onboarding", data.toString())
        feedbackVM.initiateDeepLinkFeedbackFlow(data.toString())
    }

    // Deep link handlers keyed by the link's host part.
    private val deeplinkHandler: List<DeeplinkHandler> = listOf(
        DeeplinkHandler(DeeplinkType.ACTIVATE, "activate", handleNewUserActivationViaEmailLink),
        DeeplinkHandler(DeeplinkType.FEEDBACK, "send-feedback", handleDeeplinkFeedback)
    )

    /**
     * Runs its guards before super.onCreate, then restores saved state, styles the window, handles
     * the launch intent and sets the content. State changes the intent causes still reach the
     * observers registered later, because LiveData hands its latest value to an observer when it
     * registers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        TeamsLogger.debug(
            "Onboarding",
            "scfLifecycleState: ${coreFramework.getAppLifecycleState()}, isServiceReady: ${coreFramework.servicesReady()}"
        )
        // A signed-out app state removes the task and closes the app.
        if (coreFramework.getScfLifecycleLiveData().value == AppLifecycleState.USER_SIGNED_OUT) {
            finishAndRemoveTask()
            LoginUtils.closeApp()
        }

        // With services not ready and no onboarding model yet, the activity redirects to the
        // launcher and finishes instead of building its UI. An existing model lets it continue
        // even while services are not ready.
        if (!coreFramework.servicesReady() && onboardingViewModelLiveDataObserver.value == null) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }

        // The dark mobile theme is applied before super.onCreate.
        mobileSettingsViewModel.setActiveMobileTheme(MobileThemeTypes.Dark)
        if (hasAndroid12()) {
            intentFlagValue = PendingIntent.FLAG_MUTABLE
        }
        super.onCreate(savedInstanceState)

        // Only on recreation: restores the feedback file cache and call origin, and a missing
        // origin falls back to onboarding-page.
        if (savedInstanceState != null) {
            uploadFileCache = savedInstanceState.getStringArrayList(FEEDBACK_FILE_CACHE)
            callOrigin = savedInstanceState.getString(CALL_ORIGIN, "onboarding-page")
        }

        // New-style login uses a transparent status bar and a drawable window background;
        // otherwise the window gets the theme's primary background color.
        if (scfOnboardingViewModel.isNewStyleLoginEnabled()) {
            UIUtils.updateStatusBarColor(
                this, this,
                com.daltadex.teams.palette.R.color.transparent
            )
            window.decorView.setBackgroundResource(R.drawable.onboarding_background)
        } else {
            window.decorView.setBackgroundColor(
                getColorFromAttr(
                    R.attr.background_primary
                )
            )
        }
        // Cross-launch telemetry looks at the raw launch intent before handleIntent acts on it.
        handleTTITelemetryForCrossLaunchProtocol(intent, "OnboardingProcess")
        handleIntent(intent)
        setContent {
            // Safe drawing padding keeps every route inside the insets the system reports.
            Box(
                modifier = Modifier.safeDrawingPadding(),
                contentAlignment = Alignment.TopStart
            ) {
                OnboardingContent()
            }
        }
        // Shows something only when the launch intent carries a Deathrattle parcelable.
        showDeathrattleAlertIfNeeded()

        //handle OS deprecation notification
        if (!TestUtils.isTest()) {
            // None of these three steps runs under tests: OS deprecation handling, the update
            // check and the notification permission request.
            val settings: Settings = getKoinScope().get()
            OSDeprecationUtils.handleAndroidOSDeprecation(
                settings, this.supportFragmentManager,
                applicationContext
            )
            // check for updates
            checkForUpdates()
            requestInitialPermissions()
        }
    }

    private fun showDeathrattleAlertIfNeeded() {
        if (this.intent != null) {
            // Android 13 and later use the typed getParcelableExtra. Older versions use the
            // untyped call with a safe cast, so an extra of another type gives null and no alert.
            val deathrattle: Deathrattle? =
                if (hasAndroid13()) {
                    this.intent?.getParcelableExtra("DEATHRATTLE_TAG", Deathrattle::class.java)
                } else {
                    this.intent?.getParcelableExtra<Parcelable>("DEATHRATTLE_TAG") as? Deathrattle
                }
            if (deathrattle != null) {
                TeamsLogger.info("SignOut", "showing deathrattle alert")
                WebexAlertDialog.Builder(this)
                    .setTitle(deathrattle.messageAlert.title)
                    .setMessage(deathrattle.messageAlert.message)
                    .setPositiveButton(
                        com.daltadex.teams.wrapper.R.string.LS_OKButtonLabel
                    ) { dialog, whichButton -> dialog.dismiss() }.show()
            }
        }
    }

    /** Holds a value the way the route content classes take it. */
    private fun <T> ref(value: T) = Ref.ObjectRef<T>().apply { element = value }

    /**
     * Builds the NavHost and the dialog layer, then registers the LiveData observers. The
     * onboarding observer is what calls navController, so screens change only in response to
     * posted models.
     */
    @Composable
    private fun OnboardingContent() {
        val navController = rememberNavController()

        // A plain local, not Compose state: the observer reassigns it before navigating, so a
        // destination composed after the navigation sees the new model. Routes given a lambda read
        // the variable on every call, while routes given ref(onboardingModel) get the value it
        // held when their composable block ran.
        var onboardingModel = OnboardingModel()

        var feedbackModel by remember { mutableStateOf(FeedbackModel()) }

        val scope = rememberCoroutineScope()

        val showUserName = !MercedesAutoUtils.isMercedesAuto()
        // Remembered once from the model at first composition, then re-read from the model only
        // when the destination listener sees a route change. For example, leaving SignInFedRAMP
        // for EnterPin resets it to the model's isChecked, while recompositions on the same route
        // keep the user's toggle.
        val fedRampTermsChecked =
            remember { mutableStateOf(onboardingModel.signIn_FedRAMP.termsAndConditions.isChecked) }
        val isExecuted = remember { mutableStateOf(false) }
        // Shared by the PIN entry, one-time PIN and unlink one-time PIN routes, which receive the
        // state itself rather than a ref, so a change made on one is visible to the others.
        val isPinEntered = remember { mutableStateOf(false) }
        // The activity itself, passed to every route class.
        val that = this

        // Compares with the stored route before overwriting it; storing first would make every
        // change look like a revisit, and the checkbox would never reset.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (that.previousScreenRoute != destination.route)
                fedRampTermsChecked.value =
                    onboardingModel.signIn_FedRAMP.termsAndConditions.isChecked
            destination.route?.let {
                that.previousScreenRoute =
                    it //store current screen, use it to get modified terms and conditions checked or unchecked.
            }
        }

        // Starts on Splash; Initializing and every other route are reached only through navigate
        // calls from the observers.
        NavHost(navController = navController, startDestination = OnboardingScreen.Splash.route) {
            composable(OnboardingScreen.Initializing.route) {
                // This route, EnterName, PendingStartupSignIn and SignInAlternate receive a
                // lambda, so they read the current model each time they call it.
                OnboardingRoute1(that) { onboardingModel }.invoke(this, it)
            }
            composable(OnboardingScreen.Splash.route) {
                SplashScreen()
            }

            composable(route = OnboardingScreen.Start.route) {
                OnboardingLicenseDestination(that, ref(isExecuted), ref(onboardingModel), showUserName).invoke(this, it)
            }

            composable(OnboardingScreen.SignInSignUpEnterEmail.route) {
                SignInEmailTheme(that, ref(onboardingModel)).invoke(this, it)
            }
            composable(OnboardingScreen.SignInSignUpSocialUpfront.route) {
                OnboardingContentLambda4(ref(onboardingModel), that).invoke(this, it)
            }

            composable(OnboardingScreen.SignInSignUpChooser.route) {
                OnboardingContentLambda5(that, ref(onboardingModel)).invoke(this, it)
            }


            composable(route = OnboardingScreen.EnterPin.route) {
                OnboardingContentLambda6(that, ref(onboardingModel), isPinEntered).invoke(this, it)
            }

            composable(route = OnboardingScreen.SystemBrowserAuth.route) {
                OnboardingContentLambda7(that, ref(onboardingModel)).invoke(this, it)
            }

            composable(route = OnboardingScreen.CCTSupportedBrowserNotFoundScreen.route) {
                // Reached when processBrowserAuth finds no usable browser in the fallback list.
                OnboardingBrowserFallbackContent(this, it, ref(onboardingModel), that)
            }

            composable(route = OnboardingScreen.CreatePassword.route) {
                OnboardingCreatePasswordContent(this, it, that, ref(onboardingModel))
            }

            composable(route = OnboardingScreen.EnterName.route) {
                OnboardingRoute10(that) { onboardingModel }.invoke(this, it)
            }

            composable(route = OnboardingScreen.PendingStartupSignIn.route) {
                OnboardingRoute11(that) { onboardingModel }.invoke(this, it)

            }

            composable(route = OnboardingScreen.SignInAlternate.route) {
                OnboardingRoute12({ onboardingModel }, that).invoke(this, it)
            }

            composable(route = OnboardingScreen.SignInOneTimePin.route) {
                OnboardingContentScreen13(ref(onboardingModel), that, isPinEntered).invoke(this, it)
            }

            composable(route = OnboardingScreen.SignInFedRAMP.route) {
                OnboardingContentScreen14(ref(onboardingModel), that, ref(fedRampTermsChecked)).invoke(this, it)
            }

            composable(route = OnboardingScreen.UserOption_UnlinkThirdPartyProviderScreen.route) {
                OnboardingContentScreen15(ref(onboardingModel), that).invoke(this, it)
            }
            composable(route = OnboardingScreen.UserOption_UnlinkThirdPartyProvider_OneTimePinScreen.route) {
                OnboardingContentScreen16(ref(onboardingModel), that, isPinEntered).invoke(this, it)
            }

            // Guest Join VC Pre Join
            composable(route = OnboardingScreen.PendingJoinMeeting.route) {
                OnboardingContentScreen17(ref(onboardingModel), that).invoke(this, it)
            }
            composable(route = OnboardingScreen.JoinMeetingStart.route) {
                // These two route objects are used as receivers through with(...) and are handed
                // only the back stack entry.
                with(OnboardingDestination18(that, ref(onboardingModel))) { invoke(it) }
            }
            composable(route = OnboardingScreen.JoinMeetingShowWebcastJoin.route) {
                with(OnboardingDestination19(ref(onboardingModel), that)) { invoke(it) }
            }

            composable(route = OnboardingScreen.JoinMeetingRegistrationRequired.route) {
                OnboardingRegistrationDestination(ref(onboardingModel), that).invoke(this, it)
            }

            composable(route = OnboardingScreen.JoinMeetingEnterMeetingInfo.route) {
                OnboardingEnterInfoDestination(that, ref(onboardingModel)).invoke(this, it)
            }

            composable(route = OnboardingScreen.JoinMeetingEnterMeetingAndGuestInfo.route) {
                OnboardingJoinMeetingEnterRoute(this, it, ref(onboardingModel), that)
            }

            composable(route = OnboardingScreen.JoinMeetingEnterMeetingAndGuestInfoCaptcha.route) {
                OnboardingJoinMeetingCaptchaRoute(this, it, ref(onboardingModel), that)
            }

            composable(route = OnboardingScreen.JoinMeetingEditGuestInfo.route) {
                OnboardingEditGuestInfoRoute(this, it, ref(onboardingModel), that)
            }

            composable(route = OnboardingScreen.JoinMeetingEnterGuestInfo.route) {
                OnboardingEnterGuestInfoRoute(this, it, ref(onboardingModel), that)
            }

            composable(route = OnboardingScreen.JoinMeetingEnterMeetingPassword.route) {
                with(OnboardingPasswordThemeLambda(that, ref(onboardingModel))) { Content(it) }
            }

            composable(route = OnboardingScreen.JoinMeetingDisclaimer.route) {
                with(OnboardingDisclaimerThemeLambda(ref(onboardingModel), that)) { Content(it) }
            }

            composable(route = OnboardingScreen.JoinMeetingGuestLoginRequired.route) {
                with(OnboardingGuestLoginThemeLambda(that, ref(onboardingModel))) { Content(it) }
            }

            composable(route = OnboardingScreen.JoinMeetingEnterMeetingCaptchaInfo.route) {
                with(OnboardingCaptchaThemeLambda(ref(onboardingModel), that)) { Content(it) }
            }

            composable(route = OnboardingScreen.JoinMeetingEnterGuestInfoCaptcha.route) {
                JoinMeetingCaptchaTheme(ref(onboardingModel), that).invoke(this, it)
            }

            composable(route = OnboardingScreen.PreLoginSettings.route) {
                PreLoginSettingsTheme(ref(onboardingModel), that).invoke(this, it)
            }

            composable(route = OnboardingScreen.DeviceAuthorization.route) {
                // Reached from observeDeviceAuthorizationVM, not from the onboarding observer.
                DeviceAuthorizationTheme(that, ref(onboardingModel)).invoke(this, it)
            }

            composable(route = OnboardingScreen.PendingStartupNewSocialSignin.route) {
                OnboardingContentLambda33(ref(onboardingModel), that).invoke(this, it)
            }
        }

        // Dialog layer drawn after the NavHost; which dialog shows depends on feedbackModel and on
        // the two MutableState flags.
        WebexTeamsTheme {
            val feedbackState = feedbackModel

            // Sizes dialogs as a fraction of the screen: width 75% on medium or expanded devices
            // and 90% otherwise, height 75% or 80%. A compact 400 by 800 dp screen gives a 360 by
            // 640 dp dialog with 16 dp rounded corners.
            @Composable
            fun getDialogModifier(): Modifier {
                val configuration = LocalConfiguration.current
                val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(LocalContext.current)
                val modifier = if(isMediumOrExpandedDevice){
                    0.75f
                } else {
                    0.90f
                }
                val verticalFactor = if (isMediumOrExpandedDevice)
                    0.75f
                else
                    0.80f
                return Modifier
                    .size(
                        width = configuration.screenWidthDp.dp * modifier,
                        height = configuration.screenHeightDp.dp * verticalFactor
                    )
                    .clip(RoundedCornerShape(16.dp))
                    .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
            }

            // AddDetails and Successful are the only feedback states that show a dialog; any other
            // state is only logged.
            when (feedbackState.state) {
                FeedbackState.AddDetails -> {
                    // Back dismisses the details dialog and discards the draft; taps outside do
                    // not close it.
                    WebexDialog.showCustomWebexDialog(
                        visible = true,
                        properties = DialogProperties(
                            dismissOnBackPress = true,
                            dismissOnClickOutside = false,
                            usePlatformDefaultWidth = false
                        ),
                        modifier = getDialogModifier(),
                        onDismiss = {
                            feedbackVM.handleScreenAction(FeedbackUserAction.Discard)
                        }, content = {
                            SendFeedbackNativeContent(this@OnboardingActivity, mutableStateOf(feedbackState))
                        }
                    )

                }

                FeedbackState.Successful -> {
                    // Closing the success dialog sends BackButton rather than Discard.
                    WebexDialog.showCustomWebexDialog(
                        properties = DialogProperties(
                            dismissOnBackPress = true,
                            dismissOnClickOutside = false,
                            usePlatformDefaultWidth = false
                        ),
                        modifier = getDialogModifier(),
                        onDismiss = {
                            feedbackVM.handleScreenAction(FeedbackUserAction.BackButton)
                        }, content = {
                            Dialogs.FeedbackSuccessDialog()
                        }
                    )

                }

                else -> {
                    TeamsLogger.debug("Feedback", "feedback state: ${feedbackState.state}")
                }
            }
            // Back and outside taps cannot close this dialog. handleIntent clears the flag when a
            // later intent has extras but no loader key, and onDismiss clears it as well.
            if (showSignInPendingDialog.value) WebexDialog.showCustomWebexDialog(
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                ), onDismiss = { showSignInPendingDialog.value = false }, content = {
                    StartupScreens.PendingSignIn(
                        onboardingModel,
                        this
                    )
                })
            // The dialog is drawn from the event's current value; if that value is null, nothing
            // shows even though the flag stays true.
            if (showOnboardingMessageAlert.value) {
                onboardingMessageAlertLiveDataObserver.value?.let {
                    com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog.showWebexAlertDialog(
                        title = it.title,
                        message = it.message,
                        positiveButtonLabel = it.okButtonLabel,
                        negativeButtonLabel = it.cancelButtonLabel,
                        onPositiveButtonClick = { showOnboardingMessageAlert.value = false },
                        onNegativeButtonClick = { showOnboardingMessageAlert.value = false },
                        onDismissRequest = { showOnboardingMessageAlert.value = false }
                    )
                }
            }
        }
        // All observers below are bound to this activity's lifecycle.
        addProxyAuthenticationObserver()
        // Copies each feedback model into Compose state, which drives the when block above.
        feedbackVMLiveData.observe(this) {
            feedbackModel = it
        }

        // Passes along whether the user is on the guest login path when opening feedback details.
        onboardingReportAnIssueLiveDataObserver.observe(this) { model ->
            if (model.showReportAnIssue) feedbackVM.startFeedbackDetails(model.isGuestLogin)
        }

        // Central state machine: stores the model, then navigates or acts on its state, and
        // finally checks it for a guest login server error.
        onboardingViewModelLiveDataObserver.observe(this) { model ->

            onboardingModel = model
            when (model.state) {
                OnboardingState.NotStarted -> {
                    TeamsLogger.debug("Onboarding", "UnHandled OnboardingState: ${model.state}")
                }

                OnboardingState.Initializing -> {
                    navController.navigate(OnboardingScreen.Initializing.route)
                }

                OnboardingState.Start -> {
                    // Start also enables calling cross-launch before showing the start screen.
                    CrossLaunchUtils.enableCallingCrossLaunch(this)
                    navController.navigate(OnboardingScreen.Start.route)
                }

                OnboardingState.SignIn_SignUp_EnterEmail -> {
                    // Email and social-upfront record EMAIL, the two PIN states record PIN and
                    // CreatePassword records LINK. The field keeps the latest value for the
                    // completion telemetry.
                    authMethod = TTITelemetryUtils.AuthMethod.EMAIL
                    TTITelemetryUtils.setAuthMethod(authMethod)
                    navController.navigate(OnboardingScreen.SignInSignUpEnterEmail.route)
                }

                OnboardingState.SignIn_SignUp_SociaUpfront -> {
                    authMethod = TTITelemetryUtils.AuthMethod.EMAIL
                    TTITelemetryUtils.setAuthMethod(authMethod)
                    navController.navigate(OnboardingScreen.SignInSignUpSocialUpfront.route)
                }

                // These states have no screen here and are only logged.
                OnboardingState.JoinMeeting,
                OnboardingState.AccessDenied,
                OnboardingState.RestAPI,
                OnboardingState.JoinMeeting_ExchangeOnetimeToken -> {
                    TeamsLogger.debug("Onboarding", "UnHandled OnboardingState: ${model.state}")
                }

                OnboardingState.SignIn_SignUp_Chooser -> {
                    navController.navigate(route = OnboardingScreen.SignInSignUpChooser.route)
                }

                OnboardingState.EnterPin -> {
                    authMethod = TTITelemetryUtils.AuthMethod.PIN
                    TTITelemetryUtils.setAuthMethod(authMethod)
                    navController.navigate(route = OnboardingScreen.EnterPin.route)
                }

                OnboardingState.BrowserAuth -> {
                    // The screen shown for BrowserAuth depends on the browser chosen, so
                    // navigation happens inside processBrowserAuth.
                    processBrowserAuth(onboardingModel, navController)
                }

                OnboardingState.SystemBrowserAuth -> {
                    // Registers the custom-tab URL observer at most once, then shows the
                    // system-browser wait screen.
                    processSystemBrowserAuth()
                    navController.navigate(route = OnboardingScreen.SystemBrowserAuth.route)
                }

                OnboardingState.CreatePassword -> {
                    authMethod = TTITelemetryUtils.AuthMethod.LINK
                    TTITelemetryUtils.setAuthMethod(authMethod)
                    navController.navigate(route = OnboardingScreen.CreatePassword.route)
                }

                OnboardingState.EnterName -> {
                    navController.navigate(route = OnboardingScreen.EnterName.route)
                }

                OnboardingState.PendingStartup_SignIn -> {
                    navController.navigate(route = OnboardingScreen.PendingStartupSignIn.route)

                }

                OnboardingState.SignIn_Alternate -> {
                    navController.navigate(route = OnboardingScreen.SignInAlternate.route)

                }

                OnboardingState.SignIn_OneTimePin -> {
                    authMethod = TTITelemetryUtils.AuthMethod.PIN
                    TTITelemetryUtils.setAuthMethod(authMethod)
                    navController.navigate(
                        route = OnboardingScreen.SignInOneTimePin.route
                    )

                }

                // Completion leaves onboarding for either a guest join or TeamsActivity, using the
                // model's join data, correlation id and join suggestion.
                OnboardingState.Complete -> {
                    handleNavigationToTeamsActivity(
                        onboardingModel.joinMeetingData,
                        onboardingModel.correlationId,
                        onboardingModel.meetingJoinSuggestion,
                    )

                }

                OnboardingState.SignIn_FedRAMP -> {
                    navController.navigate(
                        route = OnboardingScreen.SignInFedRAMP.route
                    )
                }

                // This state causes no navigation and no log.
                OnboardingState.PendingStartup_CachedUser_SignIn_noUI -> {
                }

                OnboardingState.UserOption_UnlinkThirdPartyProvider -> {

                    navController.navigate(OnboardingScreen.UserOption_UnlinkThirdPartyProviderScreen.route)
                }

                OnboardingState.UserOption_UnlinkThirdPartyProvider_OneTimePin -> {

                    navController.navigate(OnboardingScreen.UserOption_UnlinkThirdPartyProvider_OneTimePinScreen.route)
                }

                OnboardingState.JoinMeetingStart -> {
                    navController.navigate(OnboardingScreen.JoinMeetingStart.route)
                }

                OnboardingState.JoinMeeting_EnterMeetingInfo -> {
                    navController.navigate(OnboardingScreen.JoinMeetingEnterMeetingInfo.route)
                }

                OnboardingState.JoinMeeting_EnterGuestInfo -> {
                    navController.navigate(OnboardingScreen.JoinMeetingEnterGuestInfo.route)
                }

                OnboardingState.JoinMeeting_EnterMeetingPassword -> {
                    navController.navigate(OnboardingScreen.JoinMeetingEnterMeetingPassword.route)
                }

                OnboardingState.JoinMeeting_Disclaimer -> {
                    navController.navigate(OnboardingScreen.JoinMeetingDisclaimer.route)
                }

                OnboardingState.JoinMeeting_GuestLoginRequired -> {
                    navController.navigate(OnboardingScreen.JoinMeetingGuestLoginRequired.route)
                }

                OnboardingState.JoinMeeting_CrossLaunch -> {
                    // Cross-launch hands the meeting to another app instead of navigating.
                    handleCrossLaunch(onboardingModel)
                }

                OnboardingState.JoinMeeting_EnterCaptchaInfo -> {
                    navController.navigate(OnboardingScreen.JoinMeetingEnterMeetingCaptchaInfo.route)
                }

                OnboardingState.JoinMeeting_EnterGuestInfoCaptcha -> {
                    navController.navigate(OnboardingScreen.JoinMeetingEnterGuestInfoCaptcha.route)
                }
                OnboardingState.JoinMeeting_PreLoginSettings -> {
                    navController.navigate(OnboardingScreen.PreLoginSettings.route)
                }
                OnboardingState.JoinMeeting_EnterMeetingAndGuestInfo -> {
                    navController.navigate(OnboardingScreen.JoinMeetingEnterMeetingAndGuestInfo.route)
                }
                OnboardingState.JoinMeeting_EnterMeetingAndGuestInfoCaptcha -> {
                    navController.navigate(OnboardingScreen.JoinMeetingEnterMeetingAndGuestInfoCaptcha.route)
                }
                OnboardingState.JoinMeeting_EditGuestInfo -> {
                    navController.navigate(OnboardingScreen.JoinMeetingEditGuestInfo.route)
                }
                OnboardingState.JoinMeeting_ShowWebcastJoin -> {
                    navController.navigate(OnboardingScreen.JoinMeetingShowWebcastJoin.route)

                }
                OnboardingState.JoinMeeting_ShowWebinarRegistrationPage -> {
                    navController.navigate(OnboardingScreen.JoinMeetingRegistrationRequired.route)
                }
                OnboardingState.PendingJoinMeeting -> {
                    navController.navigate(OnboardingScreen.PendingJoinMeeting.route)
                }

                OnboardingState.PendingStartup_NewSocialSignin -> {
                    navController.navigate(OnboardingScreen.PendingStartupNewSocialSignin.route)
                }
            }
            // Runs for every model, whatever its state.
            showAlertIfNeed(onboardingModel)
        }
        // When hasGuestJoined is true (handleNavigationToTeamsActivity sets it after starting a
        // guest join), GuestJoinActivity is reopened without join params, the flag is cleared and
        // this activity finishes.
        onboardingGuestJoinMeetingLiveDataObserver.observe(this) { onboardingData ->
            TeamsLogger.info("JoinMeeting", "onGuestVerified() correlationId: ${onboardingData.correlationId}")

            if (onboardingCallback.hasGuestJoined) {
                TeamsLogger.info(
                    "JoinMeeting", "hasGuestJoined = true, go directly OnboardingActivity --> GuestJoinActivity"
                )

                GuestJoinActivity.start(ViewUtils.requireActivity(this))
                onboardingCallback.hasGuestJoined = false
                finish()
            } else {
                handleNavigationToTeamsActivity(
                    onboardingData, onboardingData.correlationId, onboardingData.meetingJoinSuggestion
                )
            }
        }

        // Only raises the flag; the dialog reads the event value itself.
        onboardingMessageAlertLiveDataObserver.observe(this) {
            showOnboardingMessageAlert.value = true
        }
        // Force-upgrade info from the callback goes straight to onForceUpgradeRequested.
        onboardingCallback.forceUpgradeLiveData.observe(this) { onForceUpgradeRequested(it) }
        // Device authorization uses the same navController, so its routes share one back stack
        // with the onboarding routes.
        observeDeviceAuthorizationVM(navController)
        observeOAuthHelperOTP()
    }

    /**
     * The public keys are intent extras read by handleAuthRedirectionOrCancellation; both perform
     * methods also write LOGIN_AUTH_FAILED on their failure intent.
     */
    companion object {
        private const val TAG = "Onboarding"
        private const val LOGGER_NAME = "Onboarding"

        const val LOGIN_AUTH_FAILED = "loginAuthFailed"
        const val LOGIN_URL_INVALID_ERROR = "loginAuthUrlInvalidError"
        const val FLAG_URL_OPEN_WITH_CCT = "urlOpenWithCCT"
        const val OAUTH_LOGIN_COMPLETED = "oauthLoginCompleted"
        const val URL = "url"
    }

    /**
     * Only GuestLoginServerError shows an alert here; other reasons show nothing.
     */
    private fun showAlertIfNeed(onboardingModel: OnboardingModel) {
        if (onboardingModel.errorInfo.reason == OnboardingFailedReason.GuestLoginServerError) {
            showGuestLoginServerErrorAlert(onboardingModel)
        }
    }

    /**
     * Retry asks the view model to retry the join-meeting login; cancel and dismiss are only
     * logged.
     */
    private fun showGuestLoginServerErrorAlert(onboardingModel: OnboardingModel) {
        val errorTile = onboardingModel.errorInfo.userErrorHeader
        val errorContent = onboardingModel.errorInfo.userErrorMessage
        showAlertDialog(
            title = errorTile,
            message = errorContent,
            positiveButton = getString(com.daltadex.teams.wrapper.R.string.LS_Retry),
            action = {
                TeamsLogger.info("JoinMeeting", "GuestLoginServerError, retry clicked")
                scfOnboardingViewModel.onJoinMeetingScreenRetryLoginClicked()
            },
            negativeButton = getString(com.daltadex.teams.wrapper.R.string.LS_CancelButtonLabel),
            onDismissCallback = {
                TeamsLogger.info("JoinMeeting", "GuestLoginServerError onDismissCallback")
            }
        )
    }

    /**
     * Sends a disclaimer button press to the view model by downloadId. Only Decline carries
     * isBackPressed, so a back press can count as a decline.
     */
    internal fun handleMeetingDisclaimerAction(
        actionType: MeetingDisclaimerActionType,
        disclaimerInfo: MeetingDisclaimerInfo,
        isBackPressed: Boolean
    ) {
        TeamsLogger.info("JoinMeeting", "downloadId: ${disclaimerInfo.downloadId}, action: $actionType, isBackPressed: $isBackPressed")
        when (actionType) {
            MeetingDisclaimerActionType.Accept -> scfOnboardingViewModel.onJoinMeetingDisclaimerAcceptClicked(disclaimerInfo.downloadId)
            MeetingDisclaimerActionType.Decline -> scfOnboardingViewModel.onJoinMeetingDisclaimerDeclineClicked(disclaimerInfo.downloadId, isBackPressed)
            MeetingDisclaimerActionType.Refresh -> scfOnboardingViewModel.onJoinMeetingDisclaimerRefreshClicked(disclaimerInfo.downloadId)
        }
    }

    /**
     * Keeps the latest device authorization model. Initializing goes to the pending sign-in screen
     * and Authorization to the device authorization screen; Complete does nothing and the other
     * states are only logged.
     */
    private fun observeDeviceAuthorizationVM(navHostController: NavHostController) {
        deviceAuthorizationLiveData.observe(this) {
            deviceAuthorizationModel = it
            when (it.state) {
                DeviceAuthorizationState.Initializing -> {
                    navHostController.navigate(OnboardingScreen.PendingStartupSignIn.route)
                }
                DeviceAuthorizationState.Authorization -> {
                    navHostController.navigate(OnboardingScreen.DeviceAuthorization.route)
                }
                DeviceAuthorizationState.Complete -> {
                }
                DeviceAuthorizationState.NotStarted, DeviceAuthorizationState.Validation -> {
                    TeamsLogger.debug("Onboarding", "UnHandled DeviceAuthorizationState: ${it.state}")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Composable only so it can remember each Observer keyed by the activity. With a stable
     * instance, LiveData ignores the repeat observe calls that recomposition makes for the same
     * owner and observer.
     */
    @Composable
    private fun observeOAuthHelperOTP() {
        onShowOTPScreenLiveData.observe(this, remember(this) {
            Observer { oauthhelperotpmodel: OAuthHelperOTPModel ->
                oAuthHelperOTPModel.value = oauthhelperotpmodel
                TeamsLogger.debug("OAuthHelper", "showOAuthOTP Screen")
                // A dialog already shown under this tag is dismissed first, so each show event
                // leaves at most one OTP dialog.
                val oauthhelperotpFragmentDialog = supportFragmentManager.findFragmentByTag(
                    "OAuthHelperOTPFragmentDialog"
                )
                if (oauthhelperotpFragmentDialog != null) {
                    (oauthhelperotpFragmentDialog as OAuthHelperOTPFragmentDialog).dismiss()
                } else {
                    TeamsLogger.debug("OAuthHelper", "OAuthHelperOTPFragmentDialog not found!")
                }
                val dialog = OAuthHelperOTPFragmentDialog()
                val bundle = Bundle()
                // The dialog receives the model as a Parcelable argument under
                // oauthhelperotpmodel.
                bundle.putParcelable("oauthhelperotpmodel", oauthhelperotpmodel)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "OAuthHelperOTPFragmentDialog")
            }
        })
        onDismissOTPScreenLiveData.observe(this, remember(this) {
            Observer { aBoolean: Boolean? ->
                TeamsLogger.warn("OAuthHelper", "OAuthHelperOTPScreen dismiss")
                val oauthhelperotpFragmentDialog = supportFragmentManager.findFragmentByTag(
                    "OAuthHelperOTPFragmentDialog"
                )
                if (oauthhelperotpFragmentDialog != null) {
                    (oauthhelperotpFragmentDialog as OAuthHelperOTPFragmentDialog).dismiss()
                } else {
                    TeamsLogger.debug("OAuthHelper", "OAuthHelperOTPFragmentDialog not found!")
                }
            }
        })
        // Auth URLs from the OTP helper go through the auth-manager path, with simpleUseCustomTabs
        // false.
        onLaunchAuthUrlOAuthHelperOPTLiveData.observe(
            this,
            remember(this) {
                androidx.lifecycle.Observer<Pair<String, AuthorizationUserAgentType>> { pair: Pair<String, AuthorizationUserAgentType> ->
                    openLoginUrlwithAuthAgentSystemBrowser(pair.first, pair.second, false)
                }
            }
        )
    }

    /**
     * Clears the app's guest flag, launches the meeting with the cross-launch URL and the meeting
     * URL, then reports success to the view model.
     */
    private fun handleCrossLaunch(onboardingModel: OnboardingModel) {
        TeamsLogger.debug(TAG, "Handling cross-launch for meeting url: ${onboardingModel.joinMeeting_CrossLaunch.meetingUrl}")
        TeamsApplication.get().isGuest = false
        IntentUtils.launchIntentToWebexMeeting(
            this,
            onboardingModel.joinMeeting_CrossLaunch.mobileCrossLaunchUrl,
            onboardingModel.joinMeeting_CrossLaunch.meetingUrl
        )
        scfOnboardingViewModel.onCrosslaunchSuccess()
    }

    /**
     * Opens a help link in custom tabs when the built browser config picks CUSTOM_TABS, and in a
     * browser through openLinkWithBrowser otherwise.
     */
    internal fun openLearnMore(url: String) {
        val config = BrowserUtils.buildBrowserConfig(url)
        if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
            BrowserUtils.performLaunchUrlRequestViaCustomTabs(url, config, applicationContext)
        } else {
            openLinkWithBrowser(url)
        }
    }

    fun sendFeedbackViaEmail() {
        TeamsLogger.debug(TAG, "Sending feedback Via Email")
        // launch uses this activity's coroutineContext, which is Dispatchers.Default, so the email
        // intent is prepared off the main thread.
        launch(coroutineContext) {
            FeedbackHelper.startEmailActivity(
                this@OnboardingActivity,
                logcatPrint,
                generateDeviceInfo = false,
                useFeedbackIdForFileName = false,
                beforeLogin = true
            )
        }
    }

    private fun copyFileToLogDirectory(sourceFile: String, targetFile: String) {
        logcatPrint.copyFileToLogDirectory(sourceFile, targetFile)
    }

    /**
     * Ends the app, first persisting the environment choice if asked; the progress dialog is shown
     * and dismissed within the same call.
     */
    fun showQuitPopupAndExit(
        popupType: OnboardingPopupType = OnboardingPopupType.NA
    ) {
        TeamsLogger.debug("mUseLegacyLogin", "mUseLegacyLogin SwitchToOldSignIn")
        val pd = TransparentProgressDialog()
        pd.show(supportFragmentManager, "progress_dialog_tag")
        val context: Context? = getApplicationContext()
        // Only a SwitchAppConfig popup writes settings: the environment name, and an employee flag
        // that is true only for the type compared in the next statement.
        if (popupType === OnboardingPopupType.SwitchAppConfig && context != null) {
            TeamsLogger.debug(TAG, "selectedAppServerEnvType : $selectedAppServerEnvType")
            settings.appEnvConfigType = selectedAppServerEnvType.toString()
            settings.isFedRAMPEmployee =
                selectedAppServerEnvType === AppServerEnvType.WebexForGovt
        }
        pd.dismiss()
        // The task is removed before LoginUtils.closeApp is called.
        finishAndRemoveTask()
        LoginUtils.closeApp()
    }

    /**
     * Picks a user agent from the model's fallback list and starts sign-in with it; nothing
     * happens when the authorization URL is blank.
     */
    private fun processBrowserAuth(
        onboardingModel: OnboardingModel, navController: NavHostController
    ) {
        var browserFallback =
            onboardingModel.browserAuth.fallbackInfo
        // The installed and default browsers are gathered only for the log line.
        val installedBrowsers = BrowserUtils.getInstalledBrowsers(applicationContext)
        var defaultBrowser = BrowserUtils.getDefaultBrowser(applicationContext)

        TeamsLogger.debug(
            "Onboarding", "defaultBrowser=$defaultBrowser, browser available = $installedBrowsers"
        )

        if (onboardingModel.browserAuth.authorizationUrl.isNotEmptyOrBlank()) {
            val authorizationUserAgentType = BrowserUtils
                .getAvailableBrowserFromFallbackBrowserList(browserFallback, applicationContext)
            // The first fallback entry is the type the server asked for; logging it next to the
            // resolved type shows when a fallback was used.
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

            // No usable browser in the list leads to the fallback screen instead of sign-in.
            if (authorizationUserAgentType == null) {
                TeamsLogger.debug("Onboarding", "No Support browser find!")
                navController.navigate(OnboardingScreen.CCTSupportedBrowserNotFoundScreen.route) {}
            } else {
                // [MDM-Managed Intune] Generate Intune specific URL, as needed. Applies to all browser
                // types.
                if (MsintuneWebexUtils.isIntuneCanaryBuild(applicationContext)) {
                    val generatedUrl =
                        MsintuneWebexUtils.generateIntuneAuthUrl(onboardingModel.browserAuth.authorizationUrl)
                    // With no generated URL, the original authorization URL stays in use.
                    // Otherwise the new one is written back into the model, so every branch below
                    // reads it.
                    if (generatedUrl != null) {
                        TeamsLogger.debug(
                            "Intune",
                            "Generated auth URL (for agent type: ${authorizationUserAgentType.currentAuthorizationType})"
                        )
                        onboardingModel.browserAuth.authorizationUrl =
                            generatedUrl
                    }
                }

                // Custom tabs and browser cross-launch also show the system-browser wait screen;
                // WebView starts its own activity without navigating; any other type is only
                // logged.
                when (authorizationUserAgentType.currentAuthorizationType) {
                    AuthorizationUserAgentType.Android_ChromeCustomTabs -> {
                        handleBrowserAuthForAuthorizationUrl(
                            onboardingModel.browserAuth.authorizationUrl,
                            authorizationUserAgentType.currentAuthorizationType,
                            browserFallback
                        )
                        navController.navigate(OnboardingScreen.SystemBrowserAuth.route)
                    }
                    AuthorizationUserAgentType.Android_WebView -> {
                        handleBrowserAuthForAuthorizationUrl(
                            onboardingModel.browserAuth.authorizationUrl,
                            authorizationUserAgentType.currentAuthorizationType,
                            browserFallback
                        )
                    }
                    AuthorizationUserAgentType.Android_BrowserCrossLaunch -> {
                        // Cross-launch records EXT_BROWSER as the sign-in agent, queued until
                        // PER_USER_SETTINGS_INITIALIZED.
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

    /**
     * Keeps the custom-tab URL LiveData to one observer per activity instance, however often
     * SystemBrowserAuth is entered.
     */
    private var isOpenUrlInCustomTabObserved = false

    private fun processSystemBrowserAuth() {
        if (isOpenUrlInCustomTabObserved) return
        isOpenUrlInCustomTabObserved = true
        coreFramework.getOpenUrlInCustomTab().observe(this) {
            TeamsLogger.debug(
                "Onboarding", "start sso in systembrowser state with Url[${it.first}] and BrowserType[${it.second}]"
            )
            // Each emitted pair of URL and browser type opens through the auth-manager path.
            openLoginUrlwithAuthAgentSystemBrowser(
                it.first, it.second
            )
        }
    }

    /**
     * Builds a bare custom tabs intent pinned to the config's browser package and URI, with no
     * success or failure PendingIntents attached.
     */
    private fun openLoginUrlwithAuthAgentSystembrowserNoAuthMgr(url: String) {
        val browserConfig = BrowserUtils.buildBrowserConfig(url)
        val browserService = createBrowserService(browserConfig)
        val customTabsIntent =
            browserService.createCustomTabsIntentBuilder(applicationContext).build()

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

        // Custom tabs use a plain launch only when simpleUseCustomTabs is true. Otherwise custom
        // tabs, like WebView, go through handleBrowserAuthForAuthorizationUrl with callbacks;
        // cross-launch opens an external browser, and other types are only logged.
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
        // In integration env mode, the U2C URL override is applied again on every resume.
        if (getKoinScope().get<EnvConfig>().isIntegrationEnvMode()) {
            scfOnboardingViewModel.setOverrideU2CUrl(
                "https://int-registration.service.example/u2c/api/v1"
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent reads, such as those in
        // handleNavigationToTeamsActivity, see the newest intent.
        this.intent = intent
        handleIntent(intent)
    }

    private fun handleWebexAuth(intent: Intent?) {
        if (intent != null && intent.isWebexAuth()) {
            val data = intent.data
            if (data != null) {
                // The verification result is stored on the application object, and the intent
                // still goes through the rest of handleIntent.
                val response = scfOnboardingViewModel.verifyExternalAppAuthRequest(data.toString())
                TeamsApplication.get().webexAuthResponse = response
            }
        }
    }

    private fun handleOAuthOTPIntent(intent: Intent?): Boolean {
        if (intent != null) {
            // Only an intent that passes isWebexVariant and has host oauthotp counts. Its whole
            // data string goes to OTP validation with an empty first argument, and handleIntent
            // stops there.
            if (intent.isWebexVariant() && intent.data?.host == "oauthotp") {
                scfOAuthHelperOTPViewModel.validateOTP("", intent.data.toString())
                return true
            }
        }
        return false
    }

    /**
     * Order matters: the external-app auth check, then OTP, then meeting links or the referrer
     * check, then ACTION_VIEW deep links, then extras-driven auth redirects. An ACTION_VIEW intent
     * never reaches handleAuthRedirectionOrCancellation.
     */
    private fun handleIntent(intent: Intent?) {
        // No matter what happens, make sure we deal with the webex auth callback ourselves
        handleWebexAuth(intent)

        if (handleOAuthOTPIntent(intent)) {
            TeamsLogger.info("Onboarding", "OAuthOTP intent handled, return")
            return
        }

        if (intent == null) return

        val action: String? = intent.action

        val data: Uri? = intent.data
        val intentMeetingContent: String = getValidMeetingContent(intent)

        // Entered for a meeting link, or once on a fresh install for the referrer check; clearing
        // shouldCheckPlayStoreApi keeps later intents from querying the referrer again.
        if (shouldCheckPlayStoreReferrerApi() || intentMeetingContent.isNotEmptyOrBlank()) {
            TeamsApplication.get().shouldCheckPlayStoreApi = false
            // A meeting link in the intent takes priority over the referrer check.
            if (intentMeetingContent.isNotEmptyOrBlank()) {
                val deeplinkParams = IntentUtils.getJoinMeetingParams(intent, "deep_link")
                callOrigin = deeplinkParams.callOrigin
                TeamsLogger.debug(
                    "Onboarding",
                    "Handle Join meeting from link click event, callOrigin:$callOrigin, correlationID ${deeplinkParams.correlationID}"
                )
                // The join strategy comes from the deep link params together with the raw data
                // URI.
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
            if (Intent.ACTION_VIEW == action) {

                if (data != null) {
                    val scheme = data.scheme
                    val host = data.host
                    val path = data.lastPathSegment

                    // A deep link needs an https scheme, one of the two hosts below and a non-null
                    // last path segment; anything else does nothing.
                    if (path != null) {
                        if (scheme == "https") {
                            if (host == "web.app.example" || host == "web-int.app.example") {
                                handleDeeplink(path, data)
                                return
                            }
                        }
                    }
                }
            } else {
                val extras = intent.extras

                if (extras != null) {
                    // Extras set the pending sign-in loader from showLoaderWhileNavigatingToCCT,
                    // and extras without that key hide it; an intent without extras leaves it
                    // unchanged.
                    if (extras.containsKey("showLoaderWhileNavigatingToCCT")) {
                        showSignInPendingDialog.value =
                            extras.getBoolean("showLoaderWhileNavigatingToCCT")
                    } else {
                        showSignInPendingDialog.value = false
                    }

                }

                // Reached for every non-VIEW intent that got past the checks above, with or
                // without extras.
                handleAuthRedirectionOrCancellation(intent)
            }

        }
    }

    /**
     * True only on a fresh install whose shouldCheckPlayStoreApi flag is still set.
     */
    private fun shouldCheckPlayStoreReferrerApi(): Boolean {
        if (((applicationContext as TeamsApplication).appVersionState == AppUpdateState.FRESH_INSTALL)) {
            if ((applicationContext as TeamsApplication).shouldCheckPlayStoreApi) return true
        }
        return false
    }

    /**
     * Returns the parsed meeting URL for meeting intents and an empty string otherwise, which
     * handleIntent treats as no link.
     */
    private fun getValidMeetingContent(intent: Intent): String {
        if (IntentUtils.isIntentMeetingContent(intent)) {
            return IntentUtils.parseMeetingUrl(intent)
        }
        return ""
    }

    /**
     * Both save overloads write the same two keys, so onCreate restores them the same way
     * whichever one ran.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList(FEEDBACK_FILE_CACHE, uploadFileCache)
        outState.putString(CALL_ORIGIN, callOrigin)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putStringArrayList(FEEDBACK_FILE_CACHE, uploadFileCache)
        outState.putString(CALL_ORIGIN, callOrigin)
    }

    /**
     * Sign-out runs in its own activity.
     */
    fun initiateSignOut() {
        val intent = Intent(this, OnboardingSignOutActivity::class.java)
        startActivitySafely(intent)
    }

    /**
     * Confirm passes downloadId to handleDisclaimerDeclined; cancel only closes the dialog.
     */
    fun onDisclaimerDeclined(downloadId: String, messageAlert: MessageAlert) {
        WebexAlertDialog.Builder(this)
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(messageAlert.okButtonLabel) { _, _ -> scfOnboardingViewModel.handleDisclaimerDeclined(downloadId) }
            .setNegativeButton(messageAlert.cancelButtonLabel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Single-button alert whose button only closes it.
     */
    private fun onMessageAlert(messageAlert: MessageAlert) {
        WebexAlertDialog.Builder(this)
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(messageAlert.okButtonLabel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Runs on the UI thread. It converts the info, initializes the shared force-upgrade view
     * model, opens the store on each upgradeEvent and shows the dialog.
     */
    fun onForceUpgradeRequested(onboardingUpgradeInfo: OnboardingMeetingForceUpgradeInfo) {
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
                forceUpgradeViewModel.getUpgradeViewInfo(),
                forceUpgradeViewModel
            )
        }
    }

    private fun checkPlayStoreReferrerInfo() {
        // Failures while fetching the referrer are logged by this handler instead of propagating.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            TeamsLogger.error(LOGGER_NAME, throwable, "Failed to fetch play store referrer info")
        }
        // Runs on IO inside lifecycleScope, so it is cancelled with the activity.
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {

            // Without Google services, the referrer is never fetched.
            if (!FcmServiceUtils.isGoogleServiceAvailable()) {
                TeamsLogger.info(LOGGER_NAME, "isGoogleServiceAvailable is false")
                return@launch
            }
            val info = PlayStoreReferrerUtils.fetchPlayStoreReferrerInfo(applicationContext)
            // A null result means no meeting link was found, and nothing happens.
            if (info != null) {
                TeamsLogger.debug(
                    LOGGER_NAME,
                    "Handle Join meeting from link click retrieved from play store"
                )
                // Builds join params from the referrer fields and passes the original content and
                // first-time-user flag into the cross-launch decision.
                val crossLaunchProtocol = CrossLaunchUtils.getCrossLaunchProtocol(
                    RequestJoinMeetingParams(
                        correlationID = info.crossLaunchCorrelationId,
                        joinTXId = info.joinTXId,
                        sessionCorrelationId = info.crossLaunchSessionCorrelationId,
                        callOrigin = info.origin
                    ), originalValue = info.originalContent, firstTimeUser = info.firstTimeUser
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
     * Reads one outcome from the extras, checked in this order: user cancel, invalid redirect URL,
     * a request to open in custom tabs, OAuth login completed, and otherwise a successful redirect
     * carried in the data string. An intent without extras is ignored.
     */
    private fun handleAuthRedirectionOrCancellation(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey(LOGIN_AUTH_FAILED) && bundle.getBoolean(LOGIN_AUTH_FAILED)) {
                // Authorization flow was canceled by user
                TeamsLogger.debug(LOGGER_NAME, "Authorization flow canceled by user, " +
                    "redirecting to previous state, preLoginId: ${coreFramework.getPreLoginId()}")
                // Removing the extra keeps a later pass over the same intent object from repeating
                // the back step.
                intent.removeExtra(LOGIN_AUTH_FAILED)

                // Sends the view model back to its previous state.
                scfOnboardingViewModel.handleBackButtonClicked()
            } else if (bundle.containsKey(LOGIN_URL_INVALID_ERROR) && bundle.getBoolean(LOGIN_URL_INVALID_ERROR)) {
                TeamsLogger.error(LOGGER_NAME, null,"Authorization Redirect Url Invalid, " +
                        "aborting authorization flow and redirecting to Enter Email, preLoginId: ${coreFramework.getPreLoginId()}")
                intent.removeExtra(LOGIN_URL_INVALID_ERROR)
            } else if (bundle.containsKey(FLAG_URL_OPEN_WITH_CCT) && bundle.getBoolean(FLAG_URL_OPEN_WITH_CCT, false)) {
                // open url with ChromeCustomTabs
                val authorizationUrl = bundle.getString(URL)
                // With no URL, only an error is logged.
                if (authorizationUrl == null) {
                    TeamsLogger.error(LOGGER_NAME, null, "AuthorizationUrl empty!")
                } else {
                    // An empty email is logged as a warning but does not stop the launch.
                    val email = scfOnboardingViewModel.getOnboardingState(false).userData.email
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

                if (authorizationUrl != null) {
                    // Redirect handling runs in this activity's scope on Dispatchers.Default; the
                    // success step is then queued until PER_USER_SETTINGS_INITIALIZED.
                    launch {
                        scfOnboardingViewModel.handleOAuthRedirection(authorizationUrl)
                        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
                            OnboardingActivityAuthRedirectSuccess(authorizationUrl, this@OnboardingActivity)()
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
        // WebView and custom tabs get a config built for their type; any other type keeps the
        // default BrowserConfig and is only logged.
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
        // The config's agent is saved as SIGN_IN_BROWSER_USER_AGENT once per-user settings are
        // initialized; for an unsupported type, that is the default config's agent.
        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
            perUserSettings.setLongPref(
                PerUserSettings.LongPerUserPreference.SIGN_IN_BROWSER_USER_AGENT,
                browserConfig.browserUserAgent.ordinal.toLong()
            )
        }
    }

    /**
     * Success returns a plain intent to this activity. Failure carries LOGIN_AUTH_FAILED and
     * CLEAR_TOP, which handleAuthRedirectionOrCancellation turns into a back step.
     */
    private fun performAuthRequestViaCustomTabs(authorizationUrl: String, browserConfig: BrowserConfig) {
        val context = this
        val onLoginSuccess = Intent(context, OnboardingActivity::class.java)
        val onLoginFailed = Intent(context, OnboardingActivity::class.java).apply {
            putExtra(LOGIN_AUTH_FAILED, true)
            // Reuse the existing activity instance so it receives the cancellation
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        val browserService = createBrowserService(browserConfig)
        val customTabsIntent = browserService.createCustomTabsIntentBuilder(applicationContext).build()
        // Request codes 0 and 1 keep the two PendingIntents apart. Both target the same component,
        // and extras are ignored when PendingIntents are matched, so a shared code would hand back
        // the first one.
        val pendingSuccessIntent = PendingIntent.getActivity(
            context,
            0,
            onLoginSuccess,
            intentFlagValue
        )
        val pendingFailedIntent = PendingIntent.getActivity(
            context,
            1,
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

    /**
     * Uses the same callback pair as the custom tabs path, but the auth page opens through a
     * WebView intent that also receives the fallback list.
     */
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
        val webViewIntent = BrowserUtils.createWebViewIntent(ViewUtils.requireActivity(context), authorizationUrl, browserErrorFallbackInfo)
        val pendingSuccessIntent = PendingIntent.getActivity(
            context,
            0,
            onLoginSuccess,
            intentFlagValue
        )
        val pendingFailedIntent = PendingIntent.getActivity(
            context,
            1,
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

    /**
     * Log tags, telemetry names and the extra key for the meeting join suggestion.
     */
    private object Constants {
        const val TAG_PROXY_AUTHENTICATION = "ProxyAuth"
        const val TLOG_VAL_ONBOARDING = "Onboarding"
        const val TLOG_TAG_JOIN_MEETING = "JoinMeeting"
        const val TTI_COUNT_ONBOARDING_LAND_ON_TEAMS = "HeadingToTeams"
        const val TTI_TIMER_ONBOARDING = "OnboardingProcess"
        const val TLOG_VAL_GOOGLE_ASSISTANT = "Onboarding GoogleAssistant"
        const val EXTRA_MEETING_JOIN_SUGGESTION = "MeetingJoinSuggestion"
    }

    /**
     * Each call makes a new CustomTabsManager bound to the onboarding view model.
     */
    private fun createBrowserService(browserConfig: BrowserConfig): BrowserService {
        val tagBrowserService = "Onboarding"
        val logMessage = "Creating BrowserService"
        TeamsLogger.info(tagBrowserService, logMessage)
        val customTabsManager = CustomTabsManager(applicationContext, scfOnboardingViewModel)
        return BrowserService(applicationContext, browserConfig, customTabsManager)
    }

    /**
     * Final hand-off after onboarding; the guest path needs both the join data's guest flag and
     * the app-wide guest flag.
     */
    private fun handleNavigationToTeamsActivity(joinMeetingData: OnboardingJoinMeetingData,
                                                correlationId: String,
                                                meetingJoinSuggestion: MeetingJoinSuggestion?) {
        val logTag = Constants.TLOG_TAG_JOIN_MEETING
        val logMessage = "callOrigin: $callOrigin, correlationId: $correlationId"
        TeamsLogger.info(logTag, logMessage)
        TeamsApplication.get().setExternalAppLoginSuccess(true)

        // Join meeting as guest
        if(joinMeetingData.isJoiningAsGuest && TeamsApplication.get().isGuest) {
                val meetingLink = joinMeetingData.meetingJoinUrl
                val nameToJoinMeeting = joinMeetingData.customizedName
                // The guest request carries the meeting link, call origin, the correlation id as
                // joinTXId, the suggestion and the customized name.
                val requestJoinMeetingParams = RequestJoinMeetingParams(
                        value = meetingLink, callOrigin = callOrigin, joinTXId = correlationId,
                        meetingJoinSuggestion = meetingJoinSuggestion, decodedCustomizedName = nameToJoinMeeting)


                TeamsLogger.info(
                        "JoinMeeting",
                        "OnboardingActivity --> GuestJoinActivity"
                )

                GuestJoinActivity.start(
                        ViewUtils.requireActivity(this),
                        requestJoinMeetingParams
                )
                // Makes the next guest-join event in this activity reopen GuestJoinActivity
                // directly.
                onboardingCallback.hasGuestJoined = true
            finish()
            return
        }

        // Every non-guest exit clears the app's guest flag.
        TeamsApplication.get().isGuest = false

        val intent = Intent(ViewUtils.requireActivity(this), TeamsActivity::class.java)
        // Telemetry gets the stored auth method, a land-on-teams count and the stop of the
        // onboarding timer.
        TTITelemetryUtils.setAuthMethod(authMethod)
        TTITelemetryUtils.updateCount(Constants.TTI_COUNT_ONBOARDING_LAND_ON_TEAMS)
        TTITelemetryUtils.stopEventTimer(Constants.TTI_TIMER_ONBOARDING)

        // With a meeting URL, the intent carries explicit join extras; otherwise it inherits this
        // activity's own intent.
        if (joinMeetingData.meetingJoinUrl.isNotEmptyOrBlank()) {
            intent.putExtra("join_meeting_data", joinMeetingData.meetingJoinUrl)
            intent.putExtra("join_meeting_correlation_id", correlationId)
            intent.putExtra("join_meeting_join_tx_id", joinMeetingData.joinTXId)
            intent.putExtra("callOrigin", callOrigin)
            intent.putExtra(Constants.EXTRA_MEETING_JOIN_SUGGESTION, meetingJoinSuggestion)
        } else {
            intent.action = getIntent().action

            // Calling, contact-app, dial pad, meeting and SSO intents lose their action but keep
            // their data and type.
            if (IntentUtils.isIntentCallingContent(getIntent()) ||
                IntentUtils.isIntentCallingFromContactApp(getIntent()) ||
                IntentUtils.isIntentForDialPad(getIntent()) ||
                IntentUtils.isIntentMeetingContent(getIntent()) ||
                IntentUtils.isIntentUCSSOSignIn(getIntent())) {

                intent.action = null
                intent.setDataAndType(getIntent().data, getIntent().type)
                val tag = Constants.TLOG_VAL_ONBOARDING
                val message = "OnboardingActivity --> TeamsActivity, receive cross launch from uri ${getIntent().data}, ${getIntent().type}"
                TeamsLogger.info(tag, message)
            }
            else if (IntentUtils.isGoogleAssistantFeature(getIntent())) {
                val tag = Constants.TLOG_VAL_GOOGLE_ASSISTANT
                val message = "OnboardingActivity --> TeamsActivity, google assistant use case - transfer intent as is"
                TeamsLogger.info(tag, message)
            }
            else if (IntentUtils.isIntentForLaunchApp(getIntent())) {
                val tag = Constants.TLOG_VAL_ONBOARDING
                val message = "OnboardingActivity --> TeamsActivity, launch and land on the conversation list"
                TeamsLogger.info(tag, message)
                // The destination extra is put on the activity's own intent before its extras are
                // copied, so it reaches TeamsActivity too.
                getIntent()?.putExtra("destination", R.id.spaceListFragment)
            }

            // Copies every extra of the current intent, including any added just above.
            getIntent().extras?.let(intent::putExtras)
        }

        // Navigation waits for PER_USER_SETTINGS_INITIALIZED and then runs on the main dispatcher
        // within lifecycleScope.
        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
            lifecycleScope.launch(Dispatchers.Main) {
                OnboardingActivityTeamsNavigation(this@OnboardingActivity, intent)()
            }
        }
    }

    fun onSettingsMenuOptionClicked(itemType: OnboardingSettingsMenuItemType) =
        scfOnboardingViewModel.onSettingsMenuOptionClicked(itemType)

    /**
     * Opens the email inbox. A null inbox intent shows a no-email-app alert, and
     * ActivityNotFoundException is only logged.
     */
    fun openEmailApp() {
        try {
            val emailInboxIntent = IntentUtils.getEmailInboxIntent(ViewUtils.requireActivity(this))
            if (emailInboxIntent != null) {
                this.startActivitySafely(emailInboxIntent)
            } else {
                val logTag = Constants.TLOG_VAL_ONBOARDING
                val logMessage = "Cannot open email app since emailIntent is null"
                TeamsLogger.debug(logTag, logMessage)
                // Show error dialog
                WebexAlertDialog.Builder(ViewUtils.requireActivity(this))
                    .setCancelable(true)
                    .setTitle("")
                    .setMessage(R.string.no_email_app)
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show()
            }
        } catch (e: ActivityNotFoundException) {
            val logTag = Constants.TLOG_VAL_ONBOARDING
            val logMessage = "Cannot open email app."
            TeamsLogger.warn(logTag, logMessage)
        }
    }

    /**
     * Binds a deep link segment to its handler; a null handlerFx is skipped.
     */
    data class DeeplinkHandler(
            val deeplinkType: OnboardingActivity.DeeplinkType,
            val segmentPath: String,
            val handlerFx: ((Uri) -> Unit)?
    )

    data class ProxyCredentials(var username: String = "", var password: String = "")

    /**
     * No Job is part of this context, so coroutines started through the activity's own scope are
     * not cancelled when it ends.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * A non-empty host name dismisses any proxy dialog already shown under the same tag and shows
     * a new one; an empty name does nothing.
     */
    private fun addProxyAuthenticationObserver() {
        coreFramework.getProxyAuthenticationLiveData().observe(this) { hostName: String ->
            if (hostName.isNotEmpty()) {
                val fragment =
                    supportFragmentManager.findFragmentByTag(
                        Constants.TAG_PROXY_AUTHENTICATION
                    )
                if (fragment is DialogFragment) {
                    fragment.dismiss()
                }
                ProxyAuthenticationDialogFragment.newInstance(hostName)
                    .show(supportFragmentManager, Constants.TAG_PROXY_AUTHENTICATION)
            }
        }
    }

    /**
     * Compares the link's last path segment with each handler's segmentPath, ignoring case, so
     * Activate matches activate. Every match runs, and a null URI does nothing.
     */
    private fun handleDeeplink(lastPathSegment: String, appLinkData: Uri?) {
        TeamsLogger.debug(Constants.TLOG_VAL_ONBOARDING, "Handle path[$lastPathSegment]")
        appLinkData?.let {
            deeplinkHandler.forEach { h: DeeplinkHandler ->
                if (h.segmentPath.compareTo(
                        lastPathSegment,
                        ignoreCase = true,
                    ) == 0
                ) {
                    h.handlerFx?.invoke(it)
                }
            }
        }
    }

    /**
     * Without storage permission, the chooser opens only from the permission callback.
     */
    fun startFileChooser() {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            requestUserPermissions(
                PermissionRequest.STORAGE
            ) { requestCode, _ ->
                handleFileChooserPermissionResult(requestCode)
            }
        } else {
            FeedbackHelper.chooseFiles(this, feedbackVM)
        }
    }

    /**
     * Opens the chooser only when the result is for STORAGE and the permission is now held.
     */
    private fun handleFileChooserPermissionResult(requestCode: PermissionRequest?) {
        if (requestCode == PermissionRequest.STORAGE &&
            permissionsHelperV2.hasAllPermissions(requestCode)
        ) {
            FeedbackHelper.chooseFiles(this, feedbackVM)
        }
    }

    // request necessary permissions during onboarding
    private fun requestInitialPermissions() {
        // Asks for notification permission only when it is not already held.
        if (!permissionsHelperV2.hasPostNotificationsPermission()) {
            requestUserPermissions(PermissionRequest.POST_NOTIFICATIONS)
        }
    }

    /**
     * The update check is skipped when Google Play Services is unavailable.
     */
    private fun checkForUpdates() {
        if (!OSUtils.isGoogleServiceAvailable(this)) {
            TeamsLogger.info(
                "AppUpdater",
                "Ignoring app update check because Google Play Services is not available",
            )
            return
        }

        AppUpdaterUtils.checkForUpdates(applicationContext, perUserSettings, false)
    }

    private fun setFeedbackModel(currentVal: MutableState<FeedbackModel>, newVal: FeedbackModel) {
        currentVal.value = newVal
    }

}
