/*
 * Renders a guest onboarding form with a name field, an email field and a Next button inside the
 * adaptive onboarding layout, and adds two design-time previews. Each edit is cleaned, held in
 * remembered Compose state and written back into the model's editGuestInfo entries. A derived
 * state decides whether Next is enabled: both texts must be non-blank and accepted by the view
 * model's validators. Pressing an enabled Next clears focus and passes both texts to the view
 * model's save call, and the name field requests focus once when the content first enters
 * composition.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.customviews.OnboardingInfoErrorDisplayViews
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant.COMPACT
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant.EXPANDED
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Tapping anywhere on the layout clears focus. The click uses a remembered interaction source with
 * a null indication, so the tap shows no ripple. The activity may be null, as the previews pass
 * it.
 */
@Composable
fun EditGuestInfoScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    context: Activity?,
    variant: OnboardingScreenVariant
) {
    val focusManager = LocalFocusManager.current
    // A single requester is attached to the name field and later used by the LaunchedEffect, which
    // gives that field focus on entry.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // let only binds the model's editGuestInfo under a short name; the title is still read through
    // the full path.
    onboardingModel.editGuestInfo.let { editGuestInfo ->
        AdaptiveOnboardingScreen(
            onboardingModel = onboardingModel,
            scfOnboardingViewModel = scfOnboardingViewModel,
            variant = variant,
            activity = context,
            modifier =
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = focusManager::clearFocus
            ),
            title = onboardingModel.editGuestInfo.header.title
        ) {
            // Each field is seeded from the model text with the cursor at the end: a stored name
            // of three characters gives TextRange(3), so typing continues after the last
            // character. The remember has no key, so a later change to the model text is not
            // picked up while this content stays in composition.
            var nameTextFieldState by remember { mutableStateOf(TextFieldValue(editGuestInfo.name.text, TextRange(editGuestInfo.name.text.length))) }
            var emailTextFieldState by remember { mutableStateOf(TextFieldValue(editGuestInfo.email.text, TextRange(editGuestInfo.email.text.length))) }
            // derivedStateOf reads both field states. It re-runs only when either text changes,
            // and readers recompose only when the boolean result flips. The view model captured
            // here is the one from the first composition.
            val isNextButtonActive by remember {
                derivedStateOf {
                    canEnableNextButton(
                        nameTextFieldState.text,
                        emailTextFieldState.text,
                        scfOnboardingViewModel
                    )
                }
            }

            // Name TextField
            WebexEditText.PrimaryEditText(
                value = nameTextFieldState,
                onValueChange = remember(editGuestInfo) {
                    { textFieldValue: TextFieldValue ->
                        nameTextFieldState =
                            textFieldValue.copy(
                                text = textFieldValue.text.trimEnd('\n')
                            )
                        // trimEnd('\n') drops only trailing newlines, so "Ann\n\n" becomes "Ann"
                        // while leading spaces stay. The cleaned text is then copied into the
                        // model's mutable name entry, keeping the model in step with what is
                        // shown.
                        editGuestInfo.name.text = nameTextFieldState.text
                    }
                },
                onClear = remember { { nameTextFieldState = TextFieldValue() } },
                modifier =
                Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .semantics { testTagsAsResourceId = true },
                hint = editGuestInfo.name.hintText,
                singleLine = true,
                maxLines = 1,
                keyboardOptions =
                KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                testTag = "onboarding_guestInfo_editGuestNameText"
            )

            // Email TextField
            WebexEditText.PrimaryEditText(
                value = emailTextFieldState,
                onValueChange = remember(editGuestInfo) {
                    { textFieldValue: TextFieldValue ->
                        emailTextFieldState =
                            textFieldValue.copy(
                                text = textFieldValue.text.trim()
                            )
                        editGuestInfo.email.text = emailTextFieldState.text
                    }
                },
                onClear = remember { { emailTextFieldState = TextFieldValue() } },
                modifier =
                Modifier
                    .fillMaxWidth()
                    .semantics { testTagsAsResourceId = true },
                hint = editGuestInfo.email.hintText,
                singleLine = true,
                maxLines = 1,
                keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                testTag = "onboarding_guestInfo_editGuestEmailText"
            )
            // Error views read the same onboarding model, so they update alongside the fields.
            OnboardingInfoErrorDisplayViews(onboardingModel = onboardingModel)

            // Next button
            WebexButton.PrimaryButton(
                text = editGuestInfo.next.text,
                onClick = remember(focusManager, scfOnboardingViewModel) {
                    {
                        // Focus is cleared before anything else, which dismisses the keyboard even
                        // when the save does not run.
                        focusManager.clearFocus()
                        // The derived flag is read again at click time, so the save only fires for
                        // inputs that pass validation when the click happens. The remembered
                        // lambda still sees current values because it reads the state delegates
                        // rather than captured strings.
                        if (isNextButtonActive) {
                            scfOnboardingViewModel.onSaveGuestInfoClicked(
                                nameTextFieldState.text,
                                emailTextFieldState.text
                            )
                        }
                    }
                },
                enabled = isNextButtonActive,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .semantics { testTagsAsResourceId = true }
                    .testTag("onboarding_guestInfo_nextButton")
            )

            // The Unit key makes the focus request run once each time this content enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * Both checks must pass. Because && short-circuits, the email is not validated when the name
 * fails.
 */
private fun canEnableNextButton(
    currentName: String,
    currentEmail: String,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    return isValidUserName(currentName, scfOnboardingViewModel) && isValidEmail(
        currentEmail,
        scfOnboardingViewModel
    )
}

private fun isValidUserName(
    userName: String,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    // The local isNotEmptyOrBlank check runs first, so the view model's isValidUserName is only
    // called when that check passes.
    return userName.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidUserName(userName)
}

private fun isValidEmail(
    email: String,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    // The email is trimmed again before the view model sees it, so validation receives the same
    // form the field stores.
    return (email.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidGuestEmail(email.trim()))
}

/**
 * This preview shows the compact variant on a phone-sized device, using a default model and view
 * model. Its content is a fixed layout: one filled field, a spacer and a disabled Next button.
 */
@Preview(device = Devices.PIXEL_4, showSystemUi = true)
@Composable
fun PreviewJEditGuestInfoScreenCompact() {
    WebexTeamsTheme {
        AdaptiveOnboardingScreen(
            title = "title",
            activity = null,
            variant = OnboardingScreenVariant.COMPACT,
            onboardingModel = OnboardingModel(),
            scfOnboardingViewModel = IOnboardingViewModel()
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                WebexEditText.PrimaryEditText(
                    value = remember {
                        // The state's value is read once and onValueChange does nothing, so the
                        // field ignores typing. TextRange(4) places the cursor after the fourth
                        // character, which is the end of the sample text.
                        mutableStateOf(
                            TextFieldValue("Nick", TextRange(4))
                        )
                    }.value,
                    hint = "Your Name",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth()
                )

                // A weight of 1f takes the leftover height of the full-size column, which pushes
                // the button to the bottom.
                Spacer(modifier = Modifier.weight(1f))

                WebexButton.PrimaryButton(text = "Next", onClick = {}, modifier = Modifier.fillMaxWidth(), enabled = false)
            }
        }
    }
}

/**
 * This preview shows the same fixed content in the EXPANDED variant, on a tablet device widened to
 * 1280 dp.
 */
@Preview(
    device = Devices.PIXEL_C,
    showSystemUi = true,
    widthDp = 1280
)
@Composable
fun PreviewEditGuestInfoScreenExpanded() {
    WebexTeamsTheme {
        AdaptiveOnboardingScreen(
            title = "title",
            activity = null,
            variant = OnboardingScreenVariant.EXPANDED,
            onboardingModel = OnboardingModel(),
            scfOnboardingViewModel = IOnboardingViewModel()
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                WebexEditText.PrimaryEditText(
                    value = remember {
                        mutableStateOf(
                            TextFieldValue("Nick", TextRange(4))
                        )
                    }.value,
                    hint = "Your Name",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth()
                )

                // As in the compact preview, the weighted spacer pins the disabled button to the
                // bottom edge.
                Spacer(modifier = Modifier.weight(1f))

                WebexButton.PrimaryButton(text = "Next", onClick = {}, modifier = Modifier.fillMaxWidth(), enabled = false)
            }
        }
    }
}
