/*
 * Reacts to the floating action menu opening or closing. It sends a telemetry event of the
 * matching kind, animates the fab background overlay in or out, and then has the fragment refresh
 * its overlay state and cobranding colors.
 */
package com.daltadex.teams.ui.calls

import android.view.View
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.util.FabUtils

class CallPagesFragmentFabMenuToggleListener internal constructor(
    private val fabBg: View,
    private val fragment: CallPagesFragment
) : FloatingActionMenu.OnMenuToggleListener {
    override fun onMenuToggle(opened: Boolean) {
        if (opened) {
            GlobalHeaderTelemetry.sendFabInteractionEvent(GlobalHeaderTelemetry.FabInteractionType.EXPANDED)
            FabUtils.animateShowOverlay(this.fabBg)
        } else {
            GlobalHeaderTelemetry.sendFabInteractionEvent(GlobalHeaderTelemetry.FabInteractionType.COLLAPSED)
            FabUtils.animateHideOverlay(this.fabBg)
        }
        // Both fragment updates run on every toggle, whichever branch ran.
        this.fragment.updateFabOverlay(opened)
        this.fragment.updateFabMenuCobrandingColors()
    }
}
