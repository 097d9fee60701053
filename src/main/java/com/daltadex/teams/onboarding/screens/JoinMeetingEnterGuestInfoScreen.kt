/*
 * Renders the guest join form inside AdaptiveOnboardingScreen: a name field, an email field shown
 * only when enabled, error views, a Next button and an optional sign-in hint. Each field's text
 * lives in a remembered TextFieldValue, and every edit is also written back into
 * onboardingModel.joinMeetingAsGuest. Whether Next is enabled is derived from both texts through
 * canEnableNextButton and its helpers, which call the view model's validators. A Next click hands
 * the current texts to the view model. The previews build a model filled with sample strings and
 * pass a default IOnboardingViewModel.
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.customviews.OnboardingInfoErrorDisplayViews
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.Locale

@Composable
fun JoinMeetingEnterGuestInfoScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    variant: OnboardingScreenVariant
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // A dedicated interaction source with no indication lets a tap anywhere on the screen clear
    // focus without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val title = onboardingModel.joinMeetingAsGuest.header.title
    val footer = onboardingModel.joinMeetingAsGuest.footer

    AdaptiveOnboardingScreen(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            // Tapping outside a text field takes focus away from whichever field holds it.
            focusManager.clearFocus()
        },
        title = title,
        activity = activity,
        variant = variant,
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = scfOnboardingViewModel,
        footer = footer
    ) {
        // Seeds the name from userData.userName, or from the name item's stored text when that is
        // blank. Because remember has no keys, this runs only on first composition, so later model
        // changes do not reset the field.
        val nameEditState = remember {
            mutableStateOf(
                TextFieldValue(
                    text = onboardingModel.userData.userName.ifBlank {
                        onboardingModel.joinMeetingAsGuest.name.text
                    }
                ).run {
                    // Puts the caret after the last character, so a seeded name "Ann" gets
                    // TextRange(3) and typing continues at the end.
                    copy(selection = TextRange(text.length))
                }
            )
        }
        // The email is seeded the same way, from userData.email or else the email item's text,
        // with the caret at the end.
        val emailEditState = remember {
            mutableStateOf(
                TextFieldValue(
                    text = onboardingModel.userData.email.ifBlank {
                        onboardingModel.joinMeetingAsGuest.email.text
                    }
                ).run {
                    copy(selection = TextRange(text.length))
                }
            )
        }
        // The email field is shown, and email is validated, only for Show_Enabled. Any other
        // visibility value hides the field and leaves email out of the Next check.
        val isEmailRequired =
            onboardingModel.joinMeetingAsGuest.email.itemVisibility == OnboardingItemVisibility.Show_Enabled

        // derivedStateOf reads both states' values, so it recomputes when either text changes. The
        // isEmailRequired value it uses is the one captured on first composition.
        val isNextButtonEnabled by remember {
            derivedStateOf {
                canEnableNextButton(
                    nameEditState.value.text,
                    emailEditState.value.text,
                    isEmailRequired,
                    scfOnboardingViewModel
                )
            }
        }
        // Only trailing newline characters are stripped. For example "Ann\n" becomes "Ann", while
        // spaces are kept, and the result is mirrored into the model's name text.
        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            value = nameEditState.value,
            onValueChange = {
                nameEditState.value = it.copy(text = it.text.trimEnd('\n'))
                onboardingModel.joinMeetingAsGuest.name.text = nameEditState.value.text
            },
            onClear = {
                nameEditState.value = TextFieldValue()
            },
            editable = true,
            hint = onboardingModel.joinMeetingAsGuest.name.hintText,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            ),
            testTag = "onboarding_guestInfo_editGuestNameText"
        )
        if(isEmailRequired) {
            WebexEditText.PrimaryEditText(
                modifier = Modifier
                    .fillMaxWidth(),
                value = emailEditState.value,
                onValueChange = {
                    emailEditState.value = it.copy(text = it.text.trim())
                    onboardingModel.joinMeetingAsGuest.email.text = emailEditState.value.text
                },
                onClear = {
                    emailEditState.value = TextFieldValue()
                },
                editable = true,
                    hint = onboardingModel.joinMeetingAsGuest.email.hintText,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Email
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                testTag = "onboarding_guestInfo_editGuestEmailText"
            )
        }
        // Error messages come entirely from onboardingModel. This screen does not set them.
        OnboardingInfoErrorDisplayViews(onboardingModel = onboardingModel)
        // The button's enabled flag follows the derived state, and onClick checks it again before
        // calling the view model.
        WebexButton.PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboarding_guestInfo_nextButton"),
            text = onboardingModel.joinMeetingAsGuest.next.text,
            enabled = isNextButtonEnabled,
            onClick = {
                focusManager.clearFocus()
                if (isNextButtonEnabled) {
                    // Sends the local texts for name and email. The third argument is always an
                    // empty string here.
                    scfOnboardingViewModel.onJoinMeetingScreenEnterGuestInfoNextClicked(
                        nameEditState.value.text,
                        emailEditState.value.text,
                        ""
                    )
                }
            }
        )

        // The sign-in hint appears only when its visibility is Show_Enabled.
        if (onboardingModel.joinMeetingAsGuest.signInFirst.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
            // Lowercasing with Locale.ROOT keeps the result independent of the device locale, so
            // "Sign In" always becomes "sign in".
            val linkText =
                onboardingModel.joinMeetingAsGuest.signInFirst.linkText.lowercase(Locale.ROOT)
            SignInHint(
                modifier = Modifier.padding(top = 30.dp),
                signInHintText = onboardingModel.joinMeetingAsGuest.signInFirst.text,
                signInLinkText = linkText,
                signInAction = {
                    focusManager.clearFocus()
                    scfOnboardingViewModel.onJoinMeetingScreenSignInAndJoinClicked()
                },
                extra = "onboarding_guestInfo_signinFirst"
            )
        }
    }
}

/**
 * The name must pass, and email is checked only when required. Because && short-circuits, the
 * email validator is never called when email is not required. For example, name "Ann" with email
 * "" and isEmailRequired false yields the name result alone.
 */
