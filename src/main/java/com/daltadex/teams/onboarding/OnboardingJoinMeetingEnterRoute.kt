/*
 * Shows the combined meeting and guest-info entry step of joining a meeting, wrapped in the app
 * theme. It uses one screen with no flag check.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterMeetingAndGuestInfoScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

import kotlin.jvm.internal.Ref

@Composable
fun OnboardingJoinMeetingEnterRoute(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    onboardingModel: Ref.ObjectRef<OnboardingModel>,
    activity: OnboardingActivity
) {
    WebexTeamsTheme {
        // The model is read from the shared reference when this runs, so the screen sees whatever
        // model earlier onboarding steps last stored there.
        JoinMeetingEnterMeetingAndGuestInfoScreen(
            onboardingModel = onboardingModel.element,
            scfOnboardingViewModel = activity.scfOnboardingViewModel,
            activity = ViewUtils.requireActivity(activity),
        )
    }
}
