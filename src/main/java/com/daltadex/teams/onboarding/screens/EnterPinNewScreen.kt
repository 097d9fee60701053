/*
 * Renders the PIN-entry step of onboarding as a Compose screen and routes its two user actions,
 * completing a PIN and asking to resend it, to the view model according to the current onboarding
 * state. EnterPinNewScreen first picks a completion callback and a resend callback from
 * onboardingModel.state. It then draws the prompt, the email, the OTP boxes, a resend link and a
 * spinner inside BaseOnboardingScreen. Every text, enabled flag and spinner flag is read from
 * onboardingModel, so the screen only reflects state that the view model changes.
 * PreviewEnterPinNewScreen fills a sample model to render the screen in the IDE preview.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingEnterPin
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.customviews.HyperlinkActionView
import com.daltadex.teams.onboarding.customviews.OtpView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils

@Composable
fun EnterPinNewScreen(
    modifier: Modifier = OnboardingUtils.modifier,
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity:  Activity?
) {
    // Both callbacks stay null for any state other than the three handled below; the OTP boxes and
    // resend link still render then, but the ?.invoke calls make their actions do nothing.
    var onClickedResendPin: (() -> Unit)? = null
    var onEnterPinComplete: ((String) -> Unit)? = null
    // Captured here so the accessibility lambdas below can read string resources from the hosting
    // view.
    val localView = LocalView.current

    // Each handled state maps to its own pair of view model calls: sign-up PIN entry, one-time-PIN
    // sign-in, and one-time-PIN confirmation for unlinking a third-party provider.
    when (onboardingModel.state) {
        OnboardingState.EnterPin -> {
            onClickedResendPin = {
                scfOnboardingViewModel.onEnterPinSendItAgainClicked()
            }

            onEnterPinComplete = { pinText ->
                scfOnboardingViewModel.onEnterPinComplete(pinText)
            }
        }
        OnboardingState.SignIn_OneTimePin -> {
            onEnterPinComplete = { pinText ->
                scfOnboardingViewModel.onSignInOneTimePinComplete(pinText)
            }

            onClickedResendPin = {
                scfOnboardingViewModel.onSignInOneTimePinSendItAgainClicked()
            }
        }
        OnboardingState.UserOption_UnlinkThirdPartyProvider_OneTimePin -> {
            onEnterPinComplete = { pin ->
                scfOnboardingViewModel.verifyUnlinkThirdPartyProviderOTP(pin)
            }
            onClickedResendPin = {
                scfOnboardingViewModel.handleUnlinkThirdPartyProviderOTPSendItAgain()
            }
        }
        else -> {

        }
    }

    // Passed to BaseOnboardingScreen as its title rather than drawn in the column below.
    val header = onboardingModel.enterPin.header.title

    BaseOnboardingScreen(modifier = modifier, activity = activity,
        onboardingModel = onboardingModel, title = header,
        scfOnboardingViewModel = scfOnboardingViewModel) {
        // mergeDescendants lets accessibility services read the column's texts as one node, except
        // where a child clears and sets its own semantics below.
        Column(
            modifier = modifier.semantics(mergeDescendants = true) { },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // show title
            WebexText.SecondaryText(
                text = onboardingModel.enterPin.title.text,
                modifier = Modifier.fillMaxWidth(),
                fontSize = FontSize.MEDIUM,
                textAlign = TextAlign.Center
            )

            WebexText.SecondaryText(
                text = onboardingModel.enterPin.email.text, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                fontSize = FontSize.MEDIUM, textAlign = TextAlign.Center, fontWeight = FontWeight.Bold
            )

            // Hide removes the boxes entirely; any other visibility shows them, but only
            // Show_Enabled lets the user type.
            if (onboardingModel.enterPin.pin.itemVisibility != OnboardingItemVisibility.Hide) {
                // show pin number boxes
                val modifierToUse =
                    Modifier
                        .padding(top = 24.dp)
                        .then(if (onboardingModel.enterPin.verify.isSpinning) {
                            // While verification spins, the boxes' own semantics are replaced by a
                            // single verifying description, so a screen reader announces progress
                            // instead of the digit boxes.
                            Modifier.clearAndSetSemantics {
                                contentDescription =
                                    localView.resources.getString(R.string.accessibility_verifying_pin_code)
                            }
                        } else Modifier)

                // itemCount comes from maxPinNumber, and the error shows only when showErrorText
                // is set and no spinner is visible, so an old error is hidden while a new attempt
                // is being checked.
                OtpView(
                    modifier = modifierToUse,
                    onCompleted = { pinString ->
                        if (!onboardingModel.showSpinner) {
                            // Runs only while showSpinner is false, so a PIN is not submitted
                            // again during a pending request; the keyboard is hidden only when a
                            // submit actually happens.
                            onEnterPinComplete?.invoke(pinString)
                            activity?.let { ac ->
                                UIUtils.hideSoftKeyboard(ac)
                            }
                        }
                    },
                    enterPinContentDescription = onboardingModel.enterPin.enterPinAccessibilityHints,
                    contentDescription = onboardingModel.enterPin.enterPinAccessibilityLabel,
                    itemCount = onboardingModel.enterPin.maxPinNumber,
                    isEnabled = onboardingModel.enterPin.pin.itemVisibility == OnboardingItemVisibility.Show_Enabled,
                    showError = !onboardingModel.showSpinner && onboardingModel.showErrorText,
                    errorText = onboardingModel.errorInfo.userErrorMessage)
            }

            // show resend the pin
            val resendPinModifier =
                Modifier
                    .padding(top = 24.dp)
                    .then(
                        if (onboardingModel.enterPin.resendPin.isSpinning) {
                            // Same pattern as the PIN boxes: while a resend spins, the link's
                            // semantics become a single resending description.
                            Modifier.clearAndSetSemantics {
                                contentDescription =
                                    localView.resources.getString(R.string.accessibility_resending_pin_code)
                            }
                        } else Modifier
                    )
            HyperlinkActionView(
                modifier = resendPinModifier,
                hintText = onboardingModel.enterPin.resendPin.text,
                actionText = onboardingModel.enterPin.resendPin.linkText,
                enabled = onboardingModel.enterPin.resendPin.itemVisibility == OnboardingItemVisibility.Show_Enabled,
            ) {
                // Resend is gated only by the enabled flag derived from resendPin.itemVisibility,
                // not by showSpinner; the keyboard is hidden after each tap.
                onClickedResendPin?.invoke()
                activity?.let { ac ->
                    UIUtils.hideSoftKeyboard(ac)
                }
            }

            // Screen-wide spinner driven by the model's showSpinner flag, the same flag that
            // blocks PIN submission and hides the error above.
            if (onboardingModel.showSpinner) {
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    Modifier.padding(top = 24.dp)
                        .size(20.dp)
                )
            }
        }
    }

}

@Preview
@Composable
fun PreviewEnterPinNewScreen() {
    val onboardingModel = OnboardingModel()
    // With showErrorText true and no spinner, the preview shows this error message under the OTP
    // boxes.
    onboardingModel.showErrorText = true
    onboardingModel.errorInfo.userErrorMessage = "The code you entered is incorrect, please try again and make sure to check your email."

    val enterPin = OnboardingEnterPin()
    enterPin.header.title = "Check your email"
    enterPin.title.text = "Enter the confirmation code we sent to"
    enterPin.email.text = "someone@mail.example"
    enterPin.resendPin.text = "Didn't receive the code?"
    enterPin.resendPin.linkText = " Resend"
    onboardingModel.showInfoText = true
    onboardingModel.signIn_SignUp_EnterEmail.infoText.text = "Some error text"
    // EnterPin wires the sign-up callbacks, so the preview shows that state's callback pair.
    onboardingModel.state = OnboardingState.EnterPin
    // Replaces the model's enterPin with the instance filled in above, so the header, prompt,
    // email and resend texts come from these lines.
    onboardingModel.enterPin = enterPin
    // Called with true and OnboardingBannerDisplayType.Error to give the preview model a banner of
    // the error display type.
    OnboardingUtils.createTestBannerModel(onboardingModel, true, OnboardingBannerDisplayType.Error)

    WebexTeamsTheme {
        // The activity is null here, so the keyboard-hiding steps are skipped in the preview.
        EnterPinNewScreen(Modifier.fillMaxWidth(),
            onboardingModel,
            IOnboardingViewModel(), null)
    }
}
