/*
 * Builds the Compose screen where a user enters a meeting number or link and then continues or
 * signs in. The typed text lives in a remembered TextFieldValue that starts from
 * onboardingModel.joinMeetingData.meetingInput. Every edit is trimmed and written back to that
 * model field. Whether the error shows is derived from showSpinner and showErrorText, and a real
 * text change clears showErrorText. The Next button, the keyboard Done key and the sign-in link
 * all clear focus and pass the current text to the view model through nextAction or signInAction.
 * Previews and two internal lambdas render the screen with a model filled with fixed strings.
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingFooter
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.customviews.HyperlinkActionView
import com.daltadex.teams.onboarding.customviews.JoinMeetingBanner
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.OnboardingEditText
import com.daltadex.teams.onboarding.customviews.OnboardingErrorView
import com.daltadex.teams.onboarding.customviews.OnboardingFooterView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.Locale
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width

/**
 * Lays out a banner, the input field, the error text, the footer, the Next button and an optional
 * sign-in link inside BaseOnboardingScreen, with the header title taken from the model.
 */
@Composable
fun JoinMeetingEnterMeetingInfoNewScreen (
  onboardingModel: OnboardingModel,
  scfOnboardingViewModel: IOnboardingViewModel,
  activity: Activity?,
  modifier: Modifier = OnboardingUtils.modifier
) {
  // Every action clears focus through this manager, which drops focus from the input field before
  // the view model is called.
  val focusManager = LocalFocusManager.current
  // Remembered so the same requester reaches OnboardingEditText on every recomposition.
  val primaryFocusRequester = remember { FocusRequester() }

  BaseOnboardingScreen(
    modifier, activity, onboardingModel,
    title = onboardingModel.joinMeeting_EnterMeetingInfo.header.title,
    scfOnboardingViewModel
  ) {

    // Has no keys, so the model's meetingInput is read only on first composition. The selection is
    // placed at the end of the text, so "12345" puts the cursor at 5.
    val meetingInputState = remember {
      val meetingInput = onboardingModel.joinMeetingData.meetingInput
      mutableStateOf(TextFieldValue(text = meetingInput, selection = TextRange(meetingInput.length)))
    }

    // The error only shows while no spinner is running; the keys recreate the derived state when
    // the model, showSpinner or showErrorText is replaced.
    val showErrorState = remember (onboardingModel, onboardingModel.showSpinner, onboardingModel.showErrorText) {
      derivedStateOf {
        !onboardingModel.showSpinner && onboardingModel.showErrorText
      }
    }
    //Banner
    JoinMeetingBanner(onboardingModel.joinMeeting_EnterMeetingInfo.banner)
    OnboardingEditText(
      modifier = Modifier
        .padding(top = 12.dp)
        .fillMaxWidth(),
      hint = onboardingModel.joinMeeting_EnterMeetingInfo.meetingInfoInputText.hintText,
      visibility = onboardingModel.joinMeeting_EnterMeetingInfo.meetingInfoInputText.itemVisibility,
      isEnabled = !onboardingModel.showPopup,
      focusRequester = primaryFocusRequester,
      value = meetingInputState.value,
      onValueChange = remember (key1 = showErrorState, key2 = onboardingModel) {
        {
          // Compares the trimmed new text with the stored text, so selection-only changes or added
          // outer spaces leave the error showing. For example, stored "123" and typed "123 " trim
          // to equal values, so showErrorText stays true.
          if (showErrorState.value && meetingInputState.value.text != it.text.trim()) {
            onboardingModel.showErrorText = false
          }
          // Keeps the selection reported by the field but stores the text trimmed, so leading and
          // trailing spaces never enter the state.
          meetingInputState.value = it.copy(text = it.text.trim())
          // Mirrors the trimmed text into the model, so the view model and later compositions read
          // the same value.
          onboardingModel.joinMeetingData.meetingInput = meetingInputState.value.text
        }
      },
      onClear = remember(key1 = onboardingModel) {
        {
          // Clearing resets both the field state and the model's meetingInput to empty text.
          meetingInputState.value = TextFieldValue()
          onboardingModel.joinMeetingData.meetingInput = meetingInputState.value.text
        }
      },
      isErrorState = showErrorState.value,
      singleLine = true,
      maxLines = 1,
      telemetryAutomationTag = "onboarding_meetingInfo_editMeetingInfoText",
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
      keyboardActions = KeyboardActions(
        onDone = remember (key1 = focusManager, key2 = scfOnboardingViewModel) {
          {
            // The keyboard Done key runs the same action as the Next button.
            nextAction(focusManager, scfOnboardingViewModel, meetingInputState)
          }
        }
      )
    )

    // Receives the same derived flag as the input's error state, so the message and the field's
    // error styling appear together.
    OnboardingErrorView(modifier = Modifier
      .fillMaxWidth()
      .padding(start = 16.dp, top = 4.dp), showErrorState.value, onboardingModel.errorInfo.userErrorMessage)

    OnboardingFooterView(modifier = Modifier.padding(top = 12.dp), activity, onboardingModel.joinMeeting_EnterMeetingInfo.footer)

    // The button is enabled only when the trimmed text is non-blank and the Next item's visibility
    // is Show_Enabled. It shows progress while showSpinner is true.
    OnboardingButtonWithProgress(
      onClick = remember (key1 = focusManager, key2 = scfOnboardingViewModel) {
        {
          nextAction(focusManager, scfOnboardingViewModel, meetingInputState)
        }
      },
      modifier = Modifier
        .padding(top = 12.dp)
        .fillMaxWidth()
        .testTag("onboarding_meetingInfo_nextButton"),
      text = onboardingModel.joinMeeting_EnterMeetingInfo.next.text,
      loading = onboardingModel.showSpinner,
      enabled = meetingInputState.value.text.isNotBlank() && onboardingModel.joinMeeting_EnterMeetingInfo.next.itemVisibility == OnboardingItemVisibility.Show_Enabled
    )

    val signinLinkVisibility = onboardingModel.joinMeeting_EnterMeetingInfo.signIn.itemVisibility

    // Only Hide removes the link; any other visibility shows it, but it is clickable only for
    // Show_Enabled.
    if(signinLinkVisibility != OnboardingItemVisibility.Hide) {
      // The link text is lowercased with Locale.ROOT, so "Sign in" shows as "sign in" whatever the
      // device locale is.
      HyperlinkActionView(
        modifier = Modifier
          .padding(top = 24.dp)
          .fillMaxWidth()
          .testTag("onboarding_meetingInfo_signinFirst"),
        hintText = onboardingModel.joinMeeting_EnterMeetingInfo.signIn.text,
        actionText = onboardingModel.joinMeeting_EnterMeetingInfo.signIn.linkText.lowercase(Locale.ROOT),
        enabled = (signinLinkVisibility == OnboardingItemVisibility.Show_Enabled),
        onClick = remember (key1 = focusManager, key2 = scfOnboardingViewModel) {
          {
            signInAction(focusManager, scfOnboardingViewModel, meetingInputState)
          }
        }
      )
    }
  }
}

