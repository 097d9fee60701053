/*
 * Holds two composable lambdas that are built once and reused. The first draws a primary divider
 * as a lazy-list item. The second renders FilterScreen with fixed sample filter rows and option
 * rows, made through previewFilteredItem and FilterListOptionItem setters, and gives it a no-op
 * handler for every callback.
 */
package com.daltadex.teams.ui.filters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.daltadex.scf.commonhead.models.FilterListOptionItem
import com.daltadex.scf.commonhead.models.FilterOptionType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.teams.uitoolkit.components.WebexDivider

object ComposableSingletonsFilterFragmentKt {
    /**
     * Takes LazyItemScope as its receiver, so it fits where a lazy list expects item content.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        WebexDivider.PrimaryDivider()
    }

    // Filter screen filled with sample data
    val filterScreenPreview: @Composable () -> Unit = {
        val items = listOf(
            previewFilteredItem(
                FilterType.All,
                "Show Full List (30)"
            ),
            previewFilteredItem(
                FilterType.Notifications,
                "Notifications"
            ),
            previewFilteredItem(
                FilterType.Unread,
                "Unread (6)"
            ),
            previewFilteredItem(
                FilterType.Flags,
                "Flags (2)"
            )
        )
        val optionsItems = listOf(
            FilterListOptionItem().apply {
                type = FilterOptionType.ShowSections
                title = "Pin favorites on top"
                isOn = true
            },
            FilterListOptionItem().apply {
                // This option and the highlights option leave title unset, so they keep the
                // default title from FilterListOptionItem.
                type = FilterOptionType.SplitPeopleSpaces
                isOn = false
            },
            FilterListOptionItem().apply {
                type = FilterOptionType.ShowMessageHighlights
                isOn = true
            },
            FilterListOptionItem().apply {
                type = FilterOptionType.EditSpaceGroups
                title = "Edit Sections"
                isOn = true
            }
        )
        FilterScreen(
            items,
            optionsItems,
            true,
            false,
            remember<() -> Unit> { { } },
            remember<(FilteredItem) -> Unit> { { } },
            remember<(Boolean) -> Unit> { { } },
            remember<(Boolean) -> Unit> { { } },
            remember<(Boolean) -> Unit> { { } },
            remember<() -> Unit> { { } }
        )
    }
}
