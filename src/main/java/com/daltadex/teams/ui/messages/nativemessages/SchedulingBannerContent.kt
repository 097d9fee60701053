/*
 * Shows the reschedule dialog while a remembered boolean is true, and provides helpers that flip
 * that flag, store a chosen time and finish a reschedule. The dialog stays on screen only while
 * dialogState holds true. Every dismissal path therefore ends by setting it to false, and
 * destroyScheduleMessageState also hides the host view.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.DialogProperties

import android.view.View

import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog

import java.time.ZonedDateTime
import java.util.UUID

@Composable
internal fun SchedulingBannerContent(
    scheduledMessageId: UUID,
    fragment: MessageFragment,
    view: ComposeView
) {
    // remember keeps the flag across recompositions, so the dialog opens on first composition and
    // stays closed after a dismissal until something sets it true again.
    val dialogState = remember {
        mutableStateOf(true)
    }
    if (dialogState.value) {
        val dialogProperties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
        val dismiss: () -> Unit = {
            dismissRescheduleDialog(dialogState)
        }
        WebexDialog.showCustomWebexDialog(
            properties = dialogProperties,
            content = {
                RescheduleDialogContent(
                    scheduledMessageId = scheduledMessageId,
                    fragment = fragment,
                    view = view,
                    dialogState = dialogState
                )
            },
            onDismiss = dismiss
        )
    }
}

/**
 * Stores the picked time on the shared schedule item in three forms: the raw ZonedDateTime, a
 * formatted display string, and the full date-time passed to the compose send state.
 */
internal fun handleSelectedDateTime(fragment: MessageFragment, zonedDateTime: ZonedDateTime) {
    fragment.messageViewModel.scheduleMessageItem.zonedDateTime = zonedDateTime
    fragment.messageViewModel.scheduleMessageItem.formattedDateAndTime =
        DateUtils.getFormattedDateAndTime(
            fragment.requireContext(),
            zonedDateTime
        )
    fragment.messageViewModel.updateComposeScheduleSendState(
        DateUtils.getFullDateTime(zonedDateTime)
    )
}

internal fun dismissRescheduleDialog(dialogState: MutableState<Boolean>) {
    dialogState.value = false
}

internal fun showRescheduleDialog(dialogState: MutableState<Boolean>) {
    dialogState.value = true
}

internal fun destroyScheduleMessageState(
    view: ComposeView,
    dialogState: MutableState<Boolean>
) {
    dismissRescheduleDialog(dialogState)
    view.visibility = View.GONE
}

/**
 * Resets the scheduling banner unless the id fails isValidUuid and new compose is disabled, in
 * which case the banner is left unchanged.
 */
internal fun cleanupRescheduleMessageTask(scheduledMessageId: UUID, fragment: MessageFragment) {
    if (!scheduledMessageId.isValidUuid() && !fragment.isNewComposeEnabled) {
        return
    }
    fragment.resetMessageSchedulingBanner()
}

internal fun rescheduleScheduledMessage(
    fragment: MessageFragment,
    scheduledMessageId: UUID
) {
    val messageVm = fragment.messageViewModel

    // Uses whatever time the schedule item currently holds, which is the value
    // handleSelectedDateTime last stored.
    messageVm.updateScheduledMessageTime(
        scheduledMessageId,
        messageVm.scheduleMessageItem.zonedDateTime
    )
    fragment.resetMessageSchedulingBanner()
}
