package com.daltadex.teams.ui.spaces

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.daltadex.teams.uitoolkit.components.button.WebexButton

/**
 * The create-space dialog's bottom row on medium and expanded screens: a ghost button that
 * dismisses and a primary button that is enabled once the title is set.
 */
@Composable
internal fun BottomDialogNavigation(
    paddingStart: Dp,
    paddingEnd: Dp,
    paddingBottom: Dp,
    ghostButtonText: String,
    positiveButtonText: String,
    isPositiveButtonEnabled: Boolean,
    onGhostButtonClick: () -> Unit,
    onPositiveButtonClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = paddingStart, end = paddingEnd, bottom = paddingBottom),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WebexButton.GhostButton(onClick = onGhostButtonClick, text = ghostButtonText)
        WebexButton.PrimaryButton(
            onClick = onPositiveButtonClick,
            text = positiveButtonText,
            enabled = isPositiveButtonEnabled,
        )
    }
}

/** The toolbar's text button on compact screens; it acts only while active. */
@Composable
internal fun ToolbarIconButton(
    textButton: String,
    isActive: Boolean,
    buttonContentDescription: String,
    onActivatedAction: () -> Unit,
) {
    WebexButton.GhostAccentButton(
        onClick = onActivatedAction,
        text = textButton,
        enabled = isActive,
        contentDescription = buttonContentDescription,
    )
}
