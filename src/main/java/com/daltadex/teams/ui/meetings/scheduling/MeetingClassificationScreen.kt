/*
 * Renders the meeting classifications as a radio group with one option per classification. The
 * selected index is kept in remembered state. Each option's circle colour is picked from its
 * classification level. Choosing an option updates that index and then reports the classification
 * id to the caller.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.MeetingClassificationInfo
import com.daltadex.teams.ui.meetings.views.CustomRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.ui.widget.webexColors
import java.util.UUID

/**
 * This function call the custom radio button group composable to render the screen.
 *
 * @param meetingClassificationInfo The meeting classification information to display.
 *
 * @param onClassificationSelected Callback invoked when a classification is selected.
 */
@Composable
fun MeetingClassificationScreen(
    meetingClassificationInfo: MeetingClassificationInfo,
    onClassificationSelected: (UUID) -> Unit
) {
    // remember has no key, so the index is computed once and is not recomputed when a different
    // meetingClassificationInfo arrives. indexOfFirst gives -1 when no classification id matches
    // meetingClassificationId.
    val selectedIndex = remember {
        mutableStateOf(
            meetingClassificationInfo.classifications
                .indexOfFirst {
                    it.classificationId == meetingClassificationInfo.meetingClassificationId
                }
        )
    }

    // These colours line up index for index with items, because both are mapped from the same list
    // in the same order.
    val circleColors = meetingClassificationInfo.classifications.map {
        getColorForClassificationLevel(it.level.ordinal)
    }
    val items = meetingClassificationInfo.classifications.mapIndexed { index, classification ->
        WebexRadioOption(
            title = classification.title,
            onSelected = {
                selectedIndex.value = index
                onClassificationSelected(classification.classificationId)
            }
        )
    }

    CustomRadioGroup(
        modifier = Modifier.testTag("meeting_classification_radio_group"),
        list = items,
        selectedIndex = selectedIndex.value,
        colors = webexColors.radioButtonColors,
        optionColors = circleColors
    )
}

@Preview
@Composable
fun MeetingClassificationScreen() {
    // Preview with a default-constructed MeetingClassificationInfo and a callback that does
    // nothing.
    val meetingClassificationInfo = MeetingClassificationInfo()
    MeetingClassificationScreen(meetingClassificationInfo) {}
}

/**
 * Maps a level ordinal to a theme text colour. Ordinals 0 to 4 each get their own colour. Any
 * other value, for example 5 or -1, falls back to the same primary colour as 0.
 */
@Composable
fun getColorForClassificationLevel(level: Int): Color {
    return when (level) {
        0 -> webexColors.themeTextColors.themeTextPrimaryNormal
        1 -> webexColors.themeTextColors.themeTextSuccessNormal
        2 -> webexColors.themeTextColors.themeTextTeamGoldNormal
        3 -> webexColors.themeTextColors.themeTextAccentNormal
        4 -> webexColors.themeTextColors.themeTextTeamPinkNormal
        else -> webexColors.themeTextColors.themeTextPrimaryNormal
    }
}
