package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

// Dropdown for picking the day of week of a monthly recurrence.
@Composable
fun MonthlyDayOfWeekItem(
    options: List<DayOfWeek>,
    dayOfWeek: DayOfWeek,
    modifier: Modifier = Modifier,
    onOptionSelected: (DayOfWeek) -> Unit,
) {
    // Menu visibility is local to this item; remember keeps it across recompositions but not
    // across a configuration change.
    var itemExpanded by remember { mutableStateOf(false) }

    Box(
        modifier
            .border(
                width = 1.dp,
                color = webexColors.themeTextColors.themeTextSecondaryNormal,
                shape = RoundedCornerShape(8.dp)
            )
            .wrapContentSize(Alignment.TopStart)
    ) {

        // Uses the device's default locale, so MONDAY shows as "Monday" under an English locale.
        val displayName = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())

        // Both the text and its trailing icon open the menu.
        WebexText.PrimaryTitleWithTrailingIcon(
            Modifier
                .clickable { itemExpanded = true }
                .padding(12.dp),
            R.drawable.ic_phone_type_dropdown_12,
            displayName,
            showTrailingIcon = true,
            trailingIconClick = {
                itemExpanded = true
            })

        // Dismissing from outside only closes the menu and never calls onOptionSelected, so the
        // current day stays selected.
        WebexPopupMenu.PrimaryPopupMenu(
            itemExpanded,
            { itemExpanded = false },
            modifier.background(webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal)
        ) {
            // The chosen day is not stored here; the caller must pass it back as dayOfWeek for the
            // label to change. An empty options list opens an empty menu.
            options.forEach { item ->
                DropdownMenuItem(onClick = {
                    onOptionSelected(item)
                    itemExpanded = false
                }) {
                    DayOfWeekMenuItemText(item)
                }
            }
        }
    }
}

@Composable
fun ShowRecurrenceInfoBanner(message: String) {

    // No dismiss icon and a no-op onDismiss: the banner stays while the caller keeps composing it.
    // Messages longer than four lines are cut off.
    WebexBanner.CustomizeIndicatorIconBanner(
        Modifier
            .padding(6.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        message = message,
        showIndicatorIcon = false,
        showDismissIcon = false,
        maxLines = 4,
        isInfoBanner = true,
        onDismiss = {}
    )

}

@Composable
fun ShowRecurrenceErrorBanner(message: String) {
    WebexBanner.ErrorBanner(
        Modifier
            .padding(6.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        message = message,
        onDismiss = {},
        showDismissIcon = false,
        maxLines = 4
    )
}


@Composable
fun ShowRecurrenceWarningBanner(message: String) {
    WebexBanner.WarningBanner(
        Modifier
            .padding(6.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        message = message,
        onDismiss = {},
        showDismissIcon = false,
        maxLines = 4
    )
}
