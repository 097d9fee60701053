/*
 * Draws the onboarding start screen from an OnboardingModel and sends every user choice to the
 * IOnboardingViewModel; it does not change the model itself. StartScreen lays out a toolbar, an
 * optional banner, a logo, a title, the action buttons from StartScreenActions and a footer logo,
 * with a popup dialog drawn after the layout. The caller owns showAppServerEnvConfigDialog. The
 * title arrow sets it to true, the back handler sets it to false, and the arrow's rotation follows
 * it. PreviewStartScreen builds a sample model and renders it inside the theme for the design-time
 * preview.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.models.OnboardingAppConfigChooser
import com.daltadex.scf.commonhead.models.OnboardingAppConfigItem
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingDisplayType
import com.daltadex.scf.commonhead.models.OnboardingFooter
import com.daltadex.scf.commonhead.models.OnboardingHeader
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingLogoType
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingScreenAction
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.models.OnboardingStart
import com.daltadex.scf.commonhead.models.OnboardingTextLinkAction
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingCommonDialog
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.wrapper.R

/**
 * Renders the start screen. A tablet centres its content between two flexible spacers, while a
 * phone puts one spacer between the title and the buttons so the buttons sit lower. The modifier
 * argument is applied to both the title and the action column.
 */
@Composable
fun StartScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity,
    showJoinAMeetingButton: Boolean = false,
    showAppServerEnvConfigDialog: MutableState<Boolean>,
    isTablet: Boolean = OSUtils.isTabletDevice(),
    modifier: Modifier = OnboardingUtils.modifier,
) {

    // The back press closes an open environment chooser first. Only when the chooser is already
    // closed does the view model hear the back press and the activity finish. Keying remember on
    // the three captured values rebuilds the lambda if any of them is replaced, so the callback
    // never acts on a stale activity or state.
    val onBackPressed = remember(showAppServerEnvConfigDialog, scfOnboardingViewModel, activity) {
        {
            when {
                showAppServerEnvConfigDialog.value -> {
                    showAppServerEnvConfigDialog.value = false
                }

                else -> {
                    // The view model is told before finish() so it can react while the activity is
                    // still alive.
                    scfOnboardingViewModel.handleBackButtonClicked()
                    activity.finish()
                }
            }
        }
    }
    // Registers the lambda with the back-press helper, which routes system back events to it.
    HandleBackpress(onBack = onBackPressed)

    // Hoisted so the inner column keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()

    // Animates the chooser arrow between 0 and 180 degrees over 400 ms. It points down while the
    // chooser is closed and flips up while it is open, reversing when the state goes back to
    // false.
    val rotation by animateFloatAsState(
        targetValue = if (showAppServerEnvConfigDialog.value) 180f else 0f, animationSpec = tween(durationMillis = 400)
    )

    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A banner counts as a network error only when showBanner is true and the helper
            // classifies it as a network banner. Such a banner is handed to the toolbar, and any
            // other banner is drawn in the scrolling body.
            val isNetworkErrorBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner)
            // The navigation click is a no-op here. The only settings menu action wired up is
            // unlinking a third-party provider, which goes to the view model.
            OnboardingToolbar(
                showNavButtonStatus = onboardingModel.showNavigationIcon,
                navIconType =  onboardingModel.navIconType,
                activity = activity,
                showSettingMenu = onboardingModel.showSettingsMenu,
                settingMenuItems = onboardingModel.settingsMenuItems,
                showBanner = isNetworkErrorBanner,
                banner = onboardingModel.banner,
                onClickNavIcon = {},
                onUnlinkThirdPartyProviderClicked = {
                    scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
                }
            )

            // Horizontal padding comes before verticalScroll, so the margins stay fixed while the
            // content scrolls.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = OnboardingUtils.DEFAULT_MARGIN
                    )
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Banner
                if (!OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                    // Skips the network check on showBanner. A non-network banner is always
                    // composed here, and the view itself receives showBanner to decide whether
                    // anything appears.
                    OnboardingBannerView(
                        onboardingModel.showBanner,
                        onboardingModel.banner
                    )
                }

                // Tablet only: this weighted spacer, paired with the one after the actions, splits
                // the free height above and below the content.
                if (isTablet) {
                    Spacer(modifier = Modifier.weight(weight = 1f))
                }

                // Header logo
                if (onboardingModel.start.envConfigType == AppServerEnvType.WebexForGovt) {
                    // The government environment replaces the standard header logo with a larger
                    // 130 dp image that has its own accessibility label.
                    Image(
                        painter = painterResource(id = com.daltadex.teams.R.drawable.ic_logo_fedramp),
                        contentDescription = stringResource(id = R.string.LS_OnboardingAccessibilityLabelForFedRampLogo),
                        modifier = Modifier
                            .size(130.dp)
                            .padding(top = 18.dp)
                    )
                } else {
                    // Every environment other than WebexForGovt gets the standard header logo.
                    WebexHeaderLogo(
                        modifier = Modifier
                            .padding(top = 16.dp)
                    )
                }
                // Title
                if (onboardingModel.start.appConfigChooser.appConfigurationItems.filter { it.itemVisibility == OnboardingItemVisibility.Show_Enabled }.size > 1) {
                    // The title becomes a chooser only when more than one configuration item is
                    // Show_Enabled. For example, three items with two of them Show_Enabled gives a
                    // count of 2 and shows the arrow title, while one enabled item falls through
                    // to a plain heading.
                    WebexText.PrimaryTitleWithTrailingIcon(
                        modifier = modifier
                            .padding(start = 20.dp, bottom = 32.dp)
                            .semantics(mergeDescendants = true) {
                                // The merged node's own description is blanked and the spoken
                                // label is passed separately as accessibilityLabelForTitleAction.
                                // This lets the title announce as one button instead of text plus
                                // icon.
                                contentDescription = ""
                                role = Role.Button
                            },
                        trailingIcon = com.daltadex.teams.meetingsweek.R.drawable.ic_arrow_down,
                        text = onboardingModel.start.header.title,
                        size = FontSize.XXLARGE,
                        contentDescription = onboardingModel.start.accessibilityLabelForTitleAction,
                        spacing = 4.dp,
                        iconModifier = Modifier
                            .padding(top = 4.dp)
                            .size(28.dp)
                            .graphicsLayer {
                                // Reads the animated value inside graphicsLayer, so each animation
                                // frame redraws only this layer.
                                rotationZ = rotation // Apply rotation to the arrow
                            },
                        onClick = {
                            showAppServerEnvConfigDialog.value = true
                        },
                    )

                } else {
                    // A single or no environment option leaves the title as static centred text.
                    WebexText.PrimaryText(
                        modifier = modifier
                            .semantics {
                                heading() // Mark text as a heading to depict its importance
                            },
                        text = onboardingModel.start.header.title,
                        fontSize = FontSize.XXLARGE,
                        textAlign = TextAlign.Center
                    )
                }

                // Phone only: the flexible space goes between the title and the buttons.
                if (!isTablet) {
                    Spacer(modifier = Modifier.weight(weight = 1f))
                }

                // Actions
                StartScreenActions(
                    onboardingModel = onboardingModel,
                    scfOnboardingViewModel = scfOnboardingViewModel,
                    showJoinAMeetingButton = showJoinAMeetingButton,
                    modifier = modifier.fillMaxWidth()
                )

                // On tablets this weighted spacer balances the one above the logo. On phones a
                // fixed 40 dp gap separates the buttons from the footer.
                Spacer(
                    modifier = if (isTablet) {
                        Modifier
                            .weight(weight = 1f)
                            .padding(top = OnboardingUtils.DEFAULT_MARGIN)
                    } else {
                        Modifier
                            .padding(top = 40.dp)
                    }
                )

                // Footer logo
                WebexFooterLogo(
                    onLongPressAction = {
                        OnboardingUtils.longPressActionForShareLogs(activity)
                    },
                )
            }
        }
    }

    // Popup Dialog
    OnboardingCommonDialog(
        show = onboardingModel.showPopup,
        popup = onboardingModel.onboardingPopup,
        onPositiveClick = remember(scfOnboardingViewModel) {
            {
                // Wrapped in remember keyed on the view model, so the dialog gets the same lambda
                // instance across recompositions.
                scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked()
            }
        },
        onNegativeClick = remember(scfOnboardingViewModel) {
            {
                scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked()
            }
        },
        onQuitClick = remember(activity, onboardingModel) {
            {
                // Quitting is handled only when the host is an OnboardingActivity. Any other
                // activity makes this click do nothing.
                if (activity is OnboardingActivity) {
                    // Passes the current popup's type, read from the model captured when this
                    // lambda was remembered. The remember key includes the model, so a new model
                    // object rebuilds the lambda.
                    activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
                }
            }
        }
    )
}

