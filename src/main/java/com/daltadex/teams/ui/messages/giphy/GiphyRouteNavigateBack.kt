/*
 * Wraps the fragment's back navigation as a plain callback.
 */
package com.daltadex.teams.ui.messages.giphy

internal class GiphyRouteNavigateBack(
    private val fragment: GiphyFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateBack()
    }
}
