/*
 * Draws one search-result row the same way as the main list: the setting at index goes to the
 * fragment's FeatureToggleItem, and its callbacks report the setting's mName.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.FeatureSetting

/**
 * Search result item
 */
@Composable
fun LazyItemScope.SearchListItem(
    items: List<FeatureSetting>,
    index: Int,
    fragment: FeatureToggleListFragment,
    onSwitchToggle: (String, Boolean) -> Unit,
    onLinkClick: (String) -> Unit
) {
    // The index must lie inside items, or this lookup throws.
    val item = items[index]
    with(fragment) {
        FeatureToggleItem(
            featureSetting = item,
            onSwitchToggle = { setting, checked -> onSwitchToggle(setting.mName, checked) },
            onLinkClick = { onLinkClick(it.mName) }
        )
    }
}
