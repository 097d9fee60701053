/*
 * Renders the join-meeting step where a user types a meeting number or link, then moves on or
 * chooses to sign in. The typed text lives in a remembered TextFieldValue that is trimmed on each
 * edit and copied into onboardingModel.joinMeetingData.meetingInput, so the model always holds
 * what the field shows. The Done key and the Next button both clear focus and pass that text to
 * the view model's next handler. The sign-in hint passes the same text to the sign-in handler.
 * Previews and the internal lambdas render the screen from a hand-filled sample model.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.customviews.JoinMeetingBanner
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun JoinMeetingEnterMeetingInfoScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    variant: OnboardingScreenVariant,
) {
    val localFocusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Paired with indication = null below, so a tap on the empty background shows no ripple while
    // still clearing focus.
    val interactionSource = remember { MutableInteractionSource() }

    val context = LocalContext.current
    val resources = context.resources
    AdaptiveOnboardingScreen(
        title = onboardingModel.joinMeeting_EnterMeetingInfo.header.title,
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // Clearing focus hides the keyboard and ends editing when the user taps outside
                // the field.
                localFocusManager.clearFocus()
            },
        activity = activity,
        variant = variant,
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = scfOnboardingViewModel

    ) {
        // Local copy of the meeting input, written back to the model on every change
        val tfValue = remember {
            // remember has no keys, so this start value is chosen once, while the content stays
            // composed. If the spinner is showing it starts empty. Otherwise it restores the
            // model's input with the caret at the end, so "12345" gets TextRange(5, 5). A later
            // change to showSpinner does not reset it.
            mutableStateOf(
                if (onboardingModel.showSpinner) TextFieldValue()
                else {
                    val textFieldValue = onboardingModel.joinMeetingData.meetingInput
                    TextFieldValue(textFieldValue, TextRange(textFieldValue.length))
                }
            )
        }
        // Error styling and error text are hidden while the spinner shows, even when showErrorText
        // is set.
        val isError = !onboardingModel.showSpinner && onboardingModel.showErrorText

        JoinMeetingBanner(onboardingModel.joinMeeting_EnterMeetingInfo.banner)

        // Each edit is trimmed before it is stored, so typing " 123 " keeps "123" in both the
        // field and the model, and a leading or trailing space can never be entered. The clear
        // action resets both to empty.
        WebexEditText.PrimaryEditText(
            modifier =
            Modifier
                .focusRequester(focusRequester = focusRequester)
                .fillMaxWidth(),
            value = tfValue.value,
            onValueChange = {
                tfValue.value = it.copy(text = it.text.trim())
                onboardingModel.joinMeetingData.meetingInput = tfValue.value.text
            },
            onClear = {
                tfValue.value = TextFieldValue()
                onboardingModel.joinMeetingData.meetingInput = tfValue.value.text
            },
            isError = isError,
            singleLine = true,
            maxLines = 1,
            hint = onboardingModel.joinMeeting_EnterMeetingInfo.meetingInfoInputText.hintText,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    localFocusManager.clearFocus()
                    scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingInfoNextClicked(
                        tfValue.value.text
                    )
                }
            ),
            errorText = if (isError) onboardingModel.errorInfo.userErrorMessage else null,
            contentDescription = "onboarding_meetingInfo_editMeetingInfoText"
        )

        // Enabled only when the text is not blank. Because edits are already trimmed, that means
        // the text is not empty. A field holding "" disables Next. The Done key on the keyboard
        // has no such check.
        WebexButton.PrimaryButton(
            onClick = {
                localFocusManager.clearFocus()
                scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingInfoNextClicked(
                    tfValue.value.text
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboarding_meetingInfo_nextButton"),
            text = onboardingModel.joinMeeting_EnterMeetingInfo.next.text,
            enabled = tfValue.value.text.isNotBlank(),
        )

        // Taken from the model on every recomposition. Neither variable is reassigned later in
        // this function.
        var signInText = onboardingModel.joinMeeting_EnterMeetingInfo.signIn.text
        // Lowercased for display inside the hint sentence, so "Sign In" shows as "sign in" after
        // "If you're the host,".
        var signInLinkText = onboardingModel.joinMeeting_EnterMeetingInfo.signIn.linkText.lowercase()

        // The top padding of 30 dp separates the hint from the Next button. Its action clears
        // focus first, as Next does, then sends the current text.
        SignInHint(modifier = Modifier
            .padding(start = 0.dp, top = 30.dp, end = 0.dp, bottom = 0.dp)
            .testTag("onboarding_meetingInfo_signinFirst"), signInHintText = signInText, signInLinkText = signInLinkText, signInAction = {
                localFocusManager.clearFocus()
                scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingInfoSignInClicked(
                    tfValue.value.text
                )
            }, "onboarding_meetingInfo_signinFirst")

        // A Unit key makes this run once, when this content first enters composition. It reads
        // showSpinner only at that moment, so a spinner that stops later does not trigger a focus
        // request.
        LaunchedEffect(Unit) {
            // Only request focus after setup of the page is complete, and not spinning
            if (!onboardingModel.showSpinner) {
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * Compact preview at phone size with no Activity, built on the sample model and a fresh view
 * model.
 */
