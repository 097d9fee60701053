/*
 * Shows each text style composable twice, side by side: the left column prints the style's name
 * and the right column prints its font size, weight and line height, each written in that same
 * style. The two previews at the end render this sheet under the dark and the light theme.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.CaptionRegular
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun TextTokenComponent() {
    // The two columns sit next to each other and are aligned at the top, so entry N on the left
    // lines up with entry N on the right.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Column(modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each entry uses the same 6.dp padding and a fixed 50.dp height in both columns, so
            // the left and right rows stay level even if one text wraps or is shorter.
            BodyDefaultRegular("Body-Default-Regular", Modifier.padding(6.dp).height(50.dp))
            BodyBoldBold("Body-bold", Modifier.padding(6.dp).height(50.dp))
            BodySecondaryRegular("Body-secondary", Modifier.padding(6.dp).height(50.dp))
            CaptionRegular("Caption", Modifier.padding(6.dp).height(50.dp))
            ListHeaderMedium("List-header", Modifier.padding(6.dp).height(50.dp))
            // Unlike the entries above it, this one has no fixed height. Because it is last in its
            // column, that does not shift any row.
            AppBarHeaderBold("App-Bar-Bold", Modifier.padding(6.dp))

        }
        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // These figures are literal strings and are not read from the style, so they must be
            // edited by hand if a style changes.
            BodyDefaultRegular("Font-size: 16 Font-weight: Regular Line-height: 24", Modifier.padding(6.dp).height(50.dp))
            BodyBoldBold("Font-size: 16 Font-weight: Bold Line-height: 24", Modifier.padding(6.dp).height(50.dp))
            BodySecondaryRegular("Font-size: 14 Font-weight: Regular Line-height: 22", Modifier.padding(6.dp).height(50.dp))
            CaptionRegular("Font-size: 12 Font-weight: Regular Line-height: 18", Modifier.padding(6.dp).height(50.dp))
            ListHeaderMedium("Font-size: 14 Font-weight: Medium Line-height: 22", Modifier.padding(6.dp).height(50.dp))
            AppBarHeaderBold("Font-size: 20 Font-weight: Bold Line-height: 30", Modifier.padding(6.dp))
        }
    }
}

@Preview
@Composable
private fun TextTokensDark() {
    // Renders the same sheet under ThemeType.DARK so it can be compared with the light preview
    // below.
    WebexTeamsTheme(ThemeType.DARK) {
        TextTokenComponent()
    }
}

@Preview
@Composable
private fun TextTokensLight() {
    WebexTeamsTheme(ThemeType.LIGHT) {
        TextTokenComponent()
    }
}
