/*
 * Renders the guest form for joining a meeting: a name field, an optional email field, a captcha
 * image/audio/refresh row, a captcha text box, an error line, a footer, a Next button with
 * progress, and an optional sign-in link. Captcha data arrives through a LiveData observed as
 * Compose state, while the name, email and captcha answer live in local remembered state. Edits
 * feed a derived Next check that combines local blank checks with the view model's validators.
 * Pressing Next or Done copies the name and email into the shared OnboardingModel and hands all
 * three values to the view model. Two previews build a sample model to render the screen at phone
 * and tablet sizes.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.ImageData
import com.daltadex.scf.commonhead.models.MeetingCaptchaAudio
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingFailedReason
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.customviews.HyperlinkActionView
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.OnboardingCaptchaView
import com.daltadex.teams.onboarding.customviews.OnboardingEditText
import com.daltadex.teams.onboarding.customviews.OnboardingErrorView
import com.daltadex.teams.onboarding.customviews.OnboardingFooterView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.nio.Buffer
import java.util.UUID

/**
 * Builds the screen inside BaseOnboardingScreen, using the model's join-as-guest header title. The
 * player parameter defaults to Player.getInstance(); passing null turns the stop and play calls in
 * the captcha actions into no-ops, as the previews do. activity may be null.
 */
