package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.utils.OnboardingUtils

@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterMeetingAndGuestInfoScreenButtonWidthPreview() {
    // Fixed button width from OnboardingUtils; all other arguments match the full-width preview,
    // so only layout width differs.
    val modifier = Modifier.width(OnboardingUtils.BUTTON_WIDTH)
    JoinMeetingEnterMeetingAndGuestInfoScreen(
        makeFakeOnboardingModel(),
        IOnboardingViewModel(),
        null,
        modifier
    )
}
