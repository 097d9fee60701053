/*
 * Renders the add-people banner inside the toolkit theme the fragment selects, with the label read
 * from the fragment's string resources.
 */
package com.daltadex.teams.ui.people

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

class AddPeopleThemedBanner(private val fragment: AddPeopleFragment) {
    @Composable
    fun Content() {
        // The theme wrapper must enclose the banner so the banner picks up the fragment's theme
        // type.
        WebexTeamsTheme(
            themeType = fragment.getToolkitThemeType()
        ) {
            WebexBanner.ConnectionBanner(
                label = fragment.getString(R.string.LS_SmsRedirectToSmsAppOnEmergencyDescription)
            )
        }
    }
}
