package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.CaptionItem
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

class AINoteFragment : Fragment() {

    // Draws one transcript entry: speaker name, edit icon, time stamp, content and the rename popup.
    @Composable
    fun TranscriptItem(captionItem: CaptionItem, onEditSpeakerName: (CaptionItem) -> Unit) {
        // Kept per item across recompositions; the popup reads and clears this same state, so
        // there is one source for "open".
        val popupShown = remember { mutableStateOf(false) }

        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // add the long press event for rename
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .combinedClickable(
                        onLongClick = {
                            if (captionItem.displayName.isNotEmpty()) {
                                // Long press needs only a non-empty name, not canEditSpeakerName,
                                // so the popup can open on items that show no name row.
                                popupShown.value = true
                            }
                        },
                        onClick = {
                        }
                    )
                    .padding(start = 24.dp, end = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // set the name, the edit icon and the timestamp to a row
                // only when the user can edit the speaker name
                if (captionItem.canEditSpeakerName && captionItem.displayName.isNotEmpty()) {
                    // The name and edit icon appear only when both conditions hold; any other item
                    // shows just its time stamp.
                    Row(
                        modifier = Modifier
                            .padding(bottom = 2.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        WebexText.SecondaryText(
                            captionItem.displayName,
                            fontSize = FontSize.MEDIUM,
                            fontWeight = FontWeight.Medium
                        )
                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_pen_regular),
                            contentDescription = stringResource(id = R.string.LS_EditParticipantNameMenuAction),
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(20.dp)
                                .clickable {
                                    // The pen icon calls the callback straight away, without going
                                    // through the popup.
                                    onEditSpeakerName(captionItem)
                                },
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // set the timestamp
                        WebexText.SecondaryText(
                            DateUtils.formatDuration(captionItem.timeStamp),
                            fontSize = FontSize.MEDIUM,
                        )
                    }
                } else {
                    // Without a name there is no bottom padding here; the content's 4dp top
                    // padding still separates it.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        WebexText.SecondaryText(
                            DateUtils.formatDuration(captionItem.timeStamp),
                            fontSize = FontSize.MEDIUM,
                        )
                    }
                }

                //add the caption content
                //set the content top to be 4dp
                WebexText.PrimaryText(
                    captionItem.content,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }

            //add a rename dialog
            if (popupShown.value) {
                // Popup is placed relative to the enclosing Box, so it centres over this item.
                // focusable lets it take key input and back-press dismissal; onDismissRequest must
                // reset the flag, or the popup would reopen on the next recomposition.
                Popup(
                    alignment = Alignment.Center,
                    onDismissRequest = {
                        popupShown.value = false
                    },
                    properties = PopupProperties(
                        focusable = true,
                    )
                ) {
                    // The state is passed in so the popup can close itself after an action.
                    TranscriptItemPopup(
                        onEditSpeakerName = onEditSpeakerName,
                        captionItem = captionItem,
                        popupShown = popupShown
                    )
                }
            }
        }
    }

}
