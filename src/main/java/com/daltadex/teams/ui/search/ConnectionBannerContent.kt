/*
 * Renders the connection banner as a callable composable, with its label resolved at composition
 * time from the fragment's string resources.
 */
package com.daltadex.teams.ui.search

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.wrapper.R

class ConnectionBannerContent(private val fragment: SearchFragment) {

    @Composable
    operator fun invoke() {
        WebexBanner.ConnectionBanner(label = fragment.getString(R.string.LS_SmsRedirectToSmsAppOnEmergencyDescription))
    }
}
