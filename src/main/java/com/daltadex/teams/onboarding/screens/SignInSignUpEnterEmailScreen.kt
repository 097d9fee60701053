/*
 * Renders the onboarding screen where the user types an email address to sign in or sign up, and
 * routes the Next action to the view model. The main composable reads everything it shows from the
 * OnboardingModel and keeps only the typed text and a local spinner flag as its own state. The
 * Enter key, the keyboard Next action and the Next button each call navigateNextPage, and only
 * when the derived submitEnable flag is true. navigateNextPage first hides the keyboard, then
 * picks the unlink, sign-in or sign-up call on the view model, and for some builds runs an
 * enrollment step before sign-in. getEmailText adds the configured login domain, and its result is
 * what gets both validated and submitted.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.gson.GsonBuilder
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingDisplayType
import com.daltadex.scf.commonhead.models.OnboardingExperimentalOption
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingPopup
import com.daltadex.scf.commonhead.models.OnboardingScreenAction
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.models.OnboardingSignInSignUpType
import com.daltadex.scf.commonhead.models.OnboardingSignIn_SignUp_EnterEmail
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.interfaces.IntuneEnrollmentResult
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.security.RemoteConfig
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SignInSignUpEnterEmailScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    remoteConfig: RemoteConfig, modifier: Modifier = OnboardingUtils.modifier, appConfig: AppConfig? = null
) {
    // Shared by the inner scrolling Column below, so bringIntoView at the email field can scroll
    // inside that Column.
    val scrollState = rememberScrollState()

    // Local spinner flag, separate from onboardingModel.showSpinner: only navigateNextPage changes
    // it on the sign-in path, and ShowSpinner draws it near the end of this function, while
    // CommonViews draws the model's own spinner.
    val spinnerState = remember {
        mutableStateOf(false)
    }

    val configuration = LocalConfiguration.current
    val view = LocalView.current

    // The system back gesture only goes back when the nav icon is Show_Enabled, whereas the
    // toolbar icon's onClickNavIcon below calls navigatePreviousPage with no such check.
    HandleBackpress(
        onBack = {
            if (onboardingModel.showNavigationIcon == OnboardingItemVisibility.Show_Enabled) {
                navigatePreviousPage(scfOnboardingViewModel)
            }
        }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics { contentDescription = onboardingModel.signIn_SignUp_EnterEmail.header.title },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OnboardingToolbar(
            activity = activity,
            showNavButtonStatus = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingMenu = onboardingModel.showSettingsMenu,
            settingMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = {
                navigatePreviousPage(scfOnboardingViewModel)
            },
            onUnlinkThirdPartyProviderClicked = {
                scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
            },
            showBanner = (onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner)),
            banner = onboardingModel.banner
        )

        Row(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = OnboardingUtils.DEFAULT_MARGIN, end = OnboardingUtils.DEFAULT_MARGIN)
                    .verticalScroll(scrollState),
                verticalArrangement = if (OSUtils.isTabletDevice()) Arrangement.Center else Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // remember has no key, so the text is seeded from userData.email on the first
                // composition only; a later change to the model's email does not replace what the
                // user has typed.
                var emailState by remember {
                    mutableStateOf(
                        TextFieldValue(
                            onboardingModel.userData.email
                        )
                    )
                }
                // The error text is hidden while the model spinner shows and when the message is
                // empty, even if showErrorText is true.
                val showError =
                    !onboardingModel.showSpinner && onboardingModel.showErrorText && onboardingModel.errorInfo.userErrorMessage.isNotEmpty()
                // derivedStateOf runs again whenever emailState changes. Blank text gives false
                // without asking the view model; any other text is validated after getEmailText
                // adds the login domain, and only Email_Valid or Env_Integration enable
                // submitting. For example, text "abc" with login domain "xyz" is validated as
                // "abcxyz".
                val submitEnable = remember {
                    derivedStateOf {
                        if (emailState.text.isBlank()) {
                            false
                        } else {
                            val option = scfOnboardingViewModel.isValidEmailOrExperimentalOption(
                                getEmailText(appConfig, emailState.text)
                            ).option
                            option == OnboardingExperimentalOption.Email_Valid || option == OnboardingExperimentalOption.Env_Integration
                        }
                    }
                }

                // Banners that are not network banners are drawn here, inside the scroll area, and
                // appear only when showBanner is true.
                if (!OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                    OnboardingBannerView(
                        visible = onboardingModel.showBanner,
                        bannerModel = onboardingModel.banner
                    )
                }

                WebexHeaderLogo()

                WebexText.PrimaryText(
                    text = onboardingModel.signIn_SignUp_EnterEmail.header.title,
                    fontSize = FontSize.XXLARGE,
                    modifier = Modifier
                        .semantics {
                            heading()
                        }
                        .padding(bottom = 24.dp)
                )

                // Attached to the Column that holds the email field and its info text, so
                // bringIntoView scrolls that whole block into the visible part of the scroll area.
                val bringIntoViewRequester = remember { BringIntoViewRequester() }
                val scope = rememberCoroutineScope()

                // The caller's modifier is applied here, to the Next button and to the sign-up
                // row; it defaults to OnboardingUtils.modifier, and the preview passes
                // fillMaxWidth.
                Column(
                    modifier = modifier.bringIntoViewRequester(bringIntoViewRequester).padding(bottom = 16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    val focusManager = LocalFocusManager.current
                    val emailTextBoxContentDescription =
                        stringResource(id = R.string.accessibility_onboarding_required_text)

                    WebexEditText.PrimaryEditText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusEvent { focusState ->
                                if (focusState.isFocused && emailState.text == onboardingModel.userData.email) {
                                    scope.launch {
                                        // Bring the cursor for the entered email in the viewport area
                                        bringIntoViewRequester.bringIntoView()
                                    }
                                }

                            }.semantics {
                                // Uses the required-field accessibility string as the field's
                                // content description.
                                contentDescription = emailTextBoxContentDescription
                            }.onKeyEvent { keyEvent ->
                                return@onKeyEvent when {
                                    (keyEvent.type == KeyEventType.KeyUp && keyEvent.key == Key.Enter) -> {
                                        if (submitEnable.value) {
                                            navigateNextPage(
                                                activity = activity,
                                                spinnerState = spinnerState,
                                                state = onboardingModel.state,
                                                signInSignUpType = onboardingModel.signIn_SignUp_EnterEmail.signInSignUpType,
                                                scfOnboardingViewModel,
                                                email = getEmailText(appConfig, emailState.text),
                                                coroutineScope = scope
                                            )
                                        }
                                        focusManager.clearFocus()
                                        true
                                    }
                                    else -> false
                                }
                            },
                        editable = onboardingModel.signIn_SignUp_EnterEmail.email.itemVisibility != OnboardingItemVisibility.Show_Disabled,
                        value = emailState,
                        isError = showError,
                        singleLine = true,
                        maxLines = 1,
                        hint = onboardingModel.signIn_SignUp_EnterEmail.email.hintText,
                        errorText = if (showError) onboardingModel.errorInfo.userErrorMessage else null,
                        clearButtonContentDescription = stringResource(id = R.string.accessibility_onboarding_clear_field),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = {
                                if (submitEnable.value) {
                                    navigateNextPage(
                                        activity = activity,
                                        spinnerState = spinnerState,
                                        state = onboardingModel.state,
                                        signInSignUpType = onboardingModel.signIn_SignUp_EnterEmail.signInSignUpType,
                                        scfOnboardingViewModel,
                                        email = getEmailText(appConfig, emailState.text),
                                        coroutineScope = scope
                                    )
                                }
                            }
                        ),
                        onClear = {
                            emailState = TextFieldValue("")
                        },
                        onValueChange = {
                            if (onboardingModel.signIn_SignUp_EnterEmail.email.itemVisibility != OnboardingItemVisibility.Show_Disabled) {
                                // Spaces at both ends are trimmed on every edit, so " abc " is
                                // stored as "abc" and a typed space never stays at either end of
                                // the text.
                                emailState = it.copy(text = it.text.trim())
                            }
                        }
                    )
                    // The info text and its spacing are added only when the model asks for it, and
                    // they sit inside the block that bringIntoView scrolls to.
                    if (onboardingModel.showInfoText) {
                        Spacer(modifier = Modifier.height(4.dp))
                        WebexText.SecondaryText(
                            text = onboardingModel.signIn_SignUp_EnterEmail.infoText.text,
                            modifier = OnboardingUtils.modifier.padding(
                                start = 16.dp,
                                top = 0.dp,
                                end = 16.dp,
                                bottom = 14.dp
                            ),
                            fontSize = FontSize.SMALL,
                            textAlign = TextAlign.Left
                        )
                    }
                }

                // enabled follows submitEnable for the button's look and clicks, and onClick
                // checks the flag again before it navigates.
                WebexButton.PrimaryButton(
                    text = onboardingModel.signIn_SignUp_EnterEmail.next.text,
                    modifier = modifier
                        .padding(bottom = 16.dp)
                        .height(48.dp),
                    onClick = {
                        if (submitEnable.value) {
                            navigateNextPage(
                                activity = activity,
                                spinnerState = spinnerState,
                                state = onboardingModel.state,
                                signInSignUpType = onboardingModel.signIn_SignUp_EnterEmail.signInSignUpType,
                                scfOnboardingViewModel,
                                email = getEmailText(appConfig, emailState.text),
                                coroutineScope = scope
                            )
                        }
                    },
                    enabled = submitEnable.value
                )

                // The sign-up prompt and link are shown only when the sign-up item is
                // Show_Enabled; tapping the link calls onJoinMeetingScreenSignUpClicked.
                if (onboardingModel.signIn_SignUp_EnterEmail.signUp.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                    Row(
                        modifier = modifier.padding(top = 4.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        WebexText.SecondaryText(text = onboardingModel.signIn_SignUp_EnterEmail.signUp.text)
                        WebexText.PrimaryText(
                            text = onboardingModel.signIn_SignUp_EnterEmail.signUp.linkText,
                            modifier = Modifier.padding(start = 4.dp),
                            isLink = true,
                            isClickable = true,
                            onClick = { scfOnboardingViewModel.onJoinMeetingScreenSignUpClicked() }
                        )
                    }
                }

                // Screens 600 dp tall or less get the footer right after the content, with 32 dp
                // of padding. Taller phones get a weighted Spacer before the footer to push it
                // down, and taller tablets skip that Spacer because their content is already
                // centred.
                if (configuration.screenHeightDp <= 600) {
                    Column(
                        modifier = Modifier.padding(top = 32.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexFooterLogo(
                            onLongPressAction = {
                                OnboardingUtils.longPressActionForShareLogs(activity)
                            }
                        )
                    }
                } else {
                    if (!OSUtils.isTabletDevice()) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Column(
                        modifier = Modifier.padding( 0.dp, 0.dp, 0.dp, 16.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexFooterLogo(
                            onLongPressAction = {
                                OnboardingUtils.longPressActionForShareLogs(activity)
                            }
                        )
                    }
                }
            }
        }
    }

    // Drawn after the main Column, so the local spinner is composed on top of the screen content.
    ShowSpinner(spinnerState.value)

    // Draws the model-driven spinner and popup. Positive and negative clicks go to the view model,
    // while quit is handled by the activity itself.
    CommonViews(
        showSpinner = onboardingModel.showSpinner,
        showDialog = onboardingModel.showPopup,
        onboardingPopup = onboardingModel.onboardingPopup,
        onPositiveClick = { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        onNegativeClick = { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
        onQuitClick = {
            if (activity is OnboardingActivity) {
                // Only an OnboardingActivity can show the quit popup; when activity is any other
                // type or null, quit does nothing.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        }
    )

    // The Unit key makes this run once each time the screen enters composition, announcing the
    // header title to accessibility services after the delay.
    LaunchedEffect(Unit) {
        delay(100) // 100 millisecond delay
        AccessibilityUtil.announceForAccessibilityCompat(
            view,
            onboardingModel.signIn_SignUp_EnterEmail.header.title
        )
    }
}

/**
 * Both the system back gesture and the toolbar nav icon come here; the back handling itself lives
 * in the view model.
 */
