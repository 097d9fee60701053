/*
 * Previews PendingStartupNewSocialSigninScreen with a fresh OnboardingModel that sets only the
 * social sign-in loading message, plus a default IOnboardingViewModel.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

@Preview(showBackground = true)
@Composable
private fun PendingStartupNewSocialSigninScreenPreview() {
    PendingStartupNewSocialSigninScreen(
        onboardingModel = OnboardingModel().apply {
            // The trailing space in the message is kept as given. The null third argument is
            // passed by position after two named arguments.
            pendingStartup_NewSocialSignin.loadingMessage.text =
                "Just a moment while we set everything up. "
        },
        scfOnboardingViewModel = IOnboardingViewModel(),
        null
    )
}
