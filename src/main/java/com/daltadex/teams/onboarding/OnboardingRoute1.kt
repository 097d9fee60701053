/*
 * Renders the initializing step of onboarding for a navigation destination, choosing between two
 * screen variants by a login-style flag on the activity's view model. The model comes from a
 * supplier lambda that is called during composition, so each recomposition hands the screen
 * whatever model the supplier returns at that moment.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.InitializingNewScreen
import com.daltadex.teams.onboarding.screens.InitializingScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

class OnboardingRoute1(
    private val activity: OnboardingActivity,
    private val onboardingModel: () -> OnboardingModel,
) {
    /**
     * Shows the initializing screen, in the new or the legacy login style.
     */
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Both branches sit inside the theme, so either variant is drawn with the same theming.
        WebexTeamsTheme {
            // The flag is read on every composition, so the variant can switch only when invoke
            // recomposes.
            if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled) {
                InitializingNewScreen(
                    onboardingModel(),
                    activity.scfOnboardingViewModel,
                    ViewUtils.requireActivity(activity)
                )
            } else {
                InitializingScreen(
                    onboardingModel(),
                    activity.scfOnboardingViewModel,
                    ViewUtils.requireActivity(activity)
                )
            }
        }
    }
}
