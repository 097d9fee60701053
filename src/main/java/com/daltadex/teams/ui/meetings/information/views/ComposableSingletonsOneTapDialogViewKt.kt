/*
 * Holds one fixed composable lambda that shows the one-tap audio join dialog with a phone number,
 * a longer dial string that starts with that same number, and an empty cancel handler.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable

@Suppress("All")
internal object ComposableSingletonsOneTapDialogViewKt {
    val lambda1402699786: @Composable () -> Unit = {
        OneTapJoinAudioCallDialog(
            "+1-555-555-0100",
            "+1-555-555-0100,,*01*123456789##*01*",
            onCancelClick = { }
        )
    }
}
