/*
 * Shows a guest-info form with a name field, an email field, an error line and a Next button
 * inside BaseOnboardingScreen, prefilled from the editGuestInfo section of the OnboardingModel.
 * Each edit is cleaned, held in remembered Compose state and copied back into that model section.
 * A derived flag combines the local checks with the view model's name and email validators. The
 * button and the email field's Done key both go through nextAction, which hands the name and
 * trimmed email to onSaveGuestInfoClicked only when that flag is true.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.OnboardingEditText
import com.daltadex.teams.onboarding.customviews.OnboardingErrorView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun JoinMeetingEditGuestInfoScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    val focusManager = LocalFocusManager.current
    // Two linked focus requesters, so the name field's Next action can move focus straight to the
    // email field.
    val (nameRef, emailRef) = remember { FocusRequester.createRefs() }
    val guestInfoText = onboardingModel.editGuestInfo
    val titleText = guestInfoText.header.title

    BaseOnboardingScreen(
        modifier = modifier,
        activity = activity,
        onboardingModel = onboardingModel,
        title = titleText,
        scfOnboardingViewModel = scfOnboardingViewModel
    ) {
        // The cursor starts at the end of the prefilled text, e.g. a 5-character name gives
        // TextRange(5). Because of remember, the model text is read only on first composition, and
        // later edits live in this state.
        val userName = remember { mutableStateOf(TextFieldValue(text = guestInfoText.name.text, selection = TextRange(guestInfoText.name.text.length))) }
        val email = remember { mutableStateOf(TextFieldValue(text = guestInfoText.email.text, selection = TextRange(guestInfoText.email.text.length))) }
        // derivedStateOf reruns the validation only when userName or email changes. The button and
        // nextAction both read the cached result.
        val enabled = remember {
            derivedStateOf {
                canEnableNextButton(
                    userName.value.text, email.value.text,
                    scfOnboardingViewModel
                )
            }
        }

        // Each change drops trailing newlines (pasted "Ann\n" becomes "Ann") and writes the result
        // back into the model, so the model stays in step with the field. The field asks for focus
        // only while no popup is shown.
        OnboardingEditText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .semantics { testTagsAsResourceId = true },
            visibility = guestInfoText.name.itemVisibility,
            focused = !onboardingModel.showPopup,
            focusRequester = nameRef,
            textFieldValue = userName.value,
            onValuedChanged = {
                userName.value = it.copy(text = it.text.trimEnd('\n'))
                guestInfoText.name.text = userName.value.text
            },
            onClearText = {
                userName.value = TextFieldValue()
            },
            singleLine = true,
            maxLines = 1,
            hintText = guestInfoText.name.hintText,
            imeOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = {
                    emailRef.requestFocus()
                }
            ),
            contentDescription = "onboarding_guestInfo_editGuestNameText"
        )

        OnboardingEditText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .semantics { testTagsAsResourceId = true },
            visibility = guestInfoText.email.itemVisibility,
            focused = false,
            focusRequester = emailRef,
            textFieldValue = email.value,
            onValuedChanged = {
                email.value = it.copy(text = it.text.trim())
                guestInfoText.email.text = email.value.text
            },
            onClearText = {
                email.value = TextFieldValue()
            },
            singleLine = true,
            maxLines = 1,
            hintText = guestInfoText.email.hintText,
            imeOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    nextAction(focusManager, scfOnboardingViewModel, enabled, userName, email)
                }
            ),
            contentDescription = "onboarding_guestInfo_editGuestEmailText"
        )

        // The error text is hidden while the spinner runs, even when showErrorText is set.
        OnboardingErrorView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp),
            visible = !onboardingModel.showSpinner && onboardingModel.showErrorText,
            errorText = onboardingModel.errorInfo.userErrorMessage
        )

        // The button needs both valid input and a Show_Enabled visibility on the next item. While
        // showSpinner is true it shows progress.
        OnboardingButtonWithProgress(
            { nextAction(focusManager, scfOnboardingViewModel, enabled, userName, email) },
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .testTag("onboarding_guestInfo_nextButton"),
            guestInfoText.next.text,
            enabled = enabled.value && guestInfoText.next.itemVisibility == OnboardingItemVisibility.Show_Enabled,
            loading = onboardingModel.showSpinner
        )
    }
}

/**
 * The checks short-circuit, so the view model's email validator is not called while the name is
 * invalid.
 */
private fun canEnableNextButton(
    userName: String,
    email: String,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean =
    isValidUserName(userName, scfOnboardingViewModel) && isValidEmail(email, scfOnboardingViewModel)

private fun isValidUserName(
    text: String,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    // The local blank check runs first, so the view model only ever sees non-blank names.
    return text.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidUserName(text)
}

private fun isValidEmail(
    email: String,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    // The email is trimmed before the view-model check, matching the trimmed value that nextAction
    // submits.
    return email.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidGuestEmail(email.trim())
}

/**
 * Focus is cleared on every call, even when nothing is submitted. The submit reads only the
 * enabled flag, not the next item's visibility that the button also requires.
 */
private fun nextAction(
    focusManager: FocusManager,
    scfOnboardingViewModel: IOnboardingViewModel,
    enabled: State<Boolean>,
    userName: MutableState<TextFieldValue>,
    email: MutableState<TextFieldValue>
) {
    focusManager.clearFocus()
    if (enabled.value) scfOnboardingViewModel.onSaveGuestInfoClicked(
        userName.value.text,
        email.value.text.trim()
    )
}

/**
 * Preview with a default model and view model, so the fields start empty.
 */
@OnboardingPreviewLargeSize
@Composable
fun PreviewJoinMeetingEditGuestInfoScreenCompact() {
    WebexTeamsTheme {
        JoinMeetingEditGuestInfoScreen(
            onboardingModel = OnboardingModel(),
            scfOnboardingViewModel = OnboardingViewModel(),
            activity = Activity()
        )
    }
}

/**
 * Same preview with a background drawn and a 960 dp height to show the layout on a taller screen.
 */
@OnboardingPreviewLargeSize(showBackground = true, heightDp = 960)
@Composable
fun PreviewJoinMeetingEditGuestInfoScreenExpanded() {
    WebexTeamsTheme {
        JoinMeetingEditGuestInfoScreen(
            onboardingModel = OnboardingModel(),
            scfOnboardingViewModel = OnboardingViewModel(),
            activity = Activity()
        )
    }
}
