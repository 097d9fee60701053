package com.daltadex.teams.ui.calls.incall.callparticipants

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

/**
 * An announcement banner with the given text and a close icon; tapping the icon calls [onRemove].
 */
@Composable
fun RemovableBanner(text: String, onRemove: () -> Unit) {
    WebexBanner.AnnouncementBanner(
        label = text,
        showIcon = true,
        onIconClick = onRemove,
        iconContentDescription = stringResource(id = R.string.close),
        maxLines = Int.MAX_VALUE,
        fixedLines = false,
    )
}
