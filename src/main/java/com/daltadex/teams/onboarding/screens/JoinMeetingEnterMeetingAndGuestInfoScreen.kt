/*
 * Renders the join-meeting form where a guest enters meeting info, a name and, unless it is
 * hidden, an email, then submits them to the onboarding view model. Each field keeps its own
 * remembered TextFieldValue seeded from the onboarding model, and edits are trimmed and written
 * back into that model. Error flags derived from errorInfo.reason decide whether an error appears
 * under the meeting field, under the email field or in the general error view. A derived enabled
 * state reruns the private validators on every edit, and handleNextClick, reached from the button
 * and the keyboard Done actions, clears focus and submits only while that state is true. The
 * preview functions build a filled-in model with makeFakeOnboardingModel.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingFailedReason
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.customviews.HyperlinkActionView
import com.daltadex.teams.onboarding.customviews.JoinMeetingBanner
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.OnboardingEditText
import com.daltadex.teams.onboarding.customviews.OnboardingErrorView
import com.daltadex.teams.onboarding.customviews.OnboardingFooterView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.mockito.Mockito
import androidx.compose.foundation.layout.width

/**
 * Builds the form inside BaseOnboardingScreen from
 * onboardingModel.joinMeeting_EnterMeetingAndGuestInfo, reading showSpinner, showErrorText,
 * showPopup and errorInfo on each recomposition to set enabled, error and loading states.
 */
