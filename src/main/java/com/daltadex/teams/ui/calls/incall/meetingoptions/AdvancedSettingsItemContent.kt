/*
 * Renders one advanced-settings group as an entry of a lazy list: the group's title, a
 * single-choice list of its options with a check on the selected one, and optional footer text.
 * The selection index lives in remembered state that every row's click handler shares, so a click
 * moves the check and reports the chosen item.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AIAssistantOption
import com.daltadex.scf.commonhead.models.AIAssistantOptionItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

class AdvancedSettingsItemContent(
    private val items: List<Any?>,
    private val fragment: MeetingOptionsFragment,
    private val onItemSelected: (AIAssistantOptionItem) -> Unit
) {
    @Composable
    public operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The entry at this index must be an AIAssistantOption; any other type throws a cast
        // exception.
        val advancedSettingsItem = items[index] as AIAssistantOption
        fragment.SettingTitleItem(advancedSettingsItem.title)
        Column {
            // Starts on the first item flagged as selected, or -1 when none is
            val mutableIntState = remember {
                mutableIntStateOf(advancedSettingsItem.optionItems.indexOfFirst { it.isSelected })
            }
            advancedSettingsItem.optionItems.forEachIndexed { itemIndex, optionItem ->
                val isSelected = itemIndex == mutableIntState.intValue
                // The handler is keyed on the row's index, callback and item, so it is rebuilt
                // only when one of them changes. Every handler writes the same state.
                val onClick = remember(itemIndex, onItemSelected, optionItem) {
                    AdvancedSettingsItemClick(
                        itemIndex,
                        onItemSelected,
                        optionItem,
                        mutableIntState
                    )
                }
                val trailingContent: (@Composable () -> Unit)? = if (isSelected) {
                    { Icon(Icons.Filled.Check, contentDescription = null) }
                } else {
                    null
                }
                ListItem(
                    headlineContent = { AdvancedSettingsItemLabel(optionItem)() },
                    modifier = Modifier.clickable(onClick = onClick),
                    trailingContent = trailingContent,
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent)
                )
            }
            // The footer text appears only when extraInfo is non-empty.
            if (advancedSettingsItem.extraInfo.length > 0) {
                WebexText.SecondarySubTitleText(
                    advancedSettingsItem.extraInfo,
                    Modifier.padding(16.dp)
                )
            }
        }
    }
}
