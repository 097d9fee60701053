/*
 * Renders a retry control as a composable function object: a fixed vertical gap, then a secondary
 * outlined button that runs the supplied callback when clicked.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.wrapper.R

internal class ErrorViewContent(
    private val tryAgainClicked: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Spacer(modifier = Modifier.height(17.dp))
        // The same string resource is both the visible label and the content description, so
        // screen readers announce exactly the shown text.
        WebexButton.SecondaryOutlinedButton(
            onClick = tryAgainClicked,
            text = stringResource(id = R.string.LS_FetchWhiteboardListFailButtonLabel),
            contentDescription = stringResource(id = R.string.LS_FetchWhiteboardListFailButtonLabel)
        )
    }
}
