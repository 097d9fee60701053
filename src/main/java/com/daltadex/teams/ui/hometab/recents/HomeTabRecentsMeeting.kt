/*
 * Renders one recent meeting as a fixed-size rounded card with the meeting's avatar above a
 * one-line title. The view keeps no state. The caller supplies the avatar as LiveData, the call
 * history record, and two callbacks, one for the card body and one for the avatar. Accessibility
 * services read the card as one element with a localized join description.
 */
package com.daltadex.teams.ui.hometab.recents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun PMRMeetingItemView(
    liveAvatar: LiveData<Avatar>,
    record: CallHistoryRecord,
    onClick: () -> Unit,
    onAvatarClick: () -> Unit
) {
    // Builds the localized join announcement with the record's display string as its argument, and
    // stands in for the merged children's own text.
    val screenDescription = stringResource(
        id = R.string.accessibility_recents_meeting_join,
        record.primaryDisplayString
    )
    // The size covers the padding, so the visible card is 180-16 = 164 dp wide and 140-12-8 = 120
    // dp tall.
    val cardModifier = Modifier
        .size(width = 180.dp, height = 140.dp)
        .padding(start = 16.dp, top = 12.dp, bottom = 8.dp)
    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(16.dp),
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp
    ) {
        // Padding comes before clickable, so the 16 dp inset lies outside the touch area. Merging
        // descendants makes the avatar and title one accessibility node.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onClick).semantics(
                mergeDescendants = true
            ) {
                contentDescription = screenDescription
            }.testTag("home_meeting_item"),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            AvatarImage(
                liveAvatar,
                modifier = Modifier.size(40.dp),
                onAvatarClick = onAvatarClick
            )
            Spacer(modifier = Modifier.size(8.dp))
            // The test tag carries the record id, so each item's title can be told apart.
            WebexText.PrimaryText(
                text = record.primaryDisplayString,
                modifier = Modifier.testTag("meeting_item_title_" + record.callHistoryRecordId),
                fontSize = FontSize.LARGE,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
