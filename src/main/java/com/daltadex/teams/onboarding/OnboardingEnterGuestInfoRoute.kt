/*
 * Shows the onboarding step where a guest first enters their info, wrapped in the app theme. The
 * new-style login flag on the onboarding view model picks the newer or older entry screen. Both
 * screens receive the model held in the shared reference, the view model and the activity from
 * ViewUtils.requireActivity.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavBackStackEntry

import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterGuestInfoNewScreen
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterGuestInfoScreen
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

import kotlin.jvm.internal.Ref

@Composable
fun OnboardingEnterGuestInfoRoute(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    onboardingModel: Ref.ObjectRef<OnboardingModel>,
    activity: OnboardingActivity
) {
    WebexTeamsTheme {
        // This is the same switch that the edit-info route uses. If the two routes disagree on the
        // flag, a user could enter info on one design and edit it on the other.
        if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled()) {
            JoinMeetingEnterGuestInfoNewScreen(
                onboardingModel = onboardingModel.element,
                scfOnboardingViewModel = activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity),
            )
        } else {
            // The variant comes from the current configuration, so this screen is rebuilt with a
            // possibly different variant after a configuration change. The new-style screen above
            // takes no variant.
            JoinMeetingEnterGuestInfoScreen(
                onboardingModel = onboardingModel.element,
                scfOnboardingViewModel = activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity),
                variant = OnboardingScreenVariant.toOnboardingScreenVariant(LocalConfiguration.current),
            )
        }
    }
}
