/*
 * Renders the pending startup sign-in step for a navigation destination, choosing the new or the
 * legacy screen by the view model's login-style flag. The model supplier is called during
 * composition, so each recomposition passes the model the supplier returns at that time, together
 * with the activity's view model and the activity.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.PendingStartupSignInNewScreen
import com.daltadex.teams.onboarding.screens.PendingStartupSignInScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

class OnboardingRoute11(
    private val activity: OnboardingActivity,
    private val onboardingModel: () -> OnboardingModel,
) {
    /**
     * Shows the pending startup sign-in screen, in the new or the legacy login style.
     */
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        WebexTeamsTheme {
            // The flag is checked on each composition, and the theme wraps whichever branch is
            // taken.
            if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled) {
                PendingStartupSignInNewScreen(
                    onboardingModel(),
                    activity.scfOnboardingViewModel,
                    ViewUtils.requireActivity(activity)
                )
            } else {
                // Receives the same three positional arguments as the new screen, in the same
                // order.
                PendingStartupSignInScreen(
                    onboardingModel(),
                    activity.scfOnboardingViewModel,
                    ViewUtils.requireActivity(activity)
                )
            }
        }
    }
}
