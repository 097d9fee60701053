package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable

import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors

internal class GhostAccentButtonContent(
    private val onClick: () -> Unit, private val buttonMessageColors: ButtonMessageColors
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        WebexButton.GhostAccentButton(
            onClick = onClick,
            text = "Button",
            colors = buttonMessageColors
        )
    }
}
