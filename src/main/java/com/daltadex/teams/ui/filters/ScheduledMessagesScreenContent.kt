/*
 * Builds the scheduled-messages screen in Compose: the view model's scheduled messages are listed
 * under a modal bottom sheet of row actions, with a reschedule dialog and a discard confirmation
 * layered over them. Two remembered boolean states drive the dialogs. The sheet content receives
 * both flags and flips them through the companion helpers, and the dialogs clear them on dismiss.
 * The companion also writes the picked date and time into the fragment's scheduleMessageItem,
 * which the discard confirmation passes to the delete action.
 */
package com.daltadex.teams.ui.filters

import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.daltadex.scf.commonhead.models.ScheduledMessage
import com.daltadex.scf.commonhead.models.ScheduledMessageRowAction
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.WbxResult
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.wrapper.R

import java.time.ZonedDateTime

internal class ScheduledMessagesScreenContent(
    private val fragment: ScheduledMessagesFragment
) {

    @Composable
    operator fun invoke() {

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // the list stops updating while the screen is in the background.
        val scheduledMessages = fragment.scheduledMessageViewModel.scheduleMessagesState.collectAsStateWithLifecycle()
        // The sheet starts hidden, and the list and the sheet content share this state and this
        // coroutine scope.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val coroutineScope = rememberCoroutineScope()
        // remember keeps each flag across recompositions, but both reset to false if this
        // composable leaves the composition.
        val showRescheduleDialog = remember { mutableStateOf(false) }
        val showDiscardConfirmDialog = remember { mutableStateOf(false) }

        // The reschedule dialog is composed only while its flag is true, so clearing the flag
        // removes it on the next recomposition.
        if (showRescheduleDialog.value) {
            WebexDialog.showCustomWebexDialog(
                properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
                content = { fragment.RescheduleDialogContent(showRescheduleDialog) },
                onDismiss = remember { { dismissRescheduleDialog(showRescheduleDialog) } }
            )
        }

        // Unlike the reschedule dialog, this one is always composed and takes its visibility as a
        // parameter.
        WebexAlertDialog.showWebexAlertDialog(
            isVisible = showDiscardConfirmDialog.value,
            title = stringResource(id = R.string.LS_DiscardScheduledMessageTitle),
            message = stringResource(id = R.string.LS_DiscardScheduledMessageBody),
            positiveButtonLabel = stringResource(id = com.daltadex.teams.R.string.discard_positive_title),
            negativeButtonLabel = stringResource(id = com.daltadex.teams.R.string.cancel),
            onDismissRequest = remember { { dismissDiscardConfirmDialog(showDiscardConfirmDialog) } },
            // Confirming deletes the currently selected scheduled message
            onPositiveButtonClick = remember(fragment) {
                {
                    // The item is read when the button is clicked, not when the lambda is
                    // remembered, so it holds whatever the sheet or the date helpers last wrote
                    // into it.
                    fragment.takeScheduledMessageAction(ScheduledMessageRowAction.Delete, fragment.scheduleMessageItem)
                    dismissDiscardConfirmDialog(showDiscardConfirmDialog)
                }
            },
            onNegativeButtonClick = remember { { dismissDiscardConfirmDialog(showDiscardConfirmDialog) } },
        )

        // ScheduledMessagesContent is constructed and then invoked, as this class is, so the list
        // is built inside the layout's content slot.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetBackgroundColor = webexColors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
            sheetContent = {
                BottomSheetActionsContent(
                    fragment = fragment,
                    scope = coroutineScope,
                    bottomSheetState = sheetState,
                    showRescheduleDialog = showRescheduleDialog,
                    showDiscardConfirmDialog = showDiscardConfirmDialog
                )
            },
            content = {
                ScheduledMessagesContent(
                    fragment = fragment,
                    scope = coroutineScope,
                    bottomSheetState = sheetState,
                    scheduledMessages = scheduledMessages
                )()
            }
        )
    }

    companion object {
        /**
         * Returns the raw current value without unwrapping it; reading it inside a composable
         * subscribes the caller to changes.
         */
        internal fun scheduledMessagesResult(state: State<WbxResult<List<ScheduledMessage>>>) = state.value

        internal fun dismissRescheduleDialog(showRescheduleDialog: MutableState<Boolean>) {
            showRescheduleDialog.value = false
        }

        internal fun showRescheduleDialog(showRescheduleDialog: MutableState<Boolean>) {
            showRescheduleDialog.value = true
        }

        internal fun showDiscardConfirmDialog(showDiscardConfirmDialog: MutableState<Boolean>) {
            showDiscardConfirmDialog.value = true
        }

        /**
         * Private; only the discard dialog callbacks above call it.
         */
        private fun dismissDiscardConfirmDialog(showDiscardConfirmDialog: MutableState<Boolean>) {
            showDiscardConfirmDialog.value = false
        }

        /**
         * Stores the time and its display text together so the two stay in step. requireContext
         * throws if the fragment is detached when a time is picked.
         */
        internal fun handleSelectedDateTime(fragment: ScheduledMessagesFragment, dateTime: ZonedDateTime) {
            fragment.scheduleMessageItem.zonedDateTime = dateTime
            fragment.scheduleMessageItem.formattedDateAndTime =
                DateUtils.getFormattedDateAndTime(fragment.requireContext(), dateTime)
        }

        /**
         * Undoes handleSelectedDateTime by resetting the shared item that the delete action also
         * reads.
         */
        internal fun clearSelectedDateTime(fragment: ScheduledMessagesFragment) {
            fragment.scheduleMessageItem.reset()
        }
    }
}
