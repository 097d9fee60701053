/*
 * Renders a lazy-list item with a warning banner saying incoming-call notifications are off, shown
 * while a caller-owned MutableState<Boolean> is true. The icon click or a five-second timer sets
 * that flag to false, and AnimatedVisibility then animates the banner out.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.wrapper.R
import kotlinx.coroutines.delay

internal class BannerItemContent(private val showBanner: MutableState<Boolean>) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val visibility = showBanner.value
        // Restarts whenever the flag flips and cancels any pending delay; a true value starts a
        // fresh countdown, a false one does nothing.
        LaunchedEffect(visibility) {
            // Hide the banner automatically after five seconds.
            if (showBanner.value) {
                delay(5000L)
                showBanner.value = false
            }
        }

        AnimatedVisibility(visible = visibility) {
            WebexBanner.WarningBanner(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .testTag("warningBannerNotificationsOff"),
                label = stringResource(id = R.string.LS_IncomingCallsNotificationsAreTurnedOff),
                showIcon = true,
                onIconClick = { showBanner.value = false },
                maxLines = 2
            )
        }
    }
}
