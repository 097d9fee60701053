/*
 * Builds the guest-details step of joining a meeting inside BaseOnboardingScreen: a name field, an
 * optional email field, an error line, a footer, a Next button with a progress indicator and an
 * optional sign-in link. Each field's text lives in remembered Compose state. Finished edits are
 * copied back into the model's joinMeetingAsGuest fields. A derived validity flag combines local
 * non-blank checks with the view model's validators, and it controls both whether Next is enabled
 * and whether its click is forwarded. Visibility values on the model decide which items appear and
 * which accept input. The preview functions render the screen with a filled-in model at several
 * widths.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.customviews.HyperlinkActionView
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.OnboardingEditText
import com.daltadex.teams.onboarding.customviews.OnboardingErrorView
import com.daltadex.teams.onboarding.customviews.OnboardingFooterView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import androidx.compose.foundation.layout.width

/**
 * Composes the guest-info form for the current model state. Input is disabled while the model's
 * showPopup flag is set. The entered name and email are passed to
 * onJoinMeetingScreenEnterGuestInfoNextClicked only when the validity check passes.
 */
@Composable
fun JoinMeetingEnterGuestInfoNewScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    val focusManager = LocalFocusManager.current
    // Both requesters are created once and kept across recompositions, because the name field's
    // Next key action moves focus to the email field through emailFocusRequester.
    val (nameFocusRequester, emailFocusRequester) = remember { FocusRequester.createRefs() }

    BaseOnboardingScreen(
        modifier = modifier,
        activity = activity,
        onboardingModel = onboardingModel,
        title = onboardingModel.joinMeetingAsGuest.header.title,
        scfOnboardingViewModel = scfOnboardingViewModel
    ) {
        // Initial text comes from the user data, falling back to the model; cursor is placed at the end
        val nameInputValueState = remember {
            // ifBlank falls back when userName is empty or only spaces. For example, a userName of
            // "  " with a model name text of "Ana" starts the field at "Ana".
            val name = onboardingModel.userData.userName.ifBlank { onboardingModel.joinMeetingAsGuest.name.text }
            mutableStateOf(TextFieldValue(name, TextRange(name.length)))
        }
        // Because remember runs its block only on first composition, later changes to userData or
        // the model do not reset text that is already shown.
        val emailInputValueState = remember {
            val email = onboardingModel.userData.email.ifBlank { onboardingModel.joinMeetingAsGuest.email.text }
            mutableStateOf(TextFieldValue(email, TextRange(email.length)))
        }

        // Every value other than Hide counts as visible, and a visible email field is also
        // required by the Next-button check below.
        val isEmailVisible = onboardingModel.joinMeetingAsGuest.email.itemVisibility != OnboardingItemVisibility.Hide
        // Recomputes whenever either text state changes. For example, with the name "Ana", a valid
        // name check and a hidden email field, the result is true no matter what the email text
        // is.
        val isNextButtonEnabled = remember { derivedStateOf { canEnableNextButton(nameInputValueState.value.text, emailInputValueState.value.text, isEmailVisible, scfOnboardingViewModel) } }

        OnboardingEditText(
            Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            hintText = onboardingModel.joinMeetingAsGuest.name.hintText,
            visibility = onboardingModel.joinMeetingAsGuest.name.itemVisibility,
            enabled = !onboardingModel.showPopup,
            focusRequester = nameFocusRequester,
            textState = nameInputValueState.value,
            onEditComplete = { value ->
                nameInputValueState.value = value.copy(text = value.text.trimEnd('\n'))
                onboardingModel.joinMeetingAsGuest.name.text = nameInputValueState.value.text
            },
            onValueChanged = { nameInputValueState.value = TextFieldValue() },
            keyboardOptions = KeyboardOptions(
                imeAction = when (isEmailVisible) {
                    // When the email field is shown, the name field's keyboard action is Next and
                    // jumps to the email field. Otherwise it is Done and clears focus.
                    true -> ImeAction.Next
                    false -> ImeAction.Done
                }
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                },
                onNext = {
                    emailFocusRequester.requestFocus()
                },
            ),
            testTag = "onboarding_guestInfo_editGuestNameText",
            showMandatorySuffix = true,
            maxLines = 1
        )

        // When this is false, the email field is not composed. Its state still holds the initial
        // email, and that text is still sent on Next.
        if (isEmailVisible) {
            // Finished email edits are trimmed at both ends, whereas name edits only lose trailing
            // newlines. The trimmed text becomes the model's email text.
            OnboardingEditText(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                hintText = onboardingModel.joinMeetingAsGuest.email.hintText,
                visibility = onboardingModel.joinMeetingAsGuest.email.itemVisibility,
                enabled = !onboardingModel.showPopup,
                focusRequester = emailFocusRequester,
                textState = emailInputValueState.value,
                onEditComplete = { value ->
                    emailInputValueState.value = value.copy(text = value.text.trim())
                    onboardingModel.joinMeetingAsGuest.email.text = emailInputValueState.value.text
                },
                onValueChanged = { emailInputValueState.value = TextFieldValue() },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                testTag = "onboarding_guestInfo_editGuestEmailText",
                showMandatorySuffix = true,
                maxLines = 1
            )
        }

        // The error message appears only when showErrorText is set and showSpinner is not, so it
        // stays hidden while a request is in progress.
        OnboardingErrorView(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp),
            visible = !onboardingModel.showSpinner && onboardingModel.showErrorText,
            errorText = onboardingModel.errorInfo.userErrorMessage
        )

        // Receives the activity so the footer can act on its terms and privacy content.
        OnboardingFooterView(
            modifier = Modifier.padding(top = 12.dp),
            activity = activity,
            footer = onboardingModel.joinMeetingAsGuest.footer
        )

        // The click clears focus first and re-checks validity before calling the view model, with
        // an empty string as the third argument. The button is enabled only when the input is
        // valid and the next item is Show_Enabled. Other visible states show it disabled.
        OnboardingButtonWithProgress(
            onClick = {
                focusManager.clearFocus()
                if (isNextButtonEnabled.value) scfOnboardingViewModel.onJoinMeetingScreenEnterGuestInfoNextClicked(
                    nameInputValueState.value.text,
                    emailInputValueState.value.text,
                    ""
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .testTag("onboarding_guestInfo_nextButton"),
            text = onboardingModel.joinMeetingAsGuest.next.text,
            loading = onboardingModel.showSpinner,
            enabled = isNextButtonEnabled.value && onboardingModel.joinMeetingAsGuest.next.itemVisibility == OnboardingItemVisibility.Show_Enabled
        )

        // The sign-in link appears for any state other than Hide but reacts only when
        // Show_Enabled. Its link text is lowercased, so "Sign in" is shown as "sign in".
        if (onboardingModel.joinMeetingAsGuest.signInFirst.itemVisibility != OnboardingItemVisibility.Hide) {
            HyperlinkActionView(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .testTag("onboarding_meetingInfo_signinFirst"),
                hintText = onboardingModel.joinMeetingAsGuest.signInFirst.text,
                actionText = onboardingModel.joinMeetingAsGuest.signInFirst.linkText.lowercase(),
                enabled = onboardingModel.joinMeetingAsGuest.signInFirst.itemVisibility == OnboardingItemVisibility.Show_Enabled,
                onClick = {
                    focusManager.clearFocus()
                    scfOnboardingViewModel.onJoinMeetingScreenSignInAndJoinClicked()
                }
            )
        }
    }
}

