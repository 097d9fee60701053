/*
 * Gives the lazy-list item for the daily start time. It calls the shared time picker with the
 * fragment's activity, the START time type and the current daily start value. The callback takes
 * the time type as its first argument, so one callback can serve both the start row and the end
 * row.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.teams.util.QuietHoursUtil

internal class NotificationQuietHoursSettingsFragmentQuietHoursSettingsScreen214(
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val quietHoursInfo: MobileQuietHoursNotificationInfo,
    private val onSaveDailyQuietHours: (type: QuietHoursUtil.TimeType, hour: Int, minute: Int) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // row must only compose while the fragment is attached.
        QuietHoursUtil.PickTimeOption(
            fragment.requireActivity(),
            QuietHoursUtil.TimeType.START,
            quietHoursInfo.dailyState.start,
            onSaveDailyQuietHours
        )
    }
}
