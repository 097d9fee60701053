/*
 * Draws a one-entry context menu for a transcript caption: a shadowed, rounded row with a pen icon
 * and the edit-participant-name label. Tapping the row hides the menu through the shared
 * showContextMenu state, then passes the caption to onEditSpeakerName.
 */
package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.CaptionItem
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

/**
 * showContextMenu is owned by the caller; this class only ever writes false to it when the row is
 * tapped.
 */
internal class TranscriptItemEditMenuContent(val onEditSpeakerName:(CaptionItem)->Unit, val captionItem: CaptionItem, private val showContextMenu: MutableState<Boolean>) {

    @Composable
    operator fun invoke() {
        // Shadow comes before background, so both use the same 12dp rounded shape, and padding
        // comes after clickable, so the padded area is part of the tap target.
        Row(
            modifier = Modifier
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(12.dp)
                )
                .background(
                    color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
                    RoundedCornerShape(12.dp)
                )
                .clickable(onClick = remember(onEditSpeakerName, captionItem) {
                    {
                        // The menu state is cleared before the callback runs, so it is already
                        // hidden whatever the callback does next.
                        setTranscriptItemMenuVisible(false)
                        onEditSpeakerName(captionItem)
                    }
                })
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative icon with no content description; the text label beside it carries the
            // meaning.
            Icon(
                painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_pen_regular),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
            Spacer(modifier = Modifier.width(12.dp))

            WebexText.PrimaryText(
                text = stringResource(R.string.LS_EditParticipantNameMenuAction),
                fontSize = FontSize.LARGE
            )
        }
    }

    private fun setTranscriptItemMenuVisible(visible: Boolean) {
        showContextMenu.value = visible
    }
}
