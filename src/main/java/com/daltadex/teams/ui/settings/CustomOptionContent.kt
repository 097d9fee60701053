/*
 * Wraps the custom quiet-hours option screen as a composable lambda, reading the shared custom
 * range on each composition and forwarding the save callback unchanged.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.util.QuietHoursUtil

internal class CustomOptionContent(
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val onSaveCustomQuietHours: (QuietHoursUtil.TimeType, Int, Int) -> Unit,
    private val currentCustomRange: MutableState<SavedQuietHoursRange>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading currentCustomRange.value here subscribes this composable, so replacing the range
        // in that MutableState recomposes the screen with the new range.
        fragment.CustomOptionScreen(
            savedQuietHoursRange = currentCustomRange.value,
            openCustomTimeOption = onSaveCustomQuietHours,
        )
    }
}
