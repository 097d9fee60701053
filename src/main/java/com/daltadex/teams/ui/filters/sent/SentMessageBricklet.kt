/*
 * Draws one row for a sent message: an avatar, then a line with the title and date, then a line
 * with the sender and content. Every value comes from the QueryResult or from the three functions
 * the caller passes in (date formatting, navigation, avatar lookup), and the composable keeps no
 * state of its own. Tapping the row hands the same QueryResult back through goToSpace.
 */
package com.daltadex.teams.ui.filters.sent

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.util.UUID

@Composable
fun SentMessageBricklet(
    sentMessage: QueryResult,
    formatDate: (Long) -> String,
    goToSpace: (QueryResult) -> Unit,
    getAvatar: (UUID) -> LiveData<Avatar>
) {
    // Padding comes before combinedClickable, so the 16dp and 8dp margins lie outside the touch
    // and ripple area. Only the click handler is given, so a long press does nothing extra.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .combinedClickable { goToSpace(sentMessage) }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // getAvatar runs again on every recomposition, so any caching of the returned LiveData
            // is up to the caller. The avatar is looked up by conversationId, not by the sender.
            AvatarImage(
                avatar = getAvatar(sentMessage.conversationId),
                modifier = Modifier.size(40.dp)
            )
            Column {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The 8dp padding is taken first, then 55% of what is left. For example, with
                    // 300dp offered, the text gets 55% of 292dp, about 161dp, and longer titles
                    // end in an ellipsis.
                    WebexText.PrimaryText(
                        text = sentMessage.primaryDisplayInfo,
                        maxLines = 1,
                        fontSize = FontSize.LARGE,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .fillMaxWidth(0.55f),
                        fontWeight = FontWeight.W400,
                        color = webexColors.themeTextColors.themeTextPrimaryNormal,
                        lineHeight = 24.sp,
                        overflow = TextOverflow.Ellipsis
                    )

                    // weight(1f) gives the date the width the title leaves over, and
                    // wrapContentWidth(Alignment.End) pushes the text to the right edge of that
                    // space. A short date therefore still lines up at the end.
                    WebexText.PrimaryText(
                        text = formatDate(sentMessage.publishTime),
                        maxLines = 1,
                        fontSize = FontSize.LARGE,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f)
                            .wrapContentWidth(Alignment.End),
                        fontWeight = FontWeight.W400,
                        color = webexColors.themeTextColors.themeTextSecondaryNormal,
                        lineHeight = 20.sp,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The sender name and secondaryDisplayInfo fill the sent_message_content format
                // string in that order. The text is cut to two lines.
                WebexText.SecondaryText(
                    text = stringResource(
                        R.string.sent_message_content,
                        sentMessage.senderDisplayName,
                        sentMessage.secondaryDisplayInfo
                    ),
                    maxLines = 2,
                    fontSize = FontSize.MEDIUM,
                    modifier = Modifier.padding(start = 8.dp),
                    color = webexColors.themeTextColors.themeTextTeamDefaultNormal,
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
