/*
 * Draws the discovery code button's text from a DeviceSearchSceneInfo as large, centered text with
 * top padding, inside the theme picked by toolkitThemeType.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class DeviceListSetupViewLambda(private val info: DeviceSearchSceneInfo) {
    /**
     * Must run inside a composition; info is read again on each recomposition, so a changed text
     * shows only if a new instance is composed.
     */
    @Composable
    operator fun invoke() {
        WebexTeamsTheme(toolkitThemeType) {
            WebexText.PrimaryText(
                info.discoveryCodeButton.text, Modifier.padding(top = 16.dp),
                fontSize = FontSize.LARGE, textAlign = TextAlign.Center, onClick = {}
            )
        }
    }
}
