/*
 * Fits the fragment's CustomOptionScreen to the composable (PaddingValues) -> Unit type that the
 * scaffold content slot takes, passing on the padding, the current range and the save callback.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.util.QuietHoursUtil

internal class QuietHoursCustomOptionLambda(
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val onSaveCustomQuietHours: (QuietHoursUtil.TimeType, Int, Int) -> Unit,
    private val currentCustomRange: MutableState<SavedQuietHoursRange>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The range is read through value during composition, so the screen recomposes when the
        // state is replaced.
        fragment.CustomOptionScreen(innerPadding, currentCustomRange.value, onSaveCustomQuietHours)
    }
}
