/*
 * Receives the clicked display mode as one of DisplayMode's constants.
 */
package com.daltadex.teams.ui.search

interface OnDisplayModeChangeListener {
    fun onDisplayModeClicked(@DisplayMode option: Int)
}