private fun canEnableNextButton(
    name: String,
    email: String,
    isEmailRequired: Boolean,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    return isValidUserName(name, scfOnboardingViewModel) && (!isEmailRequired || isValidEmail(email, scfOnboardingViewModel))
}

/**
 * The local emptiness check runs first, and the view model's isValidUserName is consulted only
 * when that check passes.
 */
private fun isValidUserName(
    userName: String,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean = userName.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidUserName(userName)

/**
 * The email is trimmed again before validation, and the view model's isValidGuestEmail runs only
 * after the local emptiness check passes.
 */
private fun isValidEmail(
    email: String,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    return email.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidGuestEmail(email.trim())
}

/**
 * Preview of the COMPACT variant on a phone device profile with system UI, wrapped in the app
 * theme.
 */
@Preview(
    name = "Compact device",
    group = "Device Compact",
    device = Devices.PIXEL_3A,
    showSystemUi = true,
    showBackground = true
)
@Composable
fun PreviewJoinMeetingEnterGuestInfoScreenCompact() {
    WebexTeamsTheme {
        JoinMeetingEnterGuestInfoScreen(
            onboardingModel = makeFakeOnboardingModel(),
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            variant = OnboardingScreenVariant.COMPACT
        )
    }
}

/**
 * Preview of the EXPANDED variant on a custom 900x600dp landscape spec, also wrapped in the theme.
 */
@Preview(
    name = "Expanded device",
    group = "Device Expanded",
    showSystemUi = true,
    showBackground = true,
    device = "spec:width=900dp,height=600dp,dpi=440,orientation=landscape,isRound=false,chinSize=0dp"
)
@Composable
fun PreviewJoinMeetingEnterGuestInfoScreenExpanded() {
    WebexTeamsTheme {
        JoinMeetingEnterGuestInfoScreen(
            onboardingModel = makeFakeOnboardingModel(),
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            variant = OnboardingScreenVariant.EXPANDED
        )
    }
}

/**
 * Fills only the header, hints, button, sign-in and footer strings. Every other field keeps
 * OnboardingModel's defaults, including userData and the items' visibility.
 */
private fun makeFakeOnboardingModel(): OnboardingModel {
    return OnboardingModel().apply {
        joinMeetingAsGuest.header.title = "Join as a Guest"
        joinMeetingAsGuest.name.hintText = "Display name"
        joinMeetingAsGuest.email.hintText = "Email address"
        joinMeetingAsGuest.next.text = "Next"
        joinMeetingAsGuest.signInFirst.text = "If you are the host or already have Webex account, "
        joinMeetingAsGuest.signInFirst.linkText = "sign in"
        joinMeetingAsGuest.footer.text = "By using Webex, you agree to the Terms of Service and Privacy Statement."
        joinMeetingAsGuest.footer.tosTitle = "Terms of Service"
        joinMeetingAsGuest.footer.tosUrl = "https://snap.com/en-US/terms"
        joinMeetingAsGuest.footer.privacyStatementTitle = "Privacy Statement"
        joinMeetingAsGuest.footer.privacyStatementUrl = "https://snap.com/en-US/privacy/privacy-policy"
    }
}

/**
 * Same compact screen as above but without the theme wrapper or a device profile, only a
 * background.
 */
@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterGuestInfoScreenCompactPreview() {
    JoinMeetingEnterGuestInfoScreen(
        makeFakeOnboardingModel(),
        IOnboardingViewModel(),
        null,
        OnboardingScreenVariant.COMPACT
    )
}

/**
 * Expanded variant without the theme wrapper or a device profile.
 */
@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterGuestInfoScreenExpandedPreview() {
    JoinMeetingEnterGuestInfoScreen(
        makeFakeOnboardingModel(),
        IOnboardingViewModel(),
        null,
        OnboardingScreenVariant.EXPANDED
    )
}
