/*
 * Renders the guest join-meeting form with a captcha: meeting number or link, guest name, an
 * optional email and the captcha text, then error text, a footer, a Next button and an optional
 * sign-in link. Field text lives in Compose state seeded from the onboarding model, while the
 * error flags are derived from the model's showSpinner, showErrorText and errorInfo.reason.
 * Captcha data arrives through a LiveData; each new value clears the typed captcha, and refresh
 * asks the view model for another. Next and the Done key both go through nextAction, which submits
 * only when canEnableNextButton, backed by the view model's name and email checks, allows it.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.MeetingCaptchaAudio
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingFailedReason
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingJoinMeeting_Enter_MeetingAndGuestInfo
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.customviews.HyperlinkActionView
import com.daltadex.teams.onboarding.customviews.JoinMeetingBanner
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.OnboardingCaptchaView
import com.daltadex.teams.onboarding.customviews.OnboardingEditText
import com.daltadex.teams.onboarding.customviews.OnboardingErrorView
import com.daltadex.teams.onboarding.customviews.OnboardingFooterView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import androidx.compose.foundation.layout.width
import com.daltadex.scf.commonhead.models.ImageData

/**
 * Builds the screen inside BaseOnboardingScreen. A null mediaPlayer makes refresh skip stopping
 * audio and makes the audio action do nothing, which is how the previews run without playback.
 */
