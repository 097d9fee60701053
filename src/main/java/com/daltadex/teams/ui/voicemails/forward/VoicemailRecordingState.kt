/*
 * Names four recording states as plain constants without data or behavior.
 */
package com.daltadex.teams.ui.voicemails.forward

enum class VoicemailRecordingState {
    IDLE,
    FINISHED,
    PLAYING,
    STOPPED
}
