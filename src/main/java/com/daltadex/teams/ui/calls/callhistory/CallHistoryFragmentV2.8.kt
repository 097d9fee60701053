package com.daltadex.teams.ui.calls.callhistory

import android.text.format.DateUtils
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.Color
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryActionType
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryItemDirection
import com.daltadex.scf.commonhead.models.CallingHubTabType
import com.daltadex.scf.commonhead.models.LabelTextColor
import com.daltadex.teams.R
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

abstract class CallHistoryFragmentV2 : BrickletBaseFragment() {

    private lateinit var type: CallingHubTabType

    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    /**
     * Renders one call history row: an optional checkbox, the avatar, a title line, a
     * subtitle/time line, and an optional audio call button. isSelectable switches the row between
     * selection mode and normal mode.
     */
    @Composable
    fun CallItemView(
        isSelectable: Boolean,
        liveAvatar: LiveData<Avatar>,
        record: CallHistoryItem,
        selectedList: List<UUID>
    ) {
        val itemAccessibility = if (isSelectable) {
            stringResource(id = R.string.call_recents_item_select_accessibility)
        } else {
            stringResource(id = R.string.call_recents_item_accessibility)
        }

        val itemModifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .combinedClickable(
                onClick = {
                    if (isSelectable) {
                        clickCheckbox(record.id)
                    } else {
                        callHistoryDetailsListener(record.sessionId)
                    }
                },
                onLongClick = {
                    if (!isSelectable) {
                        showLongClickAction(record)
                    }
                },
                indication = rememberRipple(),
                interactionSource = rememberInteractionSource()
            )
            .padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
            .testTag("call_record_item")
            .semantics {
                // Gives the row's click action a spoken label that differs between selection mode
                // and normal mode. The action is null, so the click itself is still handled only
                // by combinedClickable above.
                this.onClick(label = itemAccessibility, action = null)
            }

        Row(
            modifier = itemModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isSelectable) {
                // A record counts as checked when its id appears anywhere in selectedList.
                val isChecked = selectedList.any { it == record.id }

                // cobrandingColorsHelper is read only in selection mode, but it must be
                // initialised before then or lateinit access throws.
                WebexCheckbox.PrimaryCheckbox(
                    checked = isChecked,
                    onCheckedChange = { clickCheckbox(record.id) },
                    colors = cobrandingColorsHelper.getCheckBoxColors(
                        WebexTeamsTheme.colors.checkboxColors
                    )
                )

                Spacer(modifier = Modifier.size(8.dp))
            }

            ItemAvatar(
                liveAvatar,
                record.contactId,
                isSelectable,
                "call_history_avatar"
            )

            Spacer(modifier = Modifier.size(16.dp))

            // Weight 1 lets the text column fill the width between the avatar and the call button.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A lineId of 0 means no line chip is drawn.
                    if (record.lineId != 0) {
                        WebexMultilineLabel.MultilineLabel(
                            labelId = record.lineId,
                            modifier = Modifier
                                .padding(end = 10.dp)
                                .semantics { contentDescription = record.lineChipA11yLabel }
                        )
                    }
                    val firstLineContentDescription: String =
                        getFirstLineContentDescription(record = record)

                    // The title takes the remaining row width, so the count suffix and summary
                    // icon keep their space while the title ellipsizes.
                    val itemTitleModifier = Modifier
                        .weight(1f)
                        .testTag("item_title_${record.id}")
                        .semantics {
                            this.contentDescription = firstLineContentDescription
                        }

                    // Warning-coloured labels switch to bold error styling; every other colour
                    // uses primary text.
                    if (record.primaryTextLabel.color == LabelTextColor.Warning) {
                        WebexText.ErrorText(
                            text = record.primaryTextLabel.text,
                            modifier = itemTitleModifier,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            fontWeight = FontWeight.Bold
                        )

                        // The count suffix appears only for grouped entries; for example, 3 call
                        // details render as " (3)". It is hidden so it is not read as a separate
                        // element.
                        if (record.callDetailsList.size > 1) {
                            WebexText.ErrorText(
                                text = " (" + record.callDetailsList.size + ")",
                                modifier = Modifier
                                    .testTag("item_count_${record.id}")
                                    .semantics { this.hideFromAccessibility() },
                                maxLines = 2,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    } else {
                        WebexText.PrimaryText(
                            text = record.primaryTextLabel.text,
                            modifier = itemTitleModifier,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        if (record.callDetailsList.size > 1) {
                            WebexText.PrimaryText(
                                text = " (" + record.callDetailsList.size + ")",
                                modifier = Modifier
                                    .testTag("item_count_${record.id}")
                                    .semantics { this.hideFromAccessibility() },
                                maxLines = 2
                            )
                        }
                    }

                    if (record.hasSummary) {
                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_meeting_summary_bold),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(16.dp)
                                .testTag("item_summary_icon_${record.id}"),
                            tint = WebexTeamsTheme.colors.labelColors.labelSecondaryText
                        )
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A non-empty managed-by label replaces the secondary label as the subtitle.
                    var secondaryText = record.managedByLabel.text.ifEmpty {
                        record.secondaryTextLabel.text
                    }

                    if (shouldShowVerificationStatus(record.verificationStatus)) {
                        // The verification status text overrides both the managed-by and the
                        // secondary label. If the type maps to no icon, the text is still
                        // replaced.
                        secondaryText = record.verificationStatus.text

                        val icon = record.verificationStatus.type.getVerificationStatusPainterResource()
                        icon?.let { (painterId, colorId) ->
                            Icon(
                                painter = painterResource(id = painterId),
                                contentDescription = record.verificationStatus.a11yLabelText,
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(14.dp)
                                    .testTag("item_spamIndication_${record.id}_${record.verificationStatus.icon}")
                                    .semantics { this.hideFromAccessibility() },
                                tint = Color(ContextCompat.getColor(requireContext(), colorId))
                            )
                        }
                    } else if (record.callDirection == CallHistoryItemDirection.Outgoing) {
                        val description =
                            stringResource(id = R.string.call_recents_outgoing_call_accessibility)

                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_outgoing_call_legacy_bold),
                            contentDescription = description,
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(14.dp)
                                .testTag("item_direction_${record.id}")
                                .semantics { this.hideFromAccessibility() },
                            tint = WebexTeamsTheme.colors.labelColors.labelSecondaryText
                        )
                    }

                    if (secondaryText.isNotEmpty()) {
                        // The formatted value is written back, so the subtitle and the second-line
                        // content description read the same text.
                        secondaryText = getNumberLabel(secondaryText)

                        WebexText.SecondaryText(
                            text = secondaryText,
                            modifier = Modifier
                                .weight(1f)
                                .testTag("item_subtitle_${record.id}")
                                .semantics {
                                    this.hideFromAccessibility()
                                },
                            size = FontSize.MEDIUM,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    // The spinner shows beside the subtitle while the managed-by label is still
                    // loading.
                    if (record.managedByLabel.isLoading) {
                        WebexProgressBar.WebexIndeterminateCircularProgressBar(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(14.dp)
                                .testTag("call_history_details_recent_list_item_progress_spinner_${record.id}")
                                .semantics {
                                    this.hideFromAccessibility()
                                },
                            indicatorColor = WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsLocked,
                            indeterminateColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                            strokeWidth = 1f.dp
                        )
                    }

                    val time =
                        DateUtils.formatDateTime(LocalContext.current, record.startTime, DateUtils.FORMAT_SHOW_TIME)
                    var timeLabel = time
                    // Calls from today show only the time. Older calls combine date and time
                    // through the format resource.
                    if (!DateUtils.isToday(record.startTime)) {
                        val date = com.daltadex.teams.appshared.utils.DateUtils.formatTimeToNumericDateCallHistory(
                            LocalContext.current,
                            record.startTime
                        )
                        timeLabel = stringResource(R.string.call_recents_secondary_title_date_time, date, time)
                    }
                    // The bullet separates subtitle and time, so it is drawn only when a subtitle
                    // is shown.
                    if (secondaryText.isNotEmpty()) {
                        WebexText.PrimaryText(
                            text = "\u2022",
                            modifier = Modifier
                                .testTag("call_history_details_recent_list_header_dot${record.id}")
                                .padding(
                                    start = 4.dp,
                                    end = 4.dp
                                )
                                .semantics { this.hideFromAccessibility() },
                            size = FontSize.MEDIUM,
                            maxLines = 1,
                            color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal
                        )
                    }

                    // The other second-line parts are hidden from accessibility, so this
                    // description on the time text carries the whole line.
                    val contentDescription = getCallItemSecondLineContentDescription(
                        record,
                        secondaryText,
                        timeLabel
                    )
                    WebexText.SecondaryText(
                        text = timeLabel,
                        modifier = Modifier
                            .testTag("item_time_${record.id}")
                            .semantics {
                                this.contentDescription = contentDescription
                            },
                        size = FontSize.MEDIUM,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            val buttons = record.buttonActions

            val hasCall = buttons.any {
                it.actionType == CallHistoryActionType.Call ||
                    it.actionType == CallHistoryActionType.AudioCall ||
                    it.actionType == CallHistoryActionType.CallWithEdit
            }

            // The call button is never shown in selection mode, so taps there only change the
            // selection.
            if (hasCall && !isSelectable) {
                Spacer(modifier = Modifier.size(16.dp))
                // The label uses the raw primary and secondary texts, not the managed-by or
                // verification text shown in the subtitle.
                val accessibilityLabelAudioCall = stringResource(
                    id = R.string.call_recents_item_audio_call_accessibility,
                    record.primaryTextLabel.text,
                    record.secondaryTextLabel.text
                )

                AudioCallButton(
                    onClick = {
                        makeCall(record)
                    },
                    contentDescription = accessibilityLabelAudioCall,
                    enabled = buttons.find { it.actionType == CallHistoryActionType.AudioCall }?.isEnabled ?: false
                )
            }
        }
    }

}
