/*
 * Shows the captcha step of joining a meeting, wrapped in the app theme, with a single screen and
 * no flag check. Unlike the other onboarding routes, it also passes the activity's guest-captcha
 * live data to the screen.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterMeetingAndGuestInfoCaptchaScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

import kotlin.jvm.internal.Ref

@Composable
fun OnboardingJoinMeetingCaptchaRoute(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    onboardingModel: Ref.ObjectRef<OnboardingModel>,
    activity: OnboardingActivity
) {
    WebexTeamsTheme {
        // The captcha live data comes from the activity rather than the view model. Both this
        // route and the screen therefore depend on the activity keeping that field set up before
        // this step is shown.
        JoinMeetingEnterMeetingAndGuestInfoCaptchaScreen(
            onboardingModel = onboardingModel.element,
            scfOnboardingViewModel = activity.scfOnboardingViewModel,
            activity = ViewUtils.requireActivity(activity),
            guestCaptchaInfoLiveData = activity.onboardingViewModelGuestCaptchaLiveDataObserver,
        )
    }
}
