/*
 * Renders the onboarding step where the user types an email address to sign in, sign up or unlink
 * a third-party provider. A local text state and a local spinner flag live in the composable, and
 * a derived validity flag, computed by the view model, gates every way of moving on. The keyboard
 * Next action, a hardware Enter key-up and the button all call navigateNextPage with the typed
 * text plus any configured login domain. navigateNextPage hides the keyboard and then picks one
 * view-model call from the model's state and sign-in/sign-up type, running an Intune enrollment on
 * Dispatchers.IO first for sign-in on canary builds. A preview builds a sample model by hand to
 * render the screen.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingDisplayType
import com.daltadex.scf.commonhead.models.OnboardingExperimentalOption
import com.daltadex.scf.commonhead.models.OnboardingHeader
import com.daltadex.scf.commonhead.models.OnboardingInputAction
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingScreenAction
import com.daltadex.scf.commonhead.models.OnboardingSignInSignUpType
import com.daltadex.scf.commonhead.models.OnboardingSignIn_SignUp_EnterEmail
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.models.OnboardingTextData
import com.daltadex.scf.commonhead.models.OnboardingTextLinkAction
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.interfaces.IntuneEnrollmentResult
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.customviews.HyperlinkActionView
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.OnboardingEditText
import com.daltadex.teams.onboarding.customviews.OnboardingErrorView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads all texts, visibilities and flags from onboardingModel and reports user actions to
 * scfOnboardingViewModel. activity may be null, in which case keyboard hiding and the Intune path
 * are skipped; appConfig supplies an optional login domain appended to the typed text.
 */