/**
 * Stacks the start actions in a fixed order: join, create account, sign in, QR sign-in. Each
 * button reports only to its matching view model method.
 */
@Composable
private fun StartScreenActions(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    showJoinAMeetingButton: Boolean,
    modifier: Modifier,
) {
    // spacedBy puts 16 dp only between buttons that are actually present, so hidden buttons leave
    // no gaps.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp), // Ensures equal spacing between items
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Needs both the caller's flag and a model visibility other than Hide. Either one alone
        // can suppress the button.
        if (showJoinAMeetingButton && onboardingModel.start.joinMeeting.itemVisibility != OnboardingItemVisibility.Hide) {
            // testTagsAsResourceId exposes the test tag as a resource id, so UI automation outside
            // Compose can find this button by that tag.
            WebexButton.PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { testTagsAsResourceId = true }
                    .testTag("onboarding_startScreen_joinAMeeting"),
                text = onboardingModel.start.joinMeeting.text,
                size = WebexButtonSize.LARGE,
                onClick = {
                    scfOnboardingViewModel.onStartScreenJoinAMeetingClicked()
                },
            )
        }

        // Any visibility other than Hide shows the button.
        if (onboardingModel.start.createNewAccount.itemVisibility != OnboardingItemVisibility.Hide) {
            WebexButton.SecondaryOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = onboardingModel.start.createNewAccount.text,
                size = WebexButtonSize.LARGE,
                onClick = {
                    scfOnboardingViewModel.onStartScreenCreateNewAccountClicked()
                },
            )
        }

        // Sign in has no visibility check and is composed on every render of this screen.
        WebexButton.SecondaryOutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            text = onboardingModel.start.signIn.text,
            size = WebexButtonSize.LARGE,
            onClick = {
                scfOnboardingViewModel.onStartScreenSignInClicked()
            },
        )

        // The QR option is drawn as a ghost button with a leading icon and no fillMaxWidth, so it
        // is only as wide as its content.
        if (onboardingModel.start.signInWithQRCode.itemVisibility != OnboardingItemVisibility.Hide) {
            WebexButton.GhostAccentButtonWithIcon(
                text = onboardingModel.start.signInWithQRCode.text,
                size = WebexButtonSize.LARGE,
                leadingIcon = com.daltadex.teams.R.drawable.qrcodeicon,
                onClick = {
                    scfOnboardingViewModel.onStartScreenSignInWithQRCodeClicked()
                },
            )
        }
    }
}

