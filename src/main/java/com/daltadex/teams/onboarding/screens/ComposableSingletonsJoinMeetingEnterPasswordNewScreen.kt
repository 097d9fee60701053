/*
 * Two composable lambdas build a fresh OnboardingModel, give it the same password-screen labels
 * and render JoinMeetingEnterPasswordNewScreen with a plain IOnboardingViewModel. They differ only
 * in the Modifier passed. The model is not remembered, so it is rebuilt on each recomposition.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.utils.OnboardingUtils

/**
 * Lets the screen span its parent's full width. Its labels must stay in step with
 * buttonWidthPasswordLambda, so that width is the only difference.
 */
internal val fillMaxWidthPasswordLambda: @Composable () -> Unit = {
    val model = OnboardingModel()
    val joinMeeting_enterMeetingPassword = model.joinMeeting_enterMeetingPassword
    joinMeeting_enterMeetingPassword.title.text = "Meeting Password"
    joinMeeting_enterMeetingPassword.meetingPassword.hintText = "Enter the meeting password"
    joinMeeting_enterMeetingPassword.next.text = "Next"
    JoinMeetingEnterPasswordNewScreen(
        onboardingModel = model,
        scfOnboardingViewModel = IOnboardingViewModel(),
        null,
        modifier = Modifier.fillMaxWidth(),
    )
}


/**
 * Holds the screen to OnboardingUtils.BUTTON_WIDTH instead of the parent's width. As in the other
 * lambda, the third argument is passed by position as null.
 */
internal val buttonWidthPasswordLambda: @Composable () -> Unit = {
    val model = OnboardingModel()
    val joinMeeting_enterMeetingPassword = model.joinMeeting_enterMeetingPassword
    joinMeeting_enterMeetingPassword.title.text = "Meeting Password"
    joinMeeting_enterMeetingPassword.meetingPassword.hintText = "Enter the meeting password"
    joinMeeting_enterMeetingPassword.next.text = "Next"
    JoinMeetingEnterPasswordNewScreen(
        onboardingModel = model,
        scfOnboardingViewModel = IOnboardingViewModel(),
        null,
        modifier = Modifier.width(OnboardingUtils.BUTTON_WIDTH),
    )
}
