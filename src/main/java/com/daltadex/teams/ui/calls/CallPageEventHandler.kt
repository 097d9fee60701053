/*
 * Lets a call page start a guidance landing with navigation directions and show or hide a
 * transparent overlay.
 */
package com.daltadex.teams.ui.calls

import androidx.navigation.NavDirections
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType

interface CallPageEventHandler {
    fun initializeLanding(landingTo: UserGuidanceLandingType, navDirections: NavDirections)
    fun handleTransparentOverlay(shouldShow: Boolean)
}
