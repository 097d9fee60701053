/*
 * Previews PendingStartupSignInNewScreen by setting only the pending-startup text on a fresh
 * OnboardingModel. It passes a default IOnboardingViewModel and a null third argument.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

@Preview(showBackground = true)
@Composable
private fun PendingStartupSignInPreview() {
    PendingStartupSignInNewScreen(
        onboardingModel = OnboardingModel().apply {
            pendingStartup.pendingStartupText = "Just a moment while we set everything up. "
        },
        scfOnboardingViewModel = IOnboardingViewModel(),
        null
    )
}
