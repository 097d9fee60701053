/*
 * Renders the screen telling a guest that they must sign in to join a meeting. The public
 * composable reads the header, title and subtitle from the model's joinMeeting_GuestLoginRequired
 * section and hands them to BaseOnboardingStartScreen. It also passes a private column of action
 * buttons as trailing content. Each button shows unless its item is set to Hide, and each forwards
 * its click to the view model. Two preview functions build a model by hand and render it in light,
 * dark and FedRAMP tablet variants.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingLogoType
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils

/**
 * Screen shown when joining a meeting as a guest requires signing in.
 */
@Composable
fun JoinMeetingGuestLoginRequiredNewScreen(onboardingModel: OnboardingModel, scfOnboardingViewModel: IOnboardingViewModel, activity: Activity?, isTablet: Boolean = OSUtils.isTabletDevice(), modifier: Modifier = OnboardingUtils.modifier) {
    // The header goes through as the whole item, while title and subtitle are reduced to their
    // text strings.
    val header = onboardingModel.joinMeeting_GuestLoginRequired.header
    val title = onboardingModel.joinMeeting_GuestLoginRequired.title.text
    val subTitle = onboardingModel.joinMeeting_GuestLoginRequired.subTitle.text

    BaseOnboardingStartScreen(
        modifier = modifier,
        activity = activity,
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = scfOnboardingViewModel,
        header = header,
        title = title,
        subTitle = subTitle,
        isTablet = isTablet,
    ) {
        // The trailing lambda supplies the button content, and fillMaxWidth lets the column span
        // whatever width the base screen gives it.
        JoinMeetingGuestLoginRequiredScreenActions(
            modifier = Modifier.fillMaxWidth(),
            onboardingModel = onboardingModel,
            viewModel = scfOnboardingViewModel
        )
    }
}

/**
 * Stacks the buttons with 16 dp between them, centred horizontally, in a fixed order: sign in, OK,
 * then use a different email.
 */
@Composable
private fun JoinMeetingGuestLoginRequiredScreenActions(modifier: Modifier, onboardingModel: OnboardingModel, viewModel: IOnboardingViewModel) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {

        // Only Hide suppresses a button; any other visibility value renders it, so a new
        // visibility state would still show the button.
        if (onboardingModel.joinMeeting_GuestLoginRequired.signIn.itemVisibility != OnboardingItemVisibility.Hide)
            WebexButton.PrimaryButton(
                onClick = { viewModel.onJoinMeetingScreenGuestLoginRequiredSignInClicked() },
                modifier = Modifier.fillMaxWidth(),
                text = onboardingModel.joinMeeting_GuestLoginRequired.signIn.text,
                size = WebexButtonSize.LARGE,
            )

        // OK does not have its own callback and routes to handleBackButtonClicked, so it behaves
        // the same as the view model's back handling.
        if (onboardingModel.joinMeeting_GuestLoginRequired.okButton.itemVisibility != OnboardingItemVisibility.Hide)
            WebexButton.SecondaryOutlinedButton(
                onClick = { viewModel.handleBackButtonClicked() },
                modifier = Modifier.fillMaxWidth(),
                text = onboardingModel.joinMeeting_GuestLoginRequired.okButton.text,
                size = WebexButtonSize.LARGE,
            )

        // If all three items are Hide, the column composes with no children and the screen shows
        // no actions.
        if (onboardingModel.joinMeeting_GuestLoginRequired.useDifferentEmail.itemVisibility != OnboardingItemVisibility.Hide)
            WebexButton.SecondaryOutlinedButton(
                onClick = { viewModel.onJoinMeetingScreenGuestLoginRequiredUseDifferentEmailClicked() },
                modifier = Modifier.fillMaxWidth(),
                text = onboardingModel.joinMeeting_GuestLoginRequired.useDifferentEmail.text,
                size = WebexButtonSize.LARGE,
            )
    }
}

@Composable
@Preview(name = "Light Theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
internal fun PreviewJoinMeetingGuestLoginRequiredNewScreen() {

    // The preview mutates the section of a default OnboardingModel in place, and leaves each
    // item's visibility at the model's default.
    val onboardingModel = OnboardingModel().apply {
        with(joinMeeting_GuestLoginRequired) {
            header.title = "for Government"
            header.logoType = OnboardingLogoType.HeaderLogo
            title.text = "You can't join as a guest with this email."
            subTitle.text = "To join the meeting, sign in to Webex or try a different email address."
            signIn.text = "Sign in"
            useDifferentEmail.text = "Use a different email"
            okButton.text = "OK"
        }
    }

    WebexTeamsTheme {
        // Passing isTablet explicitly means the OSUtils.isTabletDevice() default is never
        // evaluated while previewing, and a null activity is accepted.
        JoinMeetingGuestLoginRequiredNewScreen(
            onboardingModel = onboardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            isTablet = false,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
@Preview(name = "FedRAMP Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
internal fun PreviewFedRAMPJoinMeetingGuestLoginRequiredNewScreen() {

    val onboardingModel = OnboardingModel().apply {
        with(joinMeeting_GuestLoginRequired) {
            // This variant differs only in the FedRAMPLogo logo type, an empty header title and a
            // shorter title line.
            header.title = ""
            header.logoType = OnboardingLogoType.FedRAMPLogo
            title.text = "Can't join as guest with this email"
            subTitle.text = "To join the meeting, sign in to Webex or try a different email address."
            signIn.text = "Sign in"
            useDifferentEmail.text = "Use a different email"
            okButton.text = "OK"
        }
    }

    WebexTeamsTheme {
        JoinMeetingGuestLoginRequiredNewScreen(
            onboardingModel = onboardingModel,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = null,
            isTablet = true,
            modifier = Modifier.width(OnboardingUtils.BUTTON_WIDTH),
        )
    }
}
