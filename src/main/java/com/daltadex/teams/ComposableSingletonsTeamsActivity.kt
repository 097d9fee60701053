package com.daltadex.teams

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.wrapper.R

/**
 * The lambdas are held in object properties, so each is created once and reused across
 * compositions instead of being rebuilt on every call.
 */
internal object ComposableSingletonsTeamsActivityKt {
    // Banner telling the user that the app runs in survivability mode
    val announcementBannerContent: @Composable () -> Unit = {
        WebexBanner.AnnouncementBanner(
            Modifier.padding(8.dp).fillMaxWidth(),
            stringResource(R.string.LS_SurvivabilityModeMessage),
            maxLines = 2
        )
    }

    // The survivability banner wrapped in the app theme
    val webexThemeContent: @Composable () -> Unit = {
        WebexTheme(content = announcementBannerContent)
    }
}
