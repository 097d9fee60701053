/*
 * Renders the onboarding step where the user types a display name, taking every text, banner,
 * toolbar and popup setting from an OnboardingModel and reporting user actions to an
 * IOnboardingViewModel. The typed name lives in remembered Compose state and is copied into
 * onboardingModel.userData.userName on each edit. A separate enableEnterButton flag gates
 * submission: the hardware Enter key, the IME Done action and the primary button all call
 * onEnterNameEnterClicked only while it is true. CommonViews is emitted after the main column to
 * draw the spinner and popup layers, and PreviewEnterNameScreen builds a sample model for the
 * tooling preview.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingEnterName
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The modifier parameter is applied only to the subtitle, the input column and the button; the
 * outer and scrolling columns build their own modifiers, so a caller's modifier does not resize
 * the whole screen.
 */
@Composable
fun EnterNameScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    // Remembered so the scroll position survives recomposition; it is attached to the inner column
    // so the form can scroll when the screen is too short.
    val scrollState = rememberScrollState()
    val configuration = LocalConfiguration.current

    HandleBackpress {}
    // The outer column's content description is the header title, so accessibility services
    // announce the screen by that title.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics { contentDescription = onboardingModel.enterName.header.title },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The toolbar's banner is shown only for network banners; the check at the inline banner
        // below is the inverse, so any banner is drawn in just one of the two places.
        OnboardingToolbar(
            activity = activity,
            showNavButtonStatus = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingMenu = onboardingModel.showSettingsMenu,
            settingMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = {
                scfOnboardingViewModel.handleBackButtonClicked()
            },
            onUnlinkThirdPartyProviderClicked = {
                scfOnboardingViewModel.onSettingsMenuOptionClicked(
                    OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider
                )
            },
            showBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner),
            banner = onboardingModel.banner
        )

        Row(modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets this column take the Row's full width, and verticalScroll uses the
            // remembered scrollState.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .weight(1f)
                    .padding(start = OnboardingUtils.DEFAULT_MARGIN, end = OnboardingUtils.DEFAULT_MARGIN),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // remember has no keys, so the field is seeded from userData.userName only on
                // first composition; later changes to the model do not reset it, and only this
                // screen's callbacks update it.
                val fullName = remember {
                    mutableStateOf(
                        TextFieldValue(
                            text = onboardingModel.userData.userName
                        )
                    )
                }
                // Starts false and is recomputed by the edit and clear callbacks below.
                val enableEnterButton = remember { mutableStateOf(false) }
                // Runs on every composition and can only switch the flag on, never off; a
                // prefilled valid name such as "Ann" therefore enables the button on the first
                // frame without any typing.
                if (fullName.value.text.isNotEmpty() && scfOnboardingViewModel.isValidUserName(fullName.value.text)) {
                    enableEnterButton.value = true
                }

                if (!OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                    OnboardingBannerView(onboardingModel.showBanner, onboardingModel.banner)
                }
                WebexHeaderLogo()

                WebexText.PrimaryText(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .semantics { heading() },
                    text = onboardingModel.enterName.header.title,
                    fontSize = FontSize.XXLARGE
                )

                WebexText.PrimaryText(
                    modifier = modifier.padding(bottom = 14.dp),
                    text = onboardingModel.enterName.title.text,
                    fontSize = FontSize.MEDIUM,
                    textAlign = TextAlign.Center
                )

                Column(
                    modifier = modifier.padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val focusManager = LocalFocusManager.current
                    // The text field owns three exits: key events, value changes and the clear
                    // action, which empties both the field and userData.userName and disables
                    // submission.
                    WebexEditText.PrimaryEditText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onKeyEvent {
                                // Handles only key-up of Enter: it submits when enabled, always
                                // clears focus, and returns true to consume the event; every other
                                // key returns false and passes through.
                                if (it.type == KeyEventType.KeyUp && it.key == Key.Enter){
                                    if (enableEnterButton.value) {
                                        scfOnboardingViewModel.onEnterNameEnterClicked(fullName.value.text)
                                    }
                                    focusManager.clearFocus()
                                    true
                                }
                                else false
                            },
                        value = fullName.value,
                        onValueChange = {
                            if (it.text != "\n") { //skip enter text
                                // Only a value whose entire text is "\n" is skipped; any other
                                // value is stored, mirrored into the model so the name persists
                                // there, and re-validated, so the flag can turn false here.
                                fullName.value = it
                                onboardingModel.userData.userName = it.text
                                enableEnterButton.value =
                                    scfOnboardingViewModel.isValidUserName(fullName.value.text)
                            }
                        },
                        onClear = {
                            fullName.value = TextFieldValue("")
                            onboardingModel.userData.userName = ""
                            enableEnterButton.value = false
                        },
                        singleLine = true,
                        maxLines = 1,
                        hint = onboardingModel.enterName.name.hintText,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            if (enableEnterButton.value) {
                                // Unlike the hardware Enter handler, the IME Done action does not
                                // clear focus after submitting.
                                scfOnboardingViewModel.onEnterNameEnterClicked(fullName.value.text)
                            }
                        })
                    )
                }

                // enabled follows the same flag as the onClick guard, so a disabled button and a
                // stale click both result in no submission.
                WebexButton.PrimaryButton(
                    onClick = {
                        if (enableEnterButton.value) {
                            scfOnboardingViewModel.onEnterNameEnterClicked(fullName.value.text)
                        }
                    },
                    modifier = modifier,
                    text = onboardingModel.enterName.enter.text,
                    enabled = enableEnterButton.value
                )

                // On screens 600dp tall or less the footer follows the button with 32dp of top
                // padding; on taller ones, such as 640dp, the else branch gives the footer column
                // weight(1f) with bottom arrangement, pushing the logo to the bottom of the form.
                if (configuration.screenHeightDp <= 600) {
                    Column(
                        modifier = Modifier
                            .padding(top = 32.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Long-pressing the footer logo passes the activity, which may be null, to
                        // the log-sharing action.
                        WebexFooterLogo(onLongPressAction = {
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexFooterLogo(onLongPressAction = {
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                }
            }
        }
    }
    // Spinner and popup visibility come straight from the model, and the popup buttons are
    // forwarded to the view model's positive and negative handlers.
    CommonViews(
        onboardingModel.showSpinner,
        onboardingModel.showPopup,
        onboardingModel.onboardingPopup,
        onPositiveClick = {
            scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked()
        },
        onNegativeClick = {
            scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked()
        }
    ) {
        // When CommonViews calls its trailing lambda, the quit popup is shown only if the activity
        // is an OnboardingActivity; with a null activity, as in the preview, nothing happens.
        if (activity is OnboardingActivity) {
            val popUpType = onboardingModel.onboardingPopup.popUpType
            activity.showQuitPopupAndExit(popUpType)
        }
    }
}

/**
 * Builds a sample model with fixed English texts and an Info banner so the screen can be rendered
 * without a running flow.
 */
@Composable
@Preview
fun PreviewEnterNameScreen() {
    val model = OnboardingModel(true)
    val enterName = OnboardingEnterName(true)
    enterName.header.title = "What's your name?"
    enterName.title.text = "Enter the name you want to display on Webex"
    enterName.name.hintText = "Enter name"
    enterName.enter.text = "Enter"
    model.enterName = enterName
    OnboardingUtils.createTestBannerModel(
        model,
        true,
        OnboardingBannerDisplayType.Info
    )

    WebexTeamsTheme {
        // A directly constructed IOnboardingViewModel and a null activity are passed in, so
        // toolbar actions and the quit-popup branch have no activity to act on.
        EnterNameScreen(
            model,
            scfOnboardingViewModel = IOnboardingViewModel(),
            null,
            Modifier.fillMaxWidth()
        )
    }
}
