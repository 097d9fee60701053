/*
 * Renders the meeting-disclaimer step inside the app theme. It derives disclaimer info from the
 * current onboarding model, shows it on the disclaimer screen, and routes the user's choice back
 * to the activity.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.ui.views.JoinMeetingDisclaimerScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.internal.Ref

internal class OnboardingDisclaimerThemeLambda(
  private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
  private val activity: OnboardingActivity,
) {

  @Composable
  fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      // Recomputed from onboardingModel.element on every composition of this block.
      val meetingDisclaimerInfo = OnboardingUtils.getMeetingDisclaimerInfo(onboardingModel.element)

      JoinMeetingDisclaimerScreen(
        joinMeetingDisclaimerInfo = meetingDisclaimerInfo
      ){
        // The screen reports meeting info, the positive-action flag and a cloud flag, in that
        // order. The activity method takes positiveAction first, so the arguments are reordered
        // here.
        sfbMeetingInfo, positiveAction, hasCloud ->
        activity.handleMeetingDisclaimerAction(
          positiveAction, sfbMeetingInfo, hasCloud)
      }
    }
  }
}
