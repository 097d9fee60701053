/*
 * Callback with no arguments, invoked when the film strip is clicked.
 */
package com.daltadex.teams.ui.calls.incall

interface FilmStripClickedListener {
    fun onClick()
}