@Composable
internal fun JoinMeetingEnterMeetingAndGuestInfoCaptchaScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    guestCaptchaInfoLiveData: MutableLiveData<OnboardingCaptchaInfo>,
    mediaPlayer: Player? = Player.getInstance(),
    modifier: Modifier = OnboardingUtils.modifier
) {
    val focusManager = LocalFocusManager.current
    // The four requesters are remembered so the same objects survive recomposition; they drive the
    // IME chain meeting → name → email (or captcha) → captcha.
    val (meetingInfoFocusRequester: FocusRequester, nameFocusRequester: FocusRequester, emailFocusRequester: FocusRequester,
        captchaFocusRequester: FocusRequester) = remember { FocusRequester.createRefs() }

    val joinMeetingScreen: OnboardingJoinMeeting_Enter_MeetingAndGuestInfo =
        onboardingModel.joinMeeting_EnterMeetingAndGuestInfo

    // Re-reads the latest captcha info on every emission, and the initial value is used only until
    // the LiveData has produced one. Both the captcha view and the captcha hint text read from
    // this value.
    val guestCaptchaInfo = guestCaptchaInfoLiveData.observeAsState(initial = OnboardingCaptchaInfo()).value

    val title: String = joinMeetingScreen.header.title

    BaseOnboardingScreen(
        modifier = modifier,
        activity = activity,
        onboardingModel = onboardingModel,
        title = title,
        scfOnboardingViewModel = scfOnboardingViewModel)
    {
        var captchaTextInput by remember {
            mutableStateOf(TextFieldValue())
        }
        // Keyed on the observed captcha value, so the effect runs on first composition and again
        // whenever a value not equal to the previous one arrives, for example after refreshAction.
        LaunchedEffect(guestCaptchaInfo) {
            // A new captcha invalidates whatever was typed for the previous one
            if (guestCaptchaInfo != null && captchaTextInput.text.isNotEmpty()) {
                captchaTextInput = TextFieldValue()
            }
        }
        // Seeded once from the model's stored meeting input with the cursor at the end, e.g.
        // "12345" gives selection 5, so returning to the screen keeps what was typed.
        var meetingInfoInput by remember {
            mutableStateOf(
                TextFieldValue(
                    text = onboardingModel.joinMeetingData.meetingInput,
                    selection = TextRange(onboardingModel.joinMeetingData.meetingInput.length)
                )
            )
        }
        // A spinner hides field errors. For example, showSpinner false and showErrorText true give
        // true, while showSpinner true gives false even if showErrorText is set.
        val showMeetingInputError = !onboardingModel.showSpinner && onboardingModel.showErrorText
        val showErrorText: Boolean = onboardingModel.showErrorText
        // The remember keys rebuild this derived state whenever the model, showSpinner or
        // showErrorText changes. The lambda reads showMeetingInputError as captured in the
        // composition where that rebuild happened.
        val meetingInputError by remember(onboardingModel, onboardingModel.showSpinner, showErrorText)
        {
            // Meeting-field error covers both invalid-input reasons. For example, with reason
            // JoinMeeting_MeetingInfoInputInvalid and showMeetingInputError true this is true, and
            // the email and captcha flags stay false.
            derivedStateOf {
                showMeetingInputError &&
                        (onboardingModel.errorInfo.reason == OnboardingFailedReason.JoinMeeting_MeetingInfoFetchInvalidInput ||
                                onboardingModel.errorInfo.reason == OnboardingFailedReason.JoinMeeting_MeetingInfoInputInvalid)
            }
        }

        // Only JoinMeeting_EmailBlocked marks the email field; while this flag is true the meeting
        // input field is disabled.
        val emailInputError by remember(onboardingModel, onboardingModel.showSpinner, showErrorText)
        {
            derivedStateOf {
                showMeetingInputError &&
                        onboardingModel.errorInfo.reason == OnboardingFailedReason.JoinMeeting_EmailBlocked
            }
        }
        // Only JoinMeeting_IncorrectCaptcha marks the captcha field. This flag is also read once
        // when isNameFieldFilled is first remembered.
        val captchaError by remember(onboardingModel, onboardingModel.showSpinner, showErrorText)
        {
            derivedStateOf {
                showMeetingInputError &&
                        onboardingModel.errorInfo.reason == OnboardingFailedReason.JoinMeeting_IncorrectCaptcha
            }
        }

        // Prefers the user's stored name and falls back to the screen's name text when the stored
        // name is blank; the cursor starts at the end of whichever is used.
        var guestName by remember {
            var name: CharSequence = onboardingModel.userData.userName
            if (name.isBlank()) {
                name = joinMeetingScreen.name.text
            }
            mutableStateOf(
                TextFieldValue(
                    text = name.toString(),
                    selection = TextRange(name.toString().length)
                )
            )
        }
        // Same fallback as the name: stored email first, otherwise the screen's email text.
        var guestEmail by remember {
            var email: CharSequence = onboardingModel.userData.email
            if (email.isBlank()) {
                email = joinMeetingScreen.email.text
            }
            mutableStateOf(
                TextFieldValue(
                    text = email.toString(),
                    selection = TextRange(email.toString().length)
                )
            )
        }
        // When the email item is hidden, the email field is not composed, the email is not
        // validated for Next, and Next on the name field jumps straight to the captcha.
        val isEmailRequired = joinMeetingScreen.email.itemVisibility != OnboardingItemVisibility.Hide

        // derivedStateOf tracks reads of the four text states, so the flag updates on each
        // keystroke without remember keys. isEmailRequired and the view model are the ones
        // captured on first composition.
        val nextButtonEnabled by remember {
            derivedStateOf {
                canEnableNextButton(
                    meetingInput = meetingInfoInput.text,
                    name = guestName.text,
                    email = guestEmail.text,
                    isEmailRequired = isEmailRequired,
                    captcha = captchaTextInput.text,
                    scfOnboardingViewModel = scfOnboardingViewModel
                )
            }
        }

        // True when the captcha field is the one to fill next: the captcha was wrong,
        // or all other fields were already filled in without a meeting input error
        var isNameFieldFilled by remember {
            // This repeats the name and email fallback from the guestName and guestEmail seeds,
            // but reads the model's stored values rather than the live field text, and is
            // evaluated only when first remembered.
            var name: CharSequence = onboardingModel.userData.userName
            if (name.isBlank()) {
                name = joinMeetingScreen.name.text
            }
            mutableStateOf(
                captchaError ||
                        (name.toString().isNotEmptyOrBlank() &&
                                (!isEmailRequired || run {
                                    var email: CharSequence = onboardingModel.userData.email
                                    if (email.isBlank()) {
                                        email = joinMeetingScreen.email.text
                                    }
                                    email.toString().isNotEmptyOrBlank()
                                }) &&
                                onboardingModel.joinMeetingData.meetingInput.isNotEmptyOrBlank() &&
                                !showMeetingInputError)
            )
        }

        // Banner sits above the fields; its content and visibility come from the screen model.
        JoinMeetingBanner(joinMeetingScreen.banner)

        // Meeting input is locked while the captcha stage is active, while the email is blocked,
        // or while a popup is shown.
        OnboardingEditText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            itemVisibility = joinMeetingScreen.meetingInfoInputText.itemVisibility,
            enabled = !isNameFieldFilled && !emailInputError && !onboardingModel.showPopup,
            focusRequester = meetingInfoFocusRequester,
            value = meetingInfoInput,
            onValueChange = {
                if (meetingInputError && meetingInfoInput.text != it.text.trim()) {
                    // The error is cleared only when the trimmed new text differs from the current
                    // text. Typing a lone space, which is trimmed away, leaves the error showing.
                    onboardingModel.showErrorText = false
                }
                meetingInfoInput = it.copy(text = it.text.trim())
                onboardingModel.joinMeetingData.meetingInput = meetingInfoInput.text
            },
            onClearButtonClicked = { meetingInfoInput = TextFieldValue() },
            isError = meetingInputError,
            singleLine = true,
            maxLines = 1,
            hintText = joinMeetingScreen.meetingInfoInputText.hintText,
            userErrorMsg = if (meetingInputError) onboardingModel.errorInfo.userErrorMessage else null,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { nameFocusRequester.requestFocus() }
            ),
            editTextTestTag = "onboarding_meetingAndGuestInfo_editMeetingInfoText"
        )

        // Editable unless a popup is shown. It shows the prefilled name; the name is still checked by
        // canEnableNextButton.
        OnboardingEditText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            itemVisibility = joinMeetingScreen.name.itemVisibility,
            enabled = !onboardingModel.showPopup,
            focusRequester = nameFocusRequester,
            value = guestName,
            onValueChange = {
                guestName = it.copy(text = it.text.trimEnd('\n'))
                joinMeetingScreen.name.text = guestName.text
            },
            onClearButtonClicked = { guestName = TextFieldValue() },
            singleLine = true,
            maxLines = 1,
            hintText = joinMeetingScreen.name.hintText,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { if (isEmailRequired) emailFocusRequester.requestFocus() else captchaFocusRequester.requestFocus() }
            ),
            editTextTestTag = "onboarding_meetingAndGuestInfo_editGuestNameText"
        )

        // The email field is composed only when email is required, so emailFocusRequester is
        // attached only in that case, which matches the name field's onNext branch.
        if (isEmailRequired) {
            // Locked during the captcha stage or while a meeting-input error is shown. Whitespace
            // is trimmed on each change, and the value is written back to the screen model's email
            // text.
            OnboardingEditText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                itemVisibility = joinMeetingScreen.email.itemVisibility,
                enabled = !isNameFieldFilled && !meetingInputError && !onboardingModel.showPopup,
                focusRequester = emailFocusRequester,
                value = guestEmail,
                onValueChange = {
                    if (emailInputError && guestEmail.text != it.text.trim()) {
                        // Same rule as the meeting field: only a change that survives trimming
                        // clears the blocked-email error.
                        onboardingModel.showErrorText = false
                    }
                    guestEmail = it.copy(text = it.text.trim())
                    joinMeetingScreen.email.text = guestEmail.text
                },
                onClearButtonClicked = { guestEmail = TextFieldValue() },
                isError = emailInputError,
                singleLine = true,
                maxLines = 1,
                hintText = joinMeetingScreen.email.hintText,
                userErrorMsg = if (emailInputError) onboardingModel.errorInfo.userErrorMessage else null,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next, keyboardType = KeyboardType.Email
                ),
                keyboardActions = KeyboardActions(
                    onNext = { captchaFocusRequester.requestFocus() }
                ),
                editTextTestTag = "onboarding_meetingAndGuestInfo_editGuestEmailText"
            )
        }

        // Visibility of the image, audio and refresh controls comes from the screen model, while
        // the image and audio data come from the observed captcha info.
        OnboardingCaptchaView(
            modifier = Modifier
                .padding(top = 12.dp)
                .height(60.dp)
                .fillMaxWidth(),
            captchaImageInitVisibility = joinMeetingScreen.captchaInfo.image.itemVisibility,
            playAudioInitVisibility = joinMeetingScreen.captchaInfo.playAudio.itemVisibility,
            refreshCaptchaVisibility = joinMeetingScreen.captchaInfo.refreshCaptcha.itemVisibility,
            captchaInfo = guestCaptchaInfo!!,
            refreshAction = {
                captchaTextInput = TextFieldValue()
                mediaPlayer?.stop()
                scfOnboardingViewModel.onGuestJoinMeetingRefreshCaptchaClicked()
            },
            audioAction = {
                mediaPlayer?.let { player ->
                    player.stop()
                    // Plays only when audio bytes exist; the player is stopped first in every
                    // case, so repeated taps restart the clip instead of overlapping it.
                    guestCaptchaInfo?.audio?.captchaAudio?.bytes?.let {
                        val audio = guestCaptchaInfo.audio.captchaAudio
                        player.playAudio(audio)
                    }
                }
            })

        // The captcha field is enabled only in the captcha stage (isNameFieldFilled). Its text is
        // trimmed but never stored in the model, so it lives only in this composition.
        OnboardingEditText(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            itemVisibility = joinMeetingScreen.captchaInfo.captchaInputBox.itemVisibility,
            enabled = isNameFieldFilled,
            focusRequester = captchaFocusRequester,
            value = captchaTextInput,
            onValueChange = {
                if (captchaError && captchaTextInput.text != it.text.trim()) {
                    // An incorrect-captcha error clears once the trimmed captcha text actually
                    // changes, which re-enables normal Next handling.
                    onboardingModel.showErrorText = false
                }
                captchaTextInput = it.copy(text = it.text.trim())
            },
            onClearButtonClicked = { captchaTextInput = TextFieldValue() },
            isError = captchaError,
            singleLine = true,
            maxLines = 1,
            hintText = guestCaptchaInfo.captchaInputBox.hintText,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    nextAction(
                        focusManager,
                        scfOnboardingViewModel,
                        nextButtonEnabled,
                        meetingInfoInput,
                        guestName,
                        guestEmail,
                        captchaTextInput
                    )
                }
            ),
            editTextTestTag = "onboarding_captchaInfo_editTextTag"
        )

        // Shows errors that belong to no single field. For example, an IncorrectCaptcha reason
        // leaves meetingInputError and emailInputError false, so the message appears here as well
        // as marking the captcha field.
        OnboardingErrorView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp),
            visible = showMeetingInputError && !meetingInputError && !emailInputError,
            onboardingModel.errorInfo.userErrorMessage
        )

        // Footer content, including the terms links, comes entirely from the screen model.
        OnboardingFooterView(
            modifier = Modifier.padding(top = 12.dp),
            activity = activity,
            footer = joinMeetingScreen.footer
        )
        // Show next button
        OnboardingButtonWithProgress(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .testTag("onboarding_meetingAndGuestInfo_nextButton"),
            enabled = nextButtonEnabled && joinMeetingScreen.next.itemVisibility == OnboardingItemVisibility.Show_Enabled,
            loading = onboardingModel.showSpinner,
            text = joinMeetingScreen.next.text,
            onClick = {
                nextAction(
                    focusManager,
                    scfOnboardingViewModel,
                    nextButtonEnabled,
                    meetingInfoInput,
                    guestName,
                    guestEmail,
                    captchaTextInput
                )
            }
        )
        // Show Sign In
        if (joinMeetingScreen.signIn.itemVisibility != OnboardingItemVisibility.Hide) {
            // Passes the current meeting text to the sign-in handler; link text is lowercased, so
            // "Sign in" shows as "sign in".
            HyperlinkActionView(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .testTag("onboarding_meetingInfo_signinFirst"),
                hintText = joinMeetingScreen.signIn.text,
                actionText = joinMeetingScreen.signIn.linkText.lowercase(),
                enabled = joinMeetingScreen.signIn.itemVisibility == OnboardingItemVisibility.Show_Enabled,
                onClick = {
                    focusManager.clearFocus()
                    scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingInfoSignInClicked(meetingInfoInput.text)
                }
            )
        }
    }
}

