package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingRegistrationRequiredScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.internal.Ref

/**
 * Destination that shows the registration-required screen. The model is read from the Ref on each
 * composition, so a replaced model is picked up.
 */
class OnboardingRegistrationDestination(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        WebexTeamsTheme {
            JoinMeetingRegistrationRequiredScreen(
                onboardingModel = onboardingModel.element,
                scfOnboardingViewModel = activity.scfOnboardingViewModel
            )
        }
    }
}
