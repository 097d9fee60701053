/*
 * Draws the trailing actions of the recap toolbar when forwarding is allowed. A more button sets
 * the shared popup state to true. While that state is true, a popup menu holding the forward entry
 * is shown, and dismissing it sets the state back to false.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu

class ToolbarActions(
    private val meetingRecapData: MeetingContentViewData,
    private val showPopupMenu: MutableState<Boolean>,
    private val fragment: MeetingRecapFragment,
) {
    @Composable
    operator fun invoke() {
        val spaceHeaderInfo = meetingRecapData.spaceHeaderInfo
        // Forwarding must be enabled and not hidden. If either check fails, neither the button nor
        // the popup is drawn, even when showPopupMenu is already true.
        if (spaceHeaderInfo.forwardContent.isEnabled && !spaceHeaderInfo.forwardContent.isHidden) {
            AppBarButton(
                iconId = PaletteR.drawable.ic_more_adr_bold,
                modifier = Modifier
                    .padding(12.dp)
                    .width(24.dp),
                contentDescription = stringResource(R.string.accessibility_meeting_recap_more_button),
                onClick = { showPopupMenu.value = true }
            )
            // The menu is composed only while the flag is true. So expanded is always passed as
            // true, and closing works by clearing the flag.
            if (showPopupMenu.value) {
                WebexPopupMenu.PrimaryPopupMenu(
                    expanded = true,
                    onDismissRequest = {
                        showPopupMenu.value = false
                    },
                    modifier = Modifier.wrapContentWidth(),
                    content = {
                        PopupMenuContent(fragment, spaceHeaderInfo, showPopupMenu)()
                    }
                )
                // Runs on every recomposition while the menu is shown, not only once when it
                // opens.
                TeamsLogger.info("MeetingRecap", "showing popup menu")
            }
        }
    }
}
