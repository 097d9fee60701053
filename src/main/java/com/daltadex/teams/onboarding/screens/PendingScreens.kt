/*
 * Renders the two onboarding pending screens, one for sign-in startup and one for joining a
 * meeting. Each shows a toolbar, a looping logo animation with text and a footer logo, with a
 * popup dialog emitted alongside them. Both public composables delegate to BasePendingScreen,
 * which takes all content and visibility from the OnboardingModel and forwards back presses,
 * toolbar taps, menu choices and popup buttons to the IOnboardingViewModel. The sign-in text comes
 * from the top-level LoadingText snapshot state, which is read during composition, so changing it
 * through updateLoadingText recomposes that screen.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.OnboardingSignOutActivity
import com.daltadex.teams.onboarding.customviews.OnboardingCommonDialog
import com.daltadex.teams.onboarding.customviews.OnboardingLoadingView
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.whiteAlpha70

// Text shown under the loading animation
val LoadingText = mutableStateOf("")
/**
 * Writes the single shared state, so the new text appears on any composed
 * PendingStartupSignInNewScreen; the join-meeting screen never reads it.
 */
fun updateLoadingText(newText : String){
    LoadingText.value = newText
}

/**
 * The text and the accessibility description both default to empty strings, which the join-meeting
 * screen relies on for its description.
 */
@Composable
private fun BasePendingScreen(onboardingModel : OnboardingModel,
                              scfOnboardingViewModel : IOnboardingViewModel,
                              activity: Activity?,
                              loadingText : String = "",
                              loaderAccessibilityDescription : String = ""
){
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {

        // System back reaches the view model only when the nav icon is Show_Enabled; otherwise the
        // lambda does nothing. The toolbar's nav icon click below calls the view model without
        // this check.
        HandleBackpress(
            onBack = {
                if (onboardingModel.showNavigationIcon == OnboardingItemVisibility.Show_Enabled){
                    scfOnboardingViewModel.handleBackButtonClicked()
                }
            }
        )
        // The banner is shown only when the model's showBanner flag is set and
        // OnboardingUtils.isNetworkBanner accepts the banner, so a set flag with a non-network
        // banner still gives false.
        OnboardingToolbar(
            activity = activity,
            showNavButtonStatus = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingMenu = onboardingModel.showSettingsMenu,
            settingMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = { scfOnboardingViewModel.handleBackButtonClicked() },
            onUnlinkThirdPartyProviderClicked = {scfOnboardingViewModel.onSettingsMenuOptionClicked(
                OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)},
            showBanner = if(onboardingModel.showBanner){OnboardingUtils.isNetworkBanner(onboardingModel.banner)} else {false},
            banner = onboardingModel.banner,
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.onboarding_animation_logo_top_margin)))
        // The arguments after the modifier are positional. The whiteAlpha70 tint is passed only
        // when the host activity is OnboardingSignOutActivity, and null otherwise.
        OnboardingLoadingView(
            modifier = Modifier
                .testTag("Loading")
                .fillMaxWidth()
                .padding(horizontal = 16.dp) ,
            if (activity is OnboardingSignOutActivity) whiteAlpha70 else null,
            loadingText,
            R.raw.webex_logo_loop,
            loaderAccessibilityDescription
        )
        // weight(1f) takes all remaining height and pushes the footer logo to the bottom, with the
        // 36dp top padding inside that space.
        Spacer(modifier = Modifier
            .padding(top = 36.dp)
            .weight(1f))
        // Hands the activity, which may be null, to OnboardingUtils.longPressActionForShareLogs.
        WebexFooterLogo(
            onLongPressAction = {
                OnboardingUtils.longPressActionForShareLogs(activity)
            }
        )
    }
    OnboardingCommonDialog(
        show = onboardingModel.showPopup,
        popup = onboardingModel.onboardingPopup,
        onPositiveClick = { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        onNegativeClick = { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
        onQuitClick = {
            if (activity is OnboardingActivity){
                // The quit action runs only when the host is an OnboardingActivity, and it passes
                // along the current popup's type.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        }
    )
}
@Composable
fun PendingStartupSignInNewScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?
) {
            // Overwrites the shared LoadingText when this screen first composes and whenever the
            // model's pendingStartupText changes. A value set through updateLoadingText stays
            // until then.
            remember(onboardingModel.pendingStartup.pendingStartupText) {
                LoadingText.value = onboardingModel.pendingStartup.pendingStartupText
            }
            // Passes LoadingText.value rather than pendingStartupText, so text set later through
            // updateLoadingText is shown.
            BasePendingScreen(onboardingModel, scfOnboardingViewModel, activity,LoadingText.value, onboardingModel.pendingStartup.loaderAccessibilityLabel)
}
@Composable
fun PendingJoinMeetingNewScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?
) {
            // Uses the join-meeting header title as the loading text and leaves the accessibility
            // description at its empty default.
            BasePendingScreen(onboardingModel, scfOnboardingViewModel, activity, onboardingModel.pendingJoinMeeting.header.title)
}
@Preview(showBackground = true)
@Composable
fun PreviewPendingStartupSignInNewScreen() {
    // Both previews render only the theme, with no screen content inside.
    WebexTeamsTheme {

    }
}
@Preview(showBackground = true)
@Composable
fun PreviewPendingJoinMeetingNewScreen() {
    WebexTeamsTheme {

    }
}
