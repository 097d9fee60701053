/*
 * Private preview that renders four toolbar variants 16 dp apart inside the app theme. The
 * variants are a plain resource title, a String title with showNavigation set, a custom navigation
 * icon and description carrying ToolbarParticipantsButton, and a CloseableToolbar carrying
 * CloseableToolbarActions.
 */
package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview
@Composable
private fun ToolbarPreview() = WebexTeamsTheme {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Toolbar(
            titleRes = R.string.app_name,
            onNavigate = remember { {} },
        )
        // Here the title is resolved with stringResource and passed as a String through title
        // rather than through titleRes.
        Toolbar(
            title = stringResource(id = R.string.app_name),
            showNavigation = true,
            onNavigate = remember { {} },
        )
        Toolbar(
            titleRes = R.string.app_name,
            navigationIconRes = R.drawable.ic_minimize_normal,
            navigationDescriptionRes = R.string.accessibility_minimize_calling_screen,
            onNavigate = remember { {} },
            content = { ToolbarParticipantsButton() },
        )
        // Both content lambdas must have a RowScope receiver, since the action composables they
        // call are RowScope extensions.
        CloseableToolbar(
            titleRes = R.string.app_name,
            onNavigate = remember { {} },
            content = { CloseableToolbarActions() },
        )
    }
}
