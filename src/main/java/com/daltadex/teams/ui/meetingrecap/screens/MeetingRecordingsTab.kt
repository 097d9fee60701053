/*
 * Shows a meeting recap's recordings as a scrollable list of cards. MeetingRecordingsTab reads the
 * recordings from the view data, takes each one's title, subtitle and share link, and passes them
 * to MeetingRecapRecordingItemView. Tapping a card or its play button sends that recording back
 * through onPlayClick. A long press sets a remembered flag that opens a popup menu, which copies
 * the link to the system clipboard. The preview wraps an empty body in WebexTheme and draws no
 * recording.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Draws one recording card: a round play button, then the title on one line and the details on up
 * to two lines. A tap anywhere on the row or on the button runs the same onClick.
 */
@Composable
fun MeetingRecapRecordingItemView(
    title: String,
    details: String,
    recordingLink: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    // Each card keeps its own menu flag, and remember holds it across recompositions. It becomes
    // true on a long press and false on dismiss or after copying.
    var showContextMenu by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {

        // The background and outer padding are on the Box, so the click area and its ripple cover
        // only the inner row, inside the rounded card.
        Row(
            modifier = Modifier
                .combinedClickable(onClick = onClick, onLongClick = { showContextMenu = true })
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 10dp inner padding leaves 20dp of the 40dp circle for content, which fits the
            // 16dp icon. clearAndSetSemantics removes this button's semantics and its icon's,
            // including the "Play Recording" description, so accessibility does not report it
            // apart from the row.
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .size(40.dp)
                    .background(
                        color = webexColors.buttonPrimaryColors.buttonPrimaryBackground,
                        shape = CircleShape
                    )
                    .padding(10.dp)
                    .clearAndSetSemantics { }
            ) {
                Icon(
                    imageVector = Icons.Default.PlayArrow,
                    contentDescription = "Play Recording",
                    tint = Color.White,
                    modifier = Modifier.size(16.dp)
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            // A weight of 1f gives the texts the width left after the 40dp button and the 12dp
            // spacer, so long text is cut with an ellipsis instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                WebexText.PrimaryText(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = webexColors.themeTextColors.themeTextPrimaryNormal
                )
                Spacer(modifier = Modifier.height(4.dp))
                WebexText.SecondaryText(
                    text = details,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    color = webexColors.themeTextColors.themeTextTeamDefaultNormal
                )
            }
        }
        // Long-pressing a row opens a menu for copying the recording link
        if (recordingLink.isNotEmpty()) {
            // The menu is built only when a link exists; otherwise a long press still sets the
            // flag but shows nothing.
            WebexPopupMenu.PrimaryPopupMenu(
                expanded = showContextMenu,
                onDismissRequest = { showContextMenu = false }
            ) {
                // Closes the menu first, then copies. The safe cast gives null if the service is
                // not a ClipboardManager, and in that case nothing is copied.
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = {
                        showContextMenu = false
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        val clip = ClipData.newPlainText("", recordingLink)
                        clipboard?.setPrimaryClip(clip)
                    }
                ) {
                    WebexText.PrimaryText(text = "Copy link")
                }
            }
        }
    }

}
/**
 * Lists every recording in the given view data, in list order.
 */
@Composable
fun MeetingRecordingsTab(
    meetingRecapData: MeetingContentViewData,
    onPlayClick: (MeetingContainerDetailsRecording) -> Unit
) {
    val meetingRecordings = meetingRecapData.meetingContainerRecordings
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .padding(8.dp)) {

        // Items are made by index with no key, so each item is known by its position in the list.
        items(meetingRecordings.size) { index ->
            val recording = meetingRecordings[index]
            val title = recording.titleSection
            val subtitle = recording.recordingSubTitle
            // The copy link comes from the share button's formatted info. An empty value removes
            // the copy menu from that card.
            val recordingUrl = recording.recordingShareLinkButton.formattedRecordingInfo

            // This padding spaces the cards apart, inside the list's own 8dp padding.
            MeetingRecapRecordingItemView(
                title = title,
                details = subtitle,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                recordingLink =  recordingUrl,
                onClick = {
                    onPlayClick(recording)
                }
            )
        }
    }
}

/**
 * A preview that applies the given theme, dark by default, with no content inside.
 */
@Composable
@Preview
fun MeetingRecordingTabPreview(type: ThemeType = ThemeType.DARK) {
    WebexTheme(type) {

    }
}
