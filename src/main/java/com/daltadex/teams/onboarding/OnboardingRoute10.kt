/*
 * Renders the enter-name step for a navigation destination, picking the new or the legacy screen
 * from the view model's login-style flag. Both variants receive the same model, view model and
 * activity. The model supplier is called during composition rather than stored, so the screen sees
 * the model that is current at each recomposition.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.EnterNameNewScreen
import com.daltadex.teams.onboarding.screens.EnterNameScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

class OnboardingRoute10(
    private val activity: OnboardingActivity,
    private val onboardingModel: () -> OnboardingModel,
) {
    /**
     * Shows the enter-name screen, in the new or the legacy login style.
     */
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        WebexTeamsTheme {
            // The new screen is called with named arguments, so reordering its parameters cannot
            // misroute these values.
            if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled) {
                // The first parameter keeps its default value
                EnterNameNewScreen(
                    onboardingModel = onboardingModel(),
                    scfOnboardingViewModel = activity.scfOnboardingViewModel,
                    activity = ViewUtils.requireActivity(activity)
                )
            } else {
                // This call is positional, so the argument order must match the legacy screen's
                // parameter order.
                EnterNameScreen(
                    onboardingModel(),
                    activity.scfOnboardingViewModel,
                    ViewUtils.requireActivity(activity)
                )
            }
        }
    }
}
