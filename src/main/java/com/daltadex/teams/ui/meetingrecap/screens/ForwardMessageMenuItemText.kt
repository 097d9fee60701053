/*
 * Draws the label of the forward menu entry as a title with a leading forward icon at size 24. The
 * text comes from the forward content of the space header held at construction.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.teams.palette.R
import com.daltadex.teams.uitoolkit.components.text.WebexText

class ForwardMessageMenuItemText(
    private val spaceHeaderInfo: SpaceHeaderInfo,
) {
    @Composable
    operator fun invoke() {
        WebexText.PrimaryTitleWithLeadingIcon(
            leadingIcon = R.drawable.ic_forward_message_bold,
            iconSize = 24,
            text = spaceHeaderInfo.forwardContent.text
        )
    }
}
