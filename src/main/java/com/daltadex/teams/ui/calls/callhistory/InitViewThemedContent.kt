/*
 * Shows a connection banner whose label is the localized emergency SMS redirect description. The
 * banner is themed by the fragment's theme type.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.teams.ui.settings.toolkitThemeType
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

@Composable
fun InitViewThemedContent(fragment: Fragment) {
    // The fragment receiver provides both toolkitThemeType and the getString call used for the
    // label.
    with(fragment) {
        WebexTeamsTheme(
            themeType = toolkitThemeType
        ) {
            WebexBanner.ConnectionBanner(
                label = getString(R.string.LS_SmsRedirectToSmsAppOnEmergencyDescription)
            )
        }
    }
}
