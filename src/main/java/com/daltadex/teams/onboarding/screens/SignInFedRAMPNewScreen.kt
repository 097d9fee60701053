/*
 * Renders a sign-in step that collects an email address and a terms agreement, and hands the
 * trimmed email to the view model when Next is pressed. The field text and a validity flag live in
 * remembered Compose state, while labels, visibility flags, error info and the spinner come from
 * the shared OnboardingModel. Each accepted edit is also written back into
 * onboardingModel.userData.email. The terms checkbox state is owned by the caller through
 * agreeTermsAndConds, and Next needs a valid email, an agreed checkbox and a Show_Enabled button
 * item. The preview builds a filled model and draws the screen inside the theme.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingCheckBoxAction
import com.daltadex.scf.commonhead.models.OnboardingDisplayType
import com.daltadex.scf.commonhead.models.OnboardingHeader
import com.daltadex.scf.commonhead.models.OnboardingInputAction
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingScreenAction
import com.daltadex.scf.commonhead.models.OnboardingSignIn_FedRAMP
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.OnboardingEditText
import com.daltadex.teams.onboarding.customviews.OnboardingErrorView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Every visible item's text and visibility is read from onboardingModel.signIn_FedRAMP, so the
 * model must have header, email, termsAndConditions and next set before this runs, as the preview
 * does.
 */
@Composable
fun SignInFedRAMPNewScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    fedRAMPLoginHint: String,
    agreeTermsAndConds: MutableState<Boolean>,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    val emailAddress = remember {
        // Prefer the already known user email, otherwise fall back to the login hint.
        var email = fedRAMPLoginHint
        if (!onboardingModel.userData.email.isEmptyOrBlank()) {
            email = onboardingModel.userData.email
        }
        mutableStateOf(
            TextFieldValue(
                email,
                TextRange(email.length)
            )
        )
    }
    // Whether the entered email is valid, which is required to enable the Next button.
    val enableNextButton = remember { mutableStateOf(false) }

    // This runs on every recomposition and only ever sets the flag to true. It lets a prefilled
    // valid email enable Next without the user typing anything.
    if (emailAddress.value.text.isNotEmpty()) {
        if (scfOnboardingViewModel.isValidEmail(emailAddress.value.text)) {
            enableNextButton.value = true
        }
    }




    BaseOnboardingScreen(
        modifier = modifier,
        activity = activity,
        onboardingModel = onboardingModel,
        title = onboardingModel.signIn_FedRAMP.header.title,
        scfOnboardingViewModel = scfOnboardingViewModel,
    ) {
        // The keys make a new derived state whenever the model, showSpinner or showErrorText
        // changes. The error shows only when no spinner is running, the flag is set and there is a
        // message to show.
        val showErrorState = remember(onboardingModel, onboardingModel.showSpinner, onboardingModel.showErrorText) {
            derivedStateOf {
                !onboardingModel.showSpinner && onboardingModel.showErrorText && onboardingModel.errorInfo.userErrorMessage.isNotEmpty()
           }
        }

        // Both the Enter key handler and the IME Next action use this manager to drop focus from
        // the field, which usually hides the soft keyboard.
        val focusManager = LocalFocusManager.current
        val emailFocusRequester = remember { FocusRequester() }
        OnboardingEditText(
            modifier = Modifier
                .fillMaxWidth()
                .onKeyEvent { keyEvent: KeyEvent ->
                    if (keyEvent.type == KeyEventType.KeyUp) {
                        // Only the key-up of Enter is consumed. Returning false for every other
                        // event leaves normal typing to the text field.
                        if (keyEvent.key == Key.Enter) {
                            // Remove the focus on the field when the enter key is pressed.
                            focusManager.clearFocus()
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                },
            itemVisibility = onboardingModel.signIn_FedRAMP.email.itemVisibility,
            isSelectedUnderAccessibility = true,
            isEnabled = !onboardingModel.showPopup,
            maxLines = 1,
            requestFocusRequester = emailFocusRequester,
            hintText = onboardingModel.signIn_FedRAMP.email.hintText,
            showErrorState = showErrorState.value,
            valueToBeUpdated = emailAddress.value,
            onValueChange = {
                if (onboardingModel.signIn_FedRAMP.email.itemVisibility != OnboardingItemVisibility.Show_Disabled) {
                    // An edit is accepted only if it contains no newline. For example "a\nb" has
                    // length 3 but 2 once newlines are removed, so it is dropped and the old value
                    // stays.
                    if (it.text.replace("\n", "").length == it.text.length) {
                        if (showErrorState.value && emailAddress.value.text != it.text.trim()) {
                            onboardingModel.showErrorText = false
                        }
                        // Storing the text in the model as well as local state keeps the typed
                        // email available to the rest of onboarding.
                        emailAddress.value = it
                        onboardingModel.userData.email = it.text
                    }
                    // Validity is checked on the trimmed text and recomputed even when the edit
                    // was rejected. This matches the trimmed value that Next later sends.
                    enableNextButton.value = scfOnboardingViewModel.isValidEmail(emailAddress.value.text.trim())
                }
            },
            onTrailingIconClicked = {
                emailAddress.value =
                    TextFieldValue(text = "")
                enableNextButton.value = false
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.clearFocus() }),
            trailingIconDesc = stringResource(id = R.string.accessibility_onboarding_clear_field)
        )
        // The same derived flag drives both the field's error styling and this message, so they
        // appear and disappear together.
        OnboardingErrorView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp),
            showErrorState.value,
            onboardingModel.errorInfo.userErrorMessage
        )
        WebexText.PrimaryText(
            text = onboardingModel.signIn_FedRAMP.fedRAMPDescription,
            fontSize = FontSize.MEDIUM,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 12.dp)
        )
        // Hide removes the checkbox entirely. Any other visibility shows it, but only Show_Enabled
        // lets the user change it.
        if (onboardingModel.signIn_FedRAMP.termsAndConditions.itemVisibility != OnboardingItemVisibility.Hide) {
            // The handler flips the current value instead of using the callback argument. Because
            // the state belongs to the caller, the choice outlives this composable.
            WebexCheckbox.PrimaryCheckboxWithLabel(
                text = onboardingModel.signIn_FedRAMP.termsAndConditions.text,
                checked = agreeTermsAndConds.value,
                onCheckedChange = {
                    agreeTermsAndConds.value = !agreeTermsAndConds.value
                },
                enabled = onboardingModel.signIn_FedRAMP.termsAndConditions.itemVisibility == OnboardingItemVisibility.Show_Enabled,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    /**
                     * This semantic is applied so that TalkBack does not read each
                     * element separately for checkbox, label and captions.
                     */
                    .semantics(mergeDescendants = true) {}
                    .fillMaxWidth()
                    .testTag("FEDRAMP_AGREE_TERMS_AND_CONDITIONS")
                    .padding(start = 8.dp, top = 12.dp)
            )
        }

        // The click handler checks validity and agreement again, so a click that arrives while the
        // button is disabled sends nothing. Loading follows showSpinner, which also hides the
        // error text above.
        OnboardingButtonWithProgress(
            onClick = {
                if (enableNextButton.value && agreeTermsAndConds.value) {
                    // The email is trimmed before it is passed, so surrounding spaces typed by the
                    // user never reach the view model.
                    scfOnboardingViewModel.onSignInFedRAMPScreenNextClicked(emailAddress.value.text.trim())
                }
            },
            modifier = Modifier.fillMaxWidth(),
            text = onboardingModel.signIn_FedRAMP.next.text,
            enabled = (enableNextButton.value && agreeTermsAndConds.value && onboardingModel.signIn_FedRAMP.next.itemVisibility == OnboardingItemVisibility.Show_Enabled),
            loading = onboardingModel.showSpinner
        )
    }
}

