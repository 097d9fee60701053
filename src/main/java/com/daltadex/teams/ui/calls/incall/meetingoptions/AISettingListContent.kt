/*
 * Builds the items of a lazy list from AI assistant option groups. Each group gets a title row
 * from the fragment, a radio group of its option items, and an optional block of extra-info text.
 * The selected radio is held in remembered Compose state, which starts at the first item marked
 * selected. Picking a radio updates that state and reports the chosen item to onCheckChanged with
 * true. The class is itself a function on LazyListScope, so it can be passed wherever list content
 * is expected.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AIAssistantOption
import com.daltadex.scf.commonhead.models.AIAssistantOptionItem
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class AISettingListContent(
    private val options: List<AIAssistantOption>,
    private val fragment: MeetingMainSettingsFragment,
    private val onCheckChanged: (AIAssistantOptionItem, Boolean) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(options) { item ->
            fragment.SettingTitleItem(item.title)
            Column {

                // Without keys, remember keeps its first value across recompositions, so later
                // isSelected changes in options are not picked up. If no item is selected,
                // indexOfFirst gives -1 and that is passed on as selectedIndex.
                val selectedOption = remember {
                    mutableStateOf(item.optionItems.indexOfFirst { it.isSelected })
                }
                val radioOptions = mutableListOf<WebexRadioOption>()
                // Each onSelected captures its own loop index, so picking the third item sets
                // selectedOption to 2, which moves the group's selection.
                for ((index, optionItem) in item.optionItems.withIndex()) {
                    val radioOption =
                        WebexRadioOption(
                            title = optionItem.text,
                            onSelected = {
                                selectedOption.value = index
                                onCheckChanged.invoke(optionItem, true)
                            }
                        )
                    radioOptions.add(radioOption)
                }
                // add radio option
                WebexRadioGroup.PrimaryRadioGroup(
                    options = radioOptions,
                    selectedIndex = selectedOption.value
                )
                // add extra info
                if (item.extraInfo.isNotEmpty()) {
                    // Shown only for a non-empty extraInfo, with 16dp padding on all sides.
                    WebexText.SecondarySubTitleText(
                        text = item.extraInfo,
                        modifier = Modifier.padding(16.dp)
                    )
                }
            }

        }
    }
}
