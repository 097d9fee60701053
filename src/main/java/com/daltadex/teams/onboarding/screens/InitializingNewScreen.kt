/*
 * Builds the onboarding screen shown while startup is still in progress, from an OnboardingModel
 * and an IOnboardingViewModel. A ConstraintSet positions the toolbar, header logo, title, spinner
 * and footer logo by layout id. The model supplies visibility flags, banner and title text, and
 * user actions are forwarded to view-model callbacks. The popup dialog is composed after the
 * layout, so it does not take part in the constraint set, and a preview feeds the screen a stub
 * view model.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.models.OnboardingInitializing
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.OnboardingCommonDialog
import com.daltadex.teams.onboarding.customviews.OnboardingLogoHeader
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.customviews.OnboardingToolbarLayoutId
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

@Composable
fun InitializingNewScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity
) {
    // ConstraintLayout matches each reference created here to the child carrying the same
    // layoutId, so renaming an id on only one side leaves that child unconstrained.
    ConstraintLayout(
        constraintSet = ConstraintSet {
            val toolbar = createRefFor(OnboardingToolbarLayoutId.Toolbar.id)
            val headerLogo = createRefFor(LogoId.HeaderLogo.id)
            val titleRef = createRefFor(PendingStartupLayoutId.Title.id)
            val progressbarRef = createRefFor(PendingStartupLayoutId.Spinner.id)
            val footerLogo = createRefFor(LogoId.FooterLogo.id)
            
            constrain(toolbar) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
            constrain(headerLogo) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The header logo is placed 24dp below the toolbar, and the title is placed under
                // the logo, so the upper content forms one vertical chain.
                top.linkTo(toolbar.bottom, margin = 24.dp)
            }
            constrain(titleRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(headerLogo.bottom)
            }
            constrain(progressbarRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Linking both top and bottom to the parent centres the spinner vertically on the
                // whole screen, whatever the title's height.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            constrain(footerLogo) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        },
        modifier = Modifier.fillMaxSize()
    ) {
        val showNavigationIcon = onboardingModel.showNavigationIcon
        val navIconType = onboardingModel.navIconType
        val showSettingsMenu = onboardingModel.showSettingsMenu
        val settingsMenuItems = onboardingModel.settingsMenuItems
        val showBottomBanner = onboardingModel.showBanner
        // The network banner reaches the toolbar only when showBanner is true and the banner
        // counts as a network banner; because of short-circuiting, isNetworkBanner is not called
        // when showBanner is false.
        val showNetworkBanner = showBottomBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner)
        val banner = onboardingModel.banner

        OnboardingToolbar(
            activity = activity,
            showNavButtonStatus = showNavigationIcon,
            navIconType = navIconType,
            showSettingMenu = showSettingsMenu,
            settingMenuItems = settingsMenuItems,
            showBanner = showNetworkBanner,
            banner = banner,
            onClickNavIcon = {},
            onUnlinkThirdPartyProviderClicked = { scfOnboardingViewModel.onSettingsMenuClicked() }
        )

        OnboardingLogoHeader(
            modifier = Modifier,
            headerTitle = if (scfOnboardingViewModel.onboardingAppServerEnvType == AppServerEnvType.WebexForGovt) {
                stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionFedRAMPLabel)
            } else {
                ""
            }
        )

        // This modifier is shared by the title and the spinner, so both get the same horizontal
        // margin.
        val paddedModifier = Modifier.padding(horizontal = OnboardingUtils.DEFAULT_MARGIN)

        WebexText.PrimaryText(
            text = onboardingModel.initializing.header.title,
            modifier = paddedModifier
                .layoutId(PendingStartupLayoutId.Title.id)
                .semantics(
                    properties = { heading() }
                ),
            fontSize = FontSize.XXLARGE,
            textAlign = TextAlign.Center,
        )

        // The string is resolved here because stringResource is composable and cannot be called
        // inside the semantics lambda below; it uses a different R class from the imported one.
        val loadingText = stringResource(id = com.daltadex.teams.R.string.accessibility_onboarding_loading)

        // Padding comes before size, so the 49dp applies to the drawn circle and the horizontal
        // margin is added outside it: a margin of m gives a total width of 49dp plus 2m.
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = paddedModifier
                .size(49.dp)
                .layoutId(PendingStartupLayoutId.Spinner.id).semantics(false, properties = { contentDescription = loadingText }),
            color = Color.White,
            strokeWidth = 1.dp
        )

        // The lambda passes the activity to OnboardingUtils.longPressActionForShareLogs whenever
        // the footer logo invokes it.
        WebexFooterLogo({ OnboardingUtils.longPressActionForShareLogs(activity) })
    }

    // The dialog's visibility comes from showPopup, and the same popup object supplies both its
    // content and the popup type used on quit.
    val popupShow = onboardingModel.showPopup
    val onboardingPopup = onboardingModel.onboardingPopup
    OnboardingCommonDialog(
        show = popupShow,
        popup = onboardingPopup,
        onPositiveClick = { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        onNegativeClick = { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
        onQuitClick = {
            if (activity is OnboardingActivity) {
                (activity).showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        }
    )
}

/**
 * Renders the screen with a model that has the settings menu and navigation icon enabled and a
 * fixed title, so the layout can be checked without a running app.
 */
@Preview(apiLevel = 29)
@Composable
fun PreviewInitializingNewScreen() {
    // Preview-only view model stub
    class OnboardingViewModel : IOnboardingViewModel() {
        /**
         * Only the two popup callbacks are overridden, so every other member, including the
         * environment type, keeps the base class behaviour.
         */
        override fun onOnboardingPopupPositiveBtnClicked() {}
        override fun onOnboardingPopupNegativeBtnClicked() {}
    }

    val mOnboardingModel =
        OnboardingModel().apply {
            showSettingsMenu = OnboardingItemVisibility.Show_Enabled
            showNavigationIcon = OnboardingItemVisibility.Show_Enabled
            // A fresh OnboardingInitializing replaces the default one. The screen itself reads
            // only header.title, so the two accessibility labels do not show up in this preview.
            this.initializing = OnboardingInitializing().also {
                it.header.title = "Sign in"
                it.header.accessibilityLabelForHeader = "Webex"
                it.footer.accessibilityLabelForFooter = "Webex by Cisco"
            }
        }
    WebexTeamsTheme {
        // A plain Activity is passed, not an OnboardingActivity, so the quit action in the dialog
        // does nothing here.
        InitializingNewScreen(
            onboardingModel = mOnboardingModel,
            scfOnboardingViewModel = OnboardingViewModel(),
            activity = Activity()
        )
    }
}
