/*
 * Draws the activity's Compose dialogs from state held on the activity and its view models: an
 * image-too-large alert, the ECM sign-in dialog, the device-login approval dialog and the
 * speech-enhancement feedback dialog. Each dialog depends on a visibility flag, and its callbacks
 * clear that flag or report the user's choice back to the activity or a view model. Callbacks are
 * remembered per activity, so they keep the same identity across recompositions. The feedback flag
 * is LiveData observed as state, so a posted false is what removes that dialog.
 */
package com.daltadex.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.DeviceLoginNotification
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.onboarding.screens.SendFeedbackNativeScreenFragment
import com.daltadex.teams.ui.dialogbox.ECMAuthDialog
import com.daltadex.teams.ui.settings.SmartAudioFeedbackDialog
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog

// Composable content for the activity's dialogs.
internal class OnCreateDialogsContent(
    private val activity: TeamsActivity
) {
    @Composable
    operator fun invoke() {
        // The alert is passed true as its visibility; dismissing clears the flag, and the alert
        // leaves the composition on the next recomposition.
        if (activity.showDialog.value) {
            // Keyed on the activity, so the same lambda is reused across recompositions unless the
            // activity instance changes.
            val onDismiss = remember(activity) { { activity.showDialog.value = false } }
            WebexAlertDialog.showOkOnlyInfoAlert(
                true,
                onDismiss,
                activity.getString(R.string.image_too_large),
                activity.dialogDetail.value,
                null,
                activity.getString(R.string.ok),
            )
        }
        if (activity.ecmOptionsViewModel.showDialog.value) {
            // With browser sign-in the core opens the provider's page itself.
            if (activity.ecmOptionsViewModel.isUsingBrowserAuth) {
                // Keyed on Unit, so the effect runs once when the dialog enters composition and is
                // not relaunched on recomposition.
                LaunchedEffect(Unit) {
                    // The path is the literal "/protocolUri/" prefix followed by the view model's
                    // ECM URL.
                    activity.coreFramework.processProtocolUri(
                        "/protocolUri/${activity.ecmOptionsViewModel.getECMUrl()}"
                    )
                }
            }
            // Closing goes through the view model, which owns the showDialog flag checked above.
            val onDismiss = remember(activity) { { activity.ecmOptionsViewModel.closeECMDialog() } }
            ECMAuthDialog(
                activity.ecmOptionsViewModel.isUsingBrowserAuth,
                activity.ecmOptionsViewModel.getECMUrl(),
                activity.ecmOptionsViewModel.getECMProvider(),
                activity.ecmOptionsViewModel,
                onDismiss,
            )
        }
        // Read on every composition, even when the dialog is hidden.
        val deviceLoginDialogDetails =
            (activity.deviceLoginDialogDetails.value as DeviceLoginNotification).deviceLoginNotificationInfo
        // A blank negative label gives a single OK button; otherwise there are approve and deny
        // buttons. The value is read when a button is clicked, so the latest notification is sent.
        if (deviceLoginDialogDetails.negativeBtnText.isEmptyOrBlank()) {
            // The OK-only alert takes a single callback, so the user's one action is reported as
            // an approval (true).
            val onApprove = remember(activity) {
                { activity.handleApproveDeviceAuthorization(activity.deviceLoginDialogDetails.value, true) }
            }
            WebexAlertDialog.showOkOnlyInfoAlert(
                activity.showDeviceAuthorizationDialog.value,
                onApprove,
                deviceLoginDialogDetails.title,
                deviceLoginDialogDetails.deviceLoginDescription,
                null,
                deviceLoginDialogDetails.positiveBtnText,
            )
        } else {
            val onApprove = remember(activity) {
                { activity.handleApproveDeviceAuthorization(activity.deviceLoginDialogDetails.value, true) }
            }
            val onDeny = remember(activity) {
                { activity.handleApproveDeviceAuthorization(activity.deviceLoginDialogDetails.value, false) }
            }
            // Dismiss reports false like deny, so closing the dialog without choosing counts as a
            // denial.
            val onDismiss = remember(activity) {
                { activity.handleApproveDeviceAuthorization(activity.deviceLoginDialogDetails.value, false) }
            }
            // Visibility comes from showDeviceAuthorizationDialog; dismiss, positive and negative
            // clicks map to the three callbacks above.
            WebexAlertDialog.showWebexAlertDialog(
                activity.showDeviceAuthorizationDialog.value,
                deviceLoginDialogDetails.title,
                deviceLoginDialogDetails.deviceLoginDescription,
                null,
                deviceLoginDialogDetails.positiveBtnText,
                deviceLoginDialogDetails.negativeBtnText,
                onDismissRequest = onDismiss,
                onPositiveButtonClick = onApprove,
                onNegativeButtonClick = onDeny,
            )
        }
        // With an initial value of false, the dialog stays hidden until the LiveData holds true.
        val mUserFeedbackSmartAudioDialogShowFirstTime =
            activity.mobileSettingsViewModel.showAudioFeedbackDialog.observeAsState(false)
        if (mUserFeedbackSmartAudioDialogShowFirstTime.value) {
            // If dontShow is true the opt-out is recorded first; then the native feedback screen
            // opens, the dialog is marked as shown, and the flag is cleared.
            val onSendFeedback = remember(activity) {
                { dontShow: Boolean ->
                    if (dontShow) {
                        activity.mobileSettingsViewModel.setDontShowSpeechEnhancementsFeedbackDialog()
                    }
                    SendFeedbackNativeScreenFragment.newInstance(true, true)
                        .show(activity.supportFragmentManager, "SEND_NATIVE_SCREEN_FRAGMENT")
                    activity.mobileSettingsViewModel.setSpeechEnhancementsFeedbackDialogShown()
                    // postValue queues the change to the main thread, so the dialog disappears on
                    // a later recomposition rather than at once.
                    activity.mobileSettingsViewModel.showAudioFeedbackDialog.postValue(false)
                }
            }
            // Dismissing skips the feedback screen and the shown marker; it only records dontShow
            // when set and hides the dialog.
            val onDismiss = remember(activity) {
                { dontShow: Boolean ->
                    if (dontShow) {
                        activity.mobileSettingsViewModel.setDontShowSpeechEnhancementsFeedbackDialog()
                    }
                    activity.mobileSettingsViewModel.showAudioFeedbackDialog.postValue(false)
                }
            }
            SmartAudioFeedbackDialog(
                mUserFeedbackSmartAudioDialogShowFirstTime.value,
                activity.mobileSettingsViewModel.getAudioFeedbackStrings(),
                onSendFeedback,
                onDismiss,
            )
        }
    }
}