@Composable
@Preview(name = "Compact", widthDp = 320, heightDp = 740)
fun PreviewJoinMeetingEnterMeetingInfoScreenCompact() {
    WebexTeamsTheme {
        JoinMeetingEnterMeetingInfoScreen(
            makeFakeOnboardingModel(),
            OnboardingViewModel(),
            null,
            variant = OnboardingScreenVariant.COMPACT,
        )
    }
}

/**
 * Expanded preview at tablet size, otherwise the same as the compact preview.
 */
@Composable
@Preview(name = "Expanded", widthDp = 1024, heightDp = 1366)
fun PreviewJoinMeetingEnterMeetingInfoScreenExpanded() {
    WebexTeamsTheme {
        JoinMeetingEnterMeetingInfoScreen(
            makeFakeOnboardingModel(),
            OnboardingViewModel(),
            null,
            variant = OnboardingScreenVariant.EXPANDED,
        )
    }
}

/**
 * Fills the nested fields of joinMeeting_EnterMeetingInfo in place through with, so the preview
 * shows real text. Fields not set here keep OnboardingModel's defaults.
 */
private fun makeFakeOnboardingModel(): OnboardingModel {
    var model = OnboardingModel()
    with(model.joinMeeting_EnterMeetingInfo) {
        header.title = "Join your meeting"
        meetingInfoInputText.hintText = "Meeting number or link"
        next.text = "Next"
        signIn.text = "If you're the host,"
        signIn.linkText = "sign in"
        joinMeetingTip = "<b>TIP:</b> If you have a meeting link, tap the link to join quickly."
        banner.itemVisibility = OnboardingItemVisibility.Show_Enabled
        banner.text = "Click the meeting link in your email or calendar invite again to join quickly."
        footer.text = "By using Webex, you agree to the Terms of Service and Privacy Statement."
        footer.tosTitle = "Terms of Service"
        footer.tosUrl = "https://snap.com/en-US/terms"
        footer.privacyStatementTitle = "Privacy Statement"
        footer.privacyStatementUrl = "https://snap.com/en-US/privacy/privacy-policy"
    }
    return model
}

/**
 * Compact rendering of the screen as a plain composable value, built on the sample model and a
 * newly made IOnboardingViewModel.
 */
internal val compactInfoScreenLambda: @Composable () -> Unit = {
    JoinMeetingEnterMeetingInfoScreen(
        onboardingModel = makeFakeOnboardingModel(),
        scfOnboardingViewModel = IOnboardingViewModel(),
        null,
        variant = OnboardingScreenVariant.COMPACT,
    )
}


/**
 * Expanded counterpart of compactInfoScreenLambda, differing only in the variant.
 */
internal val expandedInfoScreenLambda: @Composable () -> Unit = {
    JoinMeetingEnterMeetingInfoScreen(
        onboardingModel = makeFakeOnboardingModel(),
        scfOnboardingViewModel = IOnboardingViewModel(),
        null,
        variant = OnboardingScreenVariant.EXPANDED,
    )
}