private fun navigatePreviousPage(viewModel: IOnboardingViewModel) {
    viewModel.handleBackButtonClicked()
}

// Appends the configured login domain, if any, to the entered text
private fun getEmailText(config: AppConfig?, email: String): String {
    if (config != null) {
        val loginDomain = config.getLoginDomain()
        // The domain is added as-is with no separator, and a null domain, or a null config, leaves
        // the text unchanged.
        if (loginDomain != null) {
            return email + loginDomain
        }
    }
    return email
}

/**
 * Shared by the Enter key, the IME action and the Next button, and always called with the email
 * after getEmailText, so the submitted value matches the one validated in submitEnable.
 */
private fun navigateNextPage(
    activity: Activity?,
    spinnerState: MutableState<Boolean>,
    state: OnboardingState,
    signInSignUpType: OnboardingSignInSignUpType,
    scfOnboardingViewModel: IOnboardingViewModel,
    email: String,
    coroutineScope: CoroutineScope
) {
    // Hides the soft keyboard before any branch runs; with a null activity (as in the preview)
    // this step is skipped.
    activity?.run {
        UIUtils.hideSoftKeyboard(this)
    }
    // The unlink state takes priority over signInSignUpType, so in that state the sign-in and
    // sign-up types are ignored.
    if (state == OnboardingState.UserOption_UnlinkThirdPartyProvider) {
        scfOnboardingViewModel.handleUnlinkThirdPartyProviderNextClicked(email)
    } else {
        when (signInSignUpType) {
            OnboardingSignInSignUpType.SignIn, OnboardingSignInSignUpType.SignInAndJoin -> {
                // Set before the build check, so the non-enrollment sign-in path also gets this
                // spinner value; only the enrollment failure branch below resets it.
                spinnerState.value = MsintuneWebexUtils.signInSpinnerState()
                // Enrollment needs an activity, so a null activity always takes the direct sign-in
                // path in the else branch.
                if (activity != null && MsintuneWebexUtils.isIntuneCanaryBuild(activity)) {
                    TeamsLogger.debug(
                        "Onboarding",
                        "Use MSAL/SDK for sign-in flow"
                    )
                    // Runs on Dispatchers.IO in the scope from rememberCoroutineScope, so the
                    // launched work is cancelled if the screen leaves composition.
                    coroutineScope.launch(Dispatchers.IO) {
                        MsintuneWebexUtils.userEnrollment(activity, email) { result ->
                            TeamsLogger.debug(
                                "Intune",
                                "result code: ${result.code}, msg: ${result.message}"
                            )

                            // Notify the view model of the enrollment result
                            scfOnboardingViewModel.handleIntuneEnrollmentStatus(
                                result.code,
                                result.message
                            )

                            // Success continues to the same view model call as the direct path.
                            // Any other result sends the state back to email entry and clears the
                            // local spinner so the user can try again; the enrollment status is
                            // reported to the view model first in both cases.
                            if (result is IntuneEnrollmentResult.Success) {
                                TeamsLogger.info("Intune", "Sign in completed successfully")
                                scfOnboardingViewModel.onSignInEnterEmailScreenNextClicked(email)
                            } else {
                                TeamsLogger.error("Intune",null,"Sign in failed ($result)--restarting onboarding flow")
                                // Return to the email entry state
                                scfOnboardingViewModel.setCurrentState(OnboardingState.SignIn_SignUp_EnterEmail)
                                spinnerState.value = false
                            }
                        }
                    }
                } else {
                    //Original email login flow
                    scfOnboardingViewModel.onSignInEnterEmailScreenNextClicked(email)
                }
            }
            // Sign-up goes straight to the view model, with no spinner change and no enrollment
            // step.
            OnboardingSignInSignUpType.SignUp -> scfOnboardingViewModel.onSignUpEnterEmailScreenNextClicked(email)
            // SignUpNew and NA do nothing past hiding the keyboard.
            OnboardingSignInSignUpType.SignUpNew, OnboardingSignInSignUpType.NA -> {}
        }
    }
}

