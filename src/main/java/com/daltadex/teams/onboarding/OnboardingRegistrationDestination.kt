/*
 * Shows the registration-required screen of the join-meeting flow inside the app theme, passing it
 * the activity's onboarding view model and the onboarding model taken from its shared holder.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingRegistrationRequiredScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.internal.Ref

class OnboardingRegistrationDestination(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        WebexTeamsTheme {
            // The model is read from the holder on each composition, so the screen gets whatever
            // the holder contains at that time.
            JoinMeetingRegistrationRequiredScreen(
                onboardingModel = onboardingModel.element,
                scfOnboardingViewModel = activity.scfOnboardingViewModel
            )
        }
    }
}
