/*
 * Composes the system-browser authentication route inside WebexTeamsTheme. It shows
 * SystemBrowserAuthWaitingScreen when the new-style login flag is true and SystemBrowserAuthScreen
 * otherwise. Both receive the model read from the shared Ref, the activity's onboarding view model
 * and the result of ViewUtils.requireActivity.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SystemBrowserAuthScreen
import com.daltadex.teams.onboarding.screens.SystemBrowserAuthWaitingScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

class OnboardingContentLambda7(
    private val activity: OnboardingActivity,
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        WebexTeamsTheme {
            // The check reruns on every composition. A false flag, or null if the call can return
            // it, takes the else branch.
            if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled() == true) {
                SystemBrowserAuthWaitingScreen(
                    onboardingModel.element,
                    activity.scfOnboardingViewModel,
                    ViewUtils.requireActivity(activity)
                )
            } else {
                SystemBrowserAuthScreen(
                    onboardingModel.element,
                    activity.scfOnboardingViewModel,
                    ViewUtils.requireActivity(activity)
                )
            }
        }
    }
}
