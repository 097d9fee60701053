/*
 * Lays out the selected meeting invitees as equal-width cells in a wrapping row inside a
 * constrained box, with the available width split evenly by columnNumber. At most maxShownItems
 * cells are drawn. When the list is longer, the last cell becomes a "more" item that shows how
 * many invitees are hidden and calls onMoreClicked. A tap anywhere on the row calls onClick, and
 * every cell gets the same width, padding and height.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingInvitee

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BoxWithConstraintsScope.InviteesBoxContent(
    columnNumber: Int,
    modifier: Modifier,
    onClick: () -> Unit,
    meetingInvitees: List<MeetingInvitee>,
    maxShownItems: Int,
    onMoreClicked: () -> Unit,
) {
    // Each cell takes an equal share of the width, minus half a dp so the last column still fits.
    val cellSize = maxWidth / columnNumber - 0.5.dp
    // Remembered with onClick as its key, so the same wrapper lambda is reused across
    // recompositions until onClick changes.
    val clickHandler = remember(onClick) { { onClick() } }
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .testTag("webex_list_meeting_scheduler_selected_invitee")
            .clickable(onClick = clickHandler),
    ) {
        // When there are more invitees than fit, the last slot is used for the "more" item.
        val hasMore = meetingInvitees.size > maxShownItems
        // For example, 10 invitees with maxShownItems 6 gives hasMore true, so 5 invitees are
        // shown and the sixth slot goes to the "more" item.
        val shownInvitees = meetingInvitees.take(if (hasMore) maxShownItems - 1 else maxShownItems)
        shownInvitees.forEach { invitee ->
            Invitee(
                Modifier
                    .requiredWidth(cellSize)
                    .padding(start = 4.dp, end = 4.dp)
                    .height(40.dp),
                invitee,
            )
        }
        if (hasMore) {
            // The count includes the invitee displaced by the "more" slot, so the example above
            // gives 10 - 5 = 5, not 4.
            val hiddenCount = meetingInvitees.size - shownInvitees.size
            InviteeMoreItem(
                Modifier
                    .requiredWidth(cellSize)
                    .padding(start = 4.dp, end = 4.dp)
                    .height(40.dp),
                hiddenCount,
                onMoreClicked,
            )
        }
    }
}
