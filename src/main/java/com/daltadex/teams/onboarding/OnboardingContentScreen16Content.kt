/*
 * Selects the new-style or the older PIN-entry screen from the view model's new-style login flag,
 * reading the OnboardingModel from the shared Ref at call time.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.EnterPinNewScreen
import com.daltadex.teams.onboarding.screens.EnterPinScreen
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

internal class OnboardingContentScreen16Content(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity,
    private val didSendCode: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled()) {
            // The new-style screen takes no code-sent state, so didSendCode affects only the older
            // screen below.
            EnterPinNewScreen(
                onboardingModel = onboardingModel.element,
                scfOnboardingViewModel = activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity)
            )
        } else {
            // Receives, by name, the same didSendCode state object that the destination class was
            // built with.
            EnterPinScreen(
                onboardingModel.element,
                activity.scfOnboardingViewModel,
                ViewUtils.requireActivity(activity),
                didSendCode = didSendCode
            )
        }
    }
}
