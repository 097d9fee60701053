/*
 * Draws an extra-large primary icon button with the play icon, which forwards clicks to the
 * fragment's handlePlayRecordingClick.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.wrapper.R
import com.daltadex.teams.R as TeamsR

@Composable
fun PlayRecordingButton(fragment: CallRecordingDetailsFragment) {
    // With the fragment as receiver, onClick can call its handler directly. The label comes from
    // stringResource instead of the fragment's getString.
    with(fragment) {
        WebexButton.PrimaryIconButton(
            size = WebexIconButtonSize.XX_LARGE,
            onClick = {
                handlePlayRecordingClick()
            },
            iconRes = TeamsR.drawable.ic_play,
            contentDescription = stringResource(R.string.LS_PlayRecordingAction),
        )
    }
}
