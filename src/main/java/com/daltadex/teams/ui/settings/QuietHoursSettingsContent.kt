/*
 * Shows the quiet-hours settings screen from the current info state and, when a custom range is
 * added, signals it through shared state instead of navigation.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.util.QuietHoursUtil

internal class QuietHoursSettingsContent(
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val onSaveDailyQuietHours: (QuietHoursUtil.TimeType, Int, Int) -> Unit,
    private val customDialogOpen: MutableState<Boolean>,
    private val currentCustomRange: MutableState<SavedQuietHoursRange>,
    private val quietHoursInfo: State<MobileQuietHoursNotificationInfo>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Adding a custom range sets customDialogOpen to true and stores the picked range in
        // currentCustomRange; both are Compose state, so every reader of either value recomposes.
        fragment.QuietHoursSettingsScreen(
            data = quietHoursInfo.value,
            openCustomTimeOption = onSaveDailyQuietHours,
            addCustomTimeRange = { range ->
                customDialogOpen.value = true
                currentCustomRange.value = range
            },
        )
    }
}
