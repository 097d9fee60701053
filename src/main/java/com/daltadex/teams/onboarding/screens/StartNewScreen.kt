/*
 * Builds the onboarding start screen in Compose from the model's start section: a base start
 * layout with a header and a server-environment chooser, plus a column of action buttons. One
 * MutableState flag for the environment dialog is shared by the back handler, the chooser arrow's
 * rotation and the arrow's click, so all three stay in step. Each button sends its click to a
 * matching view-model method. A preview at the end builds a sample model and renders the screen in
 * dark and light modes.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Devices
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
import com.daltadex.scf.commonhead.models.OnboardingStart
import com.daltadex.scf.commonhead.models.OnboardingTextLinkAction
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.wrapper.R

@Composable
fun StartNewScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity,
    enableGuestLogin : Boolean = false,
    showAppServerEnvConfigDialog: MutableState<Boolean>,
    isTablet: Boolean = OSUtils.isTabletDevice(),
    modifier: Modifier = OnboardingUtils.modifier,
) {
    // The same lambda goes to both HandleBackpress and the base screen's onBackPressed, so a
    // system back and the screen's own back behave alike. While the dialog is open, a back press
    // only closes it; otherwise the view model is told first and then the activity is finished.
    val onBackPress = {
        if (showAppServerEnvConfigDialog.value) {
            showAppServerEnvConfigDialog.value = false
        } else {
            scfOnboardingViewModel.handleBackButtonClicked()
            activity.finish()
        }
    }

    HandleBackpress(onBack = onBackPress)
    // The target is 180 when the dialog flag is true and 0 when it is false, animated over 200 ms.
    // Opening the dialog turns the arrow from 0f to 180f, and closing it turns the arrow back.
    // Reading rotation.value below ties each animation frame to recomposition of the arrow.
    val rotation = animateFloatAsState(
        targetValue = if (showAppServerEnvConfigDialog.value) {
            180f
        } else {
            0f
        }, animationSpec = tween(200)
    )

    // The arrow is shown only when showAppConfigChooserArrow equals Show_Enabled exactly; every
    // other visibility value hides it. Tapping it sets the shared flag to true, which also starts
    // the rotation. The trailing lambda supplies the action buttons as the screen's content.
    BaseOnboardingStartScreen(
        modifier = modifier,
        activity = activity,
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = scfOnboardingViewModel,
        header = onboardingModel.start.header,
        isTablet = isTablet,
        appConfigurationInfo = AppConfigurationInfo(
            appConfigItems =  onboardingModel.start.appConfigChooser.appConfigurationItems,
            showMoreConfigurationArrow = onboardingModel.start.appConfigChooser.showAppConfigChooserArrow == OnboardingItemVisibility.Show_Enabled,
            moreConfigurationArrowDescription = onboardingModel.start.accessibilityLabelForTitleAction,
            arrowRotation = rotation.value
        ),
        onBackPressed = onBackPress,
        showMoreConfigurationClicked = { showAppServerEnvConfigDialog.value = true }
    ) {
        StartScreenActions(
            modifier = Modifier.fillMaxWidth(),
            onboardingModel = onboardingModel,
            viewModel = scfOnboardingViewModel,
            enableGuestLogin = enableGuestLogin,
        )
    }
}

/**
 * Stacks the start buttons in a fixed order, spaced 16 dp apart and centred horizontally. Each
 * button appears when its visibility is anything other than Hide.
 */
@Composable
private fun StartScreenActions(
    modifier: Modifier,
    onboardingModel: OnboardingModel,
    viewModel: IOnboardingViewModel,
    enableGuestLogin: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Join a meeting needs both the guest-login switch and a non-Hide visibility. Because
        // enableGuestLogin defaults to false in StartNewScreen, the button stays hidden unless a
        // caller turns it on.
        if (enableGuestLogin) {
            if (onboardingModel.start.joinMeeting.itemVisibility != OnboardingItemVisibility.Hide) {
                // run only lets the body read start without the model prefix; it returns nothing
                // that is used.
                onboardingModel.run {
                    val text = start.joinMeeting.text
                    // This local modifier shadows the parameter of the same name.
                    // testTagsAsResourceId exposes the test tag as a resource id, so UI Automator
                    // can find the button by that id.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .semantics { testTagsAsResourceId = true }
                        .testTag("onboarding_startScreen_joinAMeeting")
                    WebexButton.PrimaryButton(
                        onClick = {
                            viewModel.onStartScreenJoinAMeetingClicked()
                        },
                        modifier = modifier,
                        text = text,
                        size = WebexButtonSize.LARGE
                    )
                }
            }
        }

        // The create-account button is shown whatever the guest-login switch says; only its own
        // visibility counts.
        if(onboardingModel.start.createNewAccount.itemVisibility != OnboardingItemVisibility.Hide) {
            onboardingModel.run {
                val text = start.createNewAccount.text
                WebexButton.SecondaryOutlinedButton(
                    onClick = { viewModel.onStartScreenCreateNewAccountClicked() },
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    size = WebexButtonSize.LARGE
                )
            }
        }
        // The sign-in button follows the same Hide-only rule and calls the view model's sign-in
        // handler.
        if(onboardingModel.start.signIn.itemVisibility != OnboardingItemVisibility.Hide) {
            onboardingModel.run {
                val text = start.signIn.text
                WebexButton.SecondaryOutlinedButton(
                    onClick = { viewModel.onStartScreenSignInClicked() },
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    size = WebexButtonSize.LARGE
                )
            }
        }
        // The QR button uses the ghost accent style with a leading icon. The icon comes from the
        // com.daltadex.teams R class, not from the imported wrapper R.
        if(onboardingModel.start.signInWithQRCode.itemVisibility != OnboardingItemVisibility.Hide) {
            onboardingModel.run {
                val text = start.signInWithQRCode.text
                WebexButton.GhostAccentButtonWithIcon(
                    onClick = { viewModel.onStartScreenSignInWithQRCodeClicked() },
                    text = text,
                    size = WebexButtonSize.LARGE,
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = com.daltadex.teams.R.drawable.qrcodeicon
                )
            }
        }
    }
}

