/*
 * Fills the reschedule dialog with a Cancel button, an OK button that either updates an existing
 * scheduled message or schedules a new one, and a date and time picker row. Cancel and OK both end
 * by closing the dialog and hiding the host ComposeView. Picking a date closes the dialog first
 * and reopens it once the picker returns a time.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView

import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.messages.scheduledmessages.RescheduleMessageDialog
import com.daltadex.teams.wrapper.R as wpR

import java.util.UUID

@Composable
internal fun RescheduleDialogContent(
    scheduledMessageId: UUID,
    fragment: MessageFragment,
    view: ComposeView,
    dialogState: MutableState<Boolean>
) {
    val cancel = R.string.cancel
    // An id that passes isValidUuid marks an existing scheduled message, so OK shows the Update
    // label; any other id shows the Schedule label.
    val reschedule = if (scheduledMessageId.isValidUuid()) {
        wpR.string.LS_Update
    } else {
        wpR.string.LS_Schedule
    }
    val scheduleMessageItem = fragment.messageViewModel.scheduleMessageItem

    val onCancel: () -> Unit = {
        cleanupRescheduleMessageTask(scheduledMessageId, fragment)
        destroyScheduleMessageState(view, dialogState)
    }
    val onReschedule: () -> Unit = {
        when {
            scheduledMessageId.isValidUuid() -> {
                rescheduleScheduledMessage(fragment = fragment, scheduledMessageId = scheduledMessageId)
            }

            else -> {
                // When new compose is enabled, nothing is sent here; only the dialog and host view
                // are torn down.
                if (!fragment.isNewComposeEnabled) {
                    fragment.verifyAndSendMessage()
                }
            }
        }
        destroyScheduleMessageState(view, dialogState)
    }
    val selectDateAndTime: () -> Unit = {
        dismissRescheduleDialog(dialogState)
        fragment.selectDateAndTime { zonedDateTime ->
            handleSelectedDateTime(fragment, zonedDateTime)
            showRescheduleDialog(dialogState)
        }
    }
    RescheduleMessageDialog(
        cancelBtnLabelId = cancel,
        okBtnLabelId = reschedule,
        scheduleMessageItem = scheduleMessageItem,
        onCancel = onCancel,
        onOk = onReschedule,
        onSelectDateAndTime = selectDateAndTime
    )
}
