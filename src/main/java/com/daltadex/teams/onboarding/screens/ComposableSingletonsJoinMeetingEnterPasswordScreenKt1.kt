/*
 * Renders JoinMeetingEnterPasswordScreen in its COMPACT variant, using the same password labels as
 * the other password lambdas in this package.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

/**
 * The model is made inside the lambda, so any change the screen makes to it is lost on the next
 * recomposition.
 */
internal val enterPasswordScreenLambda2: @Composable () -> Unit = {
    val model = OnboardingModel()
    val joinMeeting_enterMeetingPassword = model.joinMeeting_enterMeetingPassword
    joinMeeting_enterMeetingPassword.title.text = "Meeting Password"
    joinMeeting_enterMeetingPassword.meetingPassword.hintText = "Enter the meeting password"
    joinMeeting_enterMeetingPassword.next.text = "Next"
    JoinMeetingEnterPasswordScreen(
        onboardingModel = model,
        scfOnboardingViewModel = IOnboardingViewModel(),
        null,
        variant = OnboardingScreenVariant.COMPACT,
    )
}
