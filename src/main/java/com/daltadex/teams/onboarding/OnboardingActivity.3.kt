package com.daltadex.teams.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.MutableLiveData
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackState
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.OnboardingJoinMeetingData
import com.daltadex.scf.commonhead.models.OnboardingMenuItemsModel
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.GuestJoinActivity
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.screens.OnboardingScreen
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CrossLaunchUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Hosts the onboarding flow: each OnboardingState from the view model maps to one NavHost route,
 * and the feedback, pending sign-in and message alert dialogs are drawn over it.
 */
class OnboardingActivity : BaseActivity(), CoroutineScope {

    private lateinit var onboardingViewModelLiveDataObserver: MutableLiveData<OnboardingModel>

    private lateinit var onboardingReportAnIssueLiveDataObserver: SingleLiveEvent<OnboardingMenuItemsModel>
    private lateinit var onboardingMessageAlertLiveDataObserver: SingleLiveEvent<MessageAlert>
    /**
     * Compose state held on the activity so the LiveData observer can set it and the dialog block
     * below recomposes when it changes.
     */
    private val showOnboardingMessageAlert = mutableStateOf(false)

    private lateinit var onboardingGuestJoinMeetingLiveDataObserver: MutableLiveData<OnboardingJoinMeetingData>
    private lateinit var feedbackVMLiveData: MutableLiveData<FeedbackModel>
    /**
     * A field rather than a local, so the last route persists across recompositions of
     * OnboardingContent and can be compared in the destination listener.
     */
    private var previousScreenRoute: String? = null
    private lateinit var authMethod: TTITelemetryUtils.AuthMethod
    private val showSignInPendingDialog = mutableStateOf(false)

    @Composable
    private fun OnboardingContent() {
        val navController = rememberNavController()

        // A plain local, not remembered; the view model observer reassigns it. The route lambdas
        // and the destination listener capture the variable, so they read the latest model
        // assigned, not this initial one.
        var onboardingModel = OnboardingModel()

        var feedbackModel by remember { mutableStateOf(FeedbackModel()) }

        val scope = rememberCoroutineScope()

        val showUserName = !MercedesAutoUtils.isMercedesAuto()
        // Seeded from the default model. It is refreshed from the current model only when the
        // destination route changes.
        val fedRampTermsChecked =
            remember { mutableStateOf(onboardingModel.signIn_FedRAMP.termsAndConditions.isChecked) }
        val isExecuted = remember { mutableStateOf(false) }
        // Remembered at this level so the EnterPin, SignInOneTimePin and unlink one-time-PIN
        // screens all share one flag.
        val isPinEntered = remember { mutableStateOf(false) }
        // Inside the NavHost builder and composable lambdas, this is a receiver scope, so that
        // pins the activity for the screen functions.
        val that = this

        // The route is compared before previousScreenRoute is updated. Re-entering the same route
        // keeps the user's FedRAMP checkbox toggle; only a real route change resets it from the
        // model. A null route leaves previousScreenRoute unchanged.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (that.previousScreenRoute != destination.route)
                fedRampTermsChecked.value =
                    onboardingModel.signIn_FedRAMP.termsAndConditions.isChecked
            destination.route?.let {
                that.previousScreenRoute =
                    it //store current screen, use it to get modified terms and conditions checked or unchecked.
            }
        }