@Composable
fun SignInSignUpEnterEmailNewScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier,
    appConfig: AppConfig? = null
) {
    // A screen-local busy flag, separate from onboardingModel.showSpinner. navigateNextPage sets
    // it for sign-in, and in the shown code only the Intune failure path sets it back to false.
    // While it is true, Enter and Next do nothing and the button stays disabled and loading.
    val spinnerState = remember {
        mutableStateOf(false)
    }

    // The header title comes from the enter-email section of the model, and the trailing lambda
    // supplies the screen body.
    BaseOnboardingScreen(modifier,
            activity,
            onboardingModel,
            onboardingModel.signIn_SignUp_EnterEmail.header.title,
            scfOnboardingViewModel,
            true,
            false,
            null) {
        // Prefills the field with the stored email and puts the cursor after its last character:
        // for an email of length 6 the selection is TextRange(6). The remember has no keys, so a
        // later change to userData.email does not reach the field.
        val emailState = remember {
            mutableStateOf(
                TextFieldValue(
                    onboardingModel.userData.email, TextRange(onboardingModel.userData.email.length)))
        }
        // The state is rebuilt when the model, showSpinner or showErrorText changes. A message shows
        // only when its flag is set and its text is non-empty, and never while the model spinner runs.
        val showError by remember(onboardingModel, onboardingModel.showSpinner, onboardingModel.showErrorText) {
            derivedStateOf {
                val errorTextExists = onboardingModel.showErrorText && onboardingModel.errorInfo.userErrorMessage.isNotEmpty()
                val infoTextExists = onboardingModel.showInfoText && onboardingModel.signIn_SignUp_EnterEmail.infoText.text.isNotEmpty()
                !onboardingModel.showSpinner && (errorTextExists || infoTextExists)
            }
        }
        // derivedStateOf recomputes only when emailState changes. A blank text is invalid without
        // asking the view model; otherwise the text with the login domain appended is checked, and
        // both Email_Valid and Env_Integration count as valid. This remember also has no keys, so
        // the scfOnboardingViewModel and appConfig from the first composition stay in use.
        val isEmailValid = remember {
            derivedStateOf {
                if (!emailState.value.text.isBlank()) {
                    val experimentalOption = scfOnboardingViewModel.isValidEmailOrExperimentalOption(
                            getEmailText(appConfig, emailState.value.text))
                    experimentalOption.option == OnboardingExperimentalOption.Email_Valid
                            || experimentalOption.option == OnboardingExperimentalOption.Env_Integration
                } else {
                    false
                }
            }
        }
        // Attached to the Column around the field, so bringIntoView asks the enclosing scrollable
        // parents to reveal that Column.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        // Coroutines launched from this scope, including the Intune enrollment job, are cancelled
        // when this content leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(bringIntoViewRequester),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            val focusManager = LocalFocusManager.current
            // Used as the field's accessibility content description so the field is announced as
            // required.
            val mandatoryIndicator = stringResource(R.string.accessibility_onboarding_required_text)
            val focusRequester = remember {
                FocusRequester()
            }

            OnboardingEditText(Modifier
                .fillMaxWidth()
                .onFocusEvent {
                    // onFocusEvent also fires when focus is lost, so only gaining focus is
                    // handled.
                    if (it.isFocused) {
                        // Scroll the field into view while it still holds the prefilled address
                        if (emailState.value.text == onboardingModel.userData.email) {
                            coroutineScope.launch {
                                bringIntoViewRequester.bringIntoView()
                            }
                        }
                    }
                }
                .semantics {
                    contentDescription = mandatoryIndicator
                }
                .onKeyEvent(
                    emailKeyHandler(
                        onboardingModel,
                        scfOnboardingViewModel,
                        coroutineScope,
                        focusManager,
                        isEmailValid,
                        emailState,
                        appConfig,
                        activity,
                        spinnerState
                    )
                ),
                visibility = onboardingModel.signIn_SignUp_EnterEmail.email.itemVisibility,
                enabled = !onboardingModel.showPopup,
                focusRequester = focusRequester,
                value = emailState.value,
                onValueChange = {
                    if (onboardingModel.signIn_SignUp_EnterEmail.email.itemVisibility != OnboardingItemVisibility.Show_Disabled) {
                        // Hides only the error message, not the info text, and only when the
                        // trimmed new text differs from the current text. With "a@b" in the field,
                        // typing a trailing space gives "a@b " → trimmed "a@b", so the error
                        // stays.
                        if (showError && (emailState.value.text != it.text.trim())) {
                            onboardingModel.showErrorText = false
                        }
                        // Whitespace is never stored, so a leading or trailing space typed by the
                        // user is dropped at once; the rest of the new TextFieldValue is kept.
                        emailState.value = it.copy(text = it.text.trim().toString())
                    }
                },
                hintText = onboardingModel.signIn_SignUp_EnterEmail.email.hintText,
                error = showError,
                maxLines = 1,
                keyBoardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyBoardActions = KeyboardActions(onNext = {
                    if (isEmailValid.value && !spinnerState.value) {
                        // Uses the same validity and busy checks as the Enter key handler, so the
                        // IME Next key and a hardware Enter behave alike.
                        navigateNextPage(
                            activity,
                            spinnerState,
                            onboardingModel.state,
                            onboardingModel.signIn_SignUp_EnterEmail.signInSignUpType,
                            scfOnboardingViewModel,
                            getEmailText(appConfig, emailState.value.text),
                            coroutineScope
                        )
                    }
                }
                ),
                onClearClickedListener = {
                    emailState.value = TextFieldValue("")
                })
        }
        // Shown whenever showError is true. The error message wins over the info text: with
        // showErrorText false and showInfoText true, the info text is shown instead.
        OnboardingErrorView(
            modifier = Modifier.fillMaxWidth().padding(start=16.dp, top =4.dp),
            visible = showError,
            if (onboardingModel.showErrorText) onboardingModel.errorInfo.userErrorMessage else onboardingModel.signIn_SignUp_EnterEmail.infoText.text)

        // The button is enabled only for a valid email while neither spinner runs, and it shows
        // progress while either one runs, so a second tap cannot start another submission.
        OnboardingButtonWithProgress(
            onClick = {
                navigateNextPage(
                    activity,
                    spinnerState,
                    onboardingModel.state,
                    onboardingModel.signIn_SignUp_EnterEmail.signInSignUpType,
                    scfOnboardingViewModel,
                    getEmailText(appConfig, emailState.value.text),
                    coroutineScope
                )
            },
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            text = onboardingModel.signIn_SignUp_EnterEmail.next.text,
            enabled = isEmailValid.value && !onboardingModel.showSpinner && !spinnerState.value,
            loading = onboardingModel.showSpinner || spinnerState.value)

        // Hide removes the sign-up link entirely. For any other visibility it is drawn, and the
        // boolean argument is true only for Show_Enabled, so Show_Disabled renders it with that
        // flag false.
        if (onboardingModel.signIn_SignUp_EnterEmail.signUp.itemVisibility != OnboardingItemVisibility.Hide) {
            HyperlinkActionView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                onboardingModel.signIn_SignUp_EnterEmail.signUp.text,
                onboardingModel.signIn_SignUp_EnterEmail.signUp.linkText,
                onboardingModel.signIn_SignUp_EnterEmail.signUp.itemVisibility == OnboardingItemVisibility.Show_Enabled,
                { scfOnboardingViewModel.onJoinMeetingScreenSignUpClicked() })
        }
    }
}

