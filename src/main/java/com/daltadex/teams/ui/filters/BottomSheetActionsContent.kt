/*
 * Renders the three actions for a scheduled message (send now, reschedule and delete) as clickable
 * text rows in a fixed-height column. Every click closes the sheet by launching
 * bottomSheetState.hide() in the caller's scope. Send now also asks the fragment to act on its
 * current scheduled item. Reschedule and delete only flip the caller-owned dialog flags, so the
 * caller's composition shows the matching dialog.
 */
package com.daltadex.teams.ui.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltadex.scf.commonhead.models.ScheduledMessageRowAction
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.wrapper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Declared on ColumnScope, so it can only be placed inside a column, such as a bottom sheet's
 * content slot. The two MutableState flags belong to the caller, which reads them to decide which
 * dialog to show.
 */
@Composable
internal fun ColumnScope.BottomSheetActionsContent(
    fragment: ScheduledMessagesFragment,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    showRescheduleDialog: MutableState<Boolean>,
    showDiscardConfirmDialog: MutableState<Boolean>,
) {
    // A fixed 144 dp split evenly among three single-line rows leaves roughly 48 dp per row, with
    // equal gaps around each.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(144.dp)
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        // The scheduled item is read from the fragment inside the click lambda, so it is whatever
        // the fragment holds when clicked, not when composed.
        WebexText.PrimaryText(
            text = stringResource(id = R.string.LS_ScheduledMessageSendNowButtonTitle),
            fontSize = FontSize.LARGE,
            lineHeight = 24.sp,
            maxLines = 1,
            color = webexColors.themeTextColors.themeTextSecondaryNormal,
            isClickable = true,
            onClick = {
            fragment.takeScheduledMessageAction(ScheduledMessageRowAction.SendNow, fragment.scheduleMessageItem)
            scope.launch {
                // hide() suspends while the sheet animates, so it runs in a launched coroutine and
                // the click handler does not block on it.
                bottomSheetState.hide()
            }
            },
        )

        WebexText.PrimaryText(
            text = stringResource(id = R.string.LS_ScheduledMessageRescheduleButtonTitle),
            fontSize = FontSize.LARGE,
            lineHeight = 24.sp,
            maxLines = 1,
            color = webexColors.themeTextColors.themeTextSecondaryNormal,
            isClickable = true,
            onClick = {
            scope.launch {
                // launch does not wait for hide() to finish, so the reschedule flag is set during
                // the same click while the sheet is still closing.
                bottomSheetState.hide()
            }
            showRescheduleDialog.value = true
            },
        )

        // The error text colour marks this row as destructive, yet the click deletes nothing
        // itself and only raises the discard confirmation flag.
        WebexText.PrimaryText(
            text = stringResource(id = R.string.LS_ScheduledMessageDeleteButtonTitle),
            fontSize = FontSize.LARGE,
            lineHeight = 24.sp,
            maxLines = 1,
            color = webexColors.themeTextColors.themeTextErrorNormal,
            isClickable = true,
            onClick = {
            showDiscardConfirmDialog.value = true
            scope.launch {
                bottomSheetState.hide()
            }
            },
        )
    }
}
