/*
 * Enumerates four app states, from unknown through sign-in completion.
 */
package com.daltadex.teams.auto

enum class AppState {
    UNKNOWN,
    READY,
    NEED_SIGN_IN,
    SIGN_IN_COMPLETED
}
