/*
 * Draws one row of a lazy list of meeting options, picking what to draw from the item's style.
 * Titles and descriptions become title rows, dividers a padded secondary divider, and both
 * checkbox styles a setting row built by the fragment, while links and secondary buttons draw
 * nothing. The list and callbacks are fixed when the object is built, and the caller invokes it
 * once per list index.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MeetingOptionItem
import com.daltadex.scf.commonhead.models.MeetingOptionItemStyle
import com.daltadex.teams.uitoolkit.components.WebexDivider

internal class GeneralSettingsItemContent(
    private val items: List<MeetingOptionItem>,
    private val fragment: MeetingOptionsFragment,
    private val onItemCheckedChange: (item: MeetingOptionItem, checked: Boolean) -> Unit,
    private val isItemEnabled: (MeetingOptionItem) -> Boolean,
    private val isItemChecked: (MeetingOptionItem) -> Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, or the list lookup throws
        // IndexOutOfBoundsException.
        val item = items[index]
        when (item.style) {
            MeetingOptionItemStyle.Title,
            MeetingOptionItemStyle.Description -> {
                // Descriptions reuse the title row, and only the item's text is passed on.
                fragment.SettingTitleItem(item.text)
            }
            MeetingOptionItemStyle.Divider -> {
                // This gives 8 dp of space above and below the divider, and the column is only as
                // tall as that.
                Column(modifier = Modifier.padding(vertical = 8.dp).wrapContentHeight()) {
                    WebexDivider.SecondaryDivider()
                }
            }
            MeetingOptionItemStyle.Checkbox,
            MeetingOptionItemStyle.SecondaryCheckbox -> {
                // Keyed on onItemCheckedChange, the same lambda instance survives recomposition. A
                // new one is made only when the callback itself changes, so SettingItem sees a
                // stable callback.
                val onCheckedChange = remember(onItemCheckedChange) {
                    { changedItem: MeetingOptionItem, checked: Boolean ->
                        onItemCheckedChange(changedItem, checked)
                    }
                }
                fragment.SettingItem(item, onCheckedChange, isItemEnabled, isItemChecked)
            }
            MeetingOptionItemStyle.Link,
            MeetingOptionItemStyle.SecondaryButton -> {
                // Links and buttons are not shown in this list.
            }
        }
    }
}
