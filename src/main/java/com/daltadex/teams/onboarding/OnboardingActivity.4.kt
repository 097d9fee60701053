package com.daltadex.teams.onboarding

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.DeviceAuthorizationModel
import com.daltadex.scf.commonhead.models.DeviceAuthorizationState
import com.daltadex.scf.commonhead.models.MeetingDisclaimerActionType
import com.daltadex.scf.commonhead.models.MeetingDisclaimerInfo
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel
import com.daltadex.scf.commonhead.models.OnboardingFailedReason
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingPopupType
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.screens.OnboardingScreen
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.showAlertDialog
import com.daltadex.teams.ui.contacts.TransparentProgressDialog
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPFragmentDialog
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.wrapper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnboardingActivity : BaseActivity(), CoroutineScope {

    companion object {
        private const val TAG = "Onboarding"
    }

    private val deviceAuthorizationLiveData: MutableLiveData<DeviceAuthorizationModel> =
        MutableLiveData()
    private val onShowOTPScreenLiveData: MutableLiveData<OAuthHelperOTPModel> = MutableLiveData()
    private val onDismissOTPScreenLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val onLaunchAuthUrlOAuthHelperOPTLiveData = MutableLiveData<Pair<String, AuthorizationUserAgentType>>()
    private lateinit var oAuthHelperOTPModel: MutableState<OAuthHelperOTPModel>
    private var selectedAppServerEnvType: AppServerEnvType? = null

    var deviceAuthorizationModel: DeviceAuthorizationModel? = null

    private fun showAlertIfNeed(onboardingModel: OnboardingModel) {
        // Only GuestLoginServerError raises an alert here. Other failure reasons show nothing from
        // this method.
        if (onboardingModel.errorInfo.reason == OnboardingFailedReason.GuestLoginServerError) {
            showGuestLoginServerErrorAlert(onboardingModel)
        }
    }

    private fun showGuestLoginServerErrorAlert(onboardingModel: OnboardingModel) {
        val errorTile = onboardingModel.errorInfo.userErrorHeader
        val errorContent = onboardingModel.errorInfo.userErrorMessage
        // Retry hands back to the view model. Cancel and dismiss only log.
        showAlertDialog(
            title = errorTile,
            message = errorContent,
            positiveButtonTitle = getString(R.string.LS_Retry),
            positiveAction = {
                TeamsLogger.info("JoinMeeting", "GuestLoginServerError, retry clicked")
                scfOnboardingViewModel.onJoinMeetingScreenRetryLoginClicked()
            },
            negativeButtonTitle = getString(R.string.LS_CancelButtonLabel),
            onDismissCallback = {
                TeamsLogger.info("JoinMeeting", "GuestLoginServerError onDismissCallback")
            }
        )
    }

    internal fun handleMeetingDisclaimerAction(
        actionType: MeetingDisclaimerActionType,
        disclaimerInfo: MeetingDisclaimerInfo,
        isBackPressed: Boolean
    ) {
        TeamsLogger.info("JoinMeeting", "downloadId: ${disclaimerInfo.downloadId}, action: $actionType, isBackPressed: $isBackPressed")
        // Every action passes downloadId so the view model knows which disclaimer it applies to.
        // Only Decline carries isBackPressed.
        when (actionType) {
            MeetingDisclaimerActionType.Accept -> scfOnboardingViewModel.onJoinMeetingDisclaimerAcceptClicked(disclaimerInfo.downloadId)
            MeetingDisclaimerActionType.Decline -> scfOnboardingViewModel.onJoinMeetingDisclaimerDeclineClicked(disclaimerInfo.downloadId, isBackPressed)
            MeetingDisclaimerActionType.Refresh -> scfOnboardingViewModel.onJoinMeetingDisclaimerRefreshClicked(disclaimerInfo.downloadId)
        }
    }

    private fun observeDeviceAuthorizationVM(navHostController: NavHostController) {
        // The model is stored for every state, including those that do not navigate, so readers of
        // deviceAuthorizationModel always see the latest one.
        deviceAuthorizationLiveData.observe(this) {
            deviceAuthorizationModel = it
            when (it.state) {
                DeviceAuthorizationState.Initializing -> {
                    navHostController.navigate(OnboardingScreen.PendingStartupSignIn.route)
                }
                DeviceAuthorizationState.Authorization -> {
                    navHostController.navigate(OnboardingScreen.DeviceAuthorization.route)
                }
                // Complete triggers no navigation from this observer.
                DeviceAuthorizationState.Complete -> {
                }
                // These states are only logged and leave the current screen in place.
                DeviceAuthorizationState.NotStarted, DeviceAuthorizationState.Validation -> {
                    TeamsLogger.debug("Onboarding", "UnHandled DeviceAuthorizationState: ${it.state}")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Composable
    private fun observeOAuthHelperOTP() {
        // remember(this) keeps one Observer instance across recompositions. LiveData ignores a
        // second observe() of the same observer with the same owner, so recomposing does not add
        // duplicate observers.
        onShowOTPScreenLiveData.observe(this, remember(this) {
            Observer { oauthhelperotpmodel: OAuthHelperOTPModel ->
                oAuthHelperOTPModel.value = oauthhelperotpmodel
                TeamsLogger.debug("OAuthHelper", "showOAuthOTP Screen")
                val oauthhelperotpFragmentDialog = supportFragmentManager.findFragmentByTag(
                    "OAuthHelperOTPFragmentDialog"
                )
                // Any OTP dialog already under this tag is dismissed first, so a new model
                // replaces it instead of stacking a second copy.
                if (oauthhelperotpFragmentDialog != null) {
                    (oauthhelperotpFragmentDialog as OAuthHelperOTPFragmentDialog).dismiss()
                } else {
                    TeamsLogger.debug("OAuthHelper", "OAuthHelperOTPFragmentDialog not found!")
                }
                val dialog = OAuthHelperOTPFragmentDialog()
                val bundle = Bundle()
                // The model goes in as a fragment argument, which the framework restores when the
                // dialog is recreated.
                bundle.putParcelable("oauthhelperotpmodel", oauthhelperotpmodel)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "OAuthHelperOTPFragmentDialog")
            }
        })
        onDismissOTPScreenLiveData.observe(this, remember(this) {
            // The Boolean value is ignored, so any emission dismisses the dialog.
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
        onLaunchAuthUrlOAuthHelperOPTLiveData.observe(
            this,
            remember(this) {
                androidx.lifecycle.Observer<Pair<String, AuthorizationUserAgentType>> { pair: Pair<String, AuthorizationUserAgentType> ->
                    openLoginUrlwithAuthAgentSystemBrowser(pair.first, pair.second, false)
                }
            }
        )
    }

    private fun handleCrossLaunch(onboardingModel: OnboardingModel) {
        TeamsLogger.debug(TAG, "Handling cross-launch for meeting url: ${onboardingModel.joinMeeting_CrossLaunch.meetingUrl}")
        // The guest flag is cleared before the meeting is handed to the external meetings app.
        TeamsApplication.get().guest = false
        IntentUtils.launchIntentToWebexMeeting(
            this,
            onboardingModel.joinMeeting_CrossLaunch.mobileCrossLaunchUrl,
            onboardingModel.joinMeeting_CrossLaunch.meetingUrl
        )
        // Success is reported only after the launch intent has been issued.
        scfOnboardingViewModel.onCrosslaunchSuccess()
    }

    internal fun openLearnMore(url: String) {
        val config = BrowserUtils.buildBrowserConfig(url)
        // Custom Tabs are used only when the built config selects them. Every other agent falls
        // back to the external browser.
        if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
            BrowserUtils.performLaunchUrlRequestViaCustomTabs(url, config, applicationContext)
        } else {
            openLinkWithBrowser(url)
        }
    }

    fun sendFeedbackViaEmail() {
        TeamsLogger.debug(TAG, "Sending feedback Via Email")
        // Runs in this activity's own CoroutineScope context.
        launch(coroutineContext) {
            FeedbackHelper.startEmailActivity(
                this@OnboardingActivity,
                logcatPrint,
                null,
                false,
                false,
                true
            )
        }
    }

    private fun copyFileToLogDirectory(sourceFile: String, targetFile: String) {
        logcatPrint.copyFileToLogDirectory(sourceFile, targetFile)
    }

    fun showQuitPopupAndExit(
        popupType: OnboardingPopupType = OnboardingPopupType.NA
    ) {
        TeamsLogger.debug("mUseLegacyLogin", "mUseLegacyLogin SwitchToOldSignIn")
        val pd = TransparentProgressDialog()
        pd.show(supportFragmentManager, "progress_dialog_tag")
        val context: Context? = getApplicationContext()
        // Environment settings are written only for SwitchAppConfig with a non-null application
        // context. Other popup types just exit.
        if (popupType === OnboardingPopupType.SwitchAppConfig && context != null) {
            TeamsLogger.debug(TAG, "selectedAppServerEnvType : $selectedAppServerEnvType")
            settings.appEnvConfigType = selectedAppServerEnvType.toString()
            // The FedRAMP flag is true only for WebexForGovt and false for every other
            // environment.
            settings.setFedRAMPEmployee(
                selectedAppServerEnvType === AppServerEnvType.WebexForGovt
            )
        }
        pd.dismiss()
        // Finishes the activity and removes its task from recents before the app itself is closed.
        finishAndRemoveTask()
        LoginUtils.closeApp()
    }

}
