/*
 * Builds the shared Compose layout for onboarding screens. It is a scaffold with a toolbar on top,
 * and below it a scrollable, centered column holding an optional banner, a title heading, the
 * caller's content and a footer logo, with an optional alert dialog on top. Back presses,
 * navigation icon taps, the settings menu and dialog buttons go either to the caller's
 * onBackPressed or to the IOnboardingViewModel. OnboardingModel decides what is visible and is
 * read again on each recomposition. The only state kept here is the scroll position and the
 * title's focus requester.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingCommonDialog
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.onboarding.utils.requestFocusOnNextFrameSafely
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * The modifier parameter is not applied to the scaffold. It goes only to the inner column that
 * wraps columnContent, with an 18dp top padding added. showBannerState controls only banners that
 * are not network banners, because network banners are drawn by the toolbar.
 */
@Composable
fun BaseOnboardingScreen(
    modifier: Modifier = Modifier,
    activity: Activity?,
    onboardingModel: OnboardingModel,
    title: String,
    scfOnboardingViewModel: IOnboardingViewModel,
    showBannerState: Boolean = false,
    showCommonDialog: Boolean = true,
    onBackPressed: (() -> Unit)? = null,
    columnContent: @Composable ColumnScope.() -> Unit,
) {
    HandleBackpress(
        onBack = {
            if (onboardingModel.showNavigationIcon == OnboardingItemVisibility.Show_Enabled) {
                // A back press does nothing unless the navigation icon is Show_Enabled. When it
                // is, the caller's onBackPressed wins. The view model's handler runs only when
                // onBackPressed is null, since invoking a non-null lambda returns Unit and the
                // elvis branch is skipped.
                onBackPressed?.invoke() ?: scfOnboardingViewModel.handleBackButtonClicked()
            }
        }
    )

    val focusManager = LocalFocusManager.current

    Scaffold(
        // Tapping anywhere on the screen clears the current focus
        modifier = Modifier.pointerInput(Unit) {
            // pointerInput is keyed on Unit, so the tap detector is not restarted on
            // recomposition. It keeps the focusManager captured in the first composition.
            detectTapGestures(onTap = {
                focusManager.clearFocus()
            })
        },
        topBar = {
            OnboardingToolbar(
                activity = activity,
                showNavButtonStatus = onboardingModel.showNavigationIcon,
                navIconType = onboardingModel.navIconType,
                showSettingMenu = onboardingModel.showSettingsMenu,
                settingMenuItems = onboardingModel.settingsMenuItems,
                onClickNavIcon = {
                    if (onboardingModel.showNavigationIcon == OnboardingItemVisibility.Show_Enabled) {
                        // Uses the same visibility check and precedence as the hardware back
                        // handler, so both ways of going back behave the same.
                        onBackPressed?.invoke() ?: scfOnboardingViewModel.handleBackButtonClicked()
                    }
                },
                onUnlinkThirdPartyProviderClicked = {
                    scfOnboardingViewModel.onSettingsMenuOptionClicked(
                        OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider
                    )
                },
                showBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner),
                banner = onboardingModel.banner
            )
        },
    ) { innerPadding ->
        val svScrollState = rememberScrollState()
        // The scaffold's innerPadding keeps the content below the toolbar. The horizontal margin
        // is added next, and verticalScroll comes last so both paddings stay outside the scrolling
        // area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = OnboardingUtils.DEFAULT_MARGIN)
                .verticalScroll(svScrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A network banner is shown only in the toolbar, and any other banner only here. This
            // keeps one banner from being drawn twice. For example, a non-network banner with
            // showBannerState false is not shown anywhere.
            if (showBannerState && !OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                OnboardingBannerView(
                    onboardingModel.showBanner,
                    onboardingModel.banner
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.onboarding_title_top_margin)))

            if (title.isNotEmpty()) {
                // The requester is remembered inside the title branch, so it exists only while the
                // title is non-empty.
                val focusRequester = remember { FocusRequester() }
                WebexText.PrimaryText(
                    text = title,
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .focusable(true)
                        .semantics(mergeDescendants = false) {
                            // Marks the title as a heading so screen readers announce it as one.
                            heading()
                        },
                    textAlign = TextAlign.Center,
                    fontSize = FontSize.XXXLARGE
                )

                val context = LocalContext.current
                val isAccessibilityEnabled = AccessibilityUtil.isAccessibilityEnabled(context)
                // Focus moves to the title only when accessibility is on and no spinner is
                // showing. LaunchedEffect(Unit) runs each time it enters composition. So when
                // showSpinner changes from true to false, the effect enters composition at that
                // point and focus is requested then.
                if (isAccessibilityEnabled && !onboardingModel.showSpinner) {
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocusOnNextFrameSafely()
                    }
                }
            }

            Column(
                modifier = modifier.padding(top = 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                columnContent()
            }
            Spacer(modifier = Modifier
                .padding(top = OnboardingUtils.DEFAULT_MARGIN)
                .weight(1f))
            // A long press on the footer logo asks OnboardingUtils to share logs for the current
            // activity.
            WebexFooterLogo(
                onLongPressAction = { OnboardingUtils.longPressActionForShareLogs(activity) }
            )
        }

        // The dialog is placed after the column inside the scaffold content. Its visibility and
        // text come from the model's showPopup and onboardingPopup.
        if (showCommonDialog) {
            // Common dialog to show Alerts/Errors to users
            OnboardingCommonDialog(
                show = onboardingModel.showPopup,
                popup = onboardingModel.onboardingPopup,
                onPositiveClick = {
                    scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked()
                },
                onNegativeClick = {
                    scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked()
                },
                onQuitClick = {
                    if (activity is OnboardingActivity) {
                        // Quitting works only when the host is an OnboardingActivity. With any
                        // other activity, or a null one, the quit button does nothing.
                        activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
                    }
                },
            )
        }
    }
}
