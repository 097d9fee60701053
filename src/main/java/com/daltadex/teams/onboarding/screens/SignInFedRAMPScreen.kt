/*
 * Renders the FedRAMP sign-in step of onboarding as a Compose screen, driven by an OnboardingModel
 * and reporting user actions to an IOnboardingViewModel. The email field starts from the model's
 * stored email or the supplied login hint. Each accepted edit is written back into
 * onboardingModel.userData.email, and the view model re-checks whether it is valid. Next calls the
 * view model only when the email is valid and the caller-owned terms checkbox state is true. Back
 * navigation, settings, popups and the spinner go to the view model or shared onboarding views,
 * and a preview builds the model from inline JSON with Gson.
 */
package com.daltadex.teams.onboarding.screens

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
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
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.models.OnboardingSignIn_FedRAMP
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingInfoErrorDisplayViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

/**
 * Draws the screen from the model's current values, so any model change takes effect only when the
 * caller recomposes. agreeTermsAndConds is hoisted: it is read and toggled here, but its value
 * lives wherever the caller keeps it. The modifier parameter is not applied to the outer layout;
 * it goes to the title, the input column, the description, the checkbox and the button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SignInFedRAMPScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    fedRAMPLoginHint: String,
    agreeTermsAndConds: MutableState<Boolean>,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    // The remember block has no keys, so this choice is made only on first composition; later
    // changes to userData.email or fedRAMPLoginHint do not reset the field. For example, a blank
    // stored email "  " falls through to the hint.
    var email by remember {
        mutableStateOf<TextFieldValue>(
            TextFieldValue(
                if (!onboardingModel.userData.email.isEmptyOrBlank()) {
                    onboardingModel.userData.email
                } else {
                    fedRAMPLoginHint
                })
        )
    }
    // Starts false and becomes true either through the composition-time check below for prefilled
    // text or through onValueChange.
    var isEmailValid by remember { mutableStateOf(false) }

    val scrollState = rememberScrollState(0)
    val configuration = LocalConfiguration.current
    val view = LocalView.current
    val screenAccessibilityLabel = stringResource(id = R.string.LS_OnboardingAccessibilityLabelForFedRampSignInScreen)
    // The system back handler and the toolbar nav icon both use this function, so every back path
    // reaches the same view model call.
    fun onBackPress() {
        scfOnboardingViewModel.handleBackButtonClicked()
    }
    HandleBackpress(onBack = { onBackPress() })

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = OnboardingUtils.DEFAULT_MARGIN)
            .semantics {
                contentDescription = screenAccessibilityLabel
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The toolbar shows a banner only when it is a network banner. Any other banner is drawn
        // in the scrolling body at the check below, so a given banner appears in one place at
        // most.
        OnboardingToolbar(
            activity = activity,
            showNavButtonStatus = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingMenu = onboardingModel.showSettingsMenu,
            settingMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = { onBackPress() },
            onUnlinkThirdPartyProviderClicked = {
                scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
            },
            showBanner = onboardingModel.showBanner  && OnboardingUtils.isNetworkBanner(onboardingModel.banner),
            banner = onboardingModel.banner
        )
        Row(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Runs during composition and only ever sets true, so a valid prefilled email or
                // hint enables Next without typing. It sets false only in onValueChange and
                // onClear. Writing true again does not trigger a recomposition loop, because
                // mutableStateOf ignores a write of an equal value.
                if (email.text.isNotEmpty() && scfOnboardingViewModel.isValidEmail(email.text)) {
                    isEmailValid = true
                }
                if (!OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                    OnboardingBannerView(
                        visible = onboardingModel.showBanner,
                        bannerModel = onboardingModel.banner
                    )
                }
                Image(
                    painter = painterResource(id = com.daltadex.teams.R.drawable.ic_logo_fedramp),
                    contentDescription = stringResource(R.string.LS_OnboardingAccessibilityLabelForFedRampLogo),
                    modifier = Modifier
                        .size(width = 130.dp, height = 130.dp)
                        .padding(top = 8.dp)
                )

                // Marked as a heading so accessibility services can navigate to the screen title.
                WebexText.PrimaryText(
                    modifier = modifier.padding(bottom = 24.dp).semantics{
                        heading()
                    },
                    text = onboardingModel.signIn_FedRAMP.header.title,
                    fontSize = FontSize.XXLARGE,
                    textAlign = TextAlign.Center
                )

                Column(
                    modifier = modifier,
                    horizontalAlignment = Alignment.Start
                ) {
                    val focusManager = LocalFocusManager.current
                    // Gets the same focus manager as the IME action, so the hardware Enter key and
                    // the keyboard's Next action both just drop focus and never submit.
                    WebexEditText.PrimaryEditText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onKeyEvent { event: KeyEvent ->
                                var eventHandle = false
                                // Only the key-up of Enter is consumed. Returning false for every
                                // other key lets normal text input through.
                                if (event.type == KeyEventType.KeyUp
                                    && event.key  == Key.Enter) {
                                    focusManager.clearFocus()
                                    eventHandle = true
                                }
                                return@onKeyEvent eventHandle
                            },
                        editable = onboardingModel.signIn_FedRAMP.email.itemVisibility != OnboardingItemVisibility.Show_Disabled,
                        value = email,
                        onValueChange =  { inputText->
                            if (onboardingModel.signIn_FedRAMP.email.itemVisibility != OnboardingItemVisibility.Show_Disabled) {
                                if (inputText.text.replace(
                                        "\n",
                                        ""
                                    ).length == inputText.text.length
                                ) {
                                    email = inputText
                                    onboardingModel.userData.email = inputText.text
                                }
                                isEmailValid = scfOnboardingViewModel.isValidEmail(email.text.trim())
                            }
                        },
                        onClear = {
                            email = TextFieldValue("")
                            isEmailValid = false
                        },
                        isError = onboardingModel.showErrorText,
                        singleLine = true,
                        maxLines = 1,
                        hint = onboardingModel.signIn_FedRAMP.email.hintText,
                        clearButtonContentDescription = stringResource(id = com.daltadex.teams.R.string.accessibility_onboarding_clear_field),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.clearFocus() },
                        )
                    )
                }
                // Shows the model's info or error message under the field; the field's red error
                // state is driven separately by showErrorText.
                OnboardingInfoErrorDisplayViews(onboardingModel = onboardingModel, modifier = Modifier.padding(top = 4.dp))
                // Legal notice text from the model, justified so it fills the column width.
                WebexText.PrimaryText(
                    modifier = modifier.padding(start = 8.dp, end = 8.dp, bottom = 11.dp),
                    text = onboardingModel.signIn_FedRAMP.fedRAMPDescription,
                    textAlign = TextAlign.Justify,
                    fontSize = FontSize.MEDIUM
                )
                // Merging descendants makes the box and its label one accessibility node, and the
                // test tag lets UI tests find it. The handler ignores the value passed in and
                // flips the shared state.
                WebexCheckbox.PrimaryCheckboxWithLabel(
                    checked = agreeTermsAndConds.value,
                    modifier = modifier
                        .padding(horizontal = 8.dp)
                        .semantics(mergeDescendants = true) {}
                        .testTag("FEDRAMP_AGREE_TERMS_AND_CONDITIONS"),
                    text = onboardingModel.signIn_FedRAMP.termsAndConditions.text,
                    onCheckedChange = {
                        agreeTermsAndConds.value = !agreeTermsAndConds.value
                    },
                    horizontalArrangement = Arrangement.Start
                )
                // Both the enabled flag and onClick check the same two conditions, and the view
                // model receives the trimmed email.
                WebexButton.PrimaryButton(
                    text = onboardingModel.signIn_FedRAMP.next.text,
                    modifier = modifier.padding(top = 19.dp, bottom = 16.dp)
                        .testTag("FEDRAMP_NEXT_BUTTON"),
                    enabled =  isEmailValid && agreeTermsAndConds.value,
                    onClick = {
                        if (isEmailValid && agreeTermsAndConds.value) {
                            scfOnboardingViewModel.onSignInFedRAMPScreenNextClicked(email.text.trim())
                        }
                    }
                )
                // On screens 600dp tall or shorter, the footer logo follows the button with fixed
                // top padding. On taller screens, a weighted column with Bottom arrangement pushes
                // the logo toward the bottom.
                if (configuration.screenHeightDp <= 600) {
                    Column(
                        modifier = Modifier.padding(top=32.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A long press on the footer logo starts log sharing through
                        // OnboardingUtils, with the given activity, which may be null.
                        WebexFooterLogo(onLongPressAction = {
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                } else {
                    // Same footer as the short-screen branch, but placed at the bottom through
                    // weight and arrangement instead of a fixed offset.
                    Column(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        WebexFooterLogo(onLongPressAction = {
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                }
            }
        }
    }
    // Drawn after the main Column so the spinner and popup sit over the form. Positive and
    // negative popup buttons go straight to the view model.
    CommonViews(showSpinner = onboardingModel.showSpinner,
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
                // Quitting needs an OnboardingActivity; with any other activity, or null as in the
                // preview, the quit click does nothing.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        })
    // Keyed on Unit, so the screen label is announced once when the screen enters composition and
    // not on each recomposition.
    LaunchedEffect(Unit) {
        AccessibilityUtil.announceForAccessibilityCompat(view, screenAccessibilityLabel)
    }
}


/**
 * Builds a static model for the design preview. The suppressions cover the test-only banner helper
 * and the mutable state created outside a live screen.
 */
