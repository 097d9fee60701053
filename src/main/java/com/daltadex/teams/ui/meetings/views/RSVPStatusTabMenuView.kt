/*
 * Shows a popup menu of RSVP choices for a meeting card while the card is long-pressed. The caller
 * owns the open or closed flag and gets it back, negated, through onCardDismissed. Picking a
 * choice closes the menu and sends a telemetry event. It then hands the status to
 * onSeriesMeetingLongPressed for recurring meetings, or to onRSVPUpdated with propagateToSeries
 * set to false for single meetings.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes

@Composable
fun RSVPStatusTabMenuView(
    isRecurring: Boolean,
    isAccepted: Boolean,
    cardViewLongPressed: Boolean,
    onCardDismissed: (cardViewLongPressed: Boolean) -> Unit,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    onRSVPUpdated: (rsvpStatus: MeetingRSVPStatus, propagateToSeries: Boolean) -> Unit,
    onSeriesMeetingLongPressed: (rsvpStatus: MeetingRSVPStatus) -> Unit
) {
    // Gives the menu order. A status missing from this map gets a null key, and sortedBy puts null
    // keys first.
    val rsvpSortOrderMap = mapOf(
        MeetingRSVPStatus.Accept to 1,
        MeetingRSVPStatus.Tentative to 2,
        MeetingRSVPStatus.Decline to 3
    )
    // Drops None so that only choices a user can act on are listed, giving Accept, Tentative,
    // Decline.
    val rsvpStatusList = MeetingRSVPStatus.values().toList().filter {
        it != MeetingRSVPStatus.None
    }.sortedBy { rsvpSortOrderMap[it] }
    // Has no remember keys, so it is seeded from isAccepted only on first composition. Later
    // changes to isAccepted do not reset it.
    val optedRSVPStatus = remember {
        mutableStateOf(
            if (isAccepted) MeetingRSVPStatus.Accept else MeetingRSVPStatus.None
        )
    }

    Box(modifier = Modifier.padding(8.dp)) {
        // The menu is open exactly while cardViewLongPressed is true. Dismissing it passes the
        // negated flag (true becomes false), so the parent can close it.
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = cardViewLongPressed,
            onDismissRequest = remember(onCardDismissed, cardViewLongPressed) {
                { onCardDismissed(!cardViewLongPressed) }
            },
            modifier = Modifier
                .width(124.dp)
                .clip(webexTeamsShapes.medium),
            offset = offset
        ) {
            // Each click lambda is remembered with these keys, so it is rebuilt when the flag,
            // isRecurring or a callback changes. This way it never calls stale values.
            rsvpStatusList.forEach { rsvpStatus ->
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = remember(
                        onCardDismissed,
                        cardViewLongPressed,
                        rsvpStatus,
                        isRecurring,
                        onSeriesMeetingLongPressed,
                        onRSVPUpdated
                    ) {
                        {
                            // Closes the menu before recording the choice, which mirrors the
                            // dismiss path.
                            onCardDismissed(!cardViewLongPressed)
                            optedRSVPStatus.value = rsvpStatus
                            MeetingsTelemetry.sendMeetingsTabRSVPClickedEvent()
                            // Recurring meetings send only the status. The series handler then
                            // decides the scope instead of this view.
                            if (isRecurring) {
                                onSeriesMeetingLongPressed.invoke(rsvpStatus)
                            } else {
                                onRSVPUpdated.invoke(rsvpStatus, false)
                            }
                        }
                    }
                ) {
                    // The label and test tag both use the raw enum name, for example "Tentative".
                    WebexText.PrimaryText(
                        modifier = Modifier.testTag(rsvpStatus.name),
                        text = rsvpStatus.name,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}

/**
 * Renders the menu closed in the dark theme with no-op callbacks.
 */
@Preview
@Composable
private fun RSVPStatusTabMenuViewPreview(
    type: ThemeType = ThemeType.DARK
) {
    WebexTeamsTheme(
        type
    ) {
        RSVPStatusTabMenuView(
            isRecurring = false,
            isAccepted = false,
            cardViewLongPressed = false,
            onCardDismissed = { },
            offset = DpOffset(0.dp, 0.dp),
            onRSVPUpdated = {rsvpStatus, propagateToSeries -> },
            onSeriesMeetingLongPressed = {rsvpStatus -> }
        )
    }
}
