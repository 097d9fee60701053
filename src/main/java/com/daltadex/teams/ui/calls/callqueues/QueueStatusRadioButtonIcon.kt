/*
 * Draws the right-arrow drawable at 24 dp as the trailing icon of a queue status radio button,
 * reading its tint from the current theme.
 */
package com.daltadex.teams.ui.calls.callqueues

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

// Trailing arrow icon of a queue status radio button, tinted with the disabled color when not enabled.
internal class QueueStatusRadioButtonIcon(private val isEnabled: Boolean) {
    @Composable
    operator fun invoke() {
        // The enabled flag is fixed per instance, so switching between the theme's two text input
        // colors needs a new instance.
        Icon(
            painterResource(R.drawable.ic_arrow_right_16),
            "",
            modifier = Modifier.size(24.dp),
            tint = if (isEnabled)
                WebexTeamsTheme.colors.textInputColors.textInputText
            else
                WebexTeamsTheme.colors.textInputColors.textInputTextDisabled
        )
    }
}
