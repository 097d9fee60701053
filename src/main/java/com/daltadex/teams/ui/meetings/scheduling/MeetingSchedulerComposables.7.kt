package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * With zero padding the clickable area matches the row bounds.
 */
private val clickableAreaPadding = 0.dp

@Composable
fun AddRoom(
    rooms: List<MeetingInvitee>,
    text: String = stringResource(R.string.meeting_scheduler_add_room),
    onClick: () -> Unit = {}
) {
    val title = getAddRoomTitle(rooms)
    val subtitle = getAddRoomSubtitle(rooms)
    // With no rooms this reads the caller's text, while the visible title always uses the default
    // add-room string. Otherwise the title and subtitle text are joined with a space.
    val contentText = if (rooms.isEmpty()) text else "$title $subtitle"
    WebexText.PrimaryTitleWithSubTitleAndLeadingIcon(
        leadingIcon = com.daltadex.teams.palette.R.drawable.ic_location_regular,
        iconSize = 24,
        textresource = title,
        subCaptionWithRegularText = subtitle,
        hasSubtitle = true,
        alignment = TextAlign.Start,
        itemArrangement = Arrangement.Start,
        isSecondaryTitleBold = false,
        overFlow = TextOverflow.Ellipsis,
        fontSizeType = FontSize.MEDIUM,
        maxLinesForPrimaryCaption = 1,
        maxLinesForSecondaryCaption = 1,
        onClick = onClick,
        modifier = Modifier
            .clearAndSetSemantics {
                contentDescription = contentText
                role = Role.Button
            }
            .fillMaxWidth()
            .padding(clickableAreaPadding)
            .clickable(onClick = onClick)
            .testTag("meeting_scheduler_add_room")
    )
}

@Composable
private fun getAddRoomTitle(rooms: List<MeetingInvitee>): String {
    return if (rooms.isEmpty()) stringResource(R.string.meeting_scheduler_add_room)
    else {
        // Several rooms show one generic title instead of listing names.
        if (rooms.size > 1) {
            stringResource(R.string.meeting_scheduler_multiple_rooms)
        } else rooms.first().displayName
    }
}

@Composable
fun getAddRoomSubtitleForSingleSelectedRoom(availabilityText: String, room: MeetingInvitee): String {
    var availability = availabilityText
    // The first matching branch wins, so a room with both capacity and city uses the combined
    // format. With capacity 0 and a blank city, availabilityText is returned unchanged.
    when {
        room.meetingRoomInfo.capacity > 0 && room.meetingRoomInfo.cityName.isNotEmptyOrBlank() -> {
            availability = stringResource(
                R.string.meeting_scheduler_room_capacity_location_format,
                availability,
                room.meetingRoomInfo.capacity,
                room.meetingRoomInfo.cityName
            )
        }
        room.meetingRoomInfo.capacity > 0 -> {
            availability = stringResource(
                R.string.meeting_scheduler_room_capacity_format,
                availability,
                room.meetingRoomInfo.capacity
            )
        }
        room.meetingRoomInfo.cityName.isNotEmptyOrBlank() -> {
            availability = stringResource(
                R.string.meeting_scheduler_room_availability_city_format,
                availability,
                room.meetingRoomInfo.cityName
            )
        }
    }
    return availability
}

@Composable
private fun getAddRoomSubtitle(rooms: List<MeetingInvitee>): AnnotatedString {
    val availableText = stringResource(R.string.meeting_scheduler_room_available)
    val notAvailableText = stringResource(R.string.meeting_scheduler_room_unavailable)
    val allRoomsAvailableText = stringResource(R.string.meeting_scheduler_all_rooms_available)

    val item = when {
        rooms.size == 1 -> {
            val room = rooms.first()
            // The same non-Free rule as for several rooms applies here: any status except Free
            // shows the unavailable text in the error colour.
            if (room.freeBusyStatus == FreeBusyStatus.Free) {
                AddRoomAvailabilityItem(
                    subtitle = getAddRoomSubtitleForSingleSelectedRoom(availableText, room),
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextSuccessNormal,
                    endSpanIndex = availableText.length
                )
            } else {
                AddRoomAvailabilityItem(
                    subtitle = getAddRoomSubtitleForSingleSelectedRoom(notAvailableText, room),
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal,
                    endSpanIndex = notAvailableText.length
                )
            }
        }
        rooms.size > 1 -> {
            // Any status other than Free counts as unavailable. For example, three rooms with one
            // Busy and one of another status give a count of 2.
            if (rooms.any { room -> room.freeBusyStatus != FreeBusyStatus.Free }) {
                // Show count of unavailable rooms
                val unavailableCount = rooms.count { room -> room.freeBusyStatus != FreeBusyStatus.Free }
                val unavailableText = stringResource(R.string.meeting_scheduler_room_unavailable_format, unavailableCount)
                AddRoomAvailabilityItem(
                    subtitle = unavailableText,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal,
                    endSpanIndex = unavailableText.length
                )
            } else {
                AddRoomAvailabilityItem(
                    subtitle = allRoomsAvailableText,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextSuccessNormal,
                    endSpanIndex = allRoomsAvailableText.length
                )
            }
        }
        else -> {
            null
        }
    }

    // An empty list yields no item, so the subtitle is an empty string.
    return buildAnnotatedString {
        item?.subtitle?.let {
            append(it)
            // Only the first endSpanIndex characters are coloured. For one room that is the length
            // of the plain available or unavailable text, so any capacity or city text added by
            // the format is left uncoloured. For several rooms the whole subtitle is coloured.
            addStyle(
                SpanStyle(color = item.color),
                start = 0,
                end = item.endSpanIndex
            )
        }
    }
}

