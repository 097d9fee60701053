/*
 * Runs the reschedule dialog for the fragment's shared scheduleMessageItem, opening and closing it
 * through a caller-owned MutableState<Boolean>. Cancel hides the dialog and resets the chosen time
 * to null. OK sends a Reschedule action that reads the item's current time, then hides the dialog.
 * Choosing a date hides the dialog, waits for the picker's callback, stores the picked
 * ZonedDateTime on the item and shows the dialog again.
 */
package com.daltadex.teams.ui.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.ScheduledMessageRowAction
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.scheduledmessages.RescheduleMessageDialog
import java.time.ZonedDateTime

@Composable
internal fun ScheduledMessagesFragment.RescheduleDialogContent(
    showRescheduleDialog: MutableState<Boolean>,
) {
    // OK does not reset zonedDateTime, so the chosen time stays on the item after a reschedule;
    // only Cancel sets it back to null.
    RescheduleMessageDialog(
        cancelBtnLabelId = R.string.cancel,
        okBtnLabelId = R.string.update,
        scheduleMessageItem = scheduleMessageItem,
        onCancel = {
            dismissRescheduleDialog(showRescheduleDialog)
            clearSelectedDateTime()
        },
        onOk = {
            takeScheduledMessageAction(
                scheduledMessageAction = ScheduledMessageRowAction.Reschedule,
                selectedScheduleMessageItem = scheduleMessageItem,
            )
            dismissRescheduleDialog(showRescheduleDialog)
        },
        onSelectDateAndTime = {
            selectRescheduleDateTime(showRescheduleDialog)
        },
    )
}

// Hides the dialog while the date and time picker is shown, then brings it back with the picked value.
private fun ScheduledMessagesFragment.selectRescheduleDateTime(
    showRescheduleDialog: MutableState<Boolean>,
) {
    dismissRescheduleDialog(showRescheduleDialog)
    selectDateAndTime {
        // The time is stored before the dialog reappears, so the item already holds it when OK
        // later reads it.
        handleSelectedDateTime(it)
        showRescheduleDialog(showRescheduleDialog)
    }
}

private fun dismissRescheduleDialog(showRescheduleDialog: MutableState<Boolean>) {
    // Writing the state triggers recomposition of whoever reads it, which removes the dialog from
    // the screen.
    showRescheduleDialog.value = false
}

private fun showRescheduleDialog(showRescheduleDialog: MutableState<Boolean>) {
    showRescheduleDialog.value = true
}

private fun ScheduledMessagesFragment.clearSelectedDateTime() {
    // After this, an OK without a new pick would pass a null time to the view model.
    scheduleMessageItem.zonedDateTime = null
}

private fun ScheduledMessagesFragment.handleSelectedDateTime(zonedDateTime: ZonedDateTime) {
    scheduleMessageItem.zonedDateTime = zonedDateTime
}
