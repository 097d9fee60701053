/*
 * Draws the onboarding screen shown while startup is pending: a toolbar, a header logo, a title,
 * an optional centered spinner and a footer logo, placed by a ConstraintSet keyed on layout ids.
 * The model supplies the text, the toolbar and banner settings and the popup state. User actions
 * go back to the view model through callbacks. The shared progressText holder is written from the
 * model at the start of each composition and then read by the accessibility descriptions.
 * CommonViews is emitted after the layout for the spinner overlay and popup dialogs.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.daltadex.scf.commonhead.models.OnboardingInitializing
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.customviews.OnboardingToolbarLayoutId
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun InitializingScreen (onboardingModel: OnboardingModel, scfOnboardingViewModel: IOnboardingViewModel, activity: Activity){
    // Written on every recomposition, before the semantics blocks below read it, so the spoken
    // description follows the model's current pending-startup text.
    progressText.value = onboardingModel.pendingStartup.pendingStartupText

    // Only children whose layoutId matches one of these references are positioned by this set.
    val constraints = ConstraintSet {
        val toolbar = createRefFor(OnboardingToolbarLayoutId.Toolbar.id)
        val headerLogo = createRefFor(LogoId.HeaderLogo.id)
        val title = createRefFor(PendingStartupLayoutId.Title.id)
        val spinner = createRefFor(PendingStartupLayoutId.Spinner.id)
        val footer = createRefFor(LogoId.FooterLogo.id)

        constrain(toolbar) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
        constrain(headerLogo) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(toolbar.bottom)
        }
        constrain(title) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(headerLogo.bottom)
        }
        // Linking the spinner's top and bottom to the parent centers it vertically, independent of
        // the title above it.
        constrain(spinner) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
        constrain(footer) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }

    ConstraintLayout(
        constraints,
        modifier = Modifier
            .fillMaxSize()
            .padding(start = OnboardingUtils.DEFAULT_MARGIN, end = OnboardingUtils.DEFAULT_MARGIN)
            .semantics(mergeDescendants = true) {
                this.contentDescription = progressText.value
            }
    ) {
        val showNavigationIcon = onboardingModel.showNavigationIcon
        val navIconType = onboardingModel.navIconType
        val showSettingsMenu = onboardingModel.showSettingsMenu
        val settingsMenuItems = onboardingModel.settingsMenuItems

        val showBanner = onboardingModel.showBanner
        val banner = onboardingModel.banner

        // The toolbar banner is shown only for network banners: with showBanner true but a banner
        // that isNetworkBanner rejects, the toolbar gets false.
        val isNetworkBanner =
                (showBanner && OnboardingUtils.isNetworkBanner(banner))

        OnboardingToolbar(
            activity = activity,
            showNavButtonStatus= showNavigationIcon,
            navIconType = navIconType,
            showSettingMenu = showSettingsMenu,
            settingMenuItems = settingsMenuItems,
            onClickNavIcon = { },
            onUnlinkThirdPartyProviderClicked = { scfOnboardingViewModel.onSettingsMenuClicked() },
            showBanner = isNetworkBanner,
            banner = banner
        )

        WebexHeaderLogo(Modifier.padding(top = 50.dp))

        // The title gets the Title layout id, so the constraint set places it directly under the
        // header logo, and it is marked as a heading for screen readers.
        val title = onboardingModel.initializing.header.title
        WebexText.PrimaryText(
            text = title,
            modifier =
            Modifier
                .layoutId(PendingStartupLayoutId.Title.id)
                .semantics { heading() },
            fontSize = FontSize.XXLARGE,
            textAlign = TextAlign.Center,
        )


        // Read through a property delegate, so a change in progressVisibility recomposes this
        // block and adds or removes the spinner.
        val visibility by progressVisibility
        if (visibility) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                Modifier
                    .size(49.dp)
                    .layoutId(PendingStartupLayoutId.Spinner.id)
                    .semantics { contentDescription = progressText.value },
                color = Color.White,
                strokeWidth = 1.dp
            )
        }

        WebexFooterLogo(
            { OnboardingUtils.longPressActionForShareLogs(activity) }
        )
    }

    val showSpinner = onboardingModel.showSpinner
    val showPopup = onboardingModel.showPopup
    val onboardingPopup = onboardingModel.onboardingPopup

    // Emitted after the ConstraintLayout as a sibling, so the constraint set does not position
    // these overlays.
    CommonViews(
        showSpinner = showSpinner,
        showDialog = showPopup,
        onboardingPopup = onboardingPopup,
        onPositiveClick = { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        onNegativeClick = { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
        onQuitClick = {
            if (activity is OnboardingActivity)
                activity.showQuitPopupAndExit(
                    onboardingModel.onboardingPopup.popUpType
                )
        }
    )
}

@Preview(showBackground = true, widthDp = 360, heightDp = 640)
@Composable
fun PreviewInitializingScreen() {
    // Builds a model with the settings menu and navigation icon hidden and fixed header and footer
    // labels, so the preview renders without live onboarding state.
    val onboardingModel = OnboardingModel()
    onboardingModel.showSettingsMenu = OnboardingItemVisibility.Hide
    onboardingModel.showNavigationIcon = OnboardingItemVisibility.Hide

    onboardingModel.initializing = OnboardingInitializing()
    onboardingModel.initializing.header.title = "Webex"
    onboardingModel.initializing.header.accessibilityLabelForHeader = "Webex"
    onboardingModel.initializing.footer.accessibilityLabelForFooter = "Webex by Cisco"

    WebexTeamsTheme {
        InitializingScreen(
            onboardingModel = onboardingModel,
            IOnboardingViewModel(),
            Activity()
        )
    }
}
