/*
 * Shows a full-screen loading state: a Box filling its parent centers one 48 dp indeterminate
 * circular progress bar, drawn in the theme's primary text color with a 5 dp stroke.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun MeetingRecapLoadingView() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The "progress_bar" tag lets UI tests locate the spinner, and align is available only
        // because the bar sits inside the Box scope.
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.Center)
                .testTag("progress_bar"),
            color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
            strokeWidth = 5.dp
        )
    }
}
