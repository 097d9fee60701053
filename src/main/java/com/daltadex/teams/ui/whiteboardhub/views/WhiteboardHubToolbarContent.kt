/*
 * Composes the whiteboard hub toolbar actions inside a Row: an optional refresh button, then
 * either a search button or a sort button with its menu, then an add button that is always shown.
 * The caller owns both MutableState flags. This class sets them from click handlers and reads the
 * sort flag to decide whether the menu is composed. The phase-2 setting, read from the fragment's
 * view model on each composition, chooses the middle button.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentViewData
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubEventHandlers
import com.daltadex.teams.ui.widget.AppBarButton

class WhiteboardHubToolbarContent(
    private val whiteboardHubData: WhiteboardHubContentViewData,
    private val eventHandlers: WhiteboardHubEventHandlers,
    private val fragment: WhiteboardHubFragment,
    private val isSearchBarVisible: MutableState<Boolean>,
    private val showSortMenu: MutableState<Boolean>
) {

    @Composable
    fun RowScope.Content() {
        // The refresh button appears only when the header info marks it visible, and its
        // accessibility label comes from the same header info.
        if (whiteboardHubData.whiteBoardHubInfo.headerInfo.refreshButton.visible) {
            AppBarButton(
                iconId = PaletteR.drawable.ic_refresh_whiteboard,
                modifier = Modifier
                    .padding(12.dp)
                    .width(24.dp),
                contentDescription = whiteboardHubData.whiteBoardHubInfo.headerInfo.refreshButton.accessibilityLabelText,
                onClick = remember(eventHandlers) {
                    {
                        // The surrounding lambda is remembered per eventHandlers instance, so
                        // recomposition reuses it until the handlers object changes.
                        eventHandlers.onRefreshClicked()
                    }
                }
            )
        }
        if (fragment.mobileSettingsViewModel.isWhiteboardHubPhase2Enabled) {
            AppBarButton(
                iconId = PaletteR.drawable.ic_search_bold,
                contentDescription = stringResource(id = R.string.accessibility_search_whiteboard_button),
                modifier = Modifier
                    .padding(12.dp)
                    .width(24.dp),
                onClick = remember(isSearchBarVisible, eventHandlers) {
                    {
                        // The flag is set before the handler is notified, so the search bar is
                        // already marked visible when onSearchClicked runs.
                        isSearchBarVisible.value = true
                        eventHandlers.onSearchClicked()
                    }
                }
            )
        } else {
            AppBarButton(
                iconId = PaletteR.drawable.ic_unsorted_bold,
                contentDescription = stringResource(id = R.string.accessibility_sort_whiteboard_button),
                modifier = Modifier
                    .padding(12.dp)
                    .width(24.dp),
                onClick = remember {
                    {
                        // This lambda is remembered with no keys, so it keeps the showSortMenu
                        // captured at first composition.
                        showSortMenu.value = true
                    }
                }
            )
            // Reading the flag here subscribes this composition to it, so toggling it adds or
            // removes the menu on recomposition.
            if (showSortMenu.value) {
                SortWhiteboardMenu(onDismissRequest = remember {
                    {
                        showSortMenu.value = false
                    }
                }, whiteboardHubData = whiteboardHubData, handleSortMenuItemClicked = remember(eventHandlers) {
                    { sortMenuItem -> eventHandlers.handleSortMenuItemClicked(sortMenuItem) }
                })
            }
        }
        // The add button passes onNewWhiteboardClicked straight through, without a remember
        // wrapper.
        AppBarButton(
            iconId = PaletteR.drawable.ic_plus_bold,
            contentDescription = stringResource(id = R.string.accessibility_whiteboard_add_new_button),
            modifier = Modifier
                .padding(12.dp)
                .width(24.dp),
            onClick = eventHandlers.onNewWhiteboardClicked
        )
    }
}
