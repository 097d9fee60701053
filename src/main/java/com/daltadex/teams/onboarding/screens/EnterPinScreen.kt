/*
 * Renders the one-time-code entry screen for three onboarding states in Compose, taking its texts
 * from the shared OnboardingModel and sending user actions back to IOnboardingViewModel. The
 * current state chooses which model section supplies the texts and which view-model calls the
 * resend link and the completed code go to. A toolbar, a scrolling column with banner, header,
 * instructions, code field, messages and resend link, and an overlay for spinner and popups are
 * drawn in that order. A LaunchedEffect at the end moves focus or makes a TalkBack announcement
 * after errors, resends and first display.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import android.text.Html
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingEnterPin
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingInfoErrorDisplayViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.customviews.OtpView
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import kotlinx.coroutines.delay

/**
 * Callers may pass their own didSendCode to keep it outside this composable; the default is
 * remembered here, so it resets when the screen leaves composition. The modifier parameter is
 * applied only to the instruction text.
 */
@Composable
fun EnterPinScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier,
    didSendCode: MutableState<Boolean> = remember { mutableStateOf(false) }
) {
    val scrollState = rememberScrollState()
    val configuration = LocalConfiguration.current
    // Holds the hosting View, which is handed to the accessibility announcement in the effect
    // below.
    val hasTalkback = LocalView.current
    val enterPinFocusRequester = remember { FocusRequester() }
    val sendCodeFocusRequester = remember { FocusRequester() }

    // These start empty and null and are filled by the state dispatch; in any state not listed the
    // screen shows blank texts, and resend and code completion call nothing.
    var headerTitle = ""
    var titleText = ""
    var openEmailText = ""
    var resendPinText = ""
    var resendMethod:(()->Unit)? = null
    var onPinComplete:((String)->Unit)? = null

    when (onboardingModel.state) {
        OnboardingState.EnterPin -> {
            val enterPinModel = onboardingModel.enterPin
            headerTitle = enterPinModel.header.title
            titleText = enterPinModel.title.text
            openEmailText = enterPinModel.openEmail.text
            resendPinText = enterPinModel.resendPin.text
            resendMethod = { scfOnboardingViewModel.onEnterPinSendItAgainClicked() }
            onPinComplete = { pin: String ->  scfOnboardingViewModel.onEnterPinComplete(pin)}
        }
        OnboardingState.SignIn_OneTimePin -> {
            // This state and the unlink state both read texts from signInAlternateEnterPin and
            // differ only in the view-model calls they bind.
            val enterPinModel = onboardingModel.signInAlternateEnterPin
            headerTitle = enterPinModel.header.title
            titleText = enterPinModel.title.text
            openEmailText = enterPinModel.openEmail.text
            resendPinText = enterPinModel.resendPin.text
            resendMethod = { scfOnboardingViewModel.onSignInOneTimePinSendItAgainClicked() }
            onPinComplete = { pin: String ->  scfOnboardingViewModel.onSignInOneTimePinComplete(pin)}
        }
        OnboardingState.UserOption_UnlinkThirdPartyProvider_OneTimePin -> {
            val enterPinModel = onboardingModel.signInAlternateEnterPin
            headerTitle = enterPinModel.header.title
            titleText = enterPinModel.title.text
            openEmailText = enterPinModel.openEmail.text
            resendPinText = enterPinModel.resendPin.text
            resendMethod = { scfOnboardingViewModel.handleUnlinkThirdPartyProviderOTPSendItAgain() }
            onPinComplete = { pin: String ->  scfOnboardingViewModel.verifyUnlinkThirdPartyProviderOTP(pin)}
        }
        else -> {}
    }


    // Back presses reach the view model only when the navigation icon is Show_Enabled; for any
    // other visibility the lambda does nothing.
    HandleBackpress {
        when (onboardingModel.showNavigationIcon) {
            OnboardingItemVisibility.Show_Enabled -> {
                scfOnboardingViewModel.handleBackButtonClicked()
            }
            else -> Unit
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A network banner is handed to the toolbar, and the inline banner below is drawn only for
        // non-network banners, so a banner appears in just one place.
        val hasNetworkBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner)
        OnboardingToolbar(
            Modifier,
            activity,
            onboardingModel.showNavigationIcon,
            onboardingModel.navIconType,
            onboardingModel.showSettingsMenu,
            onboardingModel.settingsMenuItems,
            {
                scfOnboardingViewModel.handleBackButtonClicked()
            },
            {
                // The settings menu callback always reports UnlinkThirdPartyProvider, whichever
                // menu item was picked.
                scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
            },
            "",
            hasNetworkBanner,
            banner = onboardingModel.banner
        )

        Row(modifier = Modifier.fillMaxSize()) {
            Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(start = OnboardingUtils.DEFAULT_MARGIN, end = OnboardingUtils.DEFAULT_MARGIN)
                        .weight(weight = 1F, fill = true),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                if (!OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                    OnboardingBannerView(
                        visible = onboardingModel.showBanner,
                        bannerModel = onboardingModel.banner
                    )
                }

                // Webex Logo
                WebexHeaderLogo()

                // Check your email
                WebexText.PrimaryText(
                    headerTitle,
                    modifier = Modifier
                        .semantics {
                            heading()
                        }
                        .padding(bottom = 24.dp)
                        .focusRequester(focusRequester = sendCodeFocusRequester)
                        .focusable(enabled = true),
                    fontSize = FontSize.XXLARGE
                )
                // Enter the confirmation code we sent to name@example.com
                WebexText.PrimaryText(
                    Html.fromHtml(titleText, Html.FROM_HTML_MODE_LEGACY).toString(),
                    modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    fontSize = FontSize.MEDIUM,
                    textAlign = TextAlign.Center
                )
                // open email app
                WebexText.PrimaryText(
                    openEmailText,
                    Modifier.padding(bottom = 16.dp),
                    fontSize = FontSize.MEDIUM,
                    isLink = true,
                    isClickable = true,
                    onClick = {
                    (activity as OnboardingActivity).openEmailApp()
                })
                // OTPView
                Column(modifier = Modifier.padding(bottom = 8.dp), horizontalAlignment = Alignment.Start) {
                    OtpView(
                        modifier = Modifier
                            .focusRequester(focusRequester = enterPinFocusRequester)
                            .focusable(enabled = true),
                        onCompleted = {
                            onPinComplete?.invoke(it)
                            activity?.let { activity -> UIUtils.hideSoftKeyboard(activity) }
                        },
                        enterPinContentDescription = onboardingModel.enterPin.enterPinAccessibilityHints,
                        contentDescription = onboardingModel.enterPin.enterPinAccessibilityLabel
                    )
                }
                OnboardingInfoErrorDisplayViews(
                    onboardingModel,
                    if (configuration.screenHeightDp > 600) {
                        Modifier
                            .padding(top = 16.dp)
                            .weight(1f, fill = true)
                    } else {
                        Modifier.padding(top = 16.dp)
                    },
                    TextAlign.Center
                )

                WebexText.PrimaryText(
                    resendPinText,
                    Modifier.padding(top = 37.dp, bottom = 37.dp),
                    fontSize = FontSize.MEDIUM,
                    isLink = true,
                    isClickable = true,
                    onClick = {
                    resendMethod?.invoke()
                    didSendCode.value = true
                })
                WebexFooterLogo(onLongPressAction = {
                    OnboardingUtils.longPressActionForShareLogs(activity = activity)
                })
            }
        }
    }

    // Spinner and popup are drawn after the main column, so they sit above it; the quit action
    // does nothing unless the activity is an OnboardingActivity, which includes the null activity
    // in the preview.
    CommonViews(
        onboardingModel.showSpinner,
        onboardingModel.showPopup,
        onboardingModel.onboardingPopup,
        { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
        {
            if (activity is OnboardingActivity) {
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        }
    )
    // Keyed on the value of didSendCode, so setting didSendCode.value relaunches this effect.
    // The value is read when the effect runs.
    LaunchedEffect(onboardingModel.showErrorText, didSendCode.value, Unit) {
        // The 50 ms wait gives the focus requesters time to attach to their nodes, since
        // requestFocus on an unattached FocusRequester throws in Compose.
        delay(50)
        // Checks run in priority order: an error text sends focus to the code field, otherwise a
        // sent code sends it to the header, otherwise the header title is announced; for example,
        // an error after a resend still focuses the code field.
        if (onboardingModel.showErrorText) enterPinFocusRequester.requestFocus()
        else if(didSendCode.value == true) sendCodeFocusRequester.requestFocus()
        else AccessibilityUtil.announceForAccessibilityCompat(hasTalkback, headerTitle)
    }
}
@Preview
@Composable
fun PreviewEnterPinScreen() {
    // The preview model is put in the EnterPin state, so the dispatch above reads the hand-filled
    // enterPin texts; the info text is set on the signIn_SignUp_EnterEmail section, not on
    // enterPin.
    val onboardingModel = OnboardingModel().apply {
        val enterPinModel = OnboardingEnterPin()
        enterPinModel.header.title = "Check your email"
        enterPinModel.title.text = "Enter the confirmation code we sent to name@example.com"
        enterPinModel.openEmail.text = "open email app"
        enterPinModel.resendPin.text = "Send the code again"
        showInfoText = true
        signIn_SignUp_EnterEmail.infoText.text = "Some error text"
        state = OnboardingState.EnterPin
        enterPin = enterPinModel
        // The model is handed to OnboardingUtils.createTestBannerModel with true and the Error
        // display type so the preview draws a banner.
        OnboardingUtils.createTestBannerModel(this, true, OnboardingBannerDisplayType.Error)
    }

    WebexTeamsTheme {
        // With a null activity, hiding the keyboard is skipped after code completion, while
        // tapping the open-email link would fail on the cast to OnboardingActivity.
        EnterPinScreen(
            onboardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            Modifier.fillMaxWidth()
        )
    }
}
