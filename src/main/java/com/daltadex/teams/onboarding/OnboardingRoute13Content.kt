/*
 * Chooses between the new and the legacy enter-PIN screens by the view model's login-style flag,
 * without applying a theme or taking navigation arguments, so any theme comes from where the
 * caller composes it. A caller-owned didSendCode state is held by reference and reaches only the
 * legacy screen, so that screen and the caller share one value across recompositions.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.EnterPinNewScreen
import com.daltadex.teams.onboarding.screens.EnterPinScreen
import com.daltadex.teams.util.ViewUtils

class OnboardingRoute13Content(
    private val activity: OnboardingActivity,
    private val onboardingModel: () -> OnboardingModel,
    private val didSendCode: MutableState<Boolean>,
) {
    /**
     * Shows the enter-PIN screen, in the new or the legacy login style.
     */
    @Composable
    fun invoke() {
        if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled) {
            // The first parameter keeps its default value
            EnterPinNewScreen(
                onboardingModel = onboardingModel(),
                scfOnboardingViewModel = activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity)
            )
        } else {
            // Only this branch receives didSendCode; the new screen is called without it.
            EnterPinScreen(
                onboardingModel(),
                activity.scfOnboardingViewModel,
                ViewUtils.requireActivity(activity),
                didSendCode = didSendCode
            )
        }
    }
}
