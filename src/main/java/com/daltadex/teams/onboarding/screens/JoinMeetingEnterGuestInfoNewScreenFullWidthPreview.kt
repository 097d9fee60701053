package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterGuestInfoNewScreenFullWidthPreview() {
    // Lets the screen take the whole preview width; the button-width preview passes identical
    // arguments, so only width differs.
    val modifier = Modifier.fillMaxWidth()
    JoinMeetingEnterGuestInfoNewScreen(
        makeFakeOnboardingModel(),
        IOnboardingViewModel(),
        null,
        modifier
    )
}
