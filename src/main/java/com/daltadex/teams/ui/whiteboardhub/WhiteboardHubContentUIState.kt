/*
 * Lists the states the whiteboard hub content area can take, with display text for the error and
 * not-found cases.
 */
package com.daltadex.teams.ui.whiteboardhub

/**
 * Being sealed, a when over this type can be exhaustive without an else branch.
 */
sealed class WhiteboardHubContentUIState {

    object Success : WhiteboardHubContentUIState()

    object UnKnown : WhiteboardHubContentUIState()

    object Loading : WhiteboardHubContentUIState()

    object Normal : WhiteboardHubContentUIState()

    /**
     * The button stays hidden unless additionButtonVisible is passed as true.
     */
    data class Error constructor(
        val additionInfoTitle: String,
        val additionInfoContent: String,
        val additionButtonVisible: Boolean = false,
        val additionButtonContent: String,
        val accessibilityContent: String
    ) : WhiteboardHubContentUIState()

    /**
     * Has the same fields as Error but is a distinct type, so callers can tell the two cases
     * apart.
     */
    data class NotFound constructor(
        val additionInfoTitle: String,
        val additionInfoContent: String,
        val additionButtonVisible: Boolean = false,
        val additionButtonContent: String,
        val accessibilityContent: String
    ) : WhiteboardHubContentUIState()
}
