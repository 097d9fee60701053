/*
 * Draws a filled pause icon as the hold indicator. It fills its whole box and is tinted with the
 * avatar's away presence color.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.widget.webexColors

/**
 * The BoxScope receiver means this can only be called inside a Box's content.
 */
@Composable
fun BoxScope.PipAvatarHoldIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_pause_filled),
        contentDescription = "hold",
        modifier = Modifier
            .fillMaxSize(),
        tint = webexColors.avatarColors.avatarPresenceIconAway
    )
}
