/*
 * Renders the password-entry step of joining a meeting inside the app theme, picking the screen
 * version by the view model's new-style login check. Both versions get the current onboarding
 * model, the activity's view model and the activity from ViewUtils.requireActivity. Only the older
 * screen also takes a layout variant built from the current configuration.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterPasswordNewScreen
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterPasswordScreen
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

internal class OnboardingPasswordThemeLambda(
  private val activity: OnboardingActivity,
  private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
) {

  @Composable
  fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled()) {
        JoinMeetingEnterPasswordNewScreen(
          onboardingModel.element,
          activity.scfOnboardingViewModel,
          ViewUtils.requireActivity(activity)
        )
      } else {
        // LocalConfiguration.current is read inside composition, so a configuration change such as
        // rotation recomposes this branch and recomputes the variant.
        val variant = OnboardingScreenVariant.toOnboardingScreenVariant(
          configuration = LocalConfiguration.current,
        )
        JoinMeetingEnterPasswordScreen(
          onboardingModel.element,
          activity.scfOnboardingViewModel,
          ViewUtils.requireActivity(activity),
          variant = variant
        )
      }
    }
  }
}
