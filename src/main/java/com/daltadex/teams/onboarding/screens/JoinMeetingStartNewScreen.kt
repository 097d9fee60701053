/*
 * Renders the onboarding step where the user chooses between joining a meeting as a guest or
 * signing in to join, with all text read from the model's joinMeetingStart section. The public
 * composable passes the header and title to BaseOnboardingStartScreen and supplies the two-button
 * column as its content. Each button and the back action only forward to IOnboardingViewModel. Two
 * previews build a model by hand: one without a header title on a non-tablet layout, and one with
 * a header title on the tablet layout.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingJoinMeetingStart
import com.daltadex.scf.commonhead.models.OnboardingLogoType
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils

/**
 * showFedRAMP defaults to whether the device is a tablet and is passed on as isTablet, so callers
 * that omit it get the device check.
 */
@Composable
fun JoinMeetingStartNewScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    showFedRAMP: Boolean = OSUtils.isTabletDevice(),
    modifier: Modifier = OnboardingUtils.modifier,
) {
    // The whole header, with its logo type and optional title, goes in as the header; the model's
    // title text becomes the title line.
    val title = onboardingModel.joinMeetingStart.header
    val description = onboardingModel.joinMeetingStart.title.text

    // subTitle is always empty. Back press notifies the view model before finishing the activity,
    // and finish is skipped when activity is null, as in the previews.
    BaseOnboardingStartScreen(
        header = title,
        title = description,
        subTitle = "",
        isTablet = showFedRAMP,
        modifier = modifier,
        activity = activity,
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = scfOnboardingViewModel,
        onBackPressed = {
            scfOnboardingViewModel.handleBackButtonClicked()
            activity?.finish()
        },
        columnContent = {
            JoinMeetingStartScreenActions(
                modifier = Modifier.fillMaxWidth(),
                model = onboardingModel,
                scfOnboardingViewModel = scfOnboardingViewModel,
            )
        },
    )
}

@Composable
private fun JoinMeetingStartScreenActions(
    modifier: Modifier,
    model: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
) {
    // Both buttons fill the column width and sit centered, 16 dp apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The guest button is the primary action, and its label comes from joinAsGuest in the
        // model.
        WebexButton.PrimaryButton(
            size = WebexButtonSize.LARGE,
            onClick = { scfOnboardingViewModel.onJoinMeetingScreenJoinAsAGuestClicked() },
            modifier = Modifier.fillMaxWidth(),
            text = model.joinMeetingStart.joinAsGuest.text,
        )

        WebexButton.SecondaryOutlinedButton(
            size = WebexButtonSize.LARGE,
            onClick = { scfOnboardingViewModel.onJoinMeetingScreenSignInAndJoinClicked() },
            modifier = Modifier.fillMaxWidth(),
            text = model.joinMeetingStart.signInAndJoin.text,

            )
    }
}

@Preview
@Composable
fun PreviewJoinMeetingStartNewScreen() {
    val model = OnboardingModel()
    // The model is filled in place through apply on a fresh OnboardingJoinMeetingStart, which
    // replaces whatever joinMeetingStart the new OnboardingModel started with.
    model.joinMeetingStart = OnboardingJoinMeetingStart().apply {
        header.logoType = OnboardingLogoType.HeaderLogo
        title.text = "If you're the meeting host, sign in to start the meeting"
        joinAsGuest.text = "Join as a guest"
        signInAndJoin.text = "Sign in and join"
    }

    WebexTeamsTheme {
        JoinMeetingStartNewScreen(
            model,
            IOnboardingViewModel(),
            null,
            showFedRAMP = false,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Unlike the first preview, it sets a header title, sets showFedRAMP to true and fixes the width
 * to OnboardingUtils.BUTTON_WIDTH instead of filling it.
 */
@Preview
@Composable
fun PreviewFedRAMPJoinMeetingStartNewScreen() {
    val model = OnboardingModel()
    model.joinMeetingStart = OnboardingJoinMeetingStart().apply {
        header.title = "for Government"
        header.logoType = OnboardingLogoType.HeaderLogo
        title.text = "If you're the meeting host, sign in to start the meeting"
        joinAsGuest.text = "Join as a guest"
        signInAndJoin.text = "Sign in and join"
    }

    WebexTeamsTheme {
        JoinMeetingStartNewScreen(
            model,
            IOnboardingViewModel(),
            null,
            showFedRAMP = true,
            modifier = Modifier.width(OnboardingUtils.BUTTON_WIDTH),
        )
    }
}
