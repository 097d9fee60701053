/*
 * Enumerates five states, from fetching and playing to stopped and reset.
 */
package com.daltadex.teams.ui.voicemails

enum class PlayState {
    FETCHING, FETCHED, PLAYING, STOPPED, RESET
}