/**
 * Shared by the Next button and the captcha Done key. Focus is cleared before the enabled check,
 * so pressing Done drops focus even when nothing is submitted.
 */
private fun nextAction(
    focusManager: FocusManager,
    scfOnboardingViewModel: IOnboardingViewModel,
    nextButtonEnabled: Boolean,
    meetingInfoInput: TextFieldValue,
    guestName: TextFieldValue,
    guestEmail: TextFieldValue,
    captchaTextInput: TextFieldValue
) {
    focusManager.clearFocus()
    if (nextButtonEnabled) {
        // Sends the field texts as held in state. The meeting, email and captcha texts are already
        // trimmed by their change handlers, while the name has only trailing newlines removed.
        scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingAndGuestInfoNextClicked(
            meetingInfoInput.text,
            guestName.text,
            guestEmail.text,
            captchaTextInput.text
        )
    }
}

/**
 * All conditions must hold. For example, meeting "123", valid name "Ann", email not required and
 * captcha " " gives false because the captcha is blank; with captcha "x7k" it gives true.
 */
private fun canEnableNextButton(
    meetingInput: String,
    name: String,
    email: String,
    isEmailRequired: Boolean,
    captcha: String,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    return !meetingInput.isBlank() &&
            isValidUserName(name, scfOnboardingViewModel) &&
            (!isEmailRequired || isValidEmail(email, scfOnboardingViewModel)) &&
            !captcha.isBlank()
}

