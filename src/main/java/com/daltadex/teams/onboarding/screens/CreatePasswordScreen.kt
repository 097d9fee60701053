/*
 * Shows the create-password step of onboarding and sends the chosen password to the view model.
 * The stored password is decoded when the screen is composed and re-encoded on every accepted
 * edit. Each edit is also validated, and the validation result drives both the requirements list
 * and whether the password can be submitted. The password can be submitted from the Enter key, the
 * keyboard Done action or the Create button, and all three need a valid password with no spinner
 * showing. A preview composes the screen with fixed texts and a test banner.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingCreatePassword
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingPasswordValidationResult
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingInfoErrorDisplayViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.customviews.PasswordValidationResultView
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Reads all display text and visibility flags from onboardingModel and sends every user action to
 * scfOnboardingViewModel; activity may be null, as in the preview, and is then only passed on or
 * skipped by the toolbar, the footer long-press and the quit action.
 */
@Composable
fun CreatePasswordScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
){
    // The password in the user data is stored encoded.
    val decodedData = scfOnboardingViewModel.getDecodedText(onboardingModel.userData.password)
    // The field state is remembered without a key, so the decoded password only seeds the field on
    // first composition; later changes to the stored password do not reset what is on screen.
    var password = remember {  mutableStateOf(TextFieldValue(decodedData.ifEmpty { "" })) }
    // Kept separately from validationResult so the submit paths and the button's enabled flag can
    // read a plain boolean.
    var passwordIsValid = remember {  mutableStateOf(false) }
    var validationResult = remember { mutableStateOf(OnboardingPasswordValidationResult()) }
    // While this is true the field uses PasswordVisualTransformation, so the text starts masked;
    // the suffix icon and its accessibility text switch with it.
    var showPassword = remember { mutableStateOf(true) }
    // Read once per composition and compared against 600 below to choose where the footer logo
    // goes.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp

    // Validate once so the must contain and must not contain rules are filled in.
    if(validationResult.value.mustContainRules.size == 0 && validationResult.value.mustNotContainRules.size == 0) {
        // This check runs on every recomposition but only calls the view model while both rule
        // lists are empty; if validation returns no rules at all, it is called again on each
        // recomposition.
        validationResult.value = scfOnboardingViewModel.validatePassword(password.value.text, "")
        passwordIsValid.value = validationResult.value.isValid
    }

    val scrollState = rememberScrollState()

    // Back press for Onboarding
    HandleBackpress(false) {
        // The system back press is forwarded only when the navigation icon is shown and enabled;
        // in every other case it is swallowed here.
        when (onboardingModel.showNavigationIcon)
        {
            OnboardingItemVisibility.Show_Enabled -> {
                scfOnboardingViewModel.handleBackButtonClicked()
            }
            else -> {}
        }
    }

    // The outer column's content description is the header title, and mergeDescendants is false so
    // the children keep their own semantics.
    Column(
        modifier = Modifier.fillMaxSize().semantics(mergeDescendants = false) {
            contentDescription = onboardingModel.createPassword.header.title
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        )
    {
        // The toolbar shows the banner only when it is a network banner; any other banner is drawn
        // inside the scrolling content below, so a banner never appears in both places.
        OnboardingToolbar(Modifier,
            activity = activity,
            onboardingModel.showNavigationIcon,
            onboardingModel.navIconType,
            onboardingModel.showSettingsMenu,
            onboardingModel.settingsMenuItems,
            { scfOnboardingViewModel.handleBackButtonClicked() },
            {
                scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
            },
            showBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(
                onboardingModel.banner
            ),
            banner = onboardingModel.banner)
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,) {
            Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                    start = OnboardingUtils.DEFAULT_MARGIN,
                    end = OnboardingUtils.DEFAULT_MARGIN,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // Complements the toolbar check: non-network banners are shown here, with their
                // visibility still controlled by showBanner.
                if (!OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                    OnboardingBannerView(
                        visible = onboardingModel.showBanner,
                        bannerModel = onboardingModel.banner
                    )
                }
                WebexHeaderLogo()
                WebexText.PrimaryText(text = onboardingModel.createPassword.header.title, modifier= Modifier.padding(bottom = 30.dp), fontSize = FontSize.XXLARGE)
                Column(modifier = modifier.padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){
                    val focusManager = LocalFocusManager.current

                    // Enter is handled on key-up and the IME Done action is handled separately, so
                    // both a hardware Enter key and the soft keyboard can submit.
                    WebexEditText.PrimaryEditText(modifier = Modifier.fillMaxWidth()
                        .onKeyEvent { keyEvent ->
                            // User has pressed Enter
                            if (keyEvent.type == KeyEventType.KeyUp && keyEvent.key == Key.Enter) {
                                if (passwordIsValid.value && !onboardingModel.showSpinner) {
                                    // The text is sent exactly as validated in onValueChange.
                                    scfOnboardingViewModel.onCreatePasswordScreenCreateClicked(
                                        password.value.text,
                                        ""
                                    )
                                }
                                // Focus is cleared on Enter even when nothing was submitted, and
                                // returning true consumes the key event so the single-line field
                                // does not process it further.
                                focusManager.clearFocus()
                                true
                            } else false
                        },
                        value = password.value,
                        onValueChange = { newValue ->
                            // A lone newline or space as the whole text is ignored.
                            if(newValue.text != "\n" && newValue.text != " ")
                            {
                                // Rejected values leave the field, the stored password and the
                                // validation result unchanged, so the previous text stays on
                                // screen.
                                password.value = newValue
                                // Store it in the user data encoded.
                                onboardingModel.userData.password = scfOnboardingViewModel.getEncodedText(newValue.text)
                                // Validation runs on each accepted keystroke; for example, typing
                                // one more character replaces the whole result, which updates the
                                // requirements list and the button's enabled state in the same
                                // pass.
                                validationResult.value = scfOnboardingViewModel.validatePassword(newValue.text, "")
                                passwordIsValid.value = validationResult.value.isValid
                            }
                        },
                        onSuffixClicked = {
                            showPassword.value = !showPassword.value
                        },
                        suffixIconResId = if (showPassword.value) {
                            // Shown while the text is masked; tapping the suffix sets showPassword
                            // to false and swaps in the unmask icon.
                            R.drawable.ic_password_mask
                        } else {
                            R.drawable.ic_password_unmask
                        },
                        isError = onboardingModel.showErrorText,
                        singleLine = true,
                        maxLines = 1,
                        hint = onboardingModel.createPassword.password.hintText,
                        suffixText = stringResource(id = if (showPassword.value) R.string.accessibility_onboarding_show_password else R.string.accessibility_onboarding_hide_password),
                        visualTransformation = if (showPassword.value) PasswordVisualTransformation() else VisualTransformation.None,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            if (passwordIsValid.value && !onboardingModel.showSpinner) {
                                // Same guard as the Enter path, so a keyboard submit is ignored
                                // while the spinner is showing or the password is invalid.
                                scfOnboardingViewModel.onCreatePasswordScreenCreateClicked(
                                    password.value.text,
                                    ""
                                )
                            }
                        }),
                    )
                }

                // Info and error messages from the model sit between the password field and the
                // Create button.
                OnboardingInfoErrorDisplayViews(onboardingModel)

                WebexButton.PrimaryButton(onClick = {
                    if (passwordIsValid.value && !onboardingModel.showSpinner) {
                        // The button's enabled flag only tracks validity, so it stays enabled
                        // while the spinner shows; the spinner check here is what blocks a second
                        // submit.
                        scfOnboardingViewModel.onCreatePasswordScreenCreateClicked(
                            password.value.text,
                            ""
                        )
                    }
                },
                    modifier = modifier.padding(bottom = 16.dp),
                    text = onboardingModel.createPassword.create.text,
                    enabled = passwordIsValid.value)

                Column(modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    // Lists the must-contain and must-not-contain rules from the latest
                    // validation, under the three titles taken from the model.
                    PasswordValidationResultView(validationResult.value, onboardingModel.createPassword.passwordRequirementsTitle.text, onboardingModel.createPassword.passwordContainAtleastTitle.text, onboardingModel.createPassword.passwordMustNotContainTitle.text )
                }
                // Short screens place the footer logo right after the content.
                if (screenHeightDp <= 600) {
                    // For a screen height of 600dp or less the footer follows the requirements
                    // list directly; for example, the preview device at 720dp takes the other
                    // branch.
                    Column(
                        modifier = Modifier,

                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexFooterLogo(
                            onLongPressAction = {
                                OnboardingUtils.longPressActionForShareLogs(activity)
                            })
                    }
                } else {
                    // The weighted column takes up the remaining height and arranges its content
                    // at the bottom, which pushes the footer logo down.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Taller screens push the footer logo to the bottom.
                        WebexFooterLogo(
                            onLongPressAction = {
                                OnboardingUtils.longPressActionForShareLogs(activity)
                            })
                    }
                }
            }
        }
    }

    // Composed after the main column, so the spinner and popup are drawn over the screen content.
    CommonViews(
        showSpinner = onboardingModel.showSpinner,
        showDialog = onboardingModel.showPopup,
        onboardingPopup = onboardingModel.onboardingPopup,
        onPositiveClick = {
            scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked()
        },
        onNegativeClick = {
            scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked()
        },
        onQuitClick = {
            if (activity is OnboardingActivity) {
                // The quit popup is shown only when the host is an OnboardingActivity; with a null
                // activity, as in the preview, quitting does nothing.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        },
    )
}
@Composable
@Preview(name = "default", group = "onboarding", locale = "en",
    device = "spec:shape=Normal,width=360,height=720,unit=dp,dpi=480", showBackground = true)
/**
 * Uses a 360 by 720 dp device, so the screen shows the taller-screen footer layout.
 */
fun PreviewCreatePasswordScreen() {
    val onboardingModel = OnboardingModel(true)
    // The create-password part is replaced first so that the text assignments below go into this
    // new object.
    onboardingModel.createPassword =  OnboardingCreatePassword(true)
    onboardingModel.createPassword.header.title = "Create a password"
    onboardingModel.createPassword.password.hintText = "Password"
    onboardingModel.createPassword.create.text = "Create"
    onboardingModel.createPassword.passwordRequirementsTitle.text = "Password requirements"
    onboardingModel.createPassword.passwordContainAtleastTitle.text = "Must contain at least"
    onboardingModel.createPassword.passwordMustNotContainTitle.text = "Must not contain"

    // Adds an Info-type test banner with showBanner set, so the preview includes a banner.
    OnboardingUtils.createTestBannerModel(
        onboardingModel = onboardingModel,
        showBanner = true,
        bannerDisplayType = OnboardingBannerDisplayType.Info
    )

    WebexTeamsTheme {
        // A fresh IOnboardingViewModel is passed in, so the first validation and the password
        // decoding run against it during the preview.
        CreatePasswordScreen(onboardingModel = onboardingModel, scfOnboardingViewModel = IOnboardingViewModel() , activity = null, modifier = Modifier.fillMaxWidth())
    }
}
