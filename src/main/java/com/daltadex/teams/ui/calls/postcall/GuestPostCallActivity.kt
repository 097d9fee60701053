/*
 * Shows the post-call screen for a guest and then decides, once, what follows the call. A pending
 * max-duration alert leads to sign-out carrying that alert, a pending call failure offers a retry
 * dialog, and otherwise sign-out starts at once. The decision runs right away in onCreate, or
 * after a two-second delay on the main looper when the launching intent asks to wait. Every
 * sign-out path hands off to OnboardingSignOutActivity and finishes this activity.
 */
package com.daltadex.teams.ui.calls.postcall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingPendingStartup
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.Deathrattle
import com.daltadex.teams.GuestJoinActivity
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingSignOutActivity
import com.daltadex.teams.onboarding.screens.PendingStartupSignInNewScreen
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.showAlertDialog
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject

class GuestPostCallActivity : BaseActivity() {

    private val callManager: CallManager by inject()
    private val coreFramework: CoreFramework by inject()

    private val scfOnboardingViewModel: IOnboardingViewModel by inject()

    private val alertHandler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        // check other services like database initialization
        if (!TestUtils.isInstrumentation() && !coreFramework.servicesReady()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        if (intent?.getBooleanExtra(TAG_NEED_WAIT_FOR_ALERT, false) == true) {
            // Wait a moment before handling a pending alert or signing out.
            alertHandler.postDelayed({
                TeamsLogger.debug(TAG, "in loop")
                handleAlertOrSignOut()
            }, 2000)
        } else {
            handleAlertOrSignOut()
        }
        
        setContent {
            WebexTeamsTheme(themeType = toolkitThemeType) {
                PostCallScreen()
            }
        }
    }
    
    override fun onDestroy() {
        // Drops the delayed decision runnable if it has not run yet, so it cannot start sign-out
        // or a dialog after the activity is destroyed.
        alertHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The order of checks matters: the max-duration alert wins over a pending failure. Sign-out
     * without an alert happens only when neither event holds a value.
     */
    private fun handleAlertOrSignOut() {
        TeamsLogger.info(TAG, "ready to proceed")
        if (handleFailureAlert()) {
            TeamsLogger.info(TAG, "show failure alert after relaunch")
            finish()
            return
        }
        if (handleRetry()) {
            TeamsLogger.info(TAG, "show retry alert")
            return
        }
        TeamsLogger.info(TAG, "trigger sign out directly")
        initiateSignOut()
    }

    /**
     * Returns true only when callMaxDurationLiveEvent holds a value. Its title and message are
     * copied into a new MessageAlert, which travels to sign-out inside a Deathrattle.
     */
    private fun handleFailureAlert(): Boolean {
        callManager.callMaxDurationLiveEvent.value?.run {
            val messageAlert = MessageAlert()
            messageAlert.title = this.title
            messageAlert.message = this.message
            TeamsLogger.info(TAG, "get from CallMaxDurationEvent, messageAlert: $messageAlert")
            initiateSignOut(Deathrattle(messageAlert))
            return true
        }
        return false
    }

    /**
     * Returns true as soon as the dialog is shown, without waiting for the user's choice. A null
     * failure event returns false.
     */
    private fun handleRetry(): Boolean {
        callManager.callFailureInfoEvent.value?.run {
            this@GuestPostCallActivity.showAlertDialog(
                alert.title,
                alert.message,
                alert.okButtonLabel,
                {
                    // Clearing the event stops a later check from offering the same retry again.
                    callManager.callFailureInfoEvent.value = null
                    TeamsLogger.info(TAG, "call failure dialog retry clicked")
                    finishAndRemoveTask()
                    // The task is finished first, and GuestJoinActivity is then started with the
                    // retryInfo of the failure event.
                    GuestJoinActivity.start(ViewUtils.requireActivity(this@GuestPostCallActivity), this.retryInfo)
                },
                alert.cancelButtonLabel,
                {
                    // The cancel button and the dismiss lambda below both lead to a plain sign-out
                    // without an alert.
                    TeamsLogger.info(TAG, "user cancel retry, about to sign out...")
                    initiateSignOut()
                }
            ) {
                TeamsLogger.info(TAG, "cancel retry, about to sign out...")
                initiateSignOut()
            }
            return true
        }
        return false
    }

    /**
     * With the default null deathrattle, sign-out carries no alert.
     */
    private fun initiateSignOut(deathrattle: Deathrattle? = null) {
        TeamsLogger.info(TAG, "signing out")
        OnboardingSignOutActivity.signOut(ViewUtils.requireActivity(this@GuestPostCallActivity), deathrattle)
        finish()
    }

    @Composable
    fun PostCallScreen() {
        // The model is rebuilt on each composition: sign-out text, with the settings menu and
        // navigation icon hidden.
        val onboardingModel = OnboardingModel()
        val onboardingPendingStartup = OnboardingPendingStartup()
        onboardingPendingStartup.pendingStartupText = getString(R.string.guest_join_sign_out)
        onboardingModel.pendingStartup = onboardingPendingStartup
        onboardingModel.showSettingsMenu = OnboardingItemVisibility.Hide
        onboardingModel.showNavigationIcon = OnboardingItemVisibility.Hide
        PendingStartupSignInNewScreen(onboardingModel, scfOnboardingViewModel, this)
    }

    @Preview
    @Composable
    fun PreviewPostCallScreen() {
        PostCallScreen()
    }

    companion object {
        private const val TAG = "JoinMeetingGuest"
        private const val TAG_NEED_WAIT_FOR_ALERT = "need_wait_for_alert_tag"
        /**
         * The flag is stored under TAG_NEED_WAIT_FOR_ALERT and decides in onCreate whether the
         * alert check is delayed. It defaults to false, which means no delay.
         */
        fun start(context: Context, needWaitForAlert: Boolean = false) {
            TeamsLogger.info(TAG, "GuestPostCallActivity.start [wait= $needWaitForAlert]")
            val intent = Intent(context, GuestPostCallActivity::class.java)
            intent.putExtra(TAG_NEED_WAIT_FOR_ALERT, needWaitForAlert)
            context.startActivitySafely(intent)
        }
    }

}