private fun isValidUserName(userName: String, scfOnboardingViewModel: IOnboardingViewModel): Boolean {
    // The blank check runs first, so the view model is never asked about an empty or blank name.
    return userName.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidUserName(userName)
}

private fun isValidEmail(email: String, scfOnboardingViewModel: IOnboardingViewModel): Boolean {
    // The email is trimmed again before validation, so surrounding spaces never reach the view
    // model's check.
    return email.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidGuestEmail(email.trim())
}

/**
 * Copies the captcha audio bytes into a new array and hands them to the player with a fresh random
 * identifier on each call.
 */
private fun Player.playAudio(
    audio: MeetingCaptchaAudio
) {
    val randomIdentifier: UUID = UUID.randomUUID()
    // Rewinding resets the buffer position to the start, so a replay copies the whole clip even
    // after an earlier read left the position at the end.
    audio.bytes.rewind()
    val audioArray = ByteArray(audio.bytes.remaining())
    // Bulk get fills audioArray, whose size is the remaining count after the rewind, i.e. the full
    // clip length.
    audio.bytes[audioArray]
    play(audioArray, randomIdentifier.toString())
}

@Preview
@Composable
fun JoinMeetingEnterMeetingAndGuestInfoCaptchaScreenPreviewCompact() {
    // Renders the screen with fake model text, an empty captcha and no player, so the captcha
    // controls show but audio does nothing.
    WebexTeamsTheme {
        JoinMeetingEnterMeetingAndGuestInfoCaptchaScreen(
            onboardingModel = makeFakeOnboardingModel(),
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            guestCaptchaInfoLiveData = MutableLiveData(OnboardingCaptchaInfo()),
            mediaPlayer = null
        )
    }
}

