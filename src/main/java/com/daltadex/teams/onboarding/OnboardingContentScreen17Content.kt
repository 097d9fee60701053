/*
 * Shows either the new-style or the older pending-join-meeting screen, chosen by the view model's
 * new-style login flag each time invoke runs.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.PendingJoinMeetingNewScreen
import com.daltadex.teams.onboarding.screens.PendingJoinMeetingScreen
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

internal class OnboardingContentScreen17Content(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) {

    @Composable
    operator fun invoke() {
        if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled()) {
            // Both branches get the same three arguments: the OnboardingModel currently in the
            // shared Ref, the view model, and the activity from ViewUtils.requireActivity.
            PendingJoinMeetingNewScreen(
                onboardingModel.element,
                activity.scfOnboardingViewModel,
                ViewUtils.requireActivity(activity)
            )
        } else {
            PendingJoinMeetingScreen(
                onboardingModel.element,
                activity.scfOnboardingViewModel,
                ViewUtils.requireActivity(activity)
            )
        }
    }
}
