package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.PendingStartupSignInScreen

/** The startup screens that OnboardingActivity shows in a dialog while sign-in is under way. */
object StartupScreens {

    /** The pending sign-in screen for the current model, driven by the activity's view model. */
    @Composable
    fun PendingSignIn(onboardingModel: OnboardingModel, activity: OnboardingActivity) {
        PendingStartupSignInScreen(
            onboardingModel,
            activity.scfOnboardingViewModel,
            activity = activity
        )
    }
}
