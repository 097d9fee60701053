/*
 * Picks one of two create-password screens inside the app theme based on the view model's
 * new-style-login flag, and passes each one the same model, view model and resolved activity.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.CreatePasswordNewScreen
import com.daltadex.teams.onboarding.screens.CreatePasswordScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

@Composable
fun OnboardingCreatePasswordContent(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    activity: OnboardingActivity,
    onboardingModel: Ref.ObjectRef<OnboardingModel>
) {
    WebexTeamsTheme {
        // The flag is read each time this composable runs, so the screen chosen matches the flag's
        // value at that composition.
        if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled()) {
            CreatePasswordNewScreen(
                onboardingModel = onboardingModel.element, scfOnboardingViewModel = activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity)
            )
        } else {
            // The first two arguments are positional here, so they must stay in the order of this
            // screen's model and view model parameters.
            CreatePasswordScreen(
                onboardingModel.element, activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity)
            )
        }
    }
}
