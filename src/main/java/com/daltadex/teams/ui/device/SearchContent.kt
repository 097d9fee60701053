/*
 * Draws the device-list search field and sends its events back to the owning fragment, which holds
 * the text state, the list populators and the search view model. Each text change stores the text,
 * repopulates recent and booked devices, and for non-empty text also starts a search and shows the
 * searching indicator. The trailing icon clears the text and cancels the search. The leading icon
 * clears the text, repopulates the lists and hides the no-result page.
 */
package com.daltadex.teams.ui.device

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexSearch

@Composable
internal fun SearchContent(
    fragment: DeviceListFragment,
    focusRequester: FocusRequester,
    hasFocusState: MutableState<Boolean>,
    windowInfo: WindowInfo
) {
    WebexSearch.Search(
        focusRequester = focusRequester,
        hasFocus = hasFocusState.value,
        onFocusUpdate = remember(hasFocusState) {
            { focused: Boolean ->
                hasFocusState.value = focused
            }
        },
        textFieldValue = fragment.searchTextField.value,
        onTextChange = {
            fragment.searchTextField.value = it
            fragment.populateWithRecentDevices()
            fragment.populateWithBookedDevices()
            if (it.text.isNotEmpty()) {
                // Empty text never starts a search, so deleting every character leaves only the
                // repopulated recent and booked lists.
                fragment.searchDevices(it.text)
                fragment.binding.searchingIndicator.visibility = View.VISIBLE
            }
        },
        onTrailingIconClicked = {
            fragment.searchTextField.value = TextFieldValue("")
            fragment.deviceSearchViewModel.cancel()
        },
        onLeadingIconClicked = {
            fragment.searchTextField.value = TextFieldValue("")
            fragment.populateWithRecentDevices()
            fragment.populateWithBookedDevices()
            fragment.binding.noResultPage.visibility = View.GONE
        },
    )

    // Request focus for the search field whenever the window regains focus.
    LaunchedEffect(windowInfo) {
        snapshotFlow { windowInfo.isWindowFocused }
            .collect {
                // Losing window focus also emits, but then nothing is requested.
                if (windowInfo.isWindowFocused) {
                    focusRequester.requestFocus()
                }
            }
    }
}
