/*
 * Renders the meeting-info entry step of onboarding inside the app theme, picking one of two
 * screen implementations by asking the activity's onboarding view model whether the new login
 * style is on. The onboarding model sits in a shared holder, and its current element is read on
 * each composition, so whatever the holder contains at that moment is what the screen gets.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterMeetingInfoNewScreen
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterMeetingInfoScreen
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

class OnboardingEnterInfoDestination(
    private val activity: OnboardingActivity,
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>
) {

    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        WebexTeamsTheme {

            // This is a plain call made on every composition, and both branches share the same
            // view model and activity.
            if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled()) {
                JoinMeetingEnterMeetingInfoNewScreen(
                    onboardingModel = onboardingModel.element,
                    scfOnboardingViewModel = activity.scfOnboardingViewModel,
                    activity = ViewUtils.requireActivity(activity)
                )
            } else {
                // Only the older screen takes a layout variant; reading LocalConfiguration.current
                // makes this branch recompose when the configuration changes, such as on rotation.
                val screenVariant =
                    OnboardingScreenVariant.toOnboardingScreenVariant(LocalConfiguration.current)
                JoinMeetingEnterMeetingInfoScreen(
                    onboardingModel = onboardingModel.element,
                    scfOnboardingViewModel = activity.scfOnboardingViewModel,
                    activity = ViewUtils.requireActivity(activity),
                    variant = screenVariant
                )
            }
        }

    }

}
