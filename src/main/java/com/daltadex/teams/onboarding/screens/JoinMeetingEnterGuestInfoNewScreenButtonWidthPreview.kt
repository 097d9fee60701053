package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.utils.OnboardingUtils

@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterGuestInfoNewScreenButtonWidthPreview() {
    // Renders the screen at the fixed button width rather than the full preview width, for
    // comparison with the full-width variant.
    val modifier = Modifier.width(OnboardingUtils.BUTTON_WIDTH)
    JoinMeetingEnterGuestInfoNewScreen(
        makeFakeOnboardingModel(),
        IOnboardingViewModel(),
        null,
        modifier
    )
}
