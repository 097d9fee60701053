package com.daltadex.teams.ui.calls.callhistory

import android.text.format.DateUtils
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallRecordingActionType
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.CallRecordingItemDirection
import com.daltadex.scf.commonhead.models.CallRecordingLabelTextColor
import com.daltadex.teams.R
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

abstract class CallHistoryFragmentV2 : BrickletBaseFragment() {

    /**
     * This must be set before the row is composed in select mode, because the checkbox colors read
     * it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    @Composable
    fun CallRecordingItemView(
        selectMode: Boolean,
        liveAvatar: LiveData<Avatar>,
        recording: CallRecordingItem,
        selectedList: List<UUID>
    ) {
        // This label is attached to the row's click semantics. It changes with selectMode so the
        // spoken action matches what a tap does.
        val a11yLabel = (if (selectMode) stringResource(R.string.call_recents_item_select_accessibility) else stringResource(R.string.call_recording_item_accessibility))

        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .then(Modifier
                    .combinedClickable(
                        interactionSource = rememberInteractionSource(),
                        indication = rememberRipple(),
                        onLongClick = {
                            if (!selectMode) {
                                // Long-press opens the item actions only outside select mode. A
                                // plain tap acts only in select mode, where it toggles selection,
                                // so outside select mode a tap does nothing here.
                                showLongClickAction(recording)
                            }
                        },
                        onClick = {
                            if (selectMode) {
                                clickCheckbox(recording.id)
                            }
                        }
                    )
                )
                .padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                .testTag("call_recording_item")
                .semantics { onClick(a11yLabel, null) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (selectMode) {
                // Checked state is derived from selectedList on every recomposition. Toggling only
                // goes through clickCheckbox, both from the row tap and from the checkbox itself.
                val checked = selectedList.contains(recording.id)
                WebexCheckbox.PrimaryCheckbox(
                    checked = checked,
                    onCheckedChange = { clickCheckbox(recording.id) },
                    colors = cobrandingColorsHelper.getCheckBoxColors(WebexTeamsTheme.colors.checkboxColors)
                )
                Spacer(modifier = Modifier.size(8.dp))
            }

            ItemAvatar(liveAvatar, recording.contactId, selectMode, "call_recording_avatar")
            Spacer(modifier = Modifier.size(16.dp))

            // Weight 1 makes the text column take the remaining width, which keeps the call button
            // at the end of the row.
            Column(modifier = Modifier
                .wrapContentHeight()
                .weight(1f)) {
                Row(modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically) {

                    // Warning entries use error styling, bold, and up to two lines. Other entries
                    // use a single line.
                    if (recording.primaryTextLabel.color == CallRecordingLabelTextColor.Warning) {
                        WebexText.ErrorText(recording.primaryTextLabel.text,
                            modifier = Modifier
                                .weight(1f, false)
                                .testTag("item_title_${recording.id}")
                                .semantics {
                                    contentDescription = getFirstLineContentDescription(recording)
                                },
                            overFlow = TextOverflow.Ellipsis,
                            maxLine = 2,
                            fontStyle = FontWeight.Bold)

                        // The count suffix appears only when there are at least two details. It
                        // has no weight, so it keeps its width while the title before it
                        // ellipsizes.
                        if (recording.callRecordingDetails.size > 1) {
                            WebexText.ErrorText(" (${recording.callRecordingDetails.size})",
                                modifier = Modifier
                                    .testTag("item_count_${recording.id}")
                                    .semantics { hideFromAccessibility() },
                                maxLine = 2,
                                fontStyle = FontWeight.Bold)
                        }
                    } else {
                        WebexText.PrimaryText(recording.primaryTextLabel.text,
                            modifier = Modifier
                                .weight(1f, false)
                                .testTag("item_title_${recording.id}")
                                .semantics {
                                    contentDescription = getFirstLineContentDescription(recording)
                                },
                            overFlow = TextOverflow.Ellipsis,
                            maxLine = 1)

                        if (recording.callRecordingDetails.size > 1) {
                            WebexText.PrimaryText(" (${recording.callRecordingDetails.size})",
                                modifier = Modifier
                                    .testTag("item_count_${recording.id}")
                                    .semantics { hideFromAccessibility() },
                                maxLine = 1)
                        }
                    }

                    // The play icon is decorative and has no description.
                    Icon(painter = painterResource(id = R.drawable.ic_play_circle_regular),
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(16.dp),
                        contentDescription = null,
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal)
                }

                Row(modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically) {


                    var number = recording.secondaryTextLabel.text
                    val fontSize = FontSize.MEDIUM

                    if (recording.callDirection == CallRecordingItemDirection.Outgoing) {
                        Icon(painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_outgoing_call_legacy_bold),
                            contentDescription = stringResource(R.string.call_recents_outgoing_call_accessibility),
                            modifier = Modifier
                                .size(14.dp)
                                .padding(end = 4.dp)
                                .testTag("item_direction_${recording.id}"),
                            tint = WebexTeamsTheme.colors.labelColors.labelSecondaryText)
                    }

                    // The emptiness check runs on the raw secondary text, before it is reformatted
                    // for display.
                    if (number.isNotEmpty()) {
                        number = getNumberLabel(number)
                        WebexText.SecondaryText(number,
                            modifier = Modifier
                                .weight(1f, false)
                                .testTag("item_subtitle_${recording.id}")
                                .semantics {
                                    // Screen readers get this number through the time text's
                                    // description instead, so it is not read twice.
                                    hideFromAccessibility()
                                },
                            fontSize = fontSize,
                            overFlow = TextOverflow.Ellipsis,
                            maxLine = 1)
                    }

                    val startDate = DateUtils.formatDateTime(context, recording.callStartTime, DateUtils.FORMAT_SHOW_TIME)
                    // Prefix the numeric date for calls not made today
                    var startTime = startDate

                    if (!DateUtils.isToday(recording.callStartTime)) {
                        startTime = stringResource(
                            R.string.call_recents_secondary_title_date_time,
                            com.daltadex.teams.appshared.utils.DateUtils.formatTimeToNumericDateCallHistory(
                                LocalContext.current,
                                recording.callStartTime
                            ),
                            startDate
                        )
                    }

                    // The separator dot appears only when a number is shown, so the time is never
                    // preceded by a lone dot.
                    if (number.isNotEmpty()) {
                        WebexText.PrimaryText("\u2022",
                            modifier = Modifier
                                .testTag("call_history_details_recent_list_header_dot${recording.id}")
                                .padding(start = 4.dp, end = 4.dp)
                                .semantics { hideFromAccessibility() },
                            fontSize = fontSize,
                            maxLine = 1,
                            color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal)
                    }

                    // Both the subtitle and the separator dot are hidden from accessibility, so
                    // the number and time are read together through this description on the time
                    // text.
                    val lastLine = getCallItemSecondLineContentDescription(recording, number, startTime)

                    WebexText.SecondaryText(startTime,
                        modifier = Modifier
                            .testTag("item_time_${recording.id}")
                            .semantics { contentDescription = lastLine },
                        fontSize = fontSize,
                        overFlow = TextOverflow.Ellipsis,
                        maxLine = 1)
                }
            }

            // Only the first action whose type is Call, AudioCall or Number counts. If that one is
            // disabled, the button stays hidden even when a later matching action is enabled. No
            // matching action also hides it.
            val action = recording.recordingActions.firstOrNull { it.actionType == CallRecordingActionType.Call || it.actionType == CallRecordingActionType.AudioCall || it.actionType == CallRecordingActionType.Number }
            val shouldShowAudio = action?.run { isEnabled } ?: false
            if (shouldShowAudio && !selectMode) {
                Spacer(modifier = Modifier.size(16.dp))
                // The description uses the raw secondary text, not the formatted number shown in
                // the row.
                AudioCallButton(onClick = { makeCall(recording) },
                    contentDescription = stringResource(
                        R.string.call_recents_item_audio_call_accessibility,
                        recording.primaryTextLabel.text,
                        recording.secondaryTextLabel.text
                    ),
                    nonEmptyTextField = true)
            }
        }
    }
}
