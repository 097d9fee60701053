/*
 * Hands the fragment's external participants dialog a title, the participants button tooltip and a
 * shared open flag, after wiring the external-participant icon in the send layout to set that
 * flag. The title depends on whether the fragment was opened from in call.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.daltadex.teams.R

@Suppress("detekt.FunctionNaming")
internal class ExternalUsersContent(private val fragment: MessageFragment) {
    @Composable
    operator fun invoke() {
        // remember keeps one flag across recompositions, so the icon's listener and the dialog
        // share it; nothing here sets it back to false.
        val openExternalParticipantsBottomSheet = remember { mutableStateOf(false) }
        val titleStrResId = if (fragment.isOpenedFromInCall) R.string.imc_external_users_dialog_title_in_meeting
        else R.string.imc_external_users_dialog_title_pre_meeting
        val spaceName = fragment.messageViewModel.messageInputVM.messageInput.externalParticipantsButton.tooltip
        val sendMessageLayoutContainer = fragment.binding.sendMessageLayoutContainer
        sendMessageLayoutContainer.setExternalParticipantIconClickListener {
            openExternalParticipantsBottomSheet.value = true
        }
        val title = fragment.getString(titleStrResId)
        fragment.showExternalParticipantsDialog(title, spaceName, openExternalParticipantsBottomSheet)
    }
}