        // Splash is shown until the first state arrives. Initializing and every other route are
        // reached only through navigate calls in the observer below.
        NavHost(navController = navController, startDestination = OnboardingScreen.Splash.route) {
            composable(OnboardingScreen.Initializing.route) {
                onboardingContent2_1(that, onboardingModel)
            }
            composable(OnboardingScreen.Splash.route) {
                SplashScreen()
            }

            composable(route = OnboardingScreen.Start.route) {
                onboardingContent2_2(that, isExecuted, onboardingModel, showUserName)
            }

            composable(OnboardingScreen.SignInSignUpEnterEmail.route) {
                onboardingContent2_3(that, onboardingModel)
            }
            composable(OnboardingScreen.SignInSignUpSocialUpfront.route) {
                onboardingContent2_4(onboardingModel, that)
            }

            composable(OnboardingScreen.SignInSignUpChooser.route) {
                onboardingContent2_5(that, onboardingModel)
            }


            composable(route = OnboardingScreen.EnterPin.route) {
                onboardingContent2_6(that, onboardingModel, isPinEntered)
            }

            composable(route = OnboardingScreen.SystemBrowserAuth.route) {
                onboardingContent2_7(that, onboardingModel)
            }

            composable(route = OnboardingScreen.CCTSupportedBrowserNotFoundScreen.route) {
                onboardingContent2_8(onboardingModel, that)
            }

            composable(route = OnboardingScreen.CreatePassword.route) {
                onboardingContent2_9(that, onboardingModel)
            }

            composable(route = OnboardingScreen.EnterName.route) {
                onboardingContent2_10(that, onboardingModel)
            }

            composable(route = OnboardingScreen.PendingStartupSignIn.route) {
                onboardingContent2_11(that, onboardingModel)

            }

            composable(route = OnboardingScreen.SignInAlternate.route) {
                onboardingContent2_12(onboardingModel, that)
            }

            composable(route = OnboardingScreen.SignInOneTimePin.route) {
                onboardingContent2_13(that, onboardingModel, isPinEntered)
            }

            composable(route = OnboardingScreen.SignInFedRAMP.route) {
                onboardingContent2_14(that, onboardingModel, fedRampTermsChecked)
            }

            composable(route = OnboardingScreen.UserOption_UnlinkThirdPartyProviderScreen.route) {
                onboardingContent2_15(that, onboardingModel)
            }
            composable(route = OnboardingScreen.UserOption_UnlinkThirdPartyProvider_OneTimePinScreen.route) {
                onboardingContent2_16(that, onboardingModel, isPinEntered)
            }

            // Guest Join VC Pre Join
            composable(route = OnboardingScreen.PendingJoinMeeting.route) {
                onboardingContent2_17(that, onboardingModel)
            }
            composable(route = OnboardingScreen.JoinMeetingStart.route) {
                onboardingContent2_18(that, onboardingModel)
            }
            composable(route = OnboardingScreen.JoinMeetingShowWebcastJoin.route) {
                onboardingContent2_19(onboardingModel, that)
            }

            composable(route = OnboardingScreen.JoinMeetingRegistrationRequired.route) {
                onboardingContent2_20(onboardingModel, that)
            }

            composable(route = OnboardingScreen.JoinMeetingEnterMeetingInfo.route) {
                onboardingContent2_21(that, onboardingModel)
            }

            composable(route = OnboardingScreen.JoinMeetingEnterMeetingAndGuestInfo.route) {
                onboardingContent2_22(onboardingModel, that)
            }

            composable(route = OnboardingScreen.JoinMeetingEnterMeetingAndGuestInfoCaptcha.route) {
                onboardingContent2_23(onboardingModel, that)
            }

            composable(route = OnboardingScreen.JoinMeetingEditGuestInfo.route) {
                onboardingContent2_24(that, onboardingModel)
            }

            composable(route = OnboardingScreen.JoinMeetingEnterGuestInfo.route) {
                onboardingContent2_25(that, onboardingModel)
            }

            composable(route = OnboardingScreen.JoinMeetingEnterMeetingPassword.route) {
                onboardingContent2_26(that, onboardingModel)
            }

            composable(route = OnboardingScreen.JoinMeetingDisclaimer.route) {
                onboardingContent2_27(onboardingModel, that)
            }

            composable(route = OnboardingScreen.JoinMeetingGuestLoginRequired.route) {
                onboardingContent2_28(that, onboardingModel)
            }

            composable(route = OnboardingScreen.JoinMeetingEnterMeetingCaptchaInfo.route) {
                onboardingContent2_29(onboardingModel, that)
            }

            composable(route = OnboardingScreen.JoinMeetingEnterGuestInfoCaptcha.route) {
                onboardingContent2_30(onboardingModel, that)
            }

            composable(route = OnboardingScreen.PreLoginSettings.route) {
                onboardingContent2_31(onboardingModel, that)
            }

            composable(route = OnboardingScreen.DeviceAuthorization.route) {
                onboardingContent2_32(that, onboardingModel)
            }

            composable(route = OnboardingScreen.PendingStartupNewSocialSignin.route) {
                onboardingContent2_33(onboardingModel, that)
            }
        }