@Preview(
    name = "Start Screen Preview Dark",
    group = "New Onboarding",
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES,
    device = Devices.PIXEL_6_PRO
)
@Preview(
    name = "Start Screen Preview Light",
    group = "New Onboarding",
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_NO,
    device = Devices.PIXEL_6_PRO
)
/**
 * Sample data is built inside the composable because stringResource is a composable call and needs
 * a composition.
 */
@Composable
fun PreviewStartNewScreen() {

    // Several fields are assigned twice in this block, and the later value wins. The header ends
    // with the title "for Government", fedRampUser ends with empty text and type NA, and
    // createNewAccount ends as a GhostButton instead of ping.
    val onboardingStartData = OnboardingStart().apply {
        val ping =  OnboardingTextLinkAction().apply { text = "Sign up"; type = OnboardingDisplayType.Button; itemVisibility = OnboardingItemVisibility.Show_Enabled; }

        fedRampUser = OnboardingScreenAction().apply { text = "I'm a Fedramp user"; type = OnboardingDisplayType.Button;  }

        footer = OnboardingFooter().apply {
            logoType = OnboardingLogoType.FooterLogo;
        }

        header = OnboardingHeader().apply {
            logoType = OnboardingLogoType.HeaderLogo;
            title = "Welcome to Webex"
        }
        joinMeeting = OnboardingScreenAction().apply { type = OnboardingDisplayType.NA;  }

        signIn = OnboardingScreenAction().apply { text = "Sign up"; type = OnboardingDisplayType.Button; }

        createNewAccount = ping

        // The chooser holds three environment items, all unselected. Their titles and subtitles
        // come from string resources, except the first title, which is a literal.
        appConfigChooser = OnboardingAppConfigChooser().apply {
            appConfigurationItems = arrayListOf<OnboardingAppConfigItem>().apply {
                   add(OnboardingAppConfigItem().apply {
                       selected = false
                       subTitle = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionWebexSubTitle)
                       title = "Webex"
                       type =  AppServerEnvType.Webex
                   })

                add(OnboardingAppConfigItem().apply {
                    selected = false
                    subTitle = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionFedRAMPSubTitle)
                    title = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionFedRAMPTitle)
                    type = AppServerEnvType.WebexForGovt
                })

                add(OnboardingAppConfigItem().apply {
                    selected = false
                    subTitle = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionIL5SubTitle)
                    title = stringResource(id = R.string.LS_OnboardingAppConfigMenuOptionIL5Title)
                    type =  AppServerEnvType.WebexForDefense
                })
            }

            header = stringResource(id = R.string.LS_OnboardingAppConfigHeader)
            learnMore = OnboardingTextLinkAction().apply { text = stringResource(id = R.string.LS_OnboardingAppConfigLearnMore)}
        }
            createNewAccount = OnboardingTextLinkAction().apply{
                text = "Sign up"
                type = OnboardingDisplayType.GhostButton
            }
        // Sets the sample's current environment to WebexForGovt, which matches the second chooser
        // item.
        envConfigType = AppServerEnvType.WebexForGovt

        fedRampUser = OnboardingScreenAction().apply { text = ""; type = OnboardingDisplayType.NA;  }

        footer = OnboardingFooter().apply {
            logoType = OnboardingLogoType.FooterLogo;
        }

        header = OnboardingHeader().apply {
            logoType = OnboardingLogoType.HeaderLogo;
            title = "for Government"
        }
        joinMeeting = OnboardingScreenAction().apply { text = "Join a meeting";  }

        signIn = OnboardingScreenAction().apply { text = "Sign in";  }
    }

    // The banner is switched on with an Info display type and an OK action whose visibility is
    // Show_Enabled.
    val screenData = OnboardingModel().apply {
        start = onboardingStartData
        showBanner = true
        banner = OnboardingBanner(true).apply {
            text = "Something went wrong. Try again or go directly to the feedback form."
            bannerDisplayType = OnboardingBannerDisplayType.Info

        }
        banner.positiveAction = OnboardingScreenAction().apply { text = "OK"; type = OnboardingDisplayType.Button; itemVisibility = OnboardingItemVisibility.Show_Enabled;  }
        // The QR label is set through the model's start object after it has been assigned.
        start.signInWithQRCode.text = "Sign in with QR code"
    }
    // The view model and the Activity are built directly, only so the preview has instances to
    // pass in.
    val scfOnboardingViewModel = IOnboardingViewModel()

        WebexTeamsTheme() {
        // Guest login is on so the join button can render, the layout is the phone one, and the
        // dialog state starts closed, so the arrow sits at 0 degrees.
        StartNewScreen(
            onboardingModel = screenData, scfOnboardingViewModel = scfOnboardingViewModel,
            activity = Activity(),
            enableGuestLogin = true,
            showAppServerEnvConfigDialog = remember { mutableStateOf(false)}, isTablet = false,
            modifier = Modifier.fillMaxSize(),
        )
    }

}