/**
 * The email field's key handler: Enter, on key up, moves on with the entered address when it is
 * valid, and clears focus either way. Every other key is left to the field.
 */
private fun emailKeyHandler(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    isEmailValid: State<Boolean>,
    emailState: MutableState<TextFieldValue>,
    appConfig: AppConfig?,
    activity: Activity?,
    spinnerState: MutableState<Boolean>
): (KeyEvent) -> Boolean = { keyEvent ->
    if (keyEvent.type == KeyEventType.KeyUp && keyEvent.key == Key.Enter) {
        // Blocks a second submission while the local spinner from an earlier one is still set.
        if (isEmailValid.value && !spinnerState.value) {
            navigateNextPage(
                activity,
                spinnerState,
                onboardingModel.state,
                onboardingModel.signIn_SignUp_EnterEmail.signInSignUpType,
                scfOnboardingViewModel,
                getEmailText(appConfig, emailState.value.text),
                coroutineScope
            )
        }
        // Focus is cleared on every Enter key-up, even when the email is invalid, and the event is
        // reported as consumed.
        focusManager.clearFocus()
        true
    } else {
        // Key-down events, including Enter's key-down, and all other keys return false so the text
        // field still handles them.
        false
    }
}

/**
 * Appends the login domain with no separator, so the domain string must carry its own prefix:
 * "jdoe" with domain D becomes "jdoe" + D. When configuration is null or has no login domain, the
 * text is returned unchanged.
 */
private fun getEmailText(configuration: AppConfig?, emailText: String): String = configuration?.getLoginDomain()?.let {
    emailText + it
} ?: emailText

/**
 * Picks one next step. The unlink state takes precedence over the sign-in/sign-up type. SignIn and
 * SignInAndJoin go to the sign-in path, possibly through Intune enrollment first, and every other
 * type goes to sign-up.
 */
private fun navigateNextPage(
    activity: Activity?,
    spinnerState: MutableState<Boolean>,
    currentState: OnboardingState,
    signInSignUpType: OnboardingSignInSignUpType,
    scfOnboardingViewModel: IOnboardingViewModel,
    emailId: String,
    coroutineScope: CoroutineScope
) {
    // The keyboard is hidden before any branching, so it closes even when the next step fails.
    activity?.let { UIUtils.hideSoftKeyboard(it) }

    if (currentState == OnboardingState.UserOption_UnlinkThirdPartyProvider) {
        scfOnboardingViewModel.handleUnlinkThirdPartyProviderNextClicked(emailId)
    } else {
        if (signInSignUpType == OnboardingSignInSignUpType.SignInAndJoin
            || signInSignUpType == OnboardingSignInSignUpType.SignIn
        ) {
            // The value comes from MsintuneWebexUtils and is set before the canary check, so it
            // applies to both the Intune and the direct sign-in paths.
            spinnerState.value = MsintuneWebexUtils.signInSpinnerState()
            // Try MSAL/SDK flow before starting onboarding flow
            if (activity != null
                && MsintuneWebexUtils.isIntuneCanaryBuild(activity)
            ) {
                TeamsLogger.debug("Onboarding", "Use MSAL/SDK for sign-in flow")
                // Enrollment is started off the main thread. The result callback below writes to
                // the view model and to spinnerState from whatever thread userEnrollment invokes
                // it on.
                coroutineScope.launch(Dispatchers.IO) {
                    MsintuneWebexUtils.userEnrollment(activity, emailId) {
                        TeamsLogger.debug("Intune", "result code: ${it.code}, msg: ${it.message}")
                        // Every enrollment result, success or not, is reported to the view model
                        // with its code and message before the branch below acts on it.
                        scfOnboardingViewModel.handleIntuneEnrollmentStatus(it.code, it.message)
                        when (it) {
                            is IntuneEnrollmentResult.Success -> {
                                TeamsLogger.info("Intune", "Sign in completed successfully")
                                // After a successful enrollment, the normal sign-in step runs with
                                // the same email. The local spinner is not cleared here.
                                scfOnboardingViewModel.onSignInEnterEmailScreenNextClicked(emailId)
                            }
                            else -> {
                                TeamsLogger.error("Intune", null, "Sign in failed ($it)--restarting onboarding flow")
                                // On any non-success result, the view model is sent back to the
                                // enter-email state and the local spinner is cleared, so the
                                // button becomes usable again.
                                scfOnboardingViewModel.setCurrentState(OnboardingState.SignIn_SignUp_EnterEmail)
                                spinnerState.value = false
                            }
                        }
                    }
                }
            } else {
                // Used for non-canary builds or a null activity, with no enrollment step.
                scfOnboardingViewModel.onSignInEnterEmailScreenNextClicked(emailId)
            }
        } else {
            // Every type other than SignIn and SignInAndJoin is treated as sign-up.
            scfOnboardingViewModel.onSignUpEnterEmailScreenNextClicked(emailId)
        }
    }
}

