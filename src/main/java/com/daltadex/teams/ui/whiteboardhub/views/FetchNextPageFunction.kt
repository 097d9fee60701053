/*
 * Turns the content view model into a no-argument function; calling it asks the view model for the
 * next page of the whiteboard list.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentViewModel

internal class FetchNextPageFunction(
    private val viewModel: WhiteboardHubContentViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.fetchNextPageWhiteboardList()
    }
}