/**
 * The name must always pass. The email is checked only when isEmailRequired is true: a valid name
 * with a hidden email gives true, while a valid name with a shown but blank email gives false.
 */
private fun canEnableNextButton(
    name: String,
    email: String,
    isEmailRequired: Boolean,
    scfOnboardingViewModel: IOnboardingViewModel
) = isValidUserName(name, scfOnboardingViewModel) && (!isEmailRequired || isValidEmail(email, scfOnboardingViewModel))

/**
 * Because && short-circuits, the view model's isValidUserName is called only after
 * isNotEmptyOrBlank passes.
 */
private fun isValidUserName(userName: String, scfOnboardingViewModel: IOnboardingViewModel) =
    userName.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidUserName(userName)

private fun isValidEmail(email: String, scfOnboardingViewModel: IOnboardingViewModel) =
    email.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidGuestEmail(email.trim())


/**
 * Renders the screen at the compact width with the app theme, using a fresh view model and the
 * preview's current activity.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
    widthDp = OnboardingUtils.COMPACT_WIDTH,
    name = "JoinMeetingEnterGuestInfoScreen standard"
)
@Composable
fun PreviewJoinMeetingEnterGuestInfoNewScreenCompact() {
    WebexTeamsTheme {
        JoinMeetingEnterGuestInfoNewScreen(
            onboardingModel = makeFakeOnboardingModel(),
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = LocalActivity.current
        )
    }
}

/**
 * Same as the compact preview but at the expanded width, for larger layouts.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
    widthDp = OnboardingUtils.EXPANDED_WIDTH,
    name = "JoinMeetingEnterGuestInfoScreen tablet"
)
@Composable
fun PreviewJoinMeetingEnterGuestInfoNewScreenExpanded() {
    WebexTeamsTheme {
        JoinMeetingEnterGuestInfoNewScreen(
            onboardingModel = makeFakeOnboardingModel(),
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = LocalActivity.current
        )
    }
}

/**
 * Fills in only display strings: the title, hints, button and link text, and footer titles and
 * URLs. Visibility values and userData keep the defaults from OnboardingModel.
 */
private fun makeFakeOnboardingModel(): OnboardingModel = OnboardingModel().apply {
    joinMeetingAsGuest.header.title = "Join as a Guest"
    joinMeetingAsGuest.name.hintText = "Display name"
    joinMeetingAsGuest.email.hintText = "Email address"
    joinMeetingAsGuest.next.text = "Next"
    joinMeetingAsGuest.signInFirst.text = "If you are the host or already have Webex account, "
    joinMeetingAsGuest.signInFirst.linkText = "Sign in"
    joinMeetingAsGuest.footer.text = "By using Webex, you agree to the Terms of Service and Privacy Statement."
    joinMeetingAsGuest.footer.tosTitle = "Terms of Service"
    joinMeetingAsGuest.footer.tosUrl = "https://snap.com/en-US/terms"
    joinMeetingAsGuest.footer.privacyStatementTitle = "Privacy Statement"
    joinMeetingAsGuest.footer.privacyStatementUrl = "https://snap.com/en-US/privacy/privacy-policy"
}

/**
 * Renders without the theme wrapper, with a null activity and a modifier of fixed button width
 * passed through to BaseOnboardingScreen.
 */
@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterGuestInfoNewScreenButtonWidthPreview() {
    val modifier = Modifier.width(OnboardingUtils.BUTTON_WIDTH)
    JoinMeetingEnterGuestInfoNewScreen(
        makeFakeOnboardingModel(),
        IOnboardingViewModel(),
        null,
        modifier
    )
}

/**
 * Like the button-width preview, but the modifier fills the available width.
 */
@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterGuestInfoNewScreenFullWidthPreview() {
    val modifier = Modifier.fillMaxWidth()
    JoinMeetingEnterGuestInfoNewScreen(
        makeFakeOnboardingModel(),
        IOnboardingViewModel(),
        null,
        modifier
    )
}
