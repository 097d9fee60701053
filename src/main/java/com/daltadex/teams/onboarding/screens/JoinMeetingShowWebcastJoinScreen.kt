/*
 * Renders the onboarding step for joining a webcast: a logo, the model's message text and one
 * primary button, all read from an OnboardingModel. User actions are forwarded to
 * IOnboardingViewModel, or to the hosting OnboardingActivity for quitting.
 * JoinMeetingShowWebcastJoin lays out the toolbar, a scrollable content column and the spinner and
 * popup views. JoinMeetingWebcastActions draws the button and WebcastLogo draws the image. The
 * screen height decides whether the button follows the text or sits lower in the column.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingJoinMeeting_ShowWebcastJoin
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

/**
 * The modifier parameter is applied only to the heading text and the action button, not to the
 * outer layout, so a caller's modifier shapes those two elements.
 */
@Composable
fun JoinMeetingShowWebcastJoin(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    // The back press reaches the view model only when the navigation icon is Show_Enabled; for any
    // other visibility value the handler does nothing.
    HandleBackpress {
        if (onboardingModel.showNavigationIcon == OnboardingItemVisibility.Show_Enabled) {
            scfOnboardingViewModel.handleBackButtonClicked()
        }
    }

    // Remembered across recompositions, so the scroll position is kept when a new model value
    // redraws the screen.
    val scrollState = rememberScrollState()
    // Read for screenHeightDp, which selects the button placement below.
    val config = LocalConfiguration.current

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner is passed as visible only when the model asks for it and OnboardingUtils
        // classifies it as a network banner; both conditions must hold. The nav icon click calls
        // handleBackButtonClicked without the Show_Enabled check used for back presses.
        OnboardingToolbar(
            activity = activity,
            showNavButtonStatus = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingMenu = onboardingModel.showSettingsMenu,
            settingMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = { scfOnboardingViewModel.handleBackButtonClicked() },
            showBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(
                onboardingModel.banner
            ),
            banner = onboardingModel.banner
        )

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The padding comes before verticalScroll, so the side margins stay outside the
            // scrolling area while the logo, text and button scroll inside it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = OnboardingUtils.DEFAULT_MARGIN,
                        end = OnboardingUtils.DEFAULT_MARGIN
                    )
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                WebcastLogo()

                // Marked as a heading in semantics so accessibility services can jump straight to
                // the message.
                WebexText.PrimaryText(
                    modifier = modifier
                        .padding(bottom = 18.dp)
                        .semantics { heading() },
                    text = onboardingModel.joinMeeting_ShowWebcastJoin.content,
                    fontSize = FontSize.XXLARGE,
                    textAlign = TextAlign.Center,
                )
                // On short screens the actions follow the text; otherwise they are pushed to the bottom
                if (config.screenHeightDp <= 600) {
                    // Heights of 600dp or less take this branch, including exactly 600dp; for
                    // example, a 592dp screen places the button 32dp below the text, scrolling
                    // with it.
                    Column(
                        modifier = Modifier.padding(top = 32.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        JoinMeetingWebcastActions(onboardingModel, scfOnboardingViewModel, modifier)
                    }
                } else {
                    // Taller screens, for example 800dp, take this branch and give the actions
                    // column weight 1 with bottom arrangement.
                    Column(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .weight(1F),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        JoinMeetingWebcastActions(onboardingModel, scfOnboardingViewModel, modifier)
                    }
                }
            }
        }
    }

    // Spinner and popup state comes straight from the model; positive and negative popup buttons
    // are reported to the view model.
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
                // Quitting works only when the host is an OnboardingActivity; with a null
                // activity, as in the preview, the quit click does nothing. The popup type is
                // passed so the activity knows which popup triggered the exit.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        }
    )
}

/**
 * The whole primaryButton object, not just its text, is handed to onActionButtonClicked, so the
 * view model can tell which action was chosen.
 */
@Composable
private fun JoinMeetingWebcastActions(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    modifier: Modifier
) {
    WebexButton.PrimaryButton(
        modifier = modifier.padding(bottom = 16.dp),
        text = onboardingModel.joinMeeting_ShowWebcastJoin.primaryButton.text,
        onClick = {
            scfOnboardingViewModel.onActionButtonClicked(onboardingModel.joinMeeting_ShowWebcastJoin.primaryButton)
        }
    )
}

/**
 * Draws the logo at 200 by 200dp with 16dp above and 24dp below it. The layoutId lets a parent
 * layout find it by LogoId.HeaderLogo.id, and the test tag is the drawable's resource id as a
 * string.
 */
@Composable
fun WebcastLogo(
    modifier: Modifier = Modifier
) {
    val resId = com.daltadex.teams.R.drawable.ic_logo_webcast
    val painter = painterResource(id = resId)
    // The description string comes from the wrapper module's R, while the drawable above comes
    // from com.daltadex.teams.R.
    val logoDescription = stringResource(id = R.string.LS_OnboardingAccessibilityLabelForWebexLogo)

    Image(
        painter = painter,
        contentDescription = logoDescription,
        modifier = modifier
            .padding(top = 16.dp, bottom = 24.dp)
            .layoutId(LogoId.HeaderLogo.id)
            .size(200.dp, 200.dp)
            .testTag(resId.toString()),
    )
}

@Preview(
    showBackground = true,
    name = "1. Default Preview"
)
@Composable
fun PreviewJoinMeetingShowWebcastJoin() {
    // Only the content text and button label are set; every other model field keeps its default
    // value.
    val scfOnboardingViewModel = IOnboardingViewModel()
    val onboardingModel = OnboardingModel().apply {
        joinMeeting_ShowWebcastJoin = OnboardingJoinMeeting_ShowWebcastJoin().apply {
            content = "This webinar is on broadcast, please join on Browser."
            primaryButton.text = "Launch Browser"
        }
    }
    WebexTeamsTheme {
        // A null activity is passed, and fillMaxWidth becomes the shared modifier, so the heading
        // text and the button stretch to full width in the preview.
        JoinMeetingShowWebcastJoin(onboardingModel, scfOnboardingViewModel, null, Modifier.fillMaxWidth())
    }
}
