/*
 * Renders the join-meeting password step inside BaseOnboardingScreen: a password field that can be
 * masked, an error line and a Next button with a progress indicator, all driven by fields of
 * OnboardingModel. The typed text lives in local Compose state seeded from the model's
 * meetingPassword text. It is trimmed on every change and reaches the view model only through
 * invokeNextAction. The Done keyboard action, the hardware Enter key and the Next button all call
 * that one helper, which clears focus before submitting. Two previews render the screen at a
 * compact and an expanded width with default models.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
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
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.screens.OnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.OnboardingEditText
import com.daltadex.teams.onboarding.customviews.OnboardingErrorView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun JoinMeetingEnterPasswordNewScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    // Read once here, outside the content lambda, so all three submit paths clear focus through
    // the same manager.
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester survives recomposition; OnboardingEditText gets it together
    // with requestFocus, which is false while a popup is showing.
    val focusRequester = remember { FocusRequester() }

    // True means masked. This one flag drives the toggle icon, the accessibility description and
    // the visual transformation together, so they always agree.
    val passwordMaskedState = remember { mutableStateOf(true) }
    // Read on every recomposition of this function and passed to BaseOnboardingScreen as the
    // screen title.
    val screenTitle = onboardingModel.joinMeeting_enterMeetingPassword.title.text

    BaseOnboardingScreen(
        modifier,
        activity,
        onboardingModel,
        screenTitle,
        scfOnboardingViewModel
    ) {
        // Keyless remember: the field is seeded once, and later changes to the model's
        // meetingPassword text are not picked up while this stays composed. The caret starts at
        // the end, so a seeded "abc" gets TextRange(3).
        val inputState = remember {
            mutableStateOf(
                TextFieldValue(
                    text = onboardingModel.joinMeeting_enterMeetingPassword.meetingPassword.text,
                    selection = TextRange(onboardingModel.joinMeeting_enterMeetingPassword.meetingPassword.text.length)
                )
            )
        }

        // Keyed on the model, showSpinner and showErrorText so the derived value is rebuilt whenever
        // any of them changes. The error stays hidden while the spinner is showing, even if
        // showErrorText is set.
        val isErrorMessageVisible = remember(onboardingModel, onboardingModel.showSpinner, onboardingModel.showErrorText) {
            derivedStateOf { !onboardingModel.showSpinner && onboardingModel.showErrorText }
        }

        // ============================
        //         Meeting Password
        // ============================
        OnboardingEditText(
            modifier = Modifier
                .fillMaxWidth()
                .onKeyEvent { keyEvent ->
                    // Hardware Enter key submits the password like the Done action
                    if (keyEvent.key == Key.Enter) {
                        // Returning true consumes the key event, so the field does not also handle
                        // Enter.
                        invokeNextAction(focusManager, scfOnboardingViewModel, inputState)
                        true
                    } else {
                        // Any other key is left to the field's normal handling.
                        false
                    }
                },
            fieldItemVisibility = onboardingModel.joinMeeting_enterMeetingPassword.meetingPassword.itemVisibility,
            requestFocus = !onboardingModel.showPopup,
            focusRequester = focusRequester,
            textFieldValue = inputState.value,
            onValueChange = { updatedValue ->
                if (isErrorMessageVisible.value && inputState.value.text != updatedValue.text.trim()) {
                    // The error is cleared only when the trimmed new text differs from the current
                    // text. With "abc" showing, typing a space gives "abc " and then "abc" after
                    // trimming, so the error stays. Moving only the cursor also keeps it. The flag
                    // is written straight onto the shared model.
                    onboardingModel.showErrorText = false
                }

                inputState.value = updatedValue.copy(text = updatedValue.text.trim())
            },
            onPasswordClick = {
                passwordMaskedState.value = !passwordMaskedState.value
            },
            imageId = if (passwordMaskedState.value) {
                // While masked, the icon shows the masked state. Tapping flips
                // passwordMaskedState, which swaps the icon, the description and the
                // transformation on the next recomposition.
                R.drawable.ic_password_mask
            } else {
                R.drawable.ic_password_unmask
            },
            showError = onboardingModel.showErrorText,
            isPasswordVisible = true,
            maxLines = 1,
            hintText = onboardingModel.joinMeeting_enterMeetingPassword.meetingPassword.hintText,
            contentDescription = stringResource(
                if (passwordMaskedState.value) {
                    // The description names what a tap will do: masked text offers "show",
                    // unmasked text offers "hide".
                    R.string.accessibility_onboarding_show_password
                } else {
                    R.string.accessibility_onboarding_hide_password
                }
            ),
            visualTransformation = if (passwordMaskedState.value) {
                // Masking changes only what is drawn; inputState still holds the real text that is
                // submitted.
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                invokeNextAction(
                    focusManager,
                    scfOnboardingViewModel,
                    inputState
                )
            }),
            testTag = "onboarding_meetingPassword_editMeetingPasswordText"
        )

        // Error block
        OnboardingErrorView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp),
            visible = isErrorMessageVisible.value,
            errorText = onboardingModel.errorInfo.userErrorMessage
        )

        // ============================
        //         Next button
        // ============================
        OnboardingButtonWithProgress(
            onClick = { invokeNextAction(focusManager, scfOnboardingViewModel, inputState) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .testTag("onboarding_meetingPassword_nextButton"),
            text = onboardingModel.joinMeeting_enterMeetingPassword.next.text,
            enabled = inputState.value.text.isNotEmpty() && onboardingModel.joinMeeting_enterMeetingPassword.next.itemVisibility == OnboardingItemVisibility.Show_Enabled,
            loading = onboardingModel.showSpinner
        )
    }
}

/**
 * Preview at a compact width, using a default model, a fresh OnboardingViewModel and no Activity.
 */
@Preview(widthDp = 476, heightDp = 800)
@Composable
fun PreviewJoinMeetingEnterPasswordNewScreenCompact() {
    WebexTeamsTheme {
        JoinMeetingEnterPasswordNewScreen(
            onboardingModel = OnboardingModel(),
            scfOnboardingViewModel = OnboardingViewModel(),
            activity = null
        )
    }
}

/**
 * Same screen at a wider size, to check the expanded layout.
 */
@Preview(widthDp = 601, heightDp = 962)
@Composable
fun PreviewJoinMeetingEnterPasswordNewScreenExpanded() {
    WebexTeamsTheme {
        JoinMeetingEnterPasswordNewScreen(
            onboardingModel = OnboardingModel(),
            scfOnboardingViewModel = OnboardingViewModel(),
            activity = null
        )
    }
}

/**
 * Shared submit path for the Done action, the Enter key and the Next button, so all three behave
 * the same way.
 */
private fun invokeNextAction(
    focusManager: FocusManager,
    scfOnboardingViewModel: IOnboardingViewModel,
    textFieldValue: MutableState<TextFieldValue>
) {
    // Focus is cleared before the empty check, so pressing Done on an empty field still drops
    // focus even though nothing is sent.
    focusManager.clearFocus()
    // Done and Enter reach here without the button's check, so an empty password is not sent.
    if (textFieldValue.value.text.isEmpty()) return
    // The text passed here is already trimmed, because onValueChange stores only trimmed values in
    // the state.
    scfOnboardingViewModel.onJoinMeetingEnterMeetingPasswordScreenNextClicked(
        textFieldValue.value.text,
        ""
    )
}
