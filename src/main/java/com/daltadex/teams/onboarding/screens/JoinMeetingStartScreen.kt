/*
 * Renders the onboarding screen where a user chooses to join a meeting as a guest or to sign in
 * and join, using texts and flags from an OnboardingModel and sending every user action to an
 * IOnboardingViewModel. The two preview functions fill a model by hand and render the screen with
 * no activity. The main composable registers back handling, then builds a toolbar, an optional
 * logo, two heading texts, the action buttons and a footer logo inside a scrolling column. Popups
 * and the spinner are emitted after that column through CommonViews. The only state held here is
 * the remembered scroll position.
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingJoinMeetingStart
import com.daltadex.scf.commonhead.models.OnboardingLogoType
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun PreviewJoinMeetingStartScreen() {
    // The preview builds its own model with fixed texts; the HeaderLogo logo type makes the screen
    // take the first logo branch.
    val model = OnboardingModel()
    val joinMeetingStart = OnboardingJoinMeetingStart()
    joinMeetingStart.header.title = "Join meeting"
    joinMeetingStart.header.logoType = OnboardingLogoType.HeaderLogo
    joinMeetingStart.title.text = "If you're the meeting host, sign in to start the meeting"
    joinMeetingStart.joinAsGuest.text = "Join as a guest"
    joinMeetingStart.signInAndJoin.text = "Sign in and join"
    model.joinMeetingStart = joinMeetingStart

    WebexTeamsTheme {
        // With a null activity, a back press only notifies the view model, and the quit action
        // does nothing because the OnboardingActivity check fails.
        JoinMeetingStartScreen(
            onboardingModel = model,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun PreviewFedRAMPJoinMeetingStartScreen() {
    val model = OnboardingModel()
    val joinMeetingStart = OnboardingJoinMeetingStart()
    joinMeetingStart.header.title = "Webex for Government"
    // This is the same as the first preview except for FedRAMPLogo, which makes the screen take
    // the second logo branch.
    joinMeetingStart.header.logoType = OnboardingLogoType.FedRAMPLogo
    joinMeetingStart.title.text = "If you're the meeting host, sign in to start the meeting"
    joinMeetingStart.joinAsGuest.text = "Join as a guest"
    joinMeetingStart.signInAndJoin.text = "Sign in and join"
    model.joinMeetingStart = joinMeetingStart

    WebexTeamsTheme {
        JoinMeetingStartScreen(
            onboardingModel = model,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The modifier parameter is applied to the texts and buttons, not to the outer layout, which
 * always fills the screen. It defaults to OnboardingUtils.modifier.
 */
@Composable
fun JoinMeetingStartScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity? = null,
    modifier: Modifier = OnboardingUtils.modifier,
) {
    // The view model is told about the back press before the activity is finished. When activity
    // is null, only the view model call runs.
    HandleBackpress {
        scfOnboardingViewModel.handleBackButtonClicked()
        activity?.finish()
    }
    // The scroll state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    val configuration = LocalConfiguration.current
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner is shown only when showBanner is true and OnboardingUtils.isNetworkBanner
        // accepts the model's banner. Navigation icon clicks are given an empty handler.
        OnboardingToolbar(
            activity = activity,
            showNavButtonStatus = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingMenu = onboardingModel.showSettingsMenu,
            settingMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = {},
            showBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner),
            banner = onboardingModel.banner
        )
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = OnboardingUtils.DEFAULT_MARGIN,
                        end = OnboardingUtils.DEFAULT_MARGIN
                    )
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The logo depends on logoType. Any value other than HeaderLogo or FedRAMPLogo
                // draws no logo.
                if (onboardingModel.joinMeetingStart.header.logoType == OnboardingLogoType.HeaderLogo) {
                    WebexHeaderLogo()
                }
                else if(onboardingModel.joinMeetingStart.header.logoType == OnboardingLogoType.FedRAMPLogo){
                    FedRAMPLogo()
                }
                // The title is marked as a heading for accessibility services, and its bottom
                // padding is added on top of the caller's modifier.
                WebexText.PrimaryText(
                    text = onboardingModel.joinMeetingStart.header.title, modifier = modifier
                        .padding(bottom = 18.dp)
                        .semantics { heading() },
                    fontSize = FontSize.XXLARGE,
                    textAlign = TextAlign.Center
                )
                WebexText.SecondaryText(
                    text = onboardingModel.joinMeetingStart.title.text, modifier = modifier
                        .padding(bottom = 32.dp)
                        .semantics { heading() },
                    fontSize = FontSize.LARGE,
                    textAlign = TextAlign.Center
                )
                // Screens 600dp tall or shorter, for example 560dp, place the actions right after
                // the text with 32dp top padding, so they scroll with the content. Taller screens,
                // for example 800dp, take the weighted branch.
                if (configuration.screenHeightDp <= 600) {
                    Column(
                        modifier = Modifier.padding(top = 32.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A long press on the footer logo passes the possibly null activity to the
                        // log-sharing helper.
                        JoinMeetingStartScreenActions(onboardingModel, scfOnboardingViewModel, modifier)
                        // Webex Footer Logo
                        WebexFooterLogo(onLongPressAction = {
                            OnboardingUtils.longPressActionForShareLogs(
                                activity
                            )
                        })
                    }
                } else {
                    // weight(1f) gives this column the height left over in the parent column, and
                    // Arrangement.Bottom pushes the buttons and footer logo to its bottom edge.
                    Column(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        JoinMeetingStartScreenActions(
                            onboardingModel,
                            scfOnboardingViewModel, modifier
                        )
                        // Webex Footer Logo
                        WebexFooterLogo(onLongPressAction = {
                            OnboardingUtils.longPressActionForShareLogs(
                                activity
                            )
                        })
                    }
                }
            }
        }
    }
    // The dialog and spinner are driven only by model flags. The positive and negative buttons go
    // to the view model, but the quit action needs an OnboardingActivity, to which it passes the
    // current popup type.
    CommonViews(
        showDialog = onboardingModel.showPopup,
        showSpinner = onboardingModel.showSpinner,
        onboardingPopup = onboardingModel.onboardingPopup,
        onPositiveClick = { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        onNegativeClick = { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
        onQuitClick = {
            if (activity is OnboardingActivity) {
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        }
    )
}

/**
 * Emits the guest button and then the sign-in button, reading both labels from the model. Each
 * click only calls the matching view model method.
 */
@Composable
private fun JoinMeetingStartScreenActions(
    model: OnboardingModel,
    viewModel: IOnboardingViewModel,
    modifier: Modifier
) {
    WebexButton.PrimaryButton(
        onClick = { viewModel.onJoinMeetingScreenJoinAsAGuestClicked() },
        modifier = modifier.padding(bottom = 16.dp),
        text = model.joinMeetingStart.joinAsGuest.text
    )
    // The 30dp bottom padding separates the outlined button from the footer logo that follows it
    // in both layout branches.
    WebexButton.SecondaryOutlinedButton(
        onClick = { viewModel.onJoinMeetingScreenSignInAndJoinClicked() },
        modifier = modifier.padding(bottom = 30.dp),
        text = model.joinMeetingStart.signInAndJoin.text
    )
}
