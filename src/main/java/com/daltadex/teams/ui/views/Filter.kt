/*
 * Immutable value pairing a text string with an integer position.
 */
package com.daltadex.teams.ui.views

data class Filter(val text: String, val position: Int)
