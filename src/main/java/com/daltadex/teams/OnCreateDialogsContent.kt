package com.daltadex.teams

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.DeviceLoginNotification
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.onboarding.screens.SendFeedbackNativeScreenFragment
import com.daltadex.teams.ui.dialogbox.ECMAuthDialog
import com.daltadex.teams.ui.settings.SmartAudioFeedbackDialog
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog

// Composable content for the activity's dialogs, with the Compose groups and remembered callbacks written out.
@Suppress("UNCHECKED_CAST")
internal class OnCreateDialogsContent(
    private val activity: TeamsActivity
) : Function2<Composer, Int, Unit> {
    /**
     * Draws up to four dialogs in a fixed order: image too large, ECM sign-in, device login
     * authorization, and smart audio feedback.
     */
    override fun invoke(composer: Composer, changed: Int) {
        sourceInformation(
            composer,
            "C808@43287L21,819@43955L738,813@43613L290,810@43393L1323:TeamsActivity.kt#5u3mle"
        )
        // When the caller reports no change and the composer can skip, the whole group is reused.
        // No trace event is started, so none needs ending.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1540819220,
                changed,
                -1,
                "com.daltadex.teams.TeamsActivity.onCreate.<anonymous>.<anonymous> (TeamsActivity.kt:765)"
            )
        }
        // Each startReplaceGroup must be closed on every branch, or the groups after it no longer
        // line up with their remembered slots.
        composer.startReplaceGroup(1036447743)
        sourceInformation(composer, "768@40886L28,766@40759L344")
        if (activity.showDialog.value) {
            // Callback is remembered and only recreated when the activity instance changes
            composer.startReplaceGroup(5004770)
            sourceInformation(composer, "CC(remember):TeamsActivity.kt#9igjgp")
            // The lambda is rebuilt only on first composition, while the slot is still Empty, or
            // when a different activity instance is passed.
            val changedInstance = composer.changedInstance(activity)
            var onDismiss = composer.rememberedValue()
            if (changedInstance || onDismiss == Composer.Empty) {
                onDismiss = { activity.showDialog.value = false }
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()
            WebexAlertDialog.showOkOnlyInfoAlert(
                true,
                onDismiss as () -> Unit,
                activity.getString(R.string.image_too_large),
                activity.dialogDetail.value,
                null,
                activity.getString(R.string.ok),
                composer,
                6,
                16
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1036463400)
        sourceInformation(composer, "783@41672L84,778@41405L351")
        if (activity.ecmOptionsViewModel.showDialog.value) {
            // This runs during composition, so it is called again on each recomposition while the
            // dialog is shown.
            if (activity.ecmOptionsViewModel.isUsingBrowserAuth) {
                activity.coreFramework.processProtocolUri(
                    "/protocolUri/${activity.ecmOptionsViewModel.getECMUrl()}"
                )
            }
            composer.startReplaceGroup(5004770)
            sourceInformation(composer, "CC(remember):TeamsActivity.kt#9igjgp")
            val changedInstance = composer.changedInstance(activity)
            var onDismiss = composer.rememberedValue()
            if (changedInstance || onDismiss == Composer.Empty) {
                onDismiss = { activity.ecmOptionsViewModel.closeECMDialog() }
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()
            ECMAuthDialog(
                activity.ecmOptionsViewModel.isUsingBrowserAuth,
                activity.ecmOptionsViewModel.getECMUrl(),
                activity.ecmOptionsViewModel.getECMProvider(),
                activity.ecmOptionsViewModel,
                onDismiss as () -> Unit,
                composer,
                0,
                0
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1036486930)
        sourceInformation(composer, "")
        // Read on every composition, even when the dialog is hidden. The value must always be a
        // DeviceLoginNotification; null or another type throws.
        val deviceLoginDialogDetails =
            (activity.deviceLoginDialogDetails.value as DeviceLoginNotification).deviceLoginNotificationInfo
        // A blank negative label gives a single OK button; otherwise there are approve and deny
        // buttons. The branches use different group keys, so their remembered lambdas are kept
        // apart.
        if (isEmptyOrBlank(deviceLoginDialogDetails.negativeBtnText)) {
            composer.startReplaceGroup(1111093251)
            sourceInformation(composer, "794@42279L74,789@41979L397")
            composer.startReplaceGroup(5004770)
            sourceInformation(composer, "CC(remember):TeamsActivity.kt#9igjgp")
            val changedInstance = composer.changedInstance(activity)
            var onApprove = composer.rememberedValue()
            if (changedInstance || onApprove == Composer.Empty) {
                // The value is read when the button is clicked, not at composition, so the
                // remembered lambda still sends the latest notification.
                onApprove = { activity.handleApproveDeviceAuthorization(activity.deviceLoginDialogDetails.value, true) }
                composer.updateRememberedValue(onApprove)
            }
            composer.endReplaceGroup()
            WebexAlertDialog.showOkOnlyInfoAlert(
                activity.showDeviceAuthorizationDialog.value,
                onApprove as () -> Unit,
                deviceLoginDialogDetails.title,
                deviceLoginDialogDetails.deviceLoginDescription,
                null,
                deviceLoginDialogDetails.positiveBtnText,
                composer,
                0,
                16
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1111583392)
            sourceInformation(composer, "802@42837L74,804@43085L75,803@42961L74,796@42463L720")
            composer.startReplaceGroup(5004770)
            sourceInformation(composer, "CC(remember):TeamsActivity.kt#9igjgp")
            val changedInstance = composer.changedInstance(activity)
            var onApprove = composer.rememberedValue()
            if (changedInstance || onApprove == Composer.Empty) {
                onApprove = { activity.handleApproveDeviceAuthorization(activity.deviceLoginDialogDetails.value, true) }
                composer.updateRememberedValue(onApprove)
            }
            composer.endReplaceGroup()
            // Each remembered lambda has its own group, so onApprove, onDeny and onDismiss keep
            // separate slots.
            composer.startReplaceGroup(5004770)
            sourceInformation(composer, "CC(remember):TeamsActivity.kt#9igjgp")
            val changedInstance1 = composer.changedInstance(activity)
            var onDeny = composer.rememberedValue()
            if (changedInstance1 || onDeny == Composer.Empty) {
                onDeny = { activity.handleApproveDeviceAuthorization(activity.deviceLoginDialogDetails.value, false) }
                composer.updateRememberedValue(onDeny)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            sourceInformation(composer, "CC(remember):TeamsActivity.kt#9igjgp")
            val changedInstance2 = composer.changedInstance(activity)
            var onDismiss = composer.rememberedValue()
            if (changedInstance2 || onDismiss == Composer.Empty) {
                // Dismissing passes true, the same as tapping the positive button.
                onDismiss = { activity.handleApproveDeviceAuthorization(activity.deviceLoginDialogDetails.value, true) }
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()
            WebexAlertDialog.showWebexAlertDialog(
                activity.showDeviceAuthorizationDialog.value,
                deviceLoginDialogDetails.title,
                deviceLoginDialogDetails.deviceLoginDescription,
                null,
                deviceLoginDialogDetails.positiveBtnText,
                deviceLoginDialogDetails.negativeBtnText,
                onApprove as () -> Unit,
                onDeny as () -> Unit,
                onDismiss as () -> Unit,
                composer,
                0,
                8
            )
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        // Starts as false, so the feedback dialog stays hidden until the LiveData holds true.
        val mUserFeedbackSmartAudioDialogShowFirstTime =
            activity.mobileSettingsViewModel.showAudioFeedbackDialog.observeAsState(false, composer, 48)
        if (mUserFeedbackSmartAudioDialogShowFirstTime.value) {
            composer.startReplaceGroup(5004770)
            sourceInformation(composer, "CC(remember):TeamsActivity.kt#9igjgp")
            val changedInstance = composer.changedInstance(activity)
            var onSendFeedback = composer.rememberedValue()
            if (changedInstance || onSendFeedback == Composer.Empty) {
                // Order matters: the opt-out is stored first, then the feedback screen is opened
                // and the dialog marked shown, and only then is the flag cleared.
                onSendFeedback = { dontShow: Boolean ->
                    if (dontShow) {
                        activity.mobileSettingsViewModel.setDontShowSpeechEnhancementsFeedbackDialog()
                    }
                    SendFeedbackNativeScreenFragment.newInstance(true, true)
                        .show(activity.supportFragmentManager, "SEND_NATIVE_SCREEN_FRAGMENT")
                    activity.mobileSettingsViewModel.setSpeechEnhancementsFeedbackDialogShown()
                    activity.mobileSettingsViewModel.showAudioFeedbackDialog.postValue(false)
                }
                composer.updateRememberedValue(onSendFeedback)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            sourceInformation(composer, "CC(remember):TeamsActivity.kt#9igjgp")
            val changedInstance1 = composer.changedInstance(activity)
            var onDismiss = composer.rememberedValue()
            if (changedInstance1 || onDismiss == Composer.Empty) {
                // Closing without sending still stores the opt-out when checked. postValue hides
                // the dialog on a later main-thread pass, not immediately.
                onDismiss = { dontShow: Boolean ->
                    if (dontShow) {
                        activity.mobileSettingsViewModel.setDontShowSpeechEnhancementsFeedbackDialog()
                    }
                    activity.mobileSettingsViewModel.showAudioFeedbackDialog.postValue(false)
                }
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()
            // The first argument is always true here, since this branch runs only when the value
            // is true.
            SmartAudioFeedbackDialog(
                mUserFeedbackSmartAudioDialogShowFirstTime.value,
                activity.mobileSettingsViewModel.audioFeedbackStrings,
                onSendFeedback as (Boolean) -> Unit,
                onDismiss as (Boolean) -> Unit,
                composer,
                0
            )
        }
        // Ends the trace started above; the skip path returned before starting one.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
