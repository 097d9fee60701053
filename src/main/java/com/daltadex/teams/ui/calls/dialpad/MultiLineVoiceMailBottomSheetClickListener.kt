package com.daltadex.teams.ui.calls.dialpad

/**
 * Interface to handle callback action of click event on multiline voicemail dialog components.
 */
interface MultiLineVoiceMailBottomSheetClickListener {
    /**
     * Receives the id of the line the user picked.
     */
    fun onLineSelected(lineId: Int)
}
