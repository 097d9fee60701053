/*
 * Gives a lazy-list item that passes the whole quiet-hours info to the fragment's OptionPicker
 * composable, which does all the rendering. This class only carries the two references into the
 * list scope.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo

internal class NotificationQuietHoursSettingsFragmentQuietHoursSettingsScreen212(
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val quietHoursInfo: MobileQuietHoursNotificationInfo,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        fragment.OptionPicker(quietHoursInfo)
    }
}
