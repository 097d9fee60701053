/*
 * Shows the native feedback screen for the current feedback model, and first generates a
 * system-info log outside instrumentation runs. Dismissing the screen sends a Discard action to
 * the feedback view model.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.onboarding.screens.SendFeedbackNativeScreen

@Composable
fun SendFeedbackNativeContent(
    activity: OnboardingActivity,
    feedbackModel: MutableState<FeedbackModel>
) {
    // This sits directly in the composable body, so outside instrumentation it runs on every
    // composition and recomposition.
    if (!TestUtils.isInstrumentation()) {
        activity.logcatPrint.generateSysInfoLog(activity.applicationContext, activity.feedbackVM, activity.settings, activity.coreFramework)
    }
    SendFeedbackNativeScreen(
        feedbackModel.value,
        activity.feedbackVM,
        activity = activity,
        dismissDialog = remember(activity) {
            {
                // This lambda is remembered per activity, so the same callback instance is reused
                // across recompositions.
                activity.feedbackVM.handleScreenAction(FeedbackUserAction.Discard)
            }
        }
    )
}
