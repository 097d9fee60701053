/*
 * Declares three no-argument callbacks for a click's begin, end and movement.
 */
package com.daltadex.teams.ui.voiceclips

interface VoiceClipsClickedListener {
    fun onClickBegin()
    fun onClickEnd()
    fun onClickMoved()
}
