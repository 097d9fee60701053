/*
 * Compose previews that draw the whiteboard list view in each of its states, each inside the app
 * theme and a full-size column. The states are the list, empty, error, loading and the alert
 * banner.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview
@Composable
private fun ListViewPreview() = WebexTeamsTheme {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
        // recompositions reuse the same view model rather than creating a new one.
        val viewModel: WhiteboardViewModel = viewModel()
        // Unlike the empty-state preview, this one asks the source view model to refresh its items
        // before the list is drawn.
        viewModel.sourceViewModel.refreshItems()
        WhiteboardListView(viewModel, Modifier)
    }
}

@Preview
@Composable
private fun EmptyViewPreview() = WebexTeamsTheme {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        val viewModel: WhiteboardViewModel = viewModel()
        WhiteboardListView.EmptyView(viewModel, Modifier)
    }
}

@Preview
@Composable
private fun ErrorViewPreview() = WebexTeamsTheme {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Retry is a no-op lambda, so the error state can be shown without any view model.
        WhiteboardListView.ErrorView(onRetryClicked = { })
    }
}

@Preview
@Composable
private fun LoadingViewPreview() = WebexTeamsTheme {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        WhiteboardListView.LoadingView()
    }
}

@Preview
@Composable
private fun AlertBannerViewPreview() = WebexTeamsTheme {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The share callback ignores both of its arguments, and the view model comes straight from
        // viewModel() inside the call.
        WhiteboardListView.AlertBannerView(onShare = { _, _ -> }, viewModel = viewModel())
    }
}
