package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.util.QuietHoursUtil
import kotlin.jvm.functions.Function3

/**
 * Reads currentCustomRange.value only when invoked, so the screen gets the range current at that
 * moment rather than when this object was built.
 */
internal class QuietHoursCustomOptionLambda(
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val onSaveCustomQuietHours: Function3<QuietHoursUtil.TimeType, Int, Int, Unit>,
    private val currentCustomRange: MutableState<SavedQuietHoursRange>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, i: Int) {
        // Only the change bits of innerPadding are forwarded to the screen.
        fragment.CustomOptionScreen(innerPadding, currentCustomRange.value, onSaveCustomQuietHours, composer, (i and 14), 0)
    }
}