@Composable
fun JoinMeetingEnterGuestInfoCaptchaScreen(
    onboardingModel: OnboardingModel,
    guestCaptchaInfoLiveData: MutableLiveData<OnboardingCaptchaInfo>,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?, player: Player? = Player.getInstance(),
    modifier: Modifier = OnboardingUtils.modifier
) {
    val focusManager = LocalFocusManager.current

    val focusRequiers = remember { FocusRequester.createRefs() }
    // The three requesters are attached to the name, email and captcha fields and are the targets
    // of the keyboard Next actions below.
    val nameFocusRequester = focusRequiers.component1()
    val emailFocusRequester = focusRequiers.component2()
    val captchaFocusRequester = focusRequiers.component3()
    // Until the LiveData emits, this starts from an empty OnboardingCaptchaInfo. Each emission
    // recomposes the screen and restarts the LaunchedEffect keyed on it.
    val guestCaptchaInfo: OnboardingCaptchaInfo by guestCaptchaInfoLiveData.observeAsState(initial = OnboardingCaptchaInfo())

    val title = onboardingModel.joinMeetingAsGuest.header.title
    BaseOnboardingScreen(
        modifier, activity, onboardingModel, title,
        scfOnboardingViewModel
    ) {

        // Holds the typed captcha answer across recompositions. It is cleared by refresh or the
        // clear button and overwritten by the sync effect below.
        val captchaTextInput = remember { mutableStateOf(TextFieldValue()) }

        // Sync the captcha input with the latest captcha info
        LaunchedEffect(guestCaptchaInfo) {
            // Only a non-null text pushed by the view model replaces the field, and the current
            // selection is kept. A null text leaves the user's input as it is.
            guestCaptchaInfo.captchaInputBox.text?.let { newString ->
                captchaTextInput.value =
                    captchaTextInput.value.copy(
                        text = newString,
                        selection = captchaTextInput.value.selection
                    )
            }
        }

        val showErrorText = onboardingModel.showErrorText
        // Keyed on the model, showSpinner and showErrorText so the derived state is rebuilt whenever
        // one changes, since it reads plain model fields rather than Compose state.
        val captchaError = remember(onboardingModel, onboardingModel.showSpinner, showErrorText) {
            // True only when no spinner is showing and the error text is visible with reason
            // JoinMeeting_IncorrectCaptcha. With the spinner off, the error shown and that reason,
            // the value is true; any other reason gives false.
            derivedStateOf {
                (!onboardingModel.showSpinner) && (onboardingModel.showErrorText
                        && onboardingModel.errorInfo.reason == OnboardingFailedReason.JoinMeeting_IncorrectCaptcha)
            }
        }

        // The initial name prefers userData.userName and falls back to the model's preset name
        // text when that is blank. The cursor starts at the end, so "Ann" gets selection 3.
        // remember computes this once, so later model changes do not reset the field.
        var userName by remember {
            val defaultName =
                onboardingModel.userData.userName.ifBlank { onboardingModel.joinMeetingAsGuest.name.text }
            mutableStateOf(TextFieldValue(defaultName, TextRange(defaultName.length)))
        }

        // Same rule as the name: userData.email first, then the preset email text when blank, with
        // the cursor placed after the last character.
        var userEmail by remember {
            val defaultEmail =
                onboardingModel.userData.email.ifBlank { onboardingModel.joinMeetingAsGuest.email.text }

            mutableStateOf(TextFieldValue(defaultEmail, TextRange(defaultEmail.length)))
        }

        // Email counts as required whenever its visibility is anything other than Hide. This gates
        // both drawing the email field and validating it.
        val isEamilRequired = onboardingModel.joinMeetingAsGuest.email.itemVisibility != OnboardingItemVisibility.Hide
        // Check to see if we can enable the Next button
        val canEnableNextButton by remember {
            derivedStateOf {
                // For example, a valid name "Ann" with email required but blank gives false. A
                // valid email with a captcha of " " also gives false, because the captcha is
                // blank.
                canEnableNextButton(
                    userName.text, userEmail.text, captchaTextInput.value.text,
                    isEamilRequired, scfOnboardingViewModel
                )
            }
        }

        // Initial name and email are present, or a captcha error is shown
        val userInputValid = remember {
            // Computed once, at first composition. It decides which inputs are editable: when
            // true, the name and email fields are disabled and the captcha field is enabled; when
            // false, the reverse. For example, a blank userName with preset name "Guest" and email
            // hidden gives true.
            mutableStateOf(
                captchaError.value || ((
                    onboardingModel.userData.userName.ifBlank { onboardingModel.joinMeetingAsGuest.name.text }
                ).isNotEmptyOrBlank() && (!isEamilRequired || (
                    onboardingModel.userData.email.ifBlank { onboardingModel.joinMeetingAsGuest.email.text }
                ).isNotEmptyOrBlank()))
            )
        }
        // Read during composition. It hides the error view while loading and drives the button's
        // progress state.
        val showLoadingSpinner = onboardingModel.showSpinner
        // Clears focus first so the keyboard closes. The canEnableNextButton guard matters because
        // the captcha keyboard's Done action calls this even while the button is disabled. The
        // name and email are written into userData before the view model call, so the model
        // carries what was entered.
        val onNextButtonClicked: () -> Unit = {
            focusManager.clearFocus()
            if (canEnableNextButton) {
                onboardingModel.run {
                    userData.userName = userName.text
                    userData.email = userEmail.text
                }
                scfOnboardingViewModel.onJoinMeetingScreenEnterGuestInfoNextClicked(
                    userName.text,
                    userEmail.text, captchaTextInput.value.text
                )
            }
        }

        // Guest name text section
        run {
            val nameEditText = onboardingModel.joinMeetingAsGuest.name
            val itemVisibility = nameEditText.itemVisibility
            val userNameEditTextHint = nameEditText.hintText
            // The name stays editable only while the initial input was not already valid and no
            // popup is showing.
            val enabled = !userInputValid.value && !onboardingModel.showPopup
            // On each edit only trailing newlines are stripped, so "Ann\n" becomes "Ann". A
            // newline in the middle, and any spaces, are kept.
            OnboardingEditText(
                modifier = Modifier.fillMaxWidth(),
                itemVisibility = itemVisibility,
                enabled = enabled,
                focusRequester = nameFocusRequester,
                textFieldValue = userName,
                onValueChange = {
                    //Texts should be all in one line. Remove new line when user try to type new line.
                    userName = it.copy(text = it.text.trimEnd { c: Char -> c == '\n' })
                },
                onClearValue = {
                    userName = TextFieldValue()
                },
                maxLines = 1,
                singleLine = true,
                hintText = userNameEditTextHint,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = {
                    if (isEamilRequired) {
                        // Next from the name field moves to email when that field exists,
                        // otherwise straight to the captcha box.
                        emailFocusRequester.requestFocus()
                    } else {
                        captchaFocusRequester.requestFocus()
                    }
                }),
                testTag = "onboarding_guestInfo_editGuestNameText"
            )
        }

        // Guest email text section
        if (isEamilRequired) {
            val itemVisibility = onboardingModel.joinMeetingAsGuest.email.itemVisibility
            // The email field is editable under the same rule as the name field.
            val enabled = !userInputValid.value && !onboardingModel.showPopup
            val userEmailEditTextHint = onboardingModel.joinMeetingAsGuest.email.hintText
            val modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)

            OnboardingEditText(
                modifier = modifier,
                itemVisibility = itemVisibility,
                enabled = enabled,
                focusRequester = emailFocusRequester,
                textFieldValue = userEmail,
                onValueChange = {
                    userEmail = it.copy(text = it.text.trim())
                },
                onClearValue = {
                    userEmail = TextFieldValue()
                },
                maxLines = 1,
                singleLine = true,
                hintText = userEmailEditTextHint,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { captchaFocusRequester.requestFocus() }),
                testTag = "onboarding_guestInfo_editGuestEmailText"
            )
        }

        // Captcha section
        run {
            // The image, audio and hint data come from the LiveData captcha info. The visibility
            // of each control comes from the model's captchaInfo.
            val gussetCaptchaInfo = guestCaptchaInfo
            val modifier = Modifier
                .padding(top = 12.dp)
                .height(60.dp)
                .fillMaxWidth()
            val imageItemVisibility =
                onboardingModel.joinMeetingAsGuest.captchaInfo.image.itemVisibility
            val audioItemVisibility =
                onboardingModel.joinMeetingAsGuest.captchaInfo.playAudio.itemVisibility
            val refreshItemVisibility =
                onboardingModel.joinMeetingAsGuest.captchaInfo.refreshCaptcha.itemVisibility

            // Refresh clears the typed answer and stops playback before asking the view model for
            // a new captcha, which then arrives through the LiveData.
            OnboardingCaptchaView(modifier,
                captchaImageInitVisibility = imageItemVisibility,
                playAudioInitVisibility = audioItemVisibility,
                refreshCaptchaVisibility = refreshItemVisibility,
                captchaInfo = gussetCaptchaInfo,
                refreshAction = {
                    captchaTextInput.value = TextFieldValue()
                    player?.stop()
                    scfOnboardingViewModel.onGuestJoinMeetingRefreshCaptchaClicked()
                },
                audioAction = {
                    player?.run {
                        // Stops any current playback before starting the new clip.
                        stop()
                        // Reads the latest observed captcha info when the button is tapped.
                        // Nothing plays if the audio bytes are null.
                        guestCaptchaInfo.audio.captchaAudio.bytes?.let {
                            playAudio(guestCaptchaInfo.audio.captchaAudio)
                        }
                    }
                })
        }

        // Captcha Edittext
        run {
            val captchaInputModifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()

            val captchaInputBoxHint = guestCaptchaInfo.captchaInputBox.hintText

            val captchaInputboxItemVisibility =
                onboardingModel.joinMeetingAsGuest.captchaInfo.captchaInputBox.itemVisibility
            // This is the inverse of the name and email rule for userInputValid: the captcha box
            // is editable only when the initial input was valid, and also no popup is showing.
            val enabled = userInputValid.value && !onboardingModel.showPopup

            // Input is trimmed on every edit. While the incorrect-captcha error is shown, a change
            // to the trimmed text sets showErrorText to false on the model, while a cursor move
            // alone does not. isError follows captchaError, and Done runs the same Next handler as
            // the button.
            OnboardingEditText(
                modifier = captchaInputModifier,
                itemVisibility = captchaInputboxItemVisibility,
                enabled = enabled,
                focusRequester = captchaFocusRequester,
                maxLines = 1,
                singleLine = true,
                textFieldValue = captchaTextInput.value,
                hintText = captchaInputBoxHint,
                onValueChange = { fieldValue ->
                    if (captchaError.value && (captchaTextInput.value.text != fieldValue.text.trim())) {
                        onboardingModel.showErrorText = false
                    }
                    captchaTextInput.value = fieldValue.copy(text = fieldValue.text.trim())
                },
                onClearValue = {
                    captchaTextInput.value = TextFieldValue()
                },
                isError = captchaError.value,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onNextButtonClicked() }),
                testTag = "onboarding_captchaInfo_editTextTag"
            )
        }

        /**
         * Error text views.
         */
        OnboardingErrorView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp),
            visible = !showLoadingSpinner && onboardingModel.showErrorText,
            errorText = onboardingModel.errorInfo.userErrorMessage
        )

        /**
         * Bottom: footer view, next button and 'sign in first' link to next level.
         */
        OnboardingFooterView(
            modifier = Modifier.padding(top = 12.dp), activity = activity,
            footer = onboardingModel.joinMeetingAsGuest.footer
        )

        // Next button
        run {
            // Both the input check and a next visibility of Show_Enabled are needed, so any other
            // visibility keeps the button disabled even with valid input.
            val buttonEnabled =
                canEnableNextButton &&
                        onboardingModel.joinMeetingAsGuest.next.itemVisibility == OnboardingItemVisibility.Show_Enabled
            OnboardingButtonWithProgress(
                onClick = { onNextButtonClicked() },
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                text = onboardingModel.joinMeetingAsGuest.next.text,
                enabled = buttonEnabled,
                testTag = "onboarding_captchaInfo_nextButtonTag",
                loading = showLoadingSpinner,
            )
        }

        // Sign in first link
        run {
            val signInFirst = onboardingModel.joinMeetingAsGuest.signInFirst
            // The link is drawn unless its visibility is Hide, and it is clickable only when
            // Show_Enabled. Its link text is lowercased, so "Sign in" shows as "sign in".
            if (signInFirst.itemVisibility != OnboardingItemVisibility.Hide) {
                val modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .testTag("onboarding_meetingInfo_signinFirst")
                HyperlinkActionView(
                    modifier = modifier,
                    hintText = signInFirst.text,
                    actionText = signInFirst.linkText.lowercase(),
                    enabled = signInFirst.itemVisibility == OnboardingItemVisibility.Show_Enabled,
                    onClick = {
                        focusManager.clearFocus()
                        scfOnboardingViewModel.onJoinMeetingScreenSignInAndJoinClicked()
                    }
                )
            }
        }
    }
}

