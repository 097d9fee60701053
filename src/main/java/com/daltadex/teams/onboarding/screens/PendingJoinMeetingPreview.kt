/*
 * Previews PendingJoinMeetingNewScreen with a fresh OnboardingModel whose only change is the
 * pending-join header title, a default IOnboardingViewModel and a null activity.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

/**
 * The preview background colour is set explicitly here rather than left to the default.
 */
@Preview(showBackground = true, backgroundColor = 0x1)
@Composable
private fun PendingJoinMeetingPreview() {
    PendingJoinMeetingNewScreen(
        onboardingModel = OnboardingModel().apply {
            pendingJoinMeeting.header.title = "Join Meeting"
        },
        scfOnboardingViewModel = IOnboardingViewModel(),
        activity = null
    )
}