/**
 * Reuses CommonViews with the dialog turned off and an empty OnboardingPopup, so only the spinner,
 * if any, is drawn.
 */
@Composable
fun ShowSpinner(showSpinner: Boolean) {
    CommonViews(
        showSpinner = showSpinner,
        showDialog = false,
        onboardingPopup = OnboardingPopup()
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewSignInSignUpEnterEmailScreen() {
    // Pretty printing only affects serialization, and this preview only parses JSON.
    val gson = GsonBuilder()
        .setPrettyPrinting()
        .create()
    val json: String = """{
                            "email": {"hintText": "Email address","type": "InputField"},
                            "footer": {"learnMoreAboutWebexUrl": "","logoType": "FooterLogo","nadUrl": "","privacyStatementUrl": "","text": "","tosUrl": ""},
                            "header": {"logoType": "HeaderLogo","title":"Sign in"},
                            "infoText":{"text": "","itemVisibility": "Show_Enabled"},
                            "next": {"text": "Next","type": "Button"},
                            "signInSignUpType": "SignIn",
                            "title":{"text":"Start by entering your email address","itemVisibility":"Show_Enabled"}
                        }
                        """.trimIndent()
    // Builds the enter-email section by parsing the inline JSON with Gson instead of setting each
    // field by hand.
    val data = gson.fromJson(json, OnboardingSignIn_SignUp_EnterEmail::class.java)
    // showInfoText and the info text are set so the preview draws the info line under the field.
    val model = OnboardingModel().apply {
        signIn_SignUp_EnterEmail = data
        showInfoText = true
        signIn_SignUp_EnterEmail.infoText.text = "Hello new user"

        showBanner = true
        // An Error banner with an OK positive action lets the preview show banner rendering; where
        // it appears depends on OnboardingUtils.isNetworkBanner.
        val bannerData = OnboardingBanner(true).apply {
            text = "Something went wrong. Try again or go directly to the feedback form."
            bannerDisplayType = OnboardingBannerDisplayType.Error
        }
        banner = bannerData
        banner.positiveAction = OnboardingScreenAction().apply {
            text = "OK"
            type = OnboardingDisplayType.Button
            itemVisibility = OnboardingItemVisibility.Show_Enabled
        }
    }
    // Plain instances stand in for the view model and remote config, so actions in the preview
    // call whatever these default objects do.
    val scfOnboardingViewModelMock = IOnboardingViewModel()
    val remoteMock = RemoteConfig()

    WebexTeamsTheme {
        // Passing a null activity means navigateNextPage skips hiding the keyboard and the
        // enrollment check, and appConfig keeps its default of null, so getEmailText adds no
        // domain.
        SignInSignUpEnterEmailScreen(model, scfOnboardingViewModelMock, null, remoteMock, modifier = Modifier.fillMaxWidth())
    }
}
