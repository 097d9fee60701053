/*
 * Renders a waiting screen shown while sign-in finishes in a browser, reading every displayed
 * value from an OnboardingModel and sending user actions to an IOnboardingViewModel. A single
 * column stacks a back-press handler, the toolbar, a centered title, a flexible spacer and a
 * footer logo, so the logo sits at the bottom of the screen. The title comes from
 * systemBrowserAuth when the model's state is SystemBrowserAuth and from browserAuth for any other
 * state. Two previews build a model for each of those two states and render it with no activity.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Shows a simple UI telling the user to finish sign in from the browser.
 */
@Composable
fun SystemBrowserAuthWaitingScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A hardware back press reaches the view model only when the navigation icon is
        // Show_Enabled; for any other visibility this lambda does nothing.
        HandleBackpress {
            if (onboardingModel.showNavigationIcon == OnboardingItemVisibility.Show_Enabled) {
                scfOnboardingViewModel.handleBackButtonClicked()
            }
        }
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
            showBanner = onboardingModel.showBanner &&
                OnboardingUtils.isNetworkBanner(onboardingModel.banner),
            banner = onboardingModel.banner
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.onboarding_title_top_margin)))
        // Any state other than SystemBrowserAuth, such as BrowserAuth, reads the browserAuth
        // title; the !! throws NullPointerException if the chosen title is null, so the matching
        // header must have a title before this composes.
        WebexText.PrimaryText(
            text = (
                if (onboardingModel.state == OnboardingState.SystemBrowserAuth)
                    onboardingModel.systemBrowserAuth.header.title
                else onboardingModel.browserAuth.header.title
            )!!,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 0.dp,
                    horizontal = OnboardingUtils.DEFAULT_MARGIN
                ),
            textAlign = TextAlign.Center,
            fontSize = FontSize.XXXLARGE,
        )
        // weight(1f) gives this spacer all remaining column height, which pushes the footer logo
        // to the bottom edge.
        Spacer(
            modifier = Modifier
                .padding(top = 36.dp)
                .weight(1f)
        )
        // The activity passed here may be null, as it is in both previews.
        WebexFooterLogo(
            onLongPressAction = {
                OnboardingUtils.longPressActionForShareLogs(activity)
            }
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    name = "Waiting to finish SSO sign in, System Browser variant"
)
@Composable
fun WaitingSystemBrowserAuthScreenPreview() {
    // The title is set on systemBrowserAuth because the state below is SystemBrowserAuth; filling
    // only browserAuth would make the screen's !! throw.
    val onBoardingModel = OnboardingModel()
    onBoardingModel.systemBrowserAuth.header.title =
        "Use your browser to finish sign in"
    onBoardingModel.systemBrowserAuth.header.itemVisibility = OnboardingItemVisibility.Show_Enabled
    onBoardingModel.state = OnboardingState.SystemBrowserAuth
    WebexTeamsTheme {
        SystemBrowserAuthWaitingScreen(
            onboardingModel = onBoardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    name = "Waiting to finish SSO sign in, Custom Tab variant"
)
@Composable
fun WaitingBrowserAuthScreenPreview() {
    // This preview fills browserAuth and sets the BrowserAuth state, which exercises the else
    // branch of the title selection.
    val onBoardingModel = OnboardingModel()
    onBoardingModel.browserAuth.header.title =
        "Use your browser to finish sign in"
    onBoardingModel.browserAuth.header.itemVisibility = OnboardingItemVisibility.Show_Enabled
    onBoardingModel.state = OnboardingState.BrowserAuth

    WebexTeamsTheme {
        SystemBrowserAuthWaitingScreen(
            onboardingModel = onBoardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null
        )
    }
}
