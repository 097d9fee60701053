/*
 * Renders the alternate sign-in step inside the app theme, with no new/legacy split, passing the
 * model from its supplier, the activity's view model and the activity.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInAlternateScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * Unlike the other route classes, the model supplier comes before the activity here, so positional
 * construction must follow this order.
 */
class OnboardingRoute12(
    private val onboardingModel: () -> OnboardingModel,
    private val activity: OnboardingActivity,
) {
    /**
     * Shows the alternate sign-in screen.
     */
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        WebexTeamsTheme {
            SignInAlternateScreen(
                onboardingModel(),
                activity.scfOnboardingViewModel,
                ViewUtils.requireActivity(activity)
            )
        }
    }
}
