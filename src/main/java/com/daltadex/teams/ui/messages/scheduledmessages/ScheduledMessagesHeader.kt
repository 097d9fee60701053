/*
 * Draws a single-row header for the scheduled-messages filter, with a schedule icon, a label from
 * string resources and a clear icon pushed to the far end. The whole row is one click target that
 * calls the caller's clearFilter lambda. The composable keeps no state of its own.
 */
package com.daltadex.teams.ui.messages.scheduledmessages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Present the header that handles:
 * - filtering out only scheduled messages
 *
 * @param clearFilter Click to clear out all filters and show all scheduled messages
 */
@Composable
fun ScheduledMessagesHeader(
    clearFilter: () -> Unit,
) {
    // Fixed 52dp height with 16dp side padding. Because clickable sits on the Row, a tap anywhere
    // in the header clears the filter, not just a tap on the clear icon.
    Row(
        modifier = Modifier
            .height(52.dp)
            .padding(start = 16.dp, end = 16.dp)
            .clickable {
                // The clear action is left entirely to the caller; this composable does not track
                // whether a filter is active.
                clearFilter()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_schedule_send),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = webexColors.themeTextColors.themeTextSecondaryNormal,
        )
        // The label takes the same secondary text colour as both icons, and its 16dp start padding
        // separates it from the schedule icon.
        WebexText.PrimaryText(
            text = stringResource(
                id = com.daltadex.teams.wrapper.R.string.LS_FilterScheduled
            ),
            modifier = Modifier.padding(start = 16.dp),
            color = webexColors.themeTextColors.themeTextSecondaryNormal
        )
        // The weighted Spacer takes all leftover width in the Row, which pushes the clear icon to
        // the end edge whatever the label's length.
        Spacer(modifier = Modifier.weight(1f))
        // This icon has no click handler of its own; its content description tells accessibility
        // services what a tap on the row does.
        Icon(
            painter = painterResource(id = R.drawable.ic_clear_filled),
            contentDescription = stringResource(id = com.daltadex.teams.R.string.accessibility_filter_clear_button_content_description),
            modifier = Modifier.size(16.dp),
            tint = webexColors.themeTextColors.themeTextSecondaryNormal,
        )
    }
}
