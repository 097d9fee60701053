/*
 * Gives a lazy-list item that draws one header row whose text is the caption of the given
 * quiet-hours info, with a plain Modifier so the header keeps its default layout.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.teams.uitoolkit.components.WebexListItem

internal class NotificationQuietHoursSettingsFragmentQuietHoursSettingsScreen211(
    private val quietHoursInfo: MobileQuietHoursNotificationInfo,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        WebexListItem.HeaderListItem(Modifier, quietHoursInfo.caption)
    }
}
