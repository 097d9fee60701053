/*
 * Draws the screen shown while a meeting join is pending. It is a full-size, scrollable, centered
 * column that holds either a government-environment logo or the standard header logo, with shared
 * spinner and popup views after it. All display state is read from the OnboardingModel. Popup
 * button clicks go to the view model, and quit requests go to the hosting activity only when it is
 * an OnboardingActivity. Two previews render the screen with and without the spinner.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

@Composable
fun PendingJoinMeetingScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity
) {

    // Remembered so the scroll position survives recomposition; the inner Column uses it.
    val scrollState = rememberScrollState()

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Padding comes before verticalScroll in the chain, so the side margins stay fixed
                // while the content scrolls inside them.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = OnboardingUtils.DEFAULT_MARGIN,
                            end = OnboardingUtils.DEFAULT_MARGIN
                        )
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only WebexForGovt gets the FedRAMP logo; every other environment type falls
                    // through to the standard header logo.
                    if (onboardingModel.start.envConfigType == AppServerEnvType.WebexForGovt) {
                        // Padding is applied after size, so it eats into the 130 by 130 box, and
                        // the image is drawn in a 130 by 112 area.
                        Image(
                            painter = painterResource(id = com.daltadex.teams.R.drawable.ic_logo_fedramp),
                            contentDescription = stringResource(R.string.LS_OnboardingAccessibilityLabelForFedRampLogo),
                            modifier = Modifier
                                .size(130.dp, 130.dp)
                                .padding(top = 18.dp)

                        )
                    } else {
                        WebexHeaderLogo(
                            modifier = Modifier.padding(top = 16.dp),
                        )
                    }
                }
            }
        }
    }

    // Emitted after the Box as a sibling, outside the scrolling column, so the spinner and popup
    // do not scroll with the logo. They appear according to the model's showSpinner and showPopup
    // flags.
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
                // The popup type is passed on so the activity can choose its quit popup. Any other
                // host, such as a plain Activity, ignores the quit click.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        })
}

@Composable
@Preview(name = "PreviewPendingJoinMeetingScreenWithSpinner", showBackground = false)
fun PreviewPendingJoinMeetingScreen() {

    val onboardingModel = OnboardingModel()
    // Only the spinner flag changes; every other field keeps the default from OnboardingModel().
    onboardingModel.showSpinner = true
    val scfOnboardingViewModel = IOnboardingViewModel()

    WebexTeamsTheme {
        // A plain Activity() is passed, so the quit callback does nothing in the preview.
        PendingJoinMeetingScreen(
            onboardingModel,
            scfOnboardingViewModel,
            Activity()
        )
    }
}

@Composable
@Preview(name = "PreviewPendingJoinMeetingScreenWithoutSpinner", showBackground = false)
fun PreviewPendingJoinMeetingScreenWithoutSpinner() {

    val onboardingModel = OnboardingModel()
    // Same setup as the first preview, but with the spinner off, so only the logo shows.
    onboardingModel.showSpinner = false
    val scfOnboardingViewModel = IOnboardingViewModel()

    WebexTeamsTheme {
        PendingJoinMeetingScreen(
            onboardingModel,
            scfOnboardingViewModel,
            Activity()
        )
    }
}