@Composable
private fun getScheduleMeetingSubtitle(title: String, subject: String): AnnotatedString {
    return buildAnnotatedString {
        append(title)
        // The separating space sits inside the bold span, so only the title stays in regular
        // weight.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(" ")
            append(subject)
        }
    }
}

@Composable
fun SubjectContent(
    subject: String,
    onSubjectChange: ((String) -> Unit)?,
    onSubjectInitFocused: () -> Unit,
    editId: String?,
    subjectHasFocus: Boolean,
    onKeyboardDone: () -> Unit,
) {
    EditContentView(
        placeholderText = stringResource(com.daltadex.teams.R.string.meeting_scheduler_subject_name_placeholder),
        content = subject,
        contentId = editId.orEmpty(),
        onContentChange = onSubjectChange,
        shouldFocus = subjectHasFocus,
        shouldFocusId = MeetingComposerFocusId.SUBJECT,
        onInitFocus = onSubjectInitFocused,
        nextFocusId = MeetingComposerFocusId.LOCATION_ENTRY,
        maxLines = 1,
        onKeyboardDone = { onKeyboardDone() },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("meeting_scheduler_subject")
    )
}

@Composable
fun LocationPickerContent(
    location: String,
    onLocationChange: ((String) -> Unit)?,
    editId: String?,
    hasFocus: Boolean,
    onKeyboardDone: () -> Unit,
    value: TextFieldValue,
    locationSelectorListContent: @Composable () -> Unit,
) {
    // This is set only when the user edits the text, so a location that is already filled in does
    // not open the popup until the text changes.
    var locationExpanded by remember { mutableStateOf(false) }
    // Root-relative bounds of the field anchor the popup. The value is null until the first layout
    // pass.
    val parentBounds = rememberSaveable { mutableStateOf<Rect?>(null) }
    EditContentView(
        placeholderText = stringResource(com.daltadex.teams.R.string.meeting_scheduler_location_name_placeholder),
        content = location,
        contentId = editId.orEmpty(),
        onContentChange = { content ->
            locationExpanded = content.isNotEmpty()
            onLocationChange?.let { it(content) }
        },
        shouldFocus = hasFocus,
        shouldFocusId = MeetingComposerFocusId.LOCATION_ENTRY,
        nextFocusId = MeetingComposerFocusId.SUBJECT,
        maxLines = 1,
        onKeyboardDone = { onKeyboardDone() },
        onGloballyPositioned = { coordinates ->
            parentBounds.value = coordinates.boundsInRoot()
        },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("meeting_scheduler_location")
    )

    // Both checks are needed. Clearing the field hides the list, and the list stays closed until
    // an edit has set locationExpanded.
    if (value.text.isNotEmpty() && locationExpanded) {
        PopupContainer(
            displayReferenceBounds = parentBounds.value,
            yofsetDp = 8.dp,
        ) {
            locationSelectorListContent()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewToolBarContent() {
    // An empty theme block: this preview renders only the themed background.
    WebexTeamsTheme(themeType = ThemeType.DARK) {
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSubject() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        SubjectContent(
            subject = "Daily Scrum",
            onSubjectChange = {},
            onSubjectInitFocused = {},
            editId = "",
            subjectHasFocus = false,
            onKeyboardDone = {}
        )
    }
}
