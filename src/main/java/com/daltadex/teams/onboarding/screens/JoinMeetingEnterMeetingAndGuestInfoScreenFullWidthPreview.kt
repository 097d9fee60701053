package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterMeetingAndGuestInfoScreenFullWidthPreview() {
    // Full preview width; the button-width preview passes identical arguments, so only the
    // modifier differs.
    val modifier = Modifier.fillMaxWidth()
    JoinMeetingEnterMeetingAndGuestInfoScreen(
        makeFakeOnboardingModel(),
        IOnboardingViewModel(),
        null,
        modifier
    )
}