/**
 * The name must pass, the email is checked only when required, and the captcha must be non-blank.
 * Because && short-circuits, later checks, including the view model's email validator, run only
 * after the earlier ones pass.
 */
private fun canEnableNextButton(
    userName: String, userEmail: String, captcha: String,
    isEamilRequired: Boolean,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    return isValidUserName(userName, scfOnboardingViewModel)
            && (!isEamilRequired || isValidEmail(userEmail, scfOnboardingViewModel))
            && captcha.isNotBlank()
}

/**
 * The local blank check runs first, so the view model validator only ever sees non-blank names.
 * The name is passed untrimmed.
 */
private fun isValidUserName(
    userName: String,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    return userName.isNotEmptyOrBlank()
            && scfOnboardingViewModel.isValidUserName(userName)
}

/**
 * The email is trimmed before the view model validates it. The blank check runs on the untrimmed
 * value.
 */
private fun isValidEmail(userEmail: String, scfOnboardingViewModel: IOnboardingViewModel): Boolean {
    return userEmail.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidGuestEmail(
        userEmail.trim()
    )
}

/**
 * Each play gets a fresh random UUID string as its identifier.
 */
private fun Player.playAudio(audio: MeetingCaptchaAudio) {
    val uuid = UUID.randomUUID()
    (audio.bytes as Buffer).rewind()
    var aByteArray = ByteArray(audio.bytes.remaining())
    audio.bytes.get(aByteArray)
    play(aByteArray, uuid.toString())
}

