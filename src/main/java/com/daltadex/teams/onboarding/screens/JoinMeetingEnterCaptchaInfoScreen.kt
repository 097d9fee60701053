/*
 * Renders the screen where a guest joining a meeting types the answer to a captcha, built on
 * BaseOnboardingScreen and driven by the onboarding model and view model. The captcha comes from
 * LiveData observed as Compose state, and each new value clears the typed answer. The answer is
 * trimmed on every edit. Submission needs non-blank text and a Show_Enabled submit item. The
 * keyboard Done key and the button share one submit path that stops captcha audio and hands the
 * text to the view model, while the audio button copies the captcha bytes from the start of their
 * buffer and plays them.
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.MeetingCaptchaAudio
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.OnboardingCaptchaView
import com.daltadex.teams.onboarding.customviews.OnboardingEditText
import com.daltadex.teams.onboarding.customviews.OnboardingErrorView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.nio.Buffer
import java.util.UUID

/**
 * The player defaults to the Player.getInstance() result, and it may be null, in which case audio
 * playback and stopping are skipped.
 */
@Composable
fun JoinMeetingEnterCaptchaInfoScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    guestCaptchaInfoLiveData: MutableLiveData<OnboardingCaptchaInfo>,
    activity: Activity?,
    player: Player? = Player.getInstance(),
    modifier: Modifier = OnboardingUtils.modifier
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Observing with a default OnboardingCaptchaInfo gives the first composition a value before
    // the LiveData emits anything.
    val guestCaptchaInfo: OnboardingCaptchaInfo? = guestCaptchaInfoLiveData.observeAsState(initial = OnboardingCaptchaInfo()).value
    BaseOnboardingScreen(
        modifier = modifier,
        activity = activity, onboardingModel = onboardingModel,
        title = onboardingModel.joinMeeting_EnterCaptchaInfo.header.title, scfOnboardingViewModel = scfOnboardingViewModel
    ) {
        // The typed answer is remembered inside the content lambda, so it survives recomposition
        // but not removal of this screen from composition.
        val text = remember {
            mutableStateOf(TextFieldValue())
        }

        // This effect reruns whenever a different captcha info arrives, for example after a
        // refresh, and clears the answer that was typed for the old challenge. A null value leaves
        // the text as it is.
        LaunchedEffect(key1 = guestCaptchaInfo) {
            guestCaptchaInfo?.let {
                text.value = TextFieldValue()
            }
        }

        // Keyed on the model and both flags it reads. The error stays hidden while the spinner runs,
        // even if the flag is still set.
        val showErrorText by remember(onboardingModel, onboardingModel.showSpinner, onboardingModel.showErrorText) {
            derivedStateOf { !onboardingModel.showSpinner && onboardingModel.showErrorText }
        }

        // This is remembered without keys, so it keeps the onboardingModel captured on the first
        // composition and recomputes when the text state changes.
        val submitEnabled = remember {
            derivedStateOf {
                text.value.text.isNotBlank()
                        && onboardingModel.joinMeeting_EnterCaptchaInfo.submit.itemVisibility == OnboardingItemVisibility.Show_Enabled
            }
        }

        // Focus is cleared even when submit is disabled, which dismisses the keyboard on Done.
        // Playback is stopped before the answer is sent.
        fun submitAction() {
            focusManager.clearFocus()
            if (submitEnabled.value) {
                player?.stop()

                //submit action
                scfOnboardingViewModel.onJoinMeetingCaptchaResponseEntered(text.value.text)
            }
        }

        OnboardingCaptchaView(
            modifier = Modifier
                .padding(top = 12.dp)
                .height(60.dp)
                .fillMaxWidth(),
            captchaImageInitVisibility = onboardingModel.joinMeeting_EnterCaptchaInfo.image.itemVisibility,
            playAudioInitVisibility = onboardingModel.joinMeeting_EnterCaptchaInfo.playAudio.itemVisibility,
            refreshCaptchaVisibility = onboardingModel.joinMeeting_EnterCaptchaInfo.refreshCaptcha.itemVisibility,
            captchaInfo = guestCaptchaInfo!!,
            refreshAction = {
                text.value = TextFieldValue()
                player?.stop()
                scfOnboardingViewModel.onGuestJoinMeetingRefreshCaptchaClicked()
            },
            audioAction = {
                if (player != null) {
                    // Stopping first makes each tap restart the clip instead of overlapping a
                    // running one. Nothing plays when the captcha has no audio bytes.
                    player.stop()
                    if (guestCaptchaInfo.audio.captchaAudio.bytes != null) {
                        player.playAudio(guestCaptchaInfo.audio.captchaAudio)
                    }
                }
            }
        )

        // Each edit is stored trimmed, so typing "ab " keeps "ab". The error flag on the model is
        // reset only when the trimmed text differs from the current answer, so adding only spaces
        // leaves the error shown.
        OnboardingEditText(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            hintText = onboardingModel.joinMeeting_EnterCaptchaInfo.captchaInputBox.hintText,
            itemVisibility = onboardingModel.joinMeeting_EnterCaptchaInfo.captchaInputBox.itemVisibility,
            enabled = !onboardingModel.showPopup,
            focusRequester = focusRequester,
            value = text.value,
            onValueChange = { textValue ->
                if (showErrorText && text.value.text != textValue.text.trim())
                    onboardingModel.showErrorText = false //resetting only when user changes his captcha entry
                text.value = textValue.copy(text = textValue.text.trim())
            },
            onClear = {
                text.value = TextFieldValue()
            },
            showError = showErrorText,
            singleLine = true,
            maxLines = 1,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    submitAction()
                }
            ),
            testTag = "onboarding_captchaInfo_editTextTag"
        )

        // This uses the same showErrorText as the input field, so the message and the field's
        // error state always appear together.
        OnboardingErrorView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp),
            visible = showErrorText,
            errorText = onboardingModel.errorInfo.userErrorMessage
        )

        // The button shows progress while showSpinner is set, and while the spinner runs the error
        // stays hidden through showErrorText.
        OnboardingButtonWithProgress(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            text = onboardingModel.joinMeeting_EnterCaptchaInfo.submit.text,
            loading = onboardingModel.showSpinner,
            enabled = submitEnabled.value,
            onClick = {
                submitAction()
            },
            testTag = "onboarding_captchaInfo_nextButtonTag"
        )
    }
}

/**
 * Rewinding resets the position to zero, so remaining() equals the limit. For a limit of 4000 a
 * 4000-byte array is filled. The get call advances the position to the limit, which is why each
 * play must rewind again. Every call passes a fresh random UUID string as the id.
 */
private fun Player.playAudio(audio: MeetingCaptchaAudio) {
    val uuid = UUID.randomUUID()
    // Read the captcha audio from the start of the buffer
    (audio.bytes as Buffer).rewind()
    val bytes = ByteArray(audio.bytes.remaining())
    audio.bytes.get(bytes)
    play(bytes, uuid.toString())
}

/**
 * Both previews render only the theme with empty content.
 */
@Composable
@Preview
fun JoinMeetingEnterCaptchaInfoScreenPreviewCompact(){
    WebexTeamsTheme() {
    }
}

@Composable
@Preview
fun JoinMeetingEnterCaptchaInfoScreenPreviewExpanded(){
    WebexTeamsTheme {
    }
}
