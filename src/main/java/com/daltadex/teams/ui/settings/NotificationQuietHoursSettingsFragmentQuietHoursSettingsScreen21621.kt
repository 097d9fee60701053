/*
 * Toggle handler for one custom range. On invoke it sets isEnabled on each custom range that
 * shares this range's day, then saves the whole list through the fragment's view model.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange

internal class NotificationQuietHoursSettingsFragmentQuietHoursSettingsScreen21621(
    private val quietHoursInfo: MobileQuietHoursNotificationInfo,
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val range: SavedQuietHoursRange,
) : Function1<Boolean, Unit> {
    override fun invoke(isEnabled: Boolean) {
        // Ranges are matched by day, not by identity, so two entries with the same day change
        // together.
        quietHoursInfo.customRanges.filter { range.day == it.day }.forEach { range ->
            range.isEnabled = isEnabled
        }
        fragment.quietHoursViewModel.saveCustom(quietHoursInfo.customRanges)
    }
}