/**
 * Sample captcha info with an empty image, a hint and enabled audio. A new IOnboardingViewModel is
 * passed, and activity and player are null, so the audio button does nothing in preview.
 */
@Preview(showBackground = true)
@Composable
fun JoinMeetingEnterGuestInfoCaptchaScreenPreviewCompact() {
    val guestCaptchaInfo =
        OnboardingCaptchaInfo().apply {
            image = ImageData()
            captchaInputBox.hintText = "Enter the text in the image"
            audio.itemVisibility = OnboardingItemVisibility.Show_Enabled
        }

    val guestCaptchaInfoLiveData = MutableLiveData(guestCaptchaInfo)
    WebexTeamsTheme {
        JoinMeetingEnterGuestInfoCaptchaScreen(
            makeFakeOnboardingModel(),
            guestCaptchaInfoLiveData,
            IOnboardingViewModel(),
            null,
            null,
            Modifier
                .fillMaxWidth()
        )
    }
}

/**
 * Same sample data rendered on a tablet device, with the width limited to
 * OnboardingUtils.BUTTON_WIDTH.
 */
@Preview(showBackground = true, device = Devices.PIXEL_C)
@Composable
fun JoinMeetingEnterGuestInfoCaptchaScreenPreviewExpanded() {
    val guestCaptchaInfo =
        OnboardingCaptchaInfo().apply {
            image = ImageData()
            captchaInputBox.hintText = "Enter the text in the image"
            audio.itemVisibility = OnboardingItemVisibility.Show_Enabled
        }
    val guestCaptchaInfoLiveData = MutableLiveData(guestCaptchaInfo)

    WebexTeamsTheme {
        JoinMeetingEnterGuestInfoCaptchaScreen(
            makeFakeOnboardingModel(),
            guestCaptchaInfoLiveData,
            IOnboardingViewModel(),
            null,
            null,
            Modifier.width(OnboardingUtils.BUTTON_WIDTH),
        )
    }
}

/**
 * Fills the header, field hints, captcha, Next text, sign-in link and footer for previews. Item
 * visibilities not set here keep OnboardingModel's defaults.
 */
private fun makeFakeOnboardingModel(): OnboardingModel {
    return OnboardingModel().also {
        with(it.joinMeetingAsGuest) {
            header.title = "Join as a Guest"
            name.hintText = "Display name"
            email.hintText = "Email address"
            captchaInfo.apply {
                image = ImageData()
                captchaInputBox.hintText = "Enter the text in the image"
                audio.itemVisibility = OnboardingItemVisibility.Show_Enabled
            }
            next.text = "Next"
            signInFirst.text = "If you are the host or already have Webex account, "
            signInFirst.linkText = "Sign in"
            footer.text = "By using Webex, you agree to the Terms of Service and Privacy Statement."
            footer.tosTitle = "Terms of Service"
            footer.tosUrl = "https://snap.com/en-US/terms"
            footer.privacyStatementTitle = "Privacy Statement"
            footer.privacyStatementUrl = "https://snap.com/en-US/privacy/privacy-policy"
        }
    }
}
