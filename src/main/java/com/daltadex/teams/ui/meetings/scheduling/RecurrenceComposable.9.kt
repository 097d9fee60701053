package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.IndexOfWeek
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText

// Monthly "index of week" dropdown item: a bordered box with a title that
// opens a popup menu of the week choices.
@Composable
fun MonthlyIndexOfWeekItem(
    indexOfWeek: IndexOfWeek,
    modifier: Modifier = Modifier,
    onOptionSelected: (IndexOfWeek) -> Unit,
) {
    // Survives recomposition; tapping the title or its icon opens the menu, while dismissing or
    // picking an option closes it.
    var expanded by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The first entry of the array has no IndexOfWeek counterpart (None), so it is skipped.
    val weekIndices = context.resources.getStringArray(R.array.on_days_week_indices).drop(1)
    Box(
        modifier = modifier
            .border(1.dp, webexColors.themeTextColors.themeTextSecondaryNormal, RoundedCornerShape(8.dp))
            .wrapContentSize(Alignment.TopStart)
    ) {
        // indexOfWeek must not be None: its label sits at ordinal - 1, which assumes None is the
        // first enum entry, and None would give index -1.
        WebexText.PrimaryTitleWithTrailingIcon(
            modifier = Modifier
                .clickable { expanded = true }
                .padding(12.dp),
            iconId = R.drawable.ic_phone_type_dropdown_12,
            text = weekIndices[indexOfWeek.ordinal - 1],
            singleLine = true,
            onIconClick = { expanded = true },
        )
        WebexPopupMenu.PrimaryPopupMenu(
            expanded,
            { expanded = false },
            modifier.background(webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal),
        ) {
            // The position in this filtered list indexes the trimmed string array, so the non-None
            // enum order must match the array order. For example, the second non-None entry (index
            // 1) shows the array's third string.
            IndexOfWeek.entries.filter { it != IndexOfWeek.None }.forEachIndexed { index, week ->
                DropdownMenuItem(
                    onClick = {
                        onOptionSelected(week)
                        expanded = false
                    }
                ) {
                    Text(text = weekIndices[index])
                }
            }
        }
    }
}