/**
 * Clears focus first, then passes the text held in the shared input state to the view model's Next
 * handler.
 */
private fun nextAction(
  focusManager: FocusManager,
  scfOnboardingViewModel: IOnboardingViewModel,
  meetingInputState: MutableState<TextFieldValue>
) {
  focusManager.clearFocus()
  scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingInfoNextClicked(meetingInputState.value.text)
}

/**
 * Mirrors nextAction but calls the sign-in handler, passing along whatever meeting text is
 * entered.
 */
private fun signInAction(
  focusManager: FocusManager,
  scfOnboardingViewModel: IOnboardingViewModel,
  meetingInputState: MutableState<TextFieldValue>
) {
  focusManager.clearFocus()
  scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingInfoSignInClicked(meetingInputState.value.text)
}

/**
 * Renders the screen on a tablet-sized device with a null activity.
 */
@Preview(device = Devices.PIXEL_C, showSystemUi = false, showBackground = true)
@Composable
fun PreviewJoinMeetingEnterMeetingInfoNewScreenExpanded() {
  WebexTeamsTheme {
    JoinMeetingEnterMeetingInfoNewScreen(makeFakeOnboardingModel(), OnboardingViewModel(), null)
  }
}

/**
 * Renders the same model on a phone-sized device.
 */
@Preview(device = Devices.PIXEL_4, showSystemUi = false, showBackground = true)
@Composable
fun PreviewJoinMeetingEnterMeetingInfoNewScreenCompact() {
  WebexTeamsTheme {
    JoinMeetingEnterMeetingInfoNewScreen(makeFakeOnboardingModel(), OnboardingViewModel(), null)
  }
}

/**
 * Starts from a default OnboardingModel and fills only the texts and visibilities this screen
 * reads. Other fields keep their defaults.
 */
private fun makeFakeOnboardingModel(): OnboardingModel {
  val fakeOnboardingModel = OnboardingModel()
  fakeOnboardingModel.joinMeeting_EnterMeetingInfo.apply {
    this.header.title = "Join a meeting"
    this.meetingInfoInputText.hintText = "Meeting number or link"
    this.next.text = "Next"
    this.signIn.text = "If you are the host,"
    this.signIn.linkText = "Sign in"

    this.banner.itemVisibility = OnboardingItemVisibility.Show_Enabled
    this.banner.text = "Tap the meeting link in your email or calendar invite again to join quickly."
  }
  // Sets the model-level footer, with both legal links and Show_Enabled visibility.
  fakeOnboardingModel.footer = OnboardingFooter().also {
    it.text = "By joining a meeting, you agree to the Terms of Service and Privacy Statement."
    it.tosTitle = "Terms of Service"
    it.tosUrl = "https://www.vendor.example/legal/terms-conditions.html"
    it.privacyStatementTitle = "Privacy Statement"
    it.privacyStatementUrl = "https://www.vendor.example/legal/privacy-full.html"
    it.itemVisibility = OnboardingItemVisibility.Show_Enabled
  }
  return fakeOnboardingModel;
}

/**
 * Renders the screen so it fills all the space its host gives it.
 */
internal val fillMaxSizeLambda: @Composable () -> Unit = {
    JoinMeetingEnterMeetingInfoNewScreen(
        onboardingModel = makeFakeOnboardingModel(),
        scfOnboardingViewModel = IOnboardingViewModel(),
        null,
        modifier = Modifier.fillMaxSize(),
    )
}


/**
 * Renders the screen at a fixed 320 dp width.
 */
internal val width320Lambda: @Composable () -> Unit = {
    JoinMeetingEnterMeetingInfoNewScreen(
        onboardingModel = makeFakeOnboardingModel(),
        scfOnboardingViewModel = IOnboardingViewModel(),
        null,
        modifier = Modifier.width(320.dp),
    )
}
