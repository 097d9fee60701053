/*
 * Renders the onboarding screen for a meeting that cannot be joined as a guest with the entered
 * email, driven by the joinMeeting_GuestLoginRequired section of an OnboardingModel. The main
 * composable stacks a toolbar above a scrollable, centred content column, and then draws
 * CommonViews for spinner and popup state. Flags and texts in the model decide which logo, title
 * and buttons appear, while button clicks and popup actions go to an IOnboardingViewModel. A
 * private helper lays out the buttons, and two previews build a model by hand and render the
 * screen with a null activity.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingLogoType
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The modifier parameter styles only the title, summary and buttons, not the outer Column or Row;
 * the previews pass Modifier.fillMaxWidth().
 */
@Composable
internal fun JoinMeetingGuestLoginRequiredScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    // System back reaches the view model only when the nav icon is Show_Enabled, and the lambda
    // does nothing for any other visibility. The toolbar icon click below calls
    // handleBackButtonClicked with no such check.
    HandleBackpress {
        when (onboardingModel.showNavigationIcon) {
            OnboardingItemVisibility.Show_Enabled -> scfOnboardingViewModel.handleBackButtonClicked()
            else -> Unit
        }
    }

    val scrollState = rememberScrollState()
    // Read here so the screen height can pick one of the two button layouts further down.
    val configuration = LocalConfiguration.current

    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // showBanner is true only when the model's showBanner flag is set and
        // OnboardingUtils.isNetworkBanner accepts the banner; the banner itself is passed in
        // either case.
        OnboardingToolbar(
            showNavButtonStatus = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingMenu = onboardingModel.showSettingsMenu,
            settingMenuItems = onboardingModel.settingsMenuItems,
            showBanner = if (onboardingModel.showBanner) OnboardingUtils.isNetworkBanner(
                onboardingModel.banner
            ) else false,
            banner = onboardingModel.banner,
            onClickNavIcon = { scfOnboardingViewModel.handleBackButtonClicked() },
            activity = activity
        )

        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The whole content column scrolls with scrollState and keeps a 30dp inset on both
            // sides.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 30.dp)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The logo comes from header.logoType. Any type other than the two checked here
                // draws no logo, but the 25dp spacer below is still added.
                if (onboardingModel.joinMeeting_GuestLoginRequired.header.logoType == OnboardingLogoType.HeaderLogo) {
                    // Webex Logo
                    WebexHeaderLogo()
                } else if (onboardingModel.joinMeeting_GuestLoginRequired.header.logoType == OnboardingLogoType.FedRAMPLogo) {
                    FedRAMPLogo()
                }
                Spacer(modifier = Modifier.padding(top = 25.dp))

                val title = onboardingModel.joinMeeting_GuestLoginRequired.header.title
                // The title is skipped when it is empty or blank, while the summary below is
                // always drawn, even with empty text.
                if (title.isNotEmptyOrBlank()) {
                    // Title
                    WebexText.PrimaryText(
                        text = title,
                        modifier = modifier
                            .padding(bottom = 8.dp)
                            .semantics { heading() },
                        fontSize = FontSize.LARGE,
                        textAlign = TextAlign.Center
                    )
                }
                // Summary
                WebexText.SecondaryText(
                    text = onboardingModel.joinMeeting_GuestLoginRequired.title.text,
                    fontSize = FontSize.LARGE,
                    textAlign = TextAlign.Center,
                    modifier = modifier
                        .padding(bottom = 32.dp)
                        .semantics { heading() }
                )

                // Screens 600dp tall or less, so 600 but not 601, put the actions directly under
                // the summary with 32dp of top padding. Taller screens give the actions column
                // weight(1f) and Arrangement.Bottom, so the buttons and footer logo sit at the
                // bottom of the remaining height.
                if (configuration.screenHeightDp <= 600) {
                    Column(
                        modifier = Modifier.padding(top = 32.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        JoinMeetingGuestLoginRequiredScreenActions(
                            onboardingModel,
                            scfOnboardingViewModel,
                            modifier
                        )

                        // A long press on the footer logo hands the activity to
                        // OnboardingUtils.longPressActionForShareLogs; in the previews that
                        // activity is null.
                        WebexFooterLogo(onLongPressAction = {
                            // Long press Action to share logs
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                } else {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        JoinMeetingGuestLoginRequiredScreenActions(
                            onboardingModel,
                            scfOnboardingViewModel,
                            modifier
                        )

                        WebexFooterLogo(onLongPressAction = {
                            // Long press Action to share logs
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                }
            }
        }
    }

    // Drawn after the Column at the same level, so the spinner and popup come from the model flags
    // whichever layout branch ran. Positive and negative popup clicks go straight to the view
    // model.
    CommonViews(
        showSpinner = onboardingModel.showSpinner,
        showDialog = onboardingModel.showPopup,
        onboardingPopup = onboardingModel.onboardingPopup,
        onPositiveClick = { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        onNegativeClick = { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
        onQuitClick = {
            if (activity is OnboardingActivity) {
                // The quit action runs only when activity is an OnboardingActivity, which also
                // smart-casts it for this call; a null or other activity makes the click do
                // nothing.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        }
    )
}

/**
 * Each of the three buttons is shown unless its itemVisibility is exactly Hide, so every other
 * visibility value still draws it. They are stacked in a fixed order: sign in, OK, then use a
 * different email.
 */
@Composable
private fun JoinMeetingGuestLoginRequiredScreenActions(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    modifier: Modifier
) {
    if (onboardingModel.joinMeeting_GuestLoginRequired.signIn.itemVisibility != OnboardingItemVisibility.Hide) {
        // Primary Button
        WebexButton.PrimaryButton(
            text = onboardingModel.joinMeeting_GuestLoginRequired.signIn.text,
            onClick = { scfOnboardingViewModel.onJoinMeetingScreenGuestLoginRequiredSignInClicked() },
            modifier = modifier.padding(bottom = 16.dp)
        )
    }

    // OK reuses handleBackButtonClicked, the same call as the toolbar navigation icon, so it
    // leaves this screen the way back does.
    if (onboardingModel.joinMeeting_GuestLoginRequired.okButton.itemVisibility != OnboardingItemVisibility.Hide) {
        WebexButton.SecondaryOutlinedButton(
            text = onboardingModel.joinMeeting_GuestLoginRequired.okButton.text,
            onClick = { scfOnboardingViewModel.handleBackButtonClicked() },
            modifier = modifier.padding(bottom = 70.dp)
        )
    }

    if (onboardingModel.joinMeeting_GuestLoginRequired.useDifferentEmail.itemVisibility != OnboardingItemVisibility.Hide) {
        WebexButton.SecondaryOutlinedButton(
            text = onboardingModel.joinMeeting_GuestLoginRequired.useDifferentEmail.text,
            onClick = { scfOnboardingViewModel.onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClicked() },
            modifier = modifier.padding(bottom = 70.dp)
        )
    }
}


@Preview(showSystemUi = true, locale = "en-US")
@Composable
internal fun PreviewJoinMeetingGuestLoginRequiredScreen() {
    // Starts from a default OnboardingModel and sets only the texts and logo type, so okButton and
    // every visibility flag keep whatever the default model holds.
    val onboardingModel = OnboardingModel()
    onboardingModel.joinMeeting_GuestLoginRequired.apply {
        header.title = "Can't join as guest with this email"
        header.logoType = OnboardingLogoType.HeaderLogo
        title.text =
            "To join the meeting, sign in to Webex or try a different email address."
        signIn.text = "Sign in"
        useDifferentEmail.text = "Use a different email"
    }

    WebexTeamsTheme {
        JoinMeetingGuestLoginRequiredScreen(
            onboardingModel = onboardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}


/**
 * Same setup as the preview above, except that logoType selects the second logo branch of the
 * header check.
 */
@Preview(showSystemUi = true, locale = "en-US")
@Composable
internal fun PreviewFedRAMPJoinMeetingGuestLoginRequiredScreen() {
    val onboardingModel = OnboardingModel()
    onboardingModel.joinMeeting_GuestLoginRequired.apply {
        header.title = "Can't join as guest with this email"
        header.logoType = OnboardingLogoType.FedRAMPLogo
        title.text = "To join the meeting, sign in to Webex or try a different email address."
        signIn.text = "Sign in"
        useDifferentEmail.text = "Use a different email"
    }

    WebexTeamsTheme {
        JoinMeetingGuestLoginRequiredScreen(
            onboardingModel = onboardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
