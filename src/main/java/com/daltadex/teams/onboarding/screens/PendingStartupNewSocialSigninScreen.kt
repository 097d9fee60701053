/*
 * Shows the waiting screen for a new social sign-in while startup is pending. It fills the screen
 * with a column holding a toolbar, a looping logo animation with a message, and a footer logo held
 * at the bottom. Every visible value is read from OnboardingModel on each recomposition. Back
 * presses, the navigation icon and the settings menu all report to IOnboardingViewModel.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingNavigationIconType
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItem
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.customviews.OnboardingLoadingView
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun PendingStartupNewSocialSigninScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    onboardingHostActivity: Activity?,
) {

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


            // The system back press reaches handleBackButtonClicked only when showNavigationIcon
            // is Show_Enabled; for any other visibility the lambda does nothing. The lambda is
            // keyed on both model and view model, so it is rebuilt when either changes.
            val onBackPressed = remember(onboardingModel, scfOnboardingViewModel) {
                { if (onboardingModel.showNavigationIcon == OnboardingItemVisibility.Show_Enabled) scfOnboardingViewModel .handleBackButtonClicked() }

            }

            HandleBackpress(false, onBackPressed)
            val showNavigationIcon: OnboardingItemVisibility = onboardingModel.showNavigationIcon
            val navIconType: OnboardingNavigationIconType = onboardingModel.navIconType
            val showSettingsMenu: OnboardingItemVisibility = onboardingModel.showSettingsMenu
            val settingsMenuItems: List<OnboardingSettingsMenuItem> = onboardingModel.settingsMenuItems
            // A banner counts as a network banner only when showBanner is true and isNetworkBanner
            // accepts it. If showBanner is false, this is false without checking the banner, which
            // is still passed to the toolbar below.
            val isNetworkBannerPresent: Boolean =
                if (onboardingModel.showBanner) OnboardingUtils.isNetworkBanner(onboardingModel.banner) else false
            val banner: OnboardingBanner = onboardingModel.banner

            // This lambda calls the view model with no visibility check, unlike onBackPressed, so
            // the toolbar alone decides when its nav icon can be tapped.
            val onBackClick = remember(scfOnboardingViewModel) { { scfOnboardingViewModel.handleBackButtonClicked() } }
            // Every settings menu click reports UnlinkThirdPartyProvider, whichever item in
            // settingsMenuItems was chosen.
            val onSettingsItemsClick = remember(scfOnboardingViewModel) {
                {
                    scfOnboardingViewModel.onSettingsMenuOptionClicked(
                        OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider
                    )
                }
            }

            OnboardingToolbar(
                Modifier,
                onboardingHostActivity,
                showNavButtonStatus = showNavigationIcon,
                navIconType = navIconType,
                showSettingMenu = showSettingsMenu,
                settingMenuItems = settingsMenuItems,
                onClickNavIcon = onBackClick,
                onUnlinkThirdPartyProviderClicked = onSettingsItemsClick,
                showBanner = isNetworkBannerPresent,
                banner = banner,
            )

        Spacer(modifier = Modifier.height(80.dp))

        val loadingModifier = Modifier
            .testTag("Loading")
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
        // The message and the accessibility label both come from the
        // pendingStartup_NewSocialSignin part of the model, and the animation is the raw
        // webex_logo_loop resource.
        OnboardingLoadingView(loadingModifier,
            color = null,
            text = onboardingModel.pendingStartup_NewSocialSignin.loadingMessage.text,
            R.raw.webex_logo_loop,
            onboardingModel.pendingStartup_NewSocialSignin.loaderAccessibilityLabel)

        // Inside the Column, weight(1f) takes up all leftover height, which pushes the footer logo
        // to the bottom. The 36dp top padding keeps a gap above it even on a short screen.
        Spacer(modifier = Modifier
            .padding(top = 36.dp)
            .weight(1f))

        // The long-press handler is remembered per host activity, and its log-sharing call
        // receives that activity even when it is null.
        val longPressAction = remember(onboardingHostActivity) { { OnboardingUtils.longPressActionForShareLogs(onboardingHostActivity) } }
        WebexFooterLogo(onLongPressAction = longPressAction)
    }

}


/**
 * The preview's theme block is empty, so it draws only the 320x480 background.
 */
@Preview(showBackground = true, widthDp = 320, heightDp = 480)
@Composable
fun PreviewPendingStartupNewSocialSigninScreen() {
    WebexTeamsTheme {
    }
}
