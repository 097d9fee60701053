/*
 * Shows an alert after an audio dump succeeds, with the success message from MobileDebugViewModel
 * and an OK button. A record-again button is added only when the view model says a new dump can
 * start. Every button and every dismissal calls dismiss, and record-again first starts a new dump.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog

@Composable
fun AudioDumpSuccessDialogCompose(mobileDebugViewModel: MobileDebugViewModel, dismiss: () -> Unit) {
    // Read once per composition, so the click handler acts on this captured value and does not
    // check again at click time.
    val isRecordAudioVisible = mobileDebugViewModel.canStartAudioDump()

    WebexAlertDialog.showWebexAlertDialog(
        isVisible = true,
        title = stringResource(R.string.record_audio_dump_success_alert_title),
        message = mobileDebugViewModel.getAudioDumpSuccessMessage(),
        positiveButtonLabel = if (isRecordAudioVisible) stringResource(R.string.record_audio_dump_success_alert_record_again_button) else "",
        negativeButtonLabel = stringResource(id = android.R.string.ok),
        onPositiveButtonClick = {
            if (isRecordAudioVisible) {
                mobileDebugViewModel.startAudioDump()
            }
            dismiss()
        },
        onNegativeButtonClick = {
            dismiss()
        },
        onDismissRequest = {
            dismiss()
        }
    )
}