@Composable
fun JoinMeetingEnterMeetingAndGuestInfoScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier? = OnboardingUtils.modifier
) {
    // Shared with handleNextClick and the sign-in action so that both dismiss the keyboard before
    // calling the view model.
    val focusManager = LocalFocusManager.current
    // remember keeps the same three requesters across recompositions, so the Next actions can
    // chain focus from meeting info to name and then to email.
    val (meetingInfoFocusRequester, nameFocusRequester, emailFocusRequester) = remember { FocusRequester.createRefs() }
    val model = onboardingModel.joinMeeting_EnterMeetingAndGuestInfo
    // A null modifier falls back to the plain Modifier.
    BaseOnboardingScreen(modifier = modifier ?: Modifier, activity = activity,
        onboardingModel = onboardingModel, title = model.header.title,
        scfOnboardingViewModel = scfOnboardingViewModel) {
        // Seeded only once with the stored meeting input and the cursor at its end, so "12345"
        // gets TextRange(5); edits trim both ends and copy the text back to
        // joinMeetingData.meetingInput.
        val meetingInfoInputValue = remember {
            mutableStateOf(TextFieldValue(onboardingModel.joinMeetingData.meetingInput,
                TextRange(onboardingModel.joinMeetingData.meetingInput.length)))
        }
        // Recomputed on every recomposition and forced false while the spinner shows, so no error
        // is displayed during a request.
        val isError = !onboardingModel.showSpinner && onboardingModel.showErrorText
        // The derived value reads isError and errorInfo.reason as they were when it was built, so
        // it is rebuilt whenever the model, showSpinner or showErrorText changes.
        val isMeetingInfoInputError = remember(onboardingModel, onboardingModel.showSpinner, onboardingModel.showErrorText) {
            // True only for the two invalid-input reasons, which tie the error to the meeting
            // field instead of the general error view.
            derivedStateOf {
                isError && (onboardingModel.errorInfo.reason ==
                        OnboardingFailedReason.JoinMeeting_MeetingInfoFetchInvalidInput || onboardingModel.errorInfo.reason ==
                        OnboardingFailedReason.JoinMeeting_MeetingInfoInputInvalid)
            }
        }
        // When true, the meeting and name fields are disabled while the email field stays enabled
        // and shows the error.
        val isEmailBlocked = remember(onboardingModel, onboardingModel.showSpinner, onboardingModel.showErrorText) {
            derivedStateOf { isError && onboardingModel.errorInfo.reason == OnboardingFailedReason.JoinMeeting_EmailBlocked }
        }
        // A non-blank stored userName wins; a blank one such as "  " falls back to
        // model.name.text, with the cursor at the end of whichever is used. Edits drop only
        // trailing newlines, so "Ann\n" becomes "Ann" while spaces are kept.
        val guestName = remember {
            mutableStateOf(TextFieldValue(
                if (onboardingModel.userData.userName.isBlank()) model.name.text else onboardingModel.userData.userName,
                TextRange(if (onboardingModel.userData.userName.isBlank()) model.name.text.length else onboardingModel.userData.userName.length)))
        }
        // Same seeding rule as the name, using userData.email with model.email.text as the
        // fallback.
        val guestEmail = remember {
            mutableStateOf(TextFieldValue(
                if (onboardingModel.userData.email.isBlank()) model.email.text else onboardingModel.userData.email,
                TextRange(if (onboardingModel.userData.email.isBlank()) model.email.text.length else onboardingModel.userData.email.length)))
        }
        // Any visibility other than Hide both shows the email field and makes a valid email a
        // condition for Next.
        val isEmailRequired = model.email.itemVisibility != OnboardingItemVisibility.Hide
        // The derived state reads the three field states, so it recomputes on each edit;
        // isEmailRequired and the view model are captured when it is first remembered, because
        // remember has no keys here.
        val nextButtonEnabled = remember {
            derivedStateOf {
                canEnableNextButton(meetingInfoInputValue.value.text, guestName.value.text, guestEmail.value.text, isEmailRequired, scfOnboardingViewModel)
            }
        }

        // banner
        JoinMeetingBanner(banner = model.banner)
        // meetingInfo
        OnboardingEditText(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
            visibility = model.meetingInfoInputText.itemVisibility,
            enabled = !isEmailBlocked.value && !onboardingModel.showPopup, focusRequester = meetingInfoFocusRequester,
            value = meetingInfoInputValue.value, maxLines = 1,
            isError = isMeetingInfoInputError.value, isSingleLine = true,
            hintText = model.meetingInfoInputText.hintText,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { nameFocusRequester.requestFocus() }),
            errorMessage = if (isMeetingInfoInputError.value) onboardingModel.errorInfo.userErrorMessage else null,
            testTag = "onboarding_meetingAndGuestInfo_editMeetingInfoText", onValueChange = {
                if (isMeetingInfoInputError.value && meetingInfoInputValue.value.text != it.text.trim()) {
                    // Clears the error only when the trimmed text really differs, so a cursor move
                    // or a change that is only surrounding spaces keeps the error visible.
                    onboardingModel.showErrorText = false
                }
                meetingInfoInputValue.value = it.copy(text = it.text.trim())
                onboardingModel.joinMeetingData.meetingInput = meetingInfoInputValue.value.text
            }, onClear = {
                meetingInfoInputValue.value = TextFieldValue("")
            })
        // Guest name
        OnboardingEditText(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
            visibility = model.name.itemVisibility,
            enabled = !isEmailBlocked.value && !onboardingModel.showPopup, focusRequester = nameFocusRequester, value = guestName.value,
            maxLines = 1, isError = false, isSingleLine = true,
            hintText = model.name.hintText,
            keyboardOptions = KeyboardOptions(imeAction = if (isEmailRequired) ImeAction.Next else ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                handleNextClick(focusManager, scfOnboardingViewModel, nextButtonEnabled, meetingInfoInputValue, guestName,
                    guestEmail)
            }, onNext = { emailFocusRequester.requestFocus() }),
            testTag = "onboarding_meetingAndGuestInfo_editGuestNameText", onValueChange = { it ->
                guestName.value = it.copy(text = it.text.trimEnd { it == '\n' })
                model.name.text = guestName.value.text
            }, onClear = {
                guestName.value = TextFieldValue("")
            })
        // Guest email only if isEmailRequired
        if (isEmailRequired) {
            // Unlike the other two fields, this field ignores isEmailBlocked for enabling, so the
            // user can still correct a blocked email.
            OnboardingEditText(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
                visibility = model.email.itemVisibility,
                enabled = !onboardingModel.showPopup, focusRequester = emailFocusRequester, value = guestEmail.value,
                maxLines = 1, isError = isEmailBlocked.value, isSingleLine = true,
                hintText = model.email.hintText,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    handleNextClick(focusManager, scfOnboardingViewModel, nextButtonEnabled, meetingInfoInputValue, guestName,
                        guestEmail)
                }),
                errorMessage = if (isEmailBlocked.value) onboardingModel.errorInfo.userErrorMessage else null,
                testTag = "onboarding_meetingAndGuestInfo_editGuestEmailText", onValueChange = {
                    if (isEmailBlocked.value && guestEmail.value.text != it.text.trim()) {
                        // Same rule as for the meeting field: only a real change in the trimmed
                        // text hides the blocked-email error.
                        onboardingModel.showErrorText = false
                    }
                    guestEmail.value = it.copy(text = it.text.trim())
                    model.email.text = guestEmail.value.text
                }, onClear = {
                    guestEmail.value = TextFieldValue("")
                })
        }
        // error text
        OnboardingErrorView(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 4.dp),
            visible = isError && !isMeetingInfoInputError.value && !isEmailBlocked.value,
            errorText = onboardingModel.errorInfo.userErrorMessage)

        // footer
        OnboardingFooterView(modifier = Modifier
            .padding(top = 12.dp), activity = activity,
            footer = model.footer)
        // next button
        OnboardingButtonWithProgress(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .testTag("onboarding_meetingAndGuestInfo_nextButton"), text = model.next.text,
            enabled = nextButtonEnabled.value && model.next.itemVisibility == OnboardingItemVisibility.Show_Enabled,
            loading = onboardingModel.showSpinner, onClick = {
                handleNextClick(focusManager, scfOnboardingViewModel, nextButtonEnabled, meetingInfoInputValue, guestName,
                    guestEmail)
            })
        // sign in first
        if (model.signIn.itemVisibility != OnboardingItemVisibility.Hide) {
            // Shown whenever the sign-in item is not hidden, but clickable only when it is
            // Show_Enabled; the link text is lowercased, so "Sign in" shows as "sign in".
            HyperlinkActionView(modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .testTag("onboarding_meetingInfo_signinFirst"),
                hintText = model.signIn.text, actionText = model.signIn.linkText.lowercase(),
                enabled = model.signIn.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                // Dropping focus first closes the keyboard before the view model changes screens
                // or state.
                focusManager.clearFocus()
                // Passes the current meeting text so that the sign-in flow gets whatever the user
                // has typed so far.
                scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingInfoSignInClicked(meetingInfoInputValue.value.text)
            }
        }
    }
}

