/*
 * Holds one composable lambda that draws a 24dp filled check-circle icon tinted with the theme's
 * selected radio-button color. It is built once in a private field and returned by the getter, so
 * every caller shares the same lambda instance.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.palette.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal object ComposableSingletons {
    @Suppress("ktlint:standard:function-naming")
    private val lambda1995210482: @Composable (() -> Unit) = @Composable {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(R.drawable.ic_check_circle_filled),
            contentDescription = null,
            tint = WebexTeamsTheme.colors.radioButtonColors.radioButtonSelectedColor,
        )
    }

    @Suppress("ktlint:standard:function-naming")
    internal fun getLambda1995210482(): @Composable (() -> Unit) = lambda1995210482
}
