/*
 * Renders one sample of each text style from the toolkit in a padded column, top to bottom, ending
 * with a hyperlink whose colors come from the cobranding helper.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The only input is the helper, which is used solely to pick the hyperlink colors.
 */
@Composable
fun TextComponent(
    cobrandingColorsHelper: CobrandingColorsHelper
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
    ) {
        // Each sample has 4dp padding so the lines stay apart inside the column's 16dp padding.
        WebexText.PrimaryText(text = "Primary text", modifier = Modifier.padding(4.dp))
        WebexText.SecondaryText(text = "Secondary text", modifier = Modifier.padding(4.dp))
        WebexText.ErrorText(text = "Error text", modifier = Modifier.padding(4.dp))
        WebexText.DisabledText(text = "Disabled text", modifier = Modifier.padding(4.dp))
        WebexText.SecondarySubTitleText(text = "Secondary Subtitle text", modifier = Modifier.padding(4.dp))
        // The theme's default hyperlink colors go to the helper, and the colors it returns are
        // used for the link below.
        val buttonHyperlinkColors = cobrandingColorsHelper.getButtonHyperlinkColors(WebexTeamsTheme.colors.buttonHyperlinkColors)
        // Start 0 and end equal to the text's length make the link span cover the whole label.
        WebexText.HyperlinkText(
            text = "Click here",
            start = 0,
            end = "Click here".length,
            linkTag = "URL",
            linkUrl = "http://google.com",
            colors = buttonHyperlinkColors
        )
    }
}
