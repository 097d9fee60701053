package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

/**
 * The unnamed null must stay the third argument for the call to compile.
 */
internal val compactInfoScreenLambda: @Composable () -> Unit = {
    JoinMeetingEnterMeetingInfoScreen(
        onboardingModel = makeFakeOnboardingModel(),
        scfOnboardingViewModel = IOnboardingViewModel(),
        null,
        variant = OnboardingScreenVariant.COMPACT,
    )
}


/**
 * Differs from compactInfoScreenLambda only in using the EXPANDED variant.
 */
internal val expandedInfoScreenLambda: @Composable () -> Unit = {
    JoinMeetingEnterMeetingInfoScreen(
        onboardingModel = makeFakeOnboardingModel(),
        scfOnboardingViewModel = IOnboardingViewModel(),
        null,
        variant = OnboardingScreenVariant.EXPANDED,
    )
}
