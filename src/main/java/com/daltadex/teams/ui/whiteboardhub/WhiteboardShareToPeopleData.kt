/*
 * Pairs share-to-people information with a visibility flag, which defaults to hidden.
 */
package com.daltadex.teams.ui.whiteboardhub

data class WhiteboardShareToPeopleData(
    val whiteboardShareToPeopleInformation: WhiteboardShareToPeopleInformation = WhiteboardShareToPeopleInformation(),
    val isVisible: Boolean = false
)
