/*
 * Gives a lazy-list item that renders the fragment's day picker. The choices come from the daily
 * state's day-type list, and the daily state itself is passed in as the second argument.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo

internal class NotificationQuietHoursSettingsFragmentQuietHoursSettingsScreen213(
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val quietHoursInfo: MobileQuietHoursNotificationInfo,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        fragment.PickDayOption(
            quietHoursInfo.dailyState.dayTypeList,
            quietHoursInfo.dailyState
        )
    }
}
