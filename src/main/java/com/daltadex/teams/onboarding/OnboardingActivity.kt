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

class OnboardingActivity : BaseActivity(), CoroutineScope {
    /**
     * NA has no entry in deeplinkHandler.
     */
    enum class DeeplinkType {
        NA,
        ACTIVATE,
        FEEDBACK
    }

    private val onboardingCallback: OnboardingCallback by inject()
    /**
     * Koin's inject() is lazy, but this initializer reads onboardingCallback while the activity is
     * being constructed, so the callback is resolved before onCreate. onboardingCallback must stay
     * declared above this line, or its delegate is still null here.
     */
    private var onboardingViewModelLiveDataObserver: MutableLiveData<OnboardingModel> = onboardingCallback.onboardingModelLiveDataObserver
    internal var onboardingViewModelGuestCaptchaLiveDataObserver: MutableLiveData<OnboardingCaptchaInfo> = onboardingCallback.onboardingGuestCaptchaLiveDataObserver
    private var onboardingReportAnIssueLiveDataObserver: SingleLiveEvent<OnboardingMenuItemsModel> = onboardingCallback.onboardingReportAnIssueLiveDataObserver
    private var onboardingMessageAlertLiveDataObserver: SingleLiveEvent<MessageAlert> = onboardingCallback.onboardingMessageAlertLiveDataObserver
    /**
     * The Compose state starts hidden. Setting it to true shows the message alert.
     */
    private val showOnboardingMessageAlert: MutableState<Boolean> = mutableStateOf(false)

    private var onboardingGuestJoinMeetingLiveDataObserver: MutableLiveData<OnboardingJoinMeetingData> = onboardingCallback.guestJoinMeetingLiveData

    internal val scfOnboardingViewModel: IOnboardingViewModel by inject()
    private val scfOAuthHelperOTPViewModel: IOAuthHelperOTPViewModel by inject()
    private val oauthHelperOTPViewModelCallback: OAuthHelperOTPCallback by inject()
    /**
     * Same ordering rule: oauthHelperOTPViewModelCallback is resolved during construction and must
     * stay declared above these fields.
     */
    private var onShowOTPScreenLiveData: MutableLiveData<OAuthHelperOTPModel> = oauthHelperOTPViewModelCallback.onShowOTPScreenLiveData
    private var onDismissOTPScreenLiveData: MutableLiveData<Boolean> = oauthHelperOTPViewModelCallback.onDismissOTPScreenLiveData
    private var onLaunchAuthUrlOAuthHelperOPTLiveData: MutableLiveData<Pair<String, AuthorizationUserAgentType>> = oauthHelperOTPViewModelCallback.onLaunchAuthUrlLiveData

    internal val coreFramework: CoreFramework by inject()
    internal val appConfig: AppConfig by inject()
    internal val remoteConfig: RemoteConfig by inject()
    internal val logcatPrint: LogFilePrint by inject()
    /**
     * Starts at the NA route, so the first navigation always differs from the previous route.
     */
    private var previousScreenRoute: String = OnboardingScreen.NA.route
    internal var browserUserAgent: BrowserUserAgent = BrowserUserAgent.WEBVIEW
    private var authMethod: TTITelemetryUtils.AuthMethod = TTITelemetryUtils.AuthMethod.UNDEFINED

    internal val deviceAuthorizationViewModel: IDeviceAuthorizationViewModel by inject()
    private val deviceAuthorizationCallback: DeviceAuthorizationCallback by inject()

    internal val settings: Settings by inject()
    internal val settingsViewModel: SettingsViewModel by inject()
    internal val perUserSettings: PerUserSettings by inject()
    private val deferredActions: DeferredActions by inject()
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Resolved from the global Koin context, not from this activity's scope, and only on first
     * use.
     */
    private val forceUpgradeViewModel: MeetingRequireForceUpgradeViewModel by lazy {
        GlobalContext.get().get<MeetingRequireForceUpgradeViewModel>()
    }
    var proxyCredentials = ProxyCredentials()
    var selectedAppServerEnvType: AppServerEnvType = AppServerEnvType.Webex
    private val showSignInPendingDialog: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Resolves deviceAuthorizationCallback during construction, so that declaration must stay
     * above this one.
     */
    private var deviceAuthorizationLiveData: MutableLiveData<DeviceAuthorizationModel> = deviceAuthorizationCallback.deviceAuthorizationLiveDataObserver

    private val FEEDBACK_FILE_CACHE = "feedback.fileCache"
    private val CALL_ORIGIN = "call.origin"
    private var callOrigin = "onboarding-page"
    private var oAuthHelperOTPModel: MutableState<OAuthHelperOTPModel> = mutableStateOf(OAuthHelperOTPModel())
    internal var deviceAuthorizationModel = DeviceAuthorizationModel()
    private var intentFlagValue: Int = 0
    private var feedbackVMLiveData = MutableLiveData(FeedbackModel())

    // Resolved on first use; mirrors the view model's feedback model into feedbackVMLiveData.
    internal val feedbackVM: FeedbackViewModel by lazy {
        // Lazy, so the view model is resolved and the observer below is registered only on first
        // access. Until then feedbackVMLiveData keeps its default FeedbackModel().
        val activity: ComponentActivity = this
        val model = resolveViewModel(
            FeedbackViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            qualifier = null,
            scope = activity.getKoinScope(),
            parameters = null
        )
        // LiveData.observe must be called on the main thread, so the first access to feedbackVM
        // has to happen there. The observer is tied to this activity's lifecycle.
        model.feedbackModelLiveData.observe(this) { feedbackModel ->
            feedbackVMLiveData.value = feedbackModel
        }
        model
    }
    private var uploadFileCache: ArrayList<String>? = null

    /**
     * The lambdas below must stay declared before deeplinkHandler, because its initializer
     * captures them during construction. Only the BrowserUtils-processed URL is logged, while
     * verifyActivationLink receives the full string.
     */
    private val handleNewUserActivationViaEmailLink: (Uri) -> Unit = { data ->
        val url = data.toString()
        TeamsLogger.debug(
            "Onboarding",
            "New User Activation via email link, preLoginId: " + coreFramework.preLoginId +
                ", url: " + BrowserUtils.extractSafeHumanReadableUrl(url)
        )
        scfOnboardingViewModel.verifyActivationLink(url)
    }

    /**
     * Reading feedbackVM here is what triggers its lazy resolution and the observer registration.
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
}
