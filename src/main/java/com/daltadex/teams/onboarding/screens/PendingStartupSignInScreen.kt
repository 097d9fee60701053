/*
 * Shows a waiting screen while startup sign-in is pending. A ConstraintLayout stacks a toolbar,
 * header logo, progress text, an optional centered spinner and a footer logo, and CommonViews is
 * drawn after it for the model-driven spinner and popups. The progress text and spinner visibility
 * are top-level Compose states. The model's pendingStartupText seeds the text, and updateText can
 * replace it and hide the spinner at any time, with the screen picking up the change on
 * recomposition. Back, popup and quit actions go to the view model or to an OnboardingActivity
 * host, and a preview supplies a sample model.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingPendingStartup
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

/**
 * Being top-level, this state belongs to no single composition and is shared process-wide by
 * everything that reads it; it stays empty until the screen first composes or updateText runs.
 */
val progressText: MutableState<String> = mutableStateOf("")
/**
 * Starts true, and in this file only updateText writes it, always to false, so nothing shown here
 * makes the spinner visible again.
 */
val progressVisibility: MutableState<Boolean> = mutableStateOf(true)

// Replaces the progress text and hides the spinner.
fun updateText(newText: String) {
    progressText.value = newText
    progressVisibility.value = false
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PendingStartupSignInScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?
) {

    // Runs only when the model text changes, so text set by updateText survives recomposition.
    // progressVisibility is never reset here, so once updateText hides the spinner it stays hidden.
    remember(onboardingModel.pendingStartup.pendingStartupText) {
        // The state is written inside remember's calculation, so it is set again only when the key
        // changes. For example, model text "A" followed by updateText("B") keeps "B" on screen
        // until the model text becomes something other than "A".
        progressText.value = onboardingModel.pendingStartup.pendingStartupText
    }

    // Children are placed by matching their layoutId against the refs created below, so a new
    // child needs a matching createRefFor and constrain block.
    ConstraintLayout(
        constraintSet = ConstraintSet {
            val toolbar = createRefFor(OnboardingToolbarLayoutId.Toolbar.id)
            val headerLogo = createRefFor(LogoId.HeaderLogo.id)
            val title = createRefFor(PendingStartupLayoutId.Title.id)
            val spinner = createRefFor(PendingStartupLayoutId.Spinner.id)
            val footerLogo = createRefFor(LogoId.FooterLogo.id)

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
            // The spinner is centered on the whole parent, both vertically and horizontally, and
            // is not linked to the title above it.
            constrain(spinner) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            constrain(footerLogo) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = OnboardingUtils.DEFAULT_MARGIN,
                end = OnboardingUtils.DEFAULT_MARGIN,
            )
            .semantics(mergeDescendants = true) {
                // Merging descendants gives the whole screen one description taken from the
                // progress text, so accessibility services read the status once.
                contentDescription = progressText.value
            },
    ) {

        // The banner is shown only when the model asks for one and OnboardingUtils classifies it
        // as a network banner. The unlink action is a no-op on this screen.
        OnboardingToolbar(
            activity = activity,
            showNavButtonStatus = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingMenu = onboardingModel.showSettingsMenu,
            settingMenuItems = onboardingModel.settingsMenuItems,
            onUnlinkThirdPartyProviderClicked = {},
            onClickNavIcon = {
                scfOnboardingViewModel.handleBackButtonClicked()
            },
            showBanner = onboardingModel.showBanner &&
                OnboardingUtils.isNetworkBanner(onboardingModel.banner),
            banner = onboardingModel.banner,
        )

        WebexHeaderLogo()

        WebexText.PrimaryText(
            text = progressText.value,
            modifier = Modifier
                .padding(bottom = 57.dp)
                .layoutId(PendingStartupLayoutId.Title.id)
                .semantics {
                    // Hidden from accessibility because the parent's merged contentDescription
                    // already carries the same text.
                    invisibleToUser()
                },
            fontSize = FontSize.XXLARGE,
        )

        // Once updateText sets visibility to false, the spinner leaves the composition and its
        // constraint has no child to place.
        if (progressVisibility.value) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier
                    .size(49.dp)
                    .layoutId(PendingStartupLayoutId.Spinner.id)
                    .layoutId(PendingStartupLayoutId.Spinner.id)
                    .semantics {
                        invisibleToUser()
                    },
                color = Color.White,
                strokeWidth = 1.dp,
            )
        }

        // A long press on the footer logo triggers the log-sharing action for the current
        // activity, which may be null.
        WebexFooterLogo(
            onLongPressAction = {
                OnboardingUtils.longPressActionForShareLogs(activity)
            }
        )
    }

    // Placed outside the ConstraintLayout, so its spinner and dialog follow the model's
    // showSpinner and showPopup flags, not progressVisibility.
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
                // Quit is forwarded only when the host is an OnboardingActivity; with a null
                // activity, as in the preview, the click does nothing.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        }
    )
}

@Preview
@Composable
fun PreviewPendingStartupSignInScreen() {
    // The preview builds a default model and overrides only the pending-startup text. This text
    // shows until the model text changes or updateText is called.
    val onBoardingModel = OnboardingModel()
    val pendingStartupModel = OnboardingPendingStartup()
    pendingStartupModel.pendingStartupText =
        "Signing up ..... "
    onBoardingModel.pendingStartup = pendingStartupModel

    // Wrapped in the app theme so the preview uses the same colors and typography as the running
    // screen.
    WebexTeamsTheme {
        PendingStartupSignInScreen(
            onboardingModel = onBoardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null
        )
    }
}
