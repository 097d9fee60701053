/*
 * Binds a saved range to customRangeAction as a no-argument callback. The range may be null when
 * this is built, but if it is still null at invoke, the call throws NullPointerException.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.SavedQuietHoursRange

internal class NotificationQuietHoursSettingsFragmentQuietHoursSettingsScreen21611(
    private val customRangeAction: (SavedQuietHoursRange) -> Unit,
    private val range: SavedQuietHoursRange?,
) : () -> Unit {
    override fun invoke() {
        customRangeAction(range!!)
    }
}