/**
 * Each sub-model is created before its fields are set through apply, because the screen reads
 * header, email, next and termsAndConditions directly.
 */
@Composable
@Preview
fun PreviewSignInFedRAMPNewScreen() {
    val signInFedRAMPModel = OnboardingSignIn_FedRAMP()
    signInFedRAMPModel.header = OnboardingHeader()
    signInFedRAMPModel.header.apply {
        title = "Sign In"
        itemVisibility = OnboardingItemVisibility.Show_Enabled
    }
    signInFedRAMPModel.email = OnboardingInputAction()
    signInFedRAMPModel.email.apply {
        hintText = "fedramp email"
        itemVisibility = OnboardingItemVisibility.Show_Enabled
    }
    signInFedRAMPModel.next = OnboardingScreenAction()
    signInFedRAMPModel.next.apply {
        text = "Next"
        type = OnboardingDisplayType.Button
        itemVisibility = OnboardingItemVisibility.Show_Enabled
    }
    signInFedRAMPModel.termsAndConditions = OnboardingCheckBoxAction()
    signInFedRAMPModel.termsAndConditions.apply {
        text = "I agree"
        itemVisibility = OnboardingItemVisibility.Show_Enabled
    }
    signInFedRAMPModel.fedRAMPDescription = "By logging into Webex, you agree to the terms of this notice and the Cisco agreement referenced. If you are acting on behalf of a company or other legal entity, you represent that you have the authority to bind such entity and its affiliates, in which case you or your shall refer to such entity and its affiliates. If you do not have such authority, or if you do not agree with the above notice or Cisco agreement, do not use Webex."
    val onboardingModel = OnboardingModel()
    onboardingModel.signIn_FedRAMP = signInFedRAMPModel
    // This helper is given the model, true and the Info banner type, so the preview is drawn with
    // a banner setup.
    OnboardingUtils.createTestBannerModel(
        onboardingModel,
        true,
        OnboardingBannerDisplayType.Info
    )
    // The preview owns the checkbox state as a caller would. It passes an empty login hint and a
    // null activity, so the field starts empty unless the model already holds an email.
    val agreeTermsAndConds = remember { mutableStateOf(false) }
    WebexTeamsTheme {
        SignInFedRAMPNewScreen(
            onboardingModel,
            IOnboardingViewModel(),
            "",
            agreeTermsAndConds = agreeTermsAndConds,
            activity = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
