/*
 * Renders the password-entry join screen in the IDE preview. A fresh OnboardingModel gets its
 * title, hint and button text, then goes to the screen with a default IOnboardingViewModel, a null
 * third argument and the EXPANDED variant.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterPasswordScreenPreview() {
    val onboardingModel = OnboardingModel().apply {
        joinMeeting_enterMeetingPassword.apply {
            title.text = "Meeting Password"
            meetingPassword.hintText = "Enter the meeting password"
            next.text = "Next"
        }
    }

    JoinMeetingEnterPasswordScreen(
        onboardingModel,
        IOnboardingViewModel(),
        null,
        variant = OnboardingScreenVariant.EXPANDED,
    )

}
