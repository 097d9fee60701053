/*
 * Renders the onboarding step where the user types a meeting password and submits it to the
 * onboarding view model. The body passed to AdaptiveOnboardingScreen builds a single-line text
 * field and a Next button. The keyboard Done action and the button both call one local helper that
 * clears focus and forwards the field's text. Error display follows flags on the onboarding model,
 * and the field asks for focus when it first appears.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun JoinMeetingEnterPasswordScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    variant: OnboardingScreenVariant,
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }

    // Tapping anywhere on the screen clears focus, which hides the keyboard; the null indication
    // means the tap shows no ripple.
    AdaptiveOnboardingScreen(
        title = onboardingModel.joinMeeting_enterMeetingPassword.title.text,
        modifier = Modifier.clickable(indication = null,
            interactionSource = interactionSource,
            onClick = remember(focusManager) {
                { focusManager.clearFocus() }
            }),
        activity = activity,
        variant = variant,
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = scfOnboardingViewModel,
    ) {
        // Clears focus before calling the view model so the keyboard is closed while the request
        // runs; the second argument is always an empty string.
        fun invokeNextAction(
            focusManager: FocusManager,
            scfOnboardingViewModel: IOnboardingViewModel,
            textFieldValue: MutableState<TextFieldValue>
        ) {
            focusManager.clearFocus()
            scfOnboardingViewModel.onJoinMeetingEnterMeetingPasswordScreenNextClicked(
                textFieldValue.value.text,
                "",
            )
        }

        // Kept across recompositions by remember, but not saved across configuration changes.
        val textFieldValue = remember { mutableStateOf(TextFieldValue()) }

        // The error is hidden while the spinner shows, so an old error does not stay visible
        // during a new request.
        val showError = !onboardingModel.showSpinner && onboardingModel.showErrorText
        val keyboardActions = KeyboardActions(
            onDone = remember(focusManager, scfOnboardingViewModel) {
                {
                    // Done does nothing on empty input, which matches the disabled Next button
                    // below.
                    if (textFieldValue.value.text.isNotEmpty()) {
                        invokeNextAction(focusManager, scfOnboardingViewModel, textFieldValue)
                    }
                }
            }
        )
        // Each edit is trimmed of leading and trailing whitespace before it is stored, so typing "
        // ab " keeps "ab"; the selection is copied from the edit unchanged.
        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            value = textFieldValue.value,
            onValueChange = remember {
                { value ->
                    textFieldValue.value = value.copy(text = value.text.trim())
                }
            },
            isError = showError,
            maxLines = 1,
            hint = onboardingModel.joinMeeting_enterMeetingPassword.meetingPassword.hintText,
            onClear = remember {
                { textFieldValue.value = TextFieldValue() }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = keyboardActions,
            errorText = if (showError) onboardingModel.errorInfo.userErrorMessage else null,
            testTag = "onboarding_meetingPassword_editMeetingPasswordText",
        )
        // Because the text is trimmed on every change, whitespace-only input leaves Next disabled.
        val isEnabled = textFieldValue.value.text.isNotEmpty()
        WebexButton.PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboarding_meetingPassword_nextButton"),
            text = onboardingModel.joinMeeting_enterMeetingPassword.next.text,
            enabled = isEnabled,
            onClick = remember(focusManager, scfOnboardingViewModel) {
                {
                    invokeNextAction(focusManager, scfOnboardingViewModel, textFieldValue)
                }
            }
        )

        // The Unit key makes this run once when the screen enters composition. Effects run after
        // composition, so the focusRequester is already attached to the field.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * The previews render only the theme wrapper, with no screen content inside it.
 */
@Preview(name = "Compact", device = Devices.PHONE, showSystemUi = true)
@Composable
fun PreviewJoinMeetingEnterPasswordScreenCompact() {
    WebexTeamsTheme {
    }
}

@Preview(name = "Expanded", device = Devices.FOLDABLE, showSystemUi = true)
@Composable
fun PreviewJoinMeetingEnterPasswordScreenExpanded() {
    WebexTeamsTheme {
    }
}
