/*
 * Shows the selected number-of-rings option in an outlined card and lists every option in a popup
 * menu, with one shared expanded flag coordinating both. Tapping the card flips the flag, opening
 * or closing the menu; item clicks go to the caller's callback.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AwayNumberOfRingsItem
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun NumberOfRingsOptionsDialogContent(
    expanded: MutableState<Boolean>,
    selectedOption: AwayNumberOfRingsItem,
    numberOfRingsOptions: List<AwayNumberOfRingsItem>,
    onOptionSelected: (AwayNumberOfRingsItem) -> Unit
) {
    // The toggle lets a second tap on the card close an open menu, and the test tag lets UI tests
    // find the card.
    OutlinedCard(
        modifier = Modifier
            .clickable { expanded.value = !expanded.value }
            .testTag("NumberOfRingsOptionsDialog"),
        border = BorderStroke(1.dp, WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal),
        content = {
            SelectedOptionContent(
                selectedOption = selectedOption,
                expanded = expanded,
            )
        }
    )
    // Dismissal only clears the flag and leaves the selection unchanged.
    WebexPopupMenu.PrimaryPopupMenu(
        expanded = expanded.value,
        onDismissRequest = {
            expanded.value = false
        },
        content = {
            NumberOfRingsMenuItems(
                items = numberOfRingsOptions,
                onItemClick = onOptionSelected,
                expanded = expanded
            )
        }
    )
}
