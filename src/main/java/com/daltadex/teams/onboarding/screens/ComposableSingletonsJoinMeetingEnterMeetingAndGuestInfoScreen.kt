package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.OnboardingFailedReason
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

/**
 * Sets every label on a new OnboardingModel. Nothing remembers the model, so it is rebuilt on
 * each recomposition. The view model is a plain instance, so taps change nothing.
 */
internal val enterMeetingAndGuestInfoLambda1: @Composable () -> Unit = {
    val model = OnboardingModel()
    val joinMeeting_enterMeetingAndGuestInfo =
        model.joinMeeting_EnterMeetingAndGuestInfo
    joinMeeting_enterMeetingAndGuestInfo.header.title = "Enter Meeting Number"
    joinMeeting_enterMeetingAndGuestInfo.meetingInfoInputText.hintText =
        "Meeting Number (or Meeting Link)"
    joinMeeting_enterMeetingAndGuestInfo.name.hintText = "Name"
    joinMeeting_enterMeetingAndGuestInfo.email.hintText = "Email (optional)"
    joinMeeting_enterMeetingAndGuestInfo.next.text = "Continue"
    JoinMeetingEnterMeetingAndGuestInfoScreen(
        onboardingModel = model,
        scfOnboardingViewModel = IOnboardingViewModel(),
        activity = null,
    )
}


/**
 * Same as enterMeetingAndGuestInfoLambda1, except that it also sets the meeting-number error. Keep
 * the shared labels in step across both lambdas.
 */
internal val enterMeetingAndGuestInfoLambda2: @Composable () -> Unit = {
    val model = OnboardingModel()
    val joinMeeting_enterMeetingAndGuestInfo =
        model.joinMeeting_EnterMeetingAndGuestInfo
    joinMeeting_enterMeetingAndGuestInfo.header.title = "Enter Meeting Number"
    joinMeeting_enterMeetingAndGuestInfo.meetingInfoInputText.hintText =
        "Meeting Number (or Meeting Link)"
    joinMeeting_enterMeetingAndGuestInfo.name.hintText = "Name"
    joinMeeting_enterMeetingAndGuestInfo.email.hintText = "Email (optional)"
    model.errorInfo.reason = OnboardingFailedReason.JoinMeeting_MeetingInfoInputInvalid
    model.errorInfo.userErrorMessage = "Invalid meeting number"
    model.showErrorText = true
    joinMeeting_enterMeetingAndGuestInfo.next.text = "Continue"
    JoinMeetingEnterMeetingAndGuestInfoScreen(
        onboardingModel = model,
        scfOnboardingViewModel = IOnboardingViewModel(),
        activity = null,
    )
}
