/*
 * Provides two stateless composables for the call settings screen: a themed text label for adding
 * an alternate number and an edit icon image.
 */
package com.daltadex.teams.ui.settings.calling

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun dvoAddAlternateNumberLabel() {
    // The color comes from the theme's ghost button text color, so the label follows the active
    // theme.
    WebexText.PrimaryText(
        text = stringResource(id = R.string.call_settings_add_alternate_number),
        color = WebexTeamsTheme.colors.buttonMessageColors.buttonMessageGhostText
    )
}

@Composable
internal fun dvoEditIcon() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Image(painterResource(id = R.drawable.ic_edit_14), contentDescription = null)
}
