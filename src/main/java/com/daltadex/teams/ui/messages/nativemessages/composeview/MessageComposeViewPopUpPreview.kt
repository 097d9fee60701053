/*
 * Shows the pop-up compose content under the dark theme, so the open options panel can be checked
 * in the IDE preview pane.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType
import org.koin.compose.KoinApplication
import org.koin.dsl.module

@Preview
@Composable
private fun MessageComposeViewPopUpPreview() {
    WebexTheme(themeType = ThemeType.DARK) {
        MessageComposeViewPopUpPreviewContent()
    }
}

