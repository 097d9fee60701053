/*
 * Shows a dismissible announcement banner whose visibility is local composition state. Tapping its
 * button logs the dismissal through the given logger and flips that state, which removes the
 * banner.
 */
package com.daltadex.teams.ui.people

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

/**
 * The banner shown while an emergency number is handed off to the device's own SMS app. Its
 * button dismisses it.
 */
@Composable
fun SMSCrossLaunchNativeSMSRow(logger: TeamsLogger) {
    // Held with remember rather than rememberSaveable, so a dismissal lasts only while this call
    // stays in the composition; recreating the activity shows the banner again.
    var isVisible by remember { mutableStateOf(true) }
    // Once dismissed, the function returns before composing the banner, so nothing is drawn.
    if (!isVisible) return
    WebexBanner.AnnouncementBanner(
        label = stringResource(R.string.sms_cross_launch_native_sms_body),
        showButton = true,
        buttonText = stringResource(R.string.sms_cross_launch_native_sms_action),
        onButtonClick = {
            logger.info("SMSCrossLaunchNativeSMSRow", "Native SMS banner dismissed")
            isVisible = false
        },
        maxLines = 3,
        fixedLines = false,
    )
}