/**
 * Builds a model by hand with a header, email input, Next button, info text, sign-up link and an
 * error banner. Because showInfoText is set and the info text is non-empty, the info-message
 * branch of showError can show in the preview.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSignInSignUpEnterEmailNewScreen() {
    val signInSignUpEnterEmail = OnboardingSignIn_SignUp_EnterEmail()

    val onBoardingHeader = OnboardingHeader()
    onBoardingHeader.title = "Sign up"
    onBoardingHeader.itemVisibility = OnboardingItemVisibility.Show_Enabled
    signInSignUpEnterEmail.header = onBoardingHeader

    val email = OnboardingInputAction()
    email.hintText = "Work email"
    email.itemVisibility = OnboardingItemVisibility.Show_Enabled
    signInSignUpEnterEmail.email = email

    val next = OnboardingScreenAction()
    next.text = "Next"
    next.type = OnboardingDisplayType.Button
    next.itemVisibility = OnboardingItemVisibility.Show_Enabled
    signInSignUpEnterEmail.next = next

    val infoText = OnboardingTextData()
    infoText.text = "Please enter a valid email address."
    infoText.itemVisibility = OnboardingItemVisibility.Show_Enabled
    signInSignUpEnterEmail.infoText = infoText

    val signUp = OnboardingTextLinkAction()
    signUp.text = "Don't have an account?"
    signUp.linkText = "Sign up"
    signUp.itemVisibility = OnboardingItemVisibility.Show_Enabled
    signInSignUpEnterEmail.signUp = signUp

    val onboardingModel = OnboardingModel()
    onboardingModel.signIn_SignUp_EnterEmail = signInSignUpEnterEmail
    onboardingModel.signIn_SignUp_SociaUpfront.infoText.text = "Hello new user"
    onboardingModel.showBanner = true
    onboardingModel.showInfoText = true

    onboardingModel.banner = OnboardingBanner(true)
    with (onboardingModel.banner) {
        text = "Something went wrong. Try again or go directly to the feedback form."
        bannerDisplayType = OnboardingBannerDisplayType.Error
        positiveAction = OnboardingScreenAction().apply {
            text = "OK"
            type = OnboardingDisplayType.Button
            itemVisibility = OnboardingItemVisibility.Show_Enabled
        }
    }

    val scfOnboardingViewModel = IOnboardingViewModel()

    WebexTeamsTheme {
        // A null activity and the default null appConfig mean that pressing Next in the preview
        // skips keyboard hiding and the Intune path, and no login domain is appended.
        SignInSignUpEnterEmailNewScreen(onboardingModel, scfOnboardingViewModel, null, Modifier.fillMaxWidth())
    }
}
