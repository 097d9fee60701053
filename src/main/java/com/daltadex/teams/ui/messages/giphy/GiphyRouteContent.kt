/*
 * Composable entry that renders the given fragment's GiphyRoute from outside the class.
 */
package com.daltadex.teams.ui.messages.giphy

import androidx.compose.runtime.Composable

@Composable
internal fun GiphyRouteContent(fragment: GiphyFragment) {
    fragment.GiphyRoute()
}