@Preview
@Composable
fun JoinMeetingEnterMeetingAndGuestInfoCaptchaScreenPreviewExpanded() {
    // Same inputs as the compact preview; only the preview function name differs.
    WebexTeamsTheme {
        JoinMeetingEnterMeetingAndGuestInfoCaptchaScreen(
            onboardingModel = makeFakeOnboardingModel(),
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            guestCaptchaInfoLiveData = MutableLiveData(OnboardingCaptchaInfo()),
            mediaPlayer = null
        )
    }
}

/**
 * Fills the screen strings shown in previews and prefills a name and email, so guestName and
 * guestEmail start from userData instead of the screen fallbacks.
 */
private fun makeFakeOnboardingModel(): OnboardingModel {
    val onboardingModel = OnboardingModel()
    val joinMeetingScreen = onboardingModel.joinMeeting_EnterMeetingAndGuestInfo
    joinMeetingScreen.header.title = "Join your meeting"
    joinMeetingScreen.meetingInfoInputText.hintText = "Meeting number or link"
    joinMeetingScreen.next.text = "Next"
    joinMeetingScreen.signIn.text = "If you're the host or already have Webex account,"
    joinMeetingScreen.signIn.linkText = "Sign in"
    joinMeetingScreen.banner.itemVisibility = OnboardingItemVisibility.Show_Enabled
    joinMeetingScreen.banner.text = "Click the meeting link in your email or calendar invite again to join quickly."
    joinMeetingScreen.footer.text = "By using Webex, you agree to the Terms of Service and Privacy Statement."
    joinMeetingScreen.footer.tosTitle = "Terms of Service"
    joinMeetingScreen.footer.tosUrl = "https://snap.com/en-US/terms"
    joinMeetingScreen.footer.privacyStatementTitle = "Privacy Statement"
    joinMeetingScreen.footer.privacyStatementUrl = "https://snap.com/en-US/privacy/privacy-policy"
    onboardingModel.userData.userName = "Guest Name"
    onboardingModel.userData.email = "guest@mail.example"
    return onboardingModel
}

