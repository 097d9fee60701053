/*
 * Shows a titled, horizontally scrolling row of suggested meeting time cards, lets the user pick
 * one, and reports the pick to the caller. SuggestedTimeSlots holds the selection as the chosen
 * slot's start time and passes a selected flag down to each SuggestedTimeSlotCard. Each card
 * formats its date and time range and ends with an AvailabilityIndicator. A tap stores the
 * selection, calls the caller's callback, then animates the row toward the tapped card. The
 * preview builds three half-hour slots a day apart.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.SuggestionAvailabilityStatus
import com.daltadex.scf.commonhead.models.SuggestionTimeSlot
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

import kotlinx.coroutines.launch

@Composable
fun SuggestedTimeSlots(
    slots: List<SuggestionTimeSlot>,
    label: String,
    onSlotSelected: (SuggestionTimeSlot) -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty list returns before any state is remembered, so neither the title nor the trailing
    // divider is drawn.
    if (slots.isEmpty()) return

    // The value -1 means no selection. The selection is kept by start time rather than by
    // position, so it survives reordering and configuration changes. It is not cleared when the
    // list changes, so a new slot with the same start time shows as selected.
    val selectedSlotStartTime = rememberSaveable { mutableLongStateOf(-1L) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        WebexText.PrimaryTitleWithTrailingIcon(
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            text = label
        )

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("suggested_time_slots_list"),
            state = listState,
            contentPadding = PaddingValues(16.dp, 0.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Start times act as the item keys, so they must be unique within the list. Two equal
            // start times would give duplicate keys, and both slots would also show as selected.
            itemsIndexed(slots, key = { _, slot -> slot.startTime }) { index, slot ->
                val isSelected = slot.startTime == selectedSlotStartTime.longValue

                SuggestedTimeSlotCard(
                    slot = slot,
                    selected = isSelected,
                    onClick = {
                        selectedSlotStartTime.longValue = slot.startTime
                        onSlotSelected(slot)

                        coroutineScope.launch {
                            // The callback runs first, then the scroll is launched because the
                            // animation suspends. The offset is in pixels; at -50 the tapped card
                            // stops 50px in from the leading edge, so part of the card before it
                            // stays visible.
                            listState.animateScrollToItem(index, -50)
                        }
                    }
                )
            }
        }
    }
    // The divider sits outside the Column, so it takes none of the column's vertical padding.
    ItemDivider()
}

@Composable
private fun SuggestedTimeSlotCard(
    slot: SuggestionTimeSlot,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The pattern gives the abbreviated weekday and month, the day of the month and the four-digit
    // year of the slot's start.
    val dateStr = MeetingUtils.getDateInFormat(slot.startTime, "EEE, MMM d, yyyy")
    val timeStr = MeetingUtils.getTimeRangeForDisplay(context, slot.startTime, slot.endTime)

    // Selection changes both the background, from normal to active, and the border, which is a 1dp
    // primary outline only when selected.
    val cardColor = if (selected) {
        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryActive
    } else {
        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
    }

    val borderStroke = if (selected) {
        BorderStroke(1.dp, WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal)
    } else {
        null
    }

    // A fixed 180dp width keeps all cards in the row the same size, whatever the length of their
    // text.
    Card(
        onClick = onClick,
        modifier = modifier.width(180.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = cardColor),
        border = borderStroke
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // Only the date line sets an explicit large line height; the time line keeps the
            // default.
            val lineHeight48 = getLineHeight(LineHeight.LARGE)
            WebexText.PrimaryText(
                dateStr,
                modifier = Modifier.padding(bottom = 4.dp),
                fontSize = FontSize.LARGE,
                lineHeight = lineHeight48
            )

            WebexText.PrimaryText(
                timeStr,
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = FontSize.MEDIUM
            )

            // Availability Indicator
            AvailabilityIndicator(
                status = slot.availabilityStatus,
                availabilityDescription = slot.availabilityDescription
            )
        }
    }
}

@Composable
private fun AvailabilityIndicator(
    status: SuggestionAvailabilityStatus,
    availabilityDescription: String
) {
    // Only Available gets the stable colour; every other status shares the unstable colour.
    val dotColor = if (status == SuggestionAvailabilityStatus.Available) {
        WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsStable
    } else {
        WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsUnstable
    }

    // The description is limited to one ellipsized line, so long text cannot grow the card's
    // height.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Dot
        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(dotColor)
        )
        // Text
        WebexText.PrimaryText(
            availabilityDescription,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            fontSize = FontSize.SMALL
        )
    }
}

@Preview
@Composable
private fun PreviewSuggestedTimeSlots() {
    val currentTime = System.currentTimeMillis()
    // 30 * 60 * 1000 ms is 30 minutes and 24 * 60 * 60 * 1000 ms is one day, so the slots start
    // now, tomorrow and the day after. Their availability fields are left unset.
    val mockSlots = listOf(
        SuggestionTimeSlot().apply {
            startTime = currentTime
            endTime = startTime + 30 * 60 * 1000L
        },
        SuggestionTimeSlot().apply {
            startTime = currentTime + 24 * 60 * 60 * 1000L
            endTime = startTime + 30 * 60 * 1000L
        },
        SuggestionTimeSlot().apply {
            startTime = currentTime + 2 * 24 * 60 * 60 * 1000L
            endTime = startTime + 30 * 60 * 1000L
        }
    )

    // The preview renders only in the dark theme.
    WebexTeamsTheme(ThemeType.DARK) {
        SuggestedTimeSlots(
            slots = mockSlots,
            label = "Suggested times",
            onSlotSelected = {}
        )
    }
}
