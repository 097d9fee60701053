/*
 * Shows the quiet-hours options through the fragment's Options composable. The chosen type lives
 * in saveable local state, and every pick is also written to selectedDelegate so the owner of that
 * state can read it.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

import com.daltadex.scf.commonhead.models.QuietHoursOptionType
import com.daltadex.scf.commonhead.models.QuietHoursOptions

internal class NotificationQuietHoursSettingsFragmentOptionsDialog4(
    private val quietHoursOptions: QuietHoursOptions,
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val selectedDelegate: MutableState<QuietHoursOptionType>,
) {
    @Composable
    operator fun invoke() {
        // rememberSaveable keeps the pick across recomposition and configuration change, and it
        // reads quietHoursOptions.selected only when nothing has been saved yet.
        val (selectedState, setSelectedState) = rememberSaveable {
            mutableStateOf(quietHoursOptions.selected)
        }
        val options = quietHoursOptions.options
        // Keyed on both captured values, so the lambda is rebuilt only if either one changes.
        val onSelected = remember(setSelectedState, selectedDelegate) {
            { type: QuietHoursOptionType ->
                setSelectedState(type)
                selectedDelegate.value = type
            }
        }
        fragment.Options(options, selectedState, onSelected)
    }
}
