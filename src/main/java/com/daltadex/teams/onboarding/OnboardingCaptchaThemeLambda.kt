/*
 * Renders the captcha-entry step of joining a meeting inside the app theme. It passes the screen
 * the current onboarding model, the activity's view model, its guest captcha observer, and the
 * activity resolved through ViewUtils.requireActivity.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterCaptchaInfoScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

internal class OnboardingCaptchaThemeLambda(
  private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
  private val activity: OnboardingActivity,
) {
  @Composable
  fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      // The model is read from the shared reference's element each time this block composes. It is
      // not captured when the class is built.
      JoinMeetingEnterCaptchaInfoScreen(
        onboardingModel.element,
        activity.scfOnboardingViewModel,
        activity.onboardingViewModelGuestCaptchaLiveDataObserver,
        ViewUtils.requireActivity(activity))
    }
  }
}
