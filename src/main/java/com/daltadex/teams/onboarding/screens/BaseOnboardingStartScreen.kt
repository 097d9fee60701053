/*
 * Renders the shared layout of an onboarding start screen: a Scaffold with an onboarding toolbar,
 * a scrolling, centered column with an optional banner, the logo header, an optional title and
 * subtitle, content from the caller and a footer logo, plus a common dialog in the same content
 * area. Screen state is read from OnboardingModel, and user actions go either to
 * IOnboardingViewModel or to callbacks from the caller. System back presses and the toolbar
 * navigation icon both run one local back function, so they follow the same rule. The isTablet
 * flag decides where weighted spacers and fixed paddings go, which changes how free height is
 * spread.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingHeader
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingCommonDialog
import com.daltadex.teams.onboarding.customviews.OnboardingLogoHeader
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * containerModifier styles only the Scaffold, while modifier is reused for the title, the subtitle
 * and the content column, so anything passed in it applies to all three; columnContent runs inside
 * a nested Column that stacks its children below the header block.
 */
@Composable
fun BaseOnboardingStartScreen(
    containerModifier: Modifier = Modifier,
    modifier: Modifier,
    activity: Activity?,
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    header: OnboardingHeader,
    title: String = "",
    subTitle: String = "",
    appConfigurationInfo: AppConfigurationInfo = AppConfigurationInfo(),
    isTablet: Boolean,
    showBannerState: Boolean = false,
    showMoreConfigurationClicked: (() -> Unit)? = null,
    onBackPressed: (() -> Unit)? = null,
    columnContent: @Composable ColumnScope.() -> Unit,
) {
    // A custom back action wins; otherwise back is only handled when the navigation icon is enabled
    fun onBackAction() {
        if (onBackPressed != null) {
            onBackPressed()
        } else if (onboardingModel.showNavigationIcon == OnboardingItemVisibility.Show_Enabled) {
            // With any visibility value other than Show_Enabled and no callback, neither branch
            // runs and the back action does nothing.
            scfOnboardingViewModel.handleBackButtonClicked()
        }
    }

    // The system back handler uses the same action as the toolbar icon, so both paths keep the
    // callback-first and enabled-only rule.
    HandleBackpress {
        onBackAction()
    }

    // The toolbar gets a banner only when the model's showBanner flag is set and isNetworkBanner
    // holds; the body shows only banners that fail that check, so a given banner can appear in at
    // most one of the two places.
    Scaffold(
        modifier = containerModifier,
        topBar = {
            OnboardingToolbar(
                activity = activity,
                showNavButtonStatus = onboardingModel.showNavigationIcon,
                navIconType = onboardingModel.navIconType,
                showSettingMenu = onboardingModel.showSettingsMenu,
                settingMenuItems = onboardingModel.settingsMenuItems,
                onClickNavIcon = {
                    onBackAction()
                },
                showBanner = onboardingModel.showBanner &&
                    OnboardingUtils.isNetworkBanner(onboardingModel.banner),
                banner = onboardingModel.banner,
                onUnlinkThirdPartyProviderClicked = {
                    scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
                }
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = OnboardingUtils.DEFAULT_MARGIN)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The body banner needs both the caller's showBannerState and a banner that is not
                // a network banner; after that, the model's showBanner flag sets its visibility
                // inside OnboardingBannerView.
                if (showBannerState) {
                    if (!OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                        OnboardingBannerView(
                            visible = onboardingModel.showBanner,
                            bannerModel = onboardingModel.banner
                        )
                    }
                }
                // On tablets, weighted spacers go above the header and after the content column,
                // so leftover height is split between those two places; weight is available
                // because this lambda runs in ColumnScope.
                if (isTablet) {
                    Spacer(modifier = Modifier.weight(1f))
                }
                // Phones get a fixed 24dp gap above the header instead of a weighted spacer.
                val topPadding = if (isTablet) {
                    Modifier
                } else {
                    Modifier.padding(top = 24.dp)
                }
                // The header's accessibility label is passed both as the logo description and as
                // the wordmark description.
                OnboardingLogoHeader(
                    modifier = topPadding,
                    items = appConfigurationInfo.appConfigItems,
                    onClick = showMoreConfigurationClicked,
                    showMoreConfigurationArrow = appConfigurationInfo.showMoreConfigurationArrow,
                    moreConfigurationArrowDescription = appConfigurationInfo.moreConfigurationArrowDescription,
                    rotation = appConfigurationInfo.arrowRotation,
                    headerTitle = header.title,
                    logoContentDescription = header.accessibilityLabelForHeader,
                    headerWordMarkDescription = header.accessibilityLabelForHeader
                )

                // isNotBlank also skips whitespace-only text, so the default empty title draws
                // nothing and adds none of its padding.
                if (title.isNotBlank()) {
                    WebexText.PrimaryText(
                        text = title,
                        modifier = modifier.padding(top = 16.dp, bottom = 8.dp),
                        fontSize = FontSize.LARGE,
                        textAlign = TextAlign.Center,
                    )
                }
                if (subTitle.isNotBlank()) {
                    // secondary text
                    WebexText.SecondaryText(
                        text = subTitle,
                        modifier = modifier.padding(bottom = 18.dp),
                        fontSize = FontSize.MEDIUM,
                        textAlign = TextAlign.Center,
                    )
                }

                // On phones, the one weighted spacer sits between the subtitle and the content, so
                // any leftover height goes above the content.
                if (!isTablet) {
                    Spacer(modifier = Modifier.weight(1f))
                }
                // The 12dp top padding is added to the caller's modifier, after anything the
                // caller already set.
                Column(
                    modifier = modifier.padding(top = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    columnContent()
                }
                // Tablets take a weighted share of leftover height before the footer, while phones
                // always get a fixed 70dp gap.
                Spacer(
                    modifier = if (isTablet) {
                        Modifier.weight(1f)
                    } else {
                        Modifier
                            .padding(top = 70.dp)
                    }
                )
                // footer logo
                WebexFooterLogo(onLongPressAction = {
                    OnboardingUtils.longPressActionForShareLogs(activity)
                })
            }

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
                        // Quit is handled only when the activity is an OnboardingActivity; for any
                        // other activity, or null, the quit click does nothing.
                        activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
                    }
                }
            )
        }
    )
}
