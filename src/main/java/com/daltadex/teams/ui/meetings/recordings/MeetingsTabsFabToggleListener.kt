/*
 * Reacts to the floating action menu opening and closing. On open it sends EXPANDED telemetry and
 * animates the fabBg overlay in. On close it sends COLLAPSED telemetry, animates the overlay out
 * and refreshes the fragment's cobranding colours. Both paths then pass the new state to
 * updateFabOverlay.
 */
package com.daltadex.teams.ui.meetings.recordings

import android.view.View
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry.FabInteractionType
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.util.FabUtils

class MeetingsTabsFabToggleListener(
    private val fabBg: View,
    private val fragment: MeetingsTabsFragment
) : FloatingActionMenu.OnMenuToggleListener {

    override fun onMenuToggle(opened: Boolean) {
        if (opened) {
            GlobalHeaderTelemetry.sendFabInteractionEvent(
                interactionType = FabInteractionType.EXPANDED)
            FabUtils.animateShowOverlay(fabBg)
        } else {
            GlobalHeaderTelemetry.sendFabInteractionEvent(
                interactionType = FabInteractionType.COLLAPSED)
            FabUtils.animateHideOverlay(fabBg)
            // Colours are refreshed only on close, after the hide animation starts.
            fragment.updateCobrandingColors()
        }
        fragment.updateFabOverlay(opened)
    }
}