/**
 * Next is allowed when the meeting info is not blank, the name is valid and, if the email is
 * required, the email is valid; for example "123", "Ann" and "" pass when the email is hidden.
 */
private fun canEnableNextButton(
    meetingInfo: String,
    guestName: String,
    guestEmail: String,
    isEmailRequired: Boolean, scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    // isBlank also treats an empty string or spaces-only text as missing, and the email check is
    // skipped entirely when isEmailRequired is false.
    return !meetingInfo.isBlank() && isValidUserName(guestName, scfOnboardingViewModel) && (!isEmailRequired || isValidEmail(
        guestEmail,
        scfOnboardingViewModel))
}

/**
 * The local blank check runs first, so the view model is consulted only for names with visible
 * characters.
 */
private fun isValidUserName(userName: String, scfOnboardingViewModel: IOnboardingViewModel): Boolean {
    return userName.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidUserName(userName)
}

/**
 * The email is trimmed again before the view model check, matching the trimming done on every
 * edit.
 */
private fun isValidEmail(email: String, scfOnboardingViewModel: IOnboardingViewModel): Boolean {
    return email.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidGuestEmail(email.trim())
}

/**
 * Called from the Next button and from the Done keys on the name and email fields, so focus is
 * always cleared even when nothing is submitted.
 */