@SuppressLint("VisibleForTests", "UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
fun PreviewSignInFedRAMPScreen() {
    // Hand-written JSON shaped like OnboardingSignIn_FedRAMP, with empty URLs and an enabled email
    // field so typing is allowed in the preview.
    val data = "{" +
            "\"email\": {" +
            "\"hintText\": \"FedRAMP email address\"," +
            "\"itemVisibility\": \"Show_Enabled\"," +
            "\"type\": \"InputField\"" +
            " }," +
            "\"fedRAMPDescription\": " +
            "\"By logging into Webex, you agree to the terms of this notice and the Cisco agreement " +
            "referenced. If you are acting on behalf of a company or other legal entity, you represent " +
            "that you have the authority to bind such entity and its affiliates, in which case you or " +
            "your shall refer to such entity and its affiliates. If you do not have such authority, or " +
            "if you do not agree with the above notice or Cisco agreement, do not use Webex.\"," +
            "\"footer\": {" +
            "\"itemVisibility\": \"Show_Enabled\"," +
            "\"learnMoreAboutWebexUrl\": \"\"," +
            " \"logoType\": \"FooterLogo\"," +
            "\"nadUrl\": \"\"," +
            "\"privacyStatementUrl\": \"\"," +
            "\"text\": \"\"," +
            "\"tosUrl\": \"\"" +
            "}," +
            "\"header\": {" +
            "\"itemVisibility\": \"Show_Enabled\"," +
            "\"logoType\": \"FedRAMPLogo\"," +
            "\"title\": \"Sign in\"" +
            "}," +
            "\"next\": {" +
            "\"itemVisibility\": \"Show_Enabled\"," +
            "\"text\": \"Next\"," +
            "\"type\": \"Button\"" +
            "}," +
            "\"termsAndConditions\": {" +
            "\"itemVisibility\": \"Show_Enabled\"," +
            "\"text\": \"I agree to the terms and conditions.\"," +
            "\"type\": \"CheckBox\"" +
            "}," +
            "\"title\": \"Enter the name you want to display on Webex\"" +
            "}"
    val gson = GsonBuilder().create()
    val onboardingModel = OnboardingModel()
    // Replaces only the FedRAMP section. Every other field of the model, such as userData, keeps
    // the default from OnboardingModel().
    onboardingModel.signIn_FedRAMP = gson.fromJson(data, OnboardingSignIn_FedRAMP::class.java)
    // Attaches an Info test banner, so the preview shows a banner through the banner check on the
    // model.
    OnboardingUtils.createTestBannerModel(onboardingModel,true, OnboardingBannerDisplayType.Info)
    // Stands in for the caller-owned state, so the checkbox can be toggled in interactive preview.
    val agreeTermsAndConds = remember {
        mutableStateOf(false)
    }
    WebexTeamsTheme {
        // An empty hint and an empty default email leave the field blank, so Next stays disabled
        // until text is entered. A null activity makes the quit and log-sharing paths no-ops or
        // null-handled.
        SignInFedRAMPScreen(
            onboardingModel = onboardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            fedRAMPLoginHint = "",
            agreeTermsAndConds = agreeTermsAndConds,
            activity = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
