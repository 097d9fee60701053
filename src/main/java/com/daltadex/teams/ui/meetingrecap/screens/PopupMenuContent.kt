/*
 * Renders the single forward entry of the recap toolbar's popup menu. A click forwards the recap
 * through the fragment, closes the menu by clearing the shared visibility state, then sends a
 * telemetry event.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.teams.appshared.telemetry.MeetingRecapTelemetry
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem

class PopupMenuContent(
    private val fragment: MeetingRecapFragment,
    private val spaceHeaderInfo: SpaceHeaderInfo,
    private val showPopupMenu: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Keyed only on fragment and header, so the lambda keeps the showPopupMenu object it
        // captured when first built until one of those keys changes.
        val onClick = remember(fragment, spaceHeaderInfo) {
            {
                fragment.forwardMeetingRecap(spaceHeaderInfo)
                showPopupMenu.value = false
                MeetingRecapTelemetry.sendMeetingRecapForwardMessageEvent()
            }
        }
        WebexPopupMenuItem.PrimaryPopupMenuItem(onClick, text = {
            ForwardMessageMenuItemText(spaceHeaderInfo)()
        })
    }
}