        WebexTeamsTheme {
            val feedbackState = feedbackModel

            // Sizes feedback dialogs as a fraction of the screen: 75% × 75% on medium or expanded
            // devices, 90% × 80% otherwise. For example, a 400 × 800 dp phone gets a 360 × 640 dp
            // dialog.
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

            // Only AddDetails and Successful draw a dialog. Neither closes on an outside tap. Back
            // press discards the details, or acts as BackButton on the success dialog.
            when (feedbackState.state) {
                FeedbackState.AddDetails -> {
                    WebexDialog.showCustomWebexDialog(
                        isDialogShow = true,
                        properties = DialogProperties(
                            dismissOnBackPress = true,
                            dismissOnClickOutside = false,
                            usePlatformDefaultWidth = false
                        ),
                        modifier = getDialogModifier(),
                        onDismiss = {
                            feedbackVM.handleScreenAction(FeedbackUserAction.Discard)
                        }, content = {
                            FRTFeedbackDetails()
                        }
                    )

                }

                FeedbackState.Successful -> {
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
                    // Any other feedback state draws no dialog and is only logged.
                    TeamsLogger.debug("Feedback", "feedback state: ${feedbackState.state}")
                }
            }
            // Back press and outside taps are both disabled, so this dialog stays until
            // showSignInPendingDialog is cleared.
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
            // Both the flag and a non-null event value are required. Every button and dismiss path
            // only clears the flag and leaves the event value as it is.
            if (showOnboardingMessageAlert.value) {
                onboardingMessageAlertLiveDataObserver.value?.let {
                    WebexAlertDialog.showWebexAlertDialog(
                        title = it.title,
                        message = it.message,
                        posiBtnString = it.okButtonLabel,
                        negatBtnString = it.cancelButtonLabel,
                        onPositiveBtnClick = { showOnboardingMessageAlert.value = false },
                        onNegativeBtnClick = { showOnboardingMessageAlert.value = false },
                        onDismiss = { showOnboardingMessageAlert.value = false }
                    )
                }
            }
        }
        addProxyAuthenticationObserver()
        feedbackVMLiveData.observe(this) {
            // feedbackModel is remembered state, so this assignment recomposes and drives the
            // feedback dialog switch above.
            feedbackModel = it
        }

        // Feedback opens only when showReportAnIssue is set, and the guest-login flag is passed
        // through.
        onboardingReportAnIssueLiveDataObserver.observe(this) { model ->
            if (model.showReportAnIssue) feedbackVM.startFeedbackDetails(model.isGuestLogin)
        }

        // The model is stored before the switch, so the screen functions and helpers called from
        // it see the new state.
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
                    // Calling cross launch is enabled before the Start screen is shown.
                    CrossLaunchUtils.enableCallingCrossLaunch(this)
                    navController.navigate(OnboardingScreen.Start.route)
                }

                OnboardingState.SignIn_SignUp_EnterEmail -> {
                    // Both the email and social-upfront entries record EMAIL. The value is kept in
                    // authMethod and pushed to telemetry before navigating.
                    authMethod = TTITelemetryUtils.AuthMethod.EMAIL
                    TTITelemetryUtils.setAuthMethod(authMethod)
                    navController.navigate(OnboardingScreen.SignInSignUpEnterEmail.route)
                }

                OnboardingState.SignIn_SignUp_SociaUpfront -> {
                    authMethod = TTITelemetryUtils.AuthMethod.EMAIL
                    TTITelemetryUtils.setAuthMethod(authMethod)
                    navController.navigate(OnboardingScreen.SignInSignUpSocialUpfront.route)
                }

                // These states only log and do not navigate, so the current screen stays.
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
                    // No navigate call here; the route is left to processBrowserAuth, which is
                    // given navController.
                    processBrowserAuth(onboardingModel, navController)
                }

                OnboardingState.SystemBrowserAuth -> {
                    // Processing runs before the SystemBrowserAuth screen is shown.
                    processSystemBrowserAuth()
                    navController.navigate(route = OnboardingScreen.SystemBrowserAuth.route)
                }

                OnboardingState.CreatePassword -> {
                    // CreatePassword records LINK as the auth method.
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

                // Complete leaves onboarding through handleNavigationToTeamsActivity and does not
                // change the nav route.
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

                // No-op: no screen change for this state.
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
                    // Cross launch is handled without a route change.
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
            // Runs after every state, including the logged-only and no-op ones.
            showAlertIfNeed(onboardingModel)
        }
        onboardingGuestJoinMeetingLiveDataObserver.observe(this) { onboardingData ->
            TeamsLogger.info("JoinMeeting", "onGuestVerified() correlationId: ${onboardingData.correlationId}")

            // A guest who already joined goes straight to GuestJoinActivity. The flag is cleared
            // before finish so it does not carry into a later verification.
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

        // The event only raises the flag; the alert content is read from the event's value when
        // the dialog block recomposes.
        onboardingMessageAlertLiveDataObserver.observe(this) {
            showOnboardingMessageAlert.value = true
        }
        // No OnboardingState branch navigates to DeviceAuthorization; this observer is given
        // navController.
        observeDeviceAuthorizationVM(navController)
        observeOAuthHelperOTP()
    }
}
