package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@LightDarkPreview
@Composable
fun WebexMultilineLabelPreview() {
    // Passes ThemeType.DARK explicitly, unlike the progress bar preview, which relies on the
    // theme's default.
    WebexTeamsTheme(ThemeType.DARK) {
        Box(
            modifier = Modifier
                .wrapContentLayout()
                .padding(12.dp)
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundInputsRest)
        ) {
            // The three parameters are sample text shown with the params_string resource, on an
            // inputs background so contrast can be checked.
            WebexMultilineLabel(
                string = stringResource(id = R.string.params_string),
                firstParameter = "65√7",
                secondParameter = "user@mail.example",
                additionalParameter = "(7)"
            )
        }
    }
}
