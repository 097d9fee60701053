/*
 * Renders the guest-login-required step of joining a meeting inside the app theme. The view
 * model's new-style login check decides which of two screen versions is shown. Both versions get
 * the same three inputs: the current onboarding model, the activity's view model, and the activity
 * resolved through ViewUtils.requireActivity.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingGuestLoginRequiredNewScreen
import com.daltadex.teams.onboarding.screens.JoinMeetingGuestLoginRequiredScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

internal class OnboardingGuestLoginThemeLambda(
  private val activity: OnboardingActivity,
  private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
) {
  @Composable
  fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      // Checked on each composition, so the chosen screen follows whatever the view model reports
      // at that moment.
      if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled()) {
        JoinMeetingGuestLoginRequiredNewScreen(
          onboardingModel.element,
          activity.scfOnboardingViewModel,
          ViewUtils.requireActivity(activity)
        )
      } else {
        JoinMeetingGuestLoginRequiredScreen(
          onboardingModel.element,
          activity.scfOnboardingViewModel,
          ViewUtils.requireActivity(activity)
        )
      }
    }
  }
}
