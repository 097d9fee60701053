/*
 * Logs the transition, launches the given intent, then finishes OnboardingActivity.
 */
package com.daltadex.teams.onboarding

import android.content.Intent

import com.daltadex.teams.logging.TeamsLogger

internal class OnboardingActivityTeamsNavigation(
    private val activity: OnboardingActivity,
    private val teamActivityIntent: Intent
) {
    operator fun invoke() {
        TeamsLogger.info("Onboarding", "OnboardingActivity --> TeamsActivity")
        activity.startActivity(teamActivityIntent)
        // Finishing after the launch keeps onboarding off the back stack.
        activity.finish()
    }
}
