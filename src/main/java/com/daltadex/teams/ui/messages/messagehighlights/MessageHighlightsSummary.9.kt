package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily

// Semantics property carrying a drawable resource id.
val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")
/**
 * Delegating to DrawableId means assigning drawableId inside a semantics block stores the resource
 * id under that key, where a matcher on the same key can read it back.
 */
var SemanticsPropertyReceiver.drawableId by DrawableId

@Composable
fun MHSummaryHeader() {
    val headerText = getLabelValue("webex_message_highlights")
    // wrapContentHeight after the fixed height lets the bar keep its own height and be centred
    // vertically within the fixed header height. statusBarsPadding keeps it clear of the status
    // bar.
    WebexTopBar(
        text = headerText,
        modifier = Modifier
            .statusBarsPadding()
            .height(dimensionResource(id = R.dimen.message_highlights_header_height))
            .wrapContentHeight(),
        startComposable = { IconButtonWrapper() }
    )
}

@Composable
fun MHSummaryListItem(spaceDto: MessageHighlightsSummarySpaceDto, hideSpaceNameWhenNoSignals: Boolean) {
    var rowSize by remember{ mutableStateOf(Offset.Zero) }
    val annotatedString = SpaceSummaryListItemUtils.getFormattedSummary(spaceDto)
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = dimensionResource(id = R.dimen.message_highlights_list_item_row_horizontal_padding), vertical = dimensionResource(
            id = R.dimen.message_highlights_list_item_row_vertical_padding
        ))) {
        MHSummaryListItemHeader(spaceName = spaceDto.spaceName, contactName = spaceDto.actorContactName, timestamp = spaceDto.timestamp, signalLabel = com.daltadex.scf.commonhead.models.SignalType.deviceString(), signalType = com.daltadex.scf.commonhead.models.SignalType, hideSpaceName = hideSpaceNameWhenNoSignals)
        Image(
            painter = rememberVectorPainter(image = WebexIcons.Close().imageVector),
            contentDescription =  "pop_up_menu",
            modifier = Modifier.align(Alignment.Start).padding(top = 2.dp).clickable(onClickLabel = "click",
                onClick = {})
        )
        WebexText.Text(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.message_highlights_list_item_summary_padding))
        ) { intOffset ->
            rowSize = intOffset
        }
    }
}

@Composable
fun MHSummaryListItemHeader(
    spaceName: String,
    contactName: String,
    timestamp: String,
    signalLabel: String,
    signalType: SignalType,
    hideSpaceName: Boolean
) {
    // Rows stack top to bottom as signal, space name, then contact and time.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.message_highlights_list_item_header_padding))
    ) {
        SignalIconWithText(signalLabel, signalType)
        // The space name line is the only optional row. Signal label and contact/timestamp always
        // render.
        if (!hideSpaceName) {
            SpaceName(spaceName)
        }
        UserNameWithDateTime(contactName, timestamp)
    }
}

@Composable
private fun UserNameWithDateTime(contactName: String, timestamp: String) {
    Row(
        modifier = Modifier.padding(top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        WebexText.SecondarySubTitleText(text = contactName)
        // The 8dp start padding is the only gap between the contact name and the timestamp in this
        // row.
        WebexText.SecondarySubTitleText(
            modifier = Modifier.padding(start = 8.dp),
            text = timestamp
        )
    }
}

@Composable
private fun SpaceName(spaceName: String) {
    // A hand-built style rather than a WebexText variant gives the space name bold 14sp text with
    // a 22sp line height.
    Text(
        modifier = Modifier.padding(vertical = 2.dp),
        text = spaceName,
        style = TextStyle(
            color = WebexTeamsTheme.colors.labelColors.labelSecondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFontFamily,
            lineHeight = 22.sp
        )
    )
}

@Composable
fun MHSummaryListItemShimmer() {

}

/**
 * Maps a signal to its localized label. Any type other than IMPORTANT, MENTION or TASK falls
 * through to the high-fives label, so an added enum value shows as high fives until it gets its
 * own branch.
 */
private fun SignalType.deviceString() : String {
    when(this) {
        SignalType.IMPORTANT -> {
            return getLabelValue("webex_signal_important")
        }
        SignalType.MENTION -> {
            return getLabelValue("mentions")
        }
        SignalType.TASK -> {
            return getLabelValue("webex_signal_action_items")
        }
        else -> {
            return getLabelValue("high_fives")
        }
    }
}
