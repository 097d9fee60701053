package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

@Preview(showBackground = true)
@Composable
private fun PendingStartupNewSocialSigninScreenPreview() {
    PendingStartupNewSocialSigninScreen(
        view = OnboardingModel().apply {
            // Only the loading message is set, with a trailing space kept as written.
            pendingStartup_NewSocialSignin.loadingMessage.text =
                "Just a moment while we set everything up. "
        },
        presenter = IOnboardingViewModel(),
        null
    )
}
