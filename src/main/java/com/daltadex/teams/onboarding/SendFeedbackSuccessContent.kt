/*
 * Shows the feedback-sent confirmation screen for the current feedback model. Closing it sends a
 * CloseIcon action to the feedback view model, and that callback is remembered per activity.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.teams.onboarding.screens.SendFeedbackSuccessScreen
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.util.OSUtils

@Composable
fun SendFeedbackSuccessContent(
    activity: OnboardingActivity,
    feedbackModel: MutableState<FeedbackModel>
) {
    // The fourth argument is true only for a phone in landscape, so a tablet gets false in either
    // orientation; the last argument is always false.
    SendFeedbackSuccessScreen(
        feedbackModel.value,
        remember(activity) {
            {
                activity.feedbackVM.handleScreenAction(FeedbackUserAction.CloseIcon)
            }
        },
        OnboardingUtils.modifier,
        OSUtils.isHorizontalMode() && !OSUtils.isTabletDevice(),
        false
    )
}
