package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltadex.scf.commonhead.models.CallHistoryItemDetails
import com.daltadex.scf.commonhead.models.LabelTextColor
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class CallHistoryDetailsFragment : BaseFragment() {

    // Draws one call history details row: its direction, duration and timestamp labels,
    // with a single accessibility description for the whole row.
    @Composable
    fun CallHistoryDetailsItemView(details: CallHistoryItemDetails) {
        val accessibilityString = getDetailsRowAccessibilityText(details)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 24.dp, top = 20.dp, end = 24.dp)
                .clearAndSetSemantics {
                    // This row reads as one node with this description, and clearAndSetSemantics
                    // drops the semantics of the three labels inside it.
                    contentDescription = accessibilityString
                    // The tag depends on details.hashCode(), so two rows whose details hash the
                    // same get the same tag.
                    testTag = "call_history_details_recent_list_item_${details.hashCode()}"
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // All three labels have weight 1f, so each gets a third of the row width after the
            // 24dp side padding. Long text is cut to one line with an ellipsis.
            WebexText.PrimaryText(
                text = details.callDiretionLabel.text,
                modifier = Modifier
                    .weight(1f)
                    .testTag("item_call_direction_${details.hashCode()}"),
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontWeight = FontWeight.Medium,
                textColor = if (details.callDiretionLabel.color == LabelTextColor.Warning) {
                    // Only a Warning direction label gets the error text color.
                    WebexTeamsTheme.colors.labelColors.labelErrorText
                } else {
                    // Any other color value passes null here.
                    null
                }
            )
            WebexText.SecondaryText(
                text = details.callDurationLabel.text,
                modifier = Modifier
                    .weight(1f, true)
                    .testTag("item_call_duration_${details.hashCode()}"),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            WebexText.PrimaryText(
                text = details.callTimeLabel.text,
                modifier = Modifier
                    .weight(1f)
                    .testTag("item_call_timestamp_${details.hashCode()}"),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                letterSpacing = 0.5.sp
            )
        }
    }

}