/**
 * Builds a hand-filled model and a default view model so the screen renders in the design-time
 * preview without real onboarding data.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun PreviewStartScreen() {

    // Sample OnboardingStart model
    val start = OnboardingStart().apply {
        header = OnboardingHeader().apply {
            title = "Webex"
            logoType = OnboardingLogoType.HeaderLogo
        }

        // Three environments are listed, but no itemVisibility is set on them. Whether the title
        // shows the chooser arrow in the preview therefore depends on the item class's default
        // visibility.
        appConfigChooser = OnboardingAppConfigChooser().apply {
            header = stringResource(id = R.string.LS_OnboardingAppConfigHeader)
            learnMore = OnboardingTextLinkAction().apply {
                text = stringResource(id = R.string.LS_OnboardingAppConfigLearnMore)
            }

            appConfigurationItems = mutableListOf(
                OnboardingAppConfigItem().apply {
                    type = AppServerEnvType.Webex
                    selected = false
                    title = "Webex"
                    subTitle = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionWebexSubTitle)
                },
                OnboardingAppConfigItem().apply {
                    type = AppServerEnvType.WebexForGovt
                    selected = false
                    title = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionFedRAMPTitle)
                    subTitle = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionFedRAMPSubTitle)
                },
                OnboardingAppConfigItem().apply {
                    type = AppServerEnvType.WebexForDefense
                    selected = false
                    title = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionIL5Title)
                    subTitle = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionIL5SubTitle)
                }
            )
        }

        // Join a meeting appears in the preview because showJoinAMeetingButton is true below and
        // its visibility is left at the model default.
        joinMeeting = OnboardingScreenAction().apply {
            text = "Join a meeting"
        }

        createNewAccount = OnboardingTextLinkAction().apply {
            text = "Sign up"
            type = OnboardingDisplayType.GhostButton
        }

        signIn = OnboardingScreenAction().apply {
            text = "Sign in"
        }

        // Empty text with display type NA. StartScreen never reads fedRampUser.
        fedRampUser = OnboardingScreenAction().apply {
            text = ""
            type = OnboardingDisplayType.NA
        }

        footer = OnboardingFooter().apply {
            logoType = OnboardingLogoType.FooterLogo
        }
        // Webex rather than WebexForGovt, so the preview shows the standard header logo.
        envConfigType = AppServerEnvType.Webex
    }

    // Sample OnboardingModel
    val onboardingModel = OnboardingModel().apply {
        // showBanner is true. Whether the Info banner lands in the toolbar or the body depends on
        // isNetworkBanner's classification of it.
        this.start = start
        this.showBanner = true
        this.banner = OnboardingBanner(
            true
        ).apply {
            bannerDisplayType = OnboardingBannerDisplayType.Info
            text = "Something went wrong. Try again or go directly to the feedback form."
        }
        // The positive action is assigned after the apply block, onto the banner object just
        // stored in the model.
        this.banner.positiveAction = OnboardingScreenAction().apply {
            this.itemVisibility = OnboardingItemVisibility.Show_Enabled
            this.text = "OK"
            this.type = OnboardingDisplayType.Button
        }
        // Sets the QR text on the start object from above. this.start refers to the same object
        // assigned a few lines earlier.
        this.start.signInWithQRCode.text = "Sign in with QR code"
    }

    // A directly constructed view model, so the preview's button clicks reach this instance.
    val scfOnboardingViewModel = IOnboardingViewModel()

    // Render the StartScreen composable
    WebexTeamsTheme {
            // Forces the phone layout with isTablet false and starts with the environment chooser
            // closed, so the arrow renders at 0 degrees.
            StartScreen(
                onboardingModel = onboardingModel,
                scfOnboardingViewModel = scfOnboardingViewModel,
                activity = Activity(),
                showJoinAMeetingButton = true,
                isTablet = false,
                modifier = Modifier.fillMaxSize(),
                showAppServerEnvConfigDialog = remember { mutableStateOf(false) }
            )
    }
}
