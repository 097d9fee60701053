/*
 * Renders one row of the lazy list of team spaces. It casts the item at index to TeamListItem and
 * draws it through the fragment's composables, inside a key derived from the item so Compose ties
 * the row's state to that item rather than to its position. Space items draw one space; header
 * items draw a divider and a header chosen by header type.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.daltadex.teams.R

class SpaceListItemContent(private val items: List<Any>, private val fragment: TeamPagerFragment) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any item that is not a TeamListItem throws ClassCastException here.
        val item = items[index] as TeamListItem
        key(fragment.createKeyForLazyColumn(item)) {
            when (item) {
                is TeamSpaceItem -> {
                    fragment.CreateEachExistingSpace(item, index)
                }
                is TeamHeaderItem -> {
                    // Header types other than joined and unjoined, and item types other than space
                    // or header, draw nothing.
                    when (item.headerType) {
                        TeamDetailsViewModel.JOINED_HEADER_TYPE -> {
                            fragment.CreateWebexDividerBeforeHeader()
                            // When there are no joined and no unjoined spaces, the joined header
                            // slot shows the prompt to create a first non-general space instead of
                            // a count.
                            if (fragment.teamDetailsViewModel.joinedSpaceListCount == 0 && fragment.teamDetailsViewModel.unJoinedSpaceListCount == 0) {
                                fragment.CreateAFirstNonGeneralSpaceForTeam(index)
                            } else {
                                val joinedSpaceText = fragment.resources.getQuantityString(
                                        R.plurals.rooms_youve_joined,
                                        item.itemSize, item.itemSize
                                )
                                fragment.CreateJoinedRoomsHeader(joinedSpaceText, index)
                            }
                        }
                        TeamDetailsViewModel.UN_JOINED_HEADER_TYPE -> {
                            // An empty unjoined section draws nothing, not even its divider.
                            if (item.itemSize != 0) {
                                fragment.CreateWebexDividerBeforeHeader()
                                fragment.CreateUnjoinedSpacesHeader(item, index)
                            }
                        }
                    }
                }
            }
        }
    }
}
