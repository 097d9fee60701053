/*
 * Keeps composable lambdas as fields of a singleton object, so each is built once and then reused
 * rather than recreated on every recomposition; one field draws a 24dp close icon and the other
 * two draw nothing.
 */
package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * A Kotlin object is set up on first access, so all three lambdas exist from then on.
 */
object ComposableSingletonsEditSpeakerNameFragment {
    /**
     * This lambda emits no UI when invoked.
     */
    internal val lambda1: @Composable () -> Unit = {}

    // Close icon tinted with the primary text color
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_cancel_bold),
            contentDescription = stringResource(R.string.close),
            modifier = Modifier.size(24.dp),
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        )
    }

    /**
     * This lambda behaves the same as lambda1 but is a separate instance.
     */
    internal val lambda3: @Composable () -> Unit = {}
}