private fun handleNextClick(
    focusManager: FocusManager, scfOnboardingViewModel: IOnboardingViewModel, nextButtonEnabled: State<Boolean>,
    meetingInfoInputValue: MutableState<TextFieldValue>, guestName: MutableState<TextFieldValue>,
    guestEmail: MutableState<TextFieldValue>
) {
    focusManager.clearFocus()
    // Rechecked here because the keyboard Done action reaches this method no matter whether the
    // button is enabled; the fourth argument is always an empty string.
    if (nextButtonEnabled.value) {
        scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingAndGuestInfoNextClicked(meetingInfoInputValue.value.text,
            guestName.value.text, guestEmail.value.text, "")
    }
}

/**
 * Compact phone preview that drives the screen with a fake model and a Mockito mock of the view
 * model.
 */
@Preview(device = Devices.PIXEL_4, showBackground = true)
@Composable
fun JoinMeetingEnterMeetingAndGuestInfoScreenPreviewCompact() {
    WebexTeamsTheme {
        JoinMeetingEnterMeetingAndGuestInfoScreen(
            onboardingModel = makeFakeOnboardingModel(),
            scfOnboardingViewModel = Mockito.mock(IOnboardingViewModel::class.java), activity = null,
            Modifier
        )
    }
}

/**
 * Same preview on a foldable device to show the wider layout.
 */
@Preview(device = Devices.FOLDABLE, showBackground = true)
@Composable
fun JoinMeetingEnterMeetingAndGuestInfoScreenPreviewExpanded() {
    WebexTeamsTheme {
        JoinMeetingEnterMeetingAndGuestInfoScreen(
            onboardingModel = makeFakeOnboardingModel(),
            scfOnboardingViewModel = Mockito.mock(IOnboardingViewModel::class.java), activity = null,
            Modifier
        )
    }
}

/**
 * Builds a model with header, hint, button, sign-in, banner and footer texts set so the previews
 * render every section.
 */
private fun makeFakeOnboardingModel(): OnboardingModel {
    val onboardingModel = OnboardingModel()
    // fill it with data
    val joinMeeting_enterMeetingInfo = onboardingModel.joinMeeting_EnterMeetingAndGuestInfo
    with(joinMeeting_enterMeetingInfo) {
        header.title = "Join your meeting"
        meetingInfoInputText.hintText = "Meeting number or link"
        next.text = "Next"
        signIn.text = "If you're the host or already have Webex account,"
        signIn.linkText = "Sign in"

        banner.let {
            // Show_Enabled makes the banner visible in the preview.
            it.itemVisibility = OnboardingItemVisibility.Show_Enabled
            it.text = "Click the meeting link in your email or calendar invite again to join quickly."
        }

        footer.let {
            it.text = "By using Webex, you agree to the Terms of Service and Privacy Statement."
            it.tosTitle = "Terms of Service"
            it.tosUrl = "https://legal.example/en-US/terms"
            it.privacyStatementTitle = "Privacy Statement"
            it.privacyStatementUrl = "https://legal.example/en-US/privacy/privacy-policy"
        }
    }
    // Both values are non-blank, so the preview seeds the name and email fields from userData
    // instead of the item texts.
    onboardingModel.userData.userName = "Guest Name"
    onboardingModel.userData.email = "guest@email.com"
    return onboardingModel
}

/**
 * Preview constrained to the shared onboarding button width, passing the modifier positionally.
 */
@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterMeetingAndGuestInfoScreenButtonWidthPreview() {
    val modifier = Modifier.width(OnboardingUtils.BUTTON_WIDTH)
    JoinMeetingEnterMeetingAndGuestInfoScreen(
        makeFakeOnboardingModel(),
        IOnboardingViewModel(),
        null,
        modifier
    )
}

/**
 * Preview that lets the screen fill the available width, for comparison with the fixed-width
 * preview.
 */
@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterMeetingAndGuestInfoScreenFullWidthPreview() {
    val modifier = Modifier.fillMaxWidth()
    JoinMeetingEnterMeetingAndGuestInfoScreen(
        makeFakeOnboardingModel(),
        IOnboardingViewModel(),
        null,
        modifier
    )
}
