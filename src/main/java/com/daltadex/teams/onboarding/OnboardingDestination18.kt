/*
 * Supplies the composable body for one navigation destination, showing a join-meeting start screen
 * inside the app theme. The view model's new-style-login check picks which of two screens is
 * drawn, and both get the same model, view model and activity.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingStartNewScreen
import com.daltadex.teams.onboarding.screens.JoinMeetingStartScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

internal class OnboardingDestination18(
    private val activity: OnboardingActivity,
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        WebexTeamsTheme {
            // The flag is checked on every composition, so the screen shown follows whatever the
            // view model returns at that moment; the back stack entry parameter is not read.
            if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled()) {
                JoinMeetingStartNewScreen(
                    onboardingModel = onboardingModel.element,
                    scfOnboardingViewModel = activity.scfOnboardingViewModel,
                    activity = ViewUtils.requireActivity(activity),
                )
            } else {
                JoinMeetingStartScreen(
                    onboardingModel = onboardingModel.element,
                    scfOnboardingViewModel = activity.scfOnboardingViewModel,
                    activity = ViewUtils.requireActivity(activity),
                )
            }
        }
    }
}