@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterMeetingAndGuestInfoCaptchaScreenButtonWidthPreview() {
    // Constrains the screen to the onboarding button width to check the layout at that width.
    val modifier = Modifier.width(OnboardingUtils.BUTTON_WIDTH)
    val onboardingModel = makeFakeOnboardingModel()
    val onboardingViewModel = IOnboardingViewModel()
    // Gives the captcha an empty image, a hint and visible audio, so the captcha row and input
    // hint render in the preview.
    val onboardingCaptchaInfo = OnboardingCaptchaInfo().apply {
        image = ImageData()
        captchaInputBox.hintText = "Enter the text in the image"
        audio.itemVisibility = OnboardingItemVisibility.Show_Enabled
    }
    JoinMeetingEnterMeetingAndGuestInfoCaptchaScreen(
        onboardingModel,
        onboardingViewModel,
        null,
        MutableLiveData(onboardingCaptchaInfo),
        null,
        modifier
    )
}

@Preview(showBackground = true)
@Composable
private fun JoinMeetingEnterMeetingAndGuestInfoCaptchaScreenFullWidthPreview() {
    // Full-width variant of the preview above, with the same captcha setup.
    val modifier = Modifier.fillMaxWidth()
    val onboardingModel = makeFakeOnboardingModel()
    val onboardingViewModel = IOnboardingViewModel()
    val onboardingCaptchaInfo = OnboardingCaptchaInfo().apply {
        image = ImageData()
        captchaInputBox.hintText = "Enter the text in the image"
        audio.itemVisibility = OnboardingItemVisibility.Show_Enabled
    }
    JoinMeetingEnterMeetingAndGuestInfoCaptchaScreen(
        onboardingModel,
        onboardingViewModel,
        null,
        MutableLiveData(onboardingCaptchaInfo),
        null,
        modifier
    )
}
