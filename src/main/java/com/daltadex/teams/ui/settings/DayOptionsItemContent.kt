/*
 * Renders one lazy-list entry as a labelled day checkbox. The index picks a DayType from items,
 * the starting checked state comes from whether selectedDays contains that day, and each toggle
 * updates local state before passing the day and its new value to updateOptionSelection.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.scf.commonhead.models.DayType
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.util.QuietHoursUtil

class DayOptionsItemContent(
    private val items: List<DayType>,
    private val selectedDays: List<DayType>,
    private val updateOptionSelection: (DayType, Boolean) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val day = items[index]
        val isDaySelected = selectedDays.find { it == day }
        // The selectedDays lookup only seeds the state when it is first created. Later changes to
        // selectedDays do not reset a checkbox that is already shown.
        val isChecked = rememberSaveable { mutableStateOf(isDaySelected != null) }
        // A day for which getLongDayString returns null draws nothing.
        QuietHoursUtil.getLongDayString(day)?.let { dayName ->
            WebexCheckbox.PrimaryCheckboxWithLabel(
                modifier = Modifier.testTag("$dayName-checkbox"),
                text = dayName,
                checked = isChecked.value,
                onCheckedChange = { checked ->
                    isChecked.value = checked
                    updateOptionSelection(day, isChecked.value)
                },
                horizontalArrangement = Arrangement.Start)
        }
    }
}
