package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterGuestInfoScreenExpandedPreview() {
    // Renders the EXPANDED variant; the compact preview differs only in this last argument.
    JoinMeetingEnterGuestInfoScreen(
        makeFakeOnboardingModel(),
        IOnboardingViewModel(),
        null,
        OnboardingScreenVariant.EXPANDED
    )
}
