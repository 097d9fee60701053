/*
 * Decides what the app instance screen composes: an in-development prompt until the user makes a
 * sharing choice, and otherwise the app view, starting a timer only on a fresh creation.
 */
package com.daltadex.teams.ui.embeddedapps

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger

class AppInstanceContent(private val fragment: AppInstanceFragment, private val savedInstanceState: Bundle?) {
    @Composable
    operator fun invoke() {
        // Saveable, so a choice made in the prompt survives recreation and the prompt is not shown
        // again.
        val sharingChoiceMade =
            rememberSaveable { mutableStateOf(SharingOption.PENDING) }
        if (sharingChoiceMade.value == SharingOption.PENDING && fragment.appExtension.isInDevelopment) {
            TeamsLogger.debug("EAF", "Navigating to Indevelopment app prompt screen")
            fragment.InDevelopmentPrompt(sharingChoiceMade)
        } else {
            // A null bundle means first creation rather than a restore, and tests skip the timer.
            if (!TestUtils.isTest() && savedInstanceState == null) {
                fragment.activitiesVM.startApdexTimer()
            }
            fragment.AppInstanceView(savedInstanceState)
        }
    }
}
