/*
 * Waits one second after a flagged successful toggle change, then reloads all feature settings
 * through the fragment's view model.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.MutableState

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

suspend fun refreshToggleState(
    setToggleStateSuccess: MutableState<Boolean>,
    fragment: FeatureToggleListFragment
) {
    if (!setToggleStateSuccess.value) return
    delay(TimeUnit.SECONDS.toMillis(1))
    fragment.mobileSettingsViewModel.getAllFeatureSettings()
    // The flag is cleared last, so a repeat call does nothing until the flag is set true again.
    setToggleStateSuccess.value = false
}
