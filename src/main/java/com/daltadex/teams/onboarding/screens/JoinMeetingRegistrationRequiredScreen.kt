/*
 * Shows webinar registration details from an OnboardingModel as an alert dialog whose two buttons
 * report back to an IOnboardingViewModel. The preview fills a fresh model with sample title,
 * message and secondary button text and renders the screen inside WebexTeamsTheme. The screen maps
 * the primary button to the positive action and the secondary to the negative one.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingActionButton
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview
@Composable
fun PreviewJoinMeetingRegistrationRequiredScreen() {
    val onboardingModel = OnboardingModel()

    onboardingModel.joinMeetingData.webinarRegistration.registrationInfo.title = "Requires registration"
    onboardingModel.joinMeetingData.webinarRegistration.registrationInfo.message = "This webinar requires registration. You'll connect to the webinar after your registration is approved."
    onboardingModel.joinMeetingData.webinarRegistration.secondaryButton = OnboardingActionButton()
    onboardingModel.joinMeetingData.webinarRegistration.secondaryButton.text = "Close"

    WebexTeamsTheme(content = {
        JoinMeetingRegistrationRequiredScreen(onboardingModel, IOnboardingViewModel())
    })
}

@Composable
fun JoinMeetingRegistrationRequiredScreen(onboardingModel: OnboardingModel, scfOnboardingViewModel: IOnboardingViewModel) {
    // Only the title is typed nullable; the message and both button labels are read as non-null
    // Strings.
    val joinMeetingDialogTitle: String? = onboardingModel.joinMeetingData.webinarRegistration.registrationInfo.title
    val joinMeetingDialogMessage: String = onboardingModel.joinMeetingData.webinarRegistration.registrationInfo.message
    val joinMeetingDialogSecondaryButtonText: String = onboardingModel.joinMeetingData.webinarRegistration.secondaryButton.text
    val joinMeetingDialogPrimaryButtonText: String = onboardingModel.joinMeetingData.webinarRegistration.primaryButton.text

    // Dismissing the dialog calls nothing on the view model.
    WebexAlertDialog.showWebexAlertDialog(
        title = joinMeetingDialogTitle,
        message = joinMeetingDialogMessage,
        positiveButtonLabel = joinMeetingDialogPrimaryButtonText,
        negativeButtonLabel = joinMeetingDialogSecondaryButtonText,
        onDismissRequest = {},
        onPositiveButtonClick = {
            scfOnboardingViewModel.onActionButtonClicked(onboardingModel.joinMeetingData.webinarRegistration.primaryButton)
        },
        onNegativeButtonClick = {
            scfOnboardingViewModel.onActionButtonClicked(onboardingModel.joinMeetingData.webinarRegistration.secondaryButton)
        }
    )
}
