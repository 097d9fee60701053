/*
 * Renders one row of a lazy list of saved quiet-hours ranges by turning the item at the given
 * index into a CustomOption entry whose open and delete actions are bound to that same range.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.util.QuietHoursUtil

internal class QuietHoursItemContent(
    private val items: List<Any?>,
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val customRangeAction: (SavedQuietHoursRange) -> Unit,
    private val quietHoursInfo: MobileQuietHoursNotificationInfo,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast assumes every list element is a SavedQuietHoursRange; any other element,
        // including null, makes it throw.
        val savedRange = items[index] as SavedQuietHoursRange
        // Ranges without a displayable day name are not shown.
        val day = QuietHoursUtil.getLongDayString(savedRange.day) ?: return
        // Both action objects are built from this row's savedRange, so they act on the range shown
        // here rather than on one looked up later.
        fragment.CustomOption(
            openCustomTimeOption = NotificationQuietHoursSettingsFragmentQuietHoursSettingsScreen21611(customRangeAction, savedRange),
            deleteCustomTime = NotificationQuietHoursSettingsFragmentQuietHoursSettingsScreen21621(quietHoursInfo, fragment, savedRange),
            data = day,
            start = savedRange.start,
            end = savedRange.end,
            enabled = savedRange.isEnabled,
        )
    }
}
