package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

/**
 * The null has no name, so it compiles only while it stays third, after the two named arguments.
 */
internal val fillMaxSizeLambda: @Composable () -> Unit = {
    JoinMeetingEnterMeetingInfoNewScreen(
        onboardingModel = makeFakeOnboardingModel(),
        scfOnboardingViewModel = IOnboardingViewModel(),
        null,
        modifier = Modifier.fillMaxSize(),
    )
}


/**
 * Same as fillMaxSizeLambda, but fixed at 320 dp wide.
 */
internal val width320Lambda: @Composable () -> Unit = {
    JoinMeetingEnterMeetingInfoNewScreen(
        onboardingModel = makeFakeOnboardingModel(),
        scfOnboardingViewModel = IOnboardingViewModel(),
        null,
        modifier = Modifier.width(320.dp),
    )
}
