/*
 * Renders a Jetpack Compose list of scheduled messages, with a header composable that receives the
 * clear-filter callback placed above a lazily built column of rows. Each row shows the space
 * avatar, a title and scheduled time on one line, and a subtitle under them. A tap passes the
 * message's spaceId to the navigation callback, and a long press passes the whole message to the
 * long-press callback. Neither composable holds state: all data and actions arrive as parameters.
 */
package com.daltadex.teams.ui.messages.scheduledmessages

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ScheduledMessage
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.util.UUID

/**
 * Each callback goes through unchanged to every row, so gotToSpace becomes the row's goToSpace.
 */
@Composable
fun ScheduledMessages(
    scheduledMessages: List<ScheduledMessage>,
    gotToSpace: (UUID) -> Unit,
    getAvatar: (UUID) -> LiveData<Avatar>,
    onLongPressAction: (ScheduledMessage) -> Unit,
    clearFilter: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ScheduledMessagesHeader(clearFilter = clearFilter)
        // LazyColumn composes only the rows in view, and an empty list leaves just the header on
        // screen.
        LazyColumn {
            itemsIndexed(scheduledMessages) { _, scheduledMessage ->
                ScheduledMessageBricklet(scheduledMessage, gotToSpace, getAvatar, onLongPressAction)
            }
        }
    }
}

@Composable
fun ScheduledMessageBricklet(
    scheduledMessage: ScheduledMessage,
    goToSpace: (UUID) -> Unit,
    getAvatar: (UUID) -> LiveData<Avatar>,
    onLongAction: (ScheduledMessage) -> Unit
) {

    // The fixed 60dp height includes 8dp top and bottom padding, which leaves 44dp for content,
    // enough for the 40dp avatar.
    val modifier = Modifier.fillMaxWidth().height(60.dp).padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
    // Because combinedClickable comes after padding in the modifier chain, only the area inside
    // the 16dp and 8dp margins responds to taps and long presses.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier.combinedClickable (onClick = {goToSpace(scheduledMessage.spaceId)}, onLongClick = {onLongAction(scheduledMessage)})
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // getAvatar runs on each recomposition of the row, and AvatarImage receives the
            // LiveData it returns for the message's spaceId.
            AvatarImage(getAvatar(scheduledMessage.spaceId), Modifier.size(40.dp))
            Column(verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
                Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                    // The 8dp padding is applied before the fraction, so the title gets 35% of
                    // what is left: 300dp offered gives 0.35 × 292 ≈ 102dp. Longer titles are cut
                    // to one line with an ellipsis.
                    WebexText.PrimaryText(
                        text = scheduledMessage.title,
                        modifier = Modifier.padding(start = 8.dp).fillMaxWidth(0.35f),
                        fontSize = FontSize.LARGE,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        fontWeight = FontWeight.W400,
                        color = webexColors.themeTextColors.themeTextPrimaryNormal
                    )
                    // wrapContentWidth sizes the time to its own text.
                    WebexText.PrimaryText(
                        text = scheduledMessage.scheduledTime,
                        modifier = Modifier.padding(start = 8.dp).wrapContentWidth(),
                        fontSize = FontSize.LARGE,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        fontWeight = FontWeight.W400,
                        color = webexColors.themeTextColors.themeTextSecondaryNormal

                    )
                }
                // The subtitle has no width fraction, so it may span the whole column before it
                // ellipsizes.
                WebexText.PrimaryText(
                    text = scheduledMessage.subTitle,
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    fontWeight = FontWeight.W400,
                    color = webexColors.themeTextColors.themeTextTeamDefaultNormal
                )
            }
        }
    }

}
