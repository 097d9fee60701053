package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterGuestInfoScreenCompactPreview() {
    // Same inputs as the expanded preview, so only the COMPACT variant changes the rendering.
    JoinMeetingEnterGuestInfoScreen(
        makeFakeOnboardingModel(),
        IOnboardingViewModel(),
        null,
        OnboardingScreenVariant.COMPACT
    )
}
