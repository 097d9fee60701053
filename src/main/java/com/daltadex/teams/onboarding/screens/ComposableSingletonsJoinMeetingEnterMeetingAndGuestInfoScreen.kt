package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

/**
 * Sets every label and the first-name, last-name and email error messages on a new
 * OnboardingModel. Nothing remembers the model, so it is rebuilt on each recomposition. The top
 * bar and screen callbacks are all no-ops, so taps change nothing.
 */
internal val enterMeetingAndGuestInfoLambda1: @Composable () -> Unit = {
    val model = OnboardingModel()
    val joinMeeting_enterMeetingAndGuestInfo =
        model.joinMeeting_enterMeetingAndGuestInfo
    joinMeeting_enterMeetingAndGuestInfo.title.text = "Enter Meeting Number"
    joinMeeting_enterMeetingAndGuestInfo.meetingNumberInput.label.text =
        "Meeting Number (or Meeting Link)"
    joinMeeting_enterMeetingAndGuestInfo.firstName.label.text = "First Name"
    joinMeeting_enterMeetingAndGuestInfo.lastName.label.text = "Last Name"
    joinMeeting_enterMeetingAndGuestInfo.password.label.text = "Meeting Password"
    joinMeeting_enterMeetingAndGuestInfo.email.label.text = "Email (optional)"
    joinMeeting_enterMeetingAndGuestInfo.errors.firstName.message =
        "First name is required"
    joinMeeting_enterMeetingAndGuestInfo.errors.lastName.message = "Last name is required"
    joinMeeting_enterMeetingAndGuestInfo.errors.email.message = "Invalid email format"
    joinMeeting_enterMeetingAndGuestInfo.join.text = "Continue"
    OnboardingTopBar(
        actionTitle = "Cancel",
        mainTitle = null,
        actionButtonClick = {},
        dismissTopBar = {},
    )
    JoinMeetingEnterMeetingAndGuestInfoScreen(
        onboardingModel = model,
        onboardingViewModel = IOnboardingViewModel(),
        screenVariant = OnboardingScreenVariant.COMPACT,
        onClickBackButton = {},
        onClickCancelButton = {},
        onSignIn = {},
    )
}


/**
 * Same as enterMeetingAndGuestInfoLambda1, except that it sets the meeting-number error instead of
 * the first-name and last-name errors. Keep the shared labels in step across both lambdas. The top
 * bar is emitted ahead of the screen in the caller's layout.
 */
internal val enterMeetingAndGuestInfoLambda2: @Composable () -> Unit = {
    val model = OnboardingModel()
    val joinMeeting_enterMeetingAndGuestInfo =
        model.joinMeeting_enterMeetingAndGuestInfo
    joinMeeting_enterMeetingAndGuestInfo.title.text = "Enter Meeting Number"
    joinMeeting_enterMeetingAndGuestInfo.meetingNumberInput.label.text =
        "Meeting Number (or Meeting Link)"
    joinMeeting_enterMeetingAndGuestInfo.firstName.label.text = "First Name"
    joinMeeting_enterMeetingAndGuestInfo.lastName.label.text = "Last Name"
    joinMeeting_enterMeetingAndGuestInfo.password.label.text = "Meeting Password"
    joinMeeting_enterMeetingAndGuestInfo.email.label.text = "Email (optional)"
    joinMeeting_enterMeetingAndGuestInfo.errors.meetingInfo.message = "Invalid meeting number"
    joinMeeting_enterMeetingAndGuestInfo.errors.email.message = "Invalid email format"
    joinMeeting_enterMeetingAndGuestInfo.join.text = "Continue"
    OnboardingTopBar(
        actionTitle = "Cancel",
        mainTitle = null,
        actionButtonClick = {},
        dismissTopBar = {},
    )
    JoinMeetingEnterMeetingAndGuestInfoScreen(
        onboardingModel = model,
        onboardingViewModel = IOnboardingViewModel(),
        screenVariant = OnboardingScreenVariant.COMPACT,
        onClickBackButton = {},
        onClickCancelButton = {},
        onSignIn = {},
    )
}
