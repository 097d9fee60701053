/*
 * Chooses between the new-style and the older FedRAMP sign-in screen from the view model's
 * new-style login flag. The Ref holders are unwrapped at call time, so each invocation sees their
 * current contents.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInFedRAMPNewScreen
import com.daltadex.teams.onboarding.screens.SignInFedRAMPScreen
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

internal class OnboardingContentScreen14Content(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity,
    private val fedRampLoginEmail: String,
    private val agreeTermsAndConds: Ref.ObjectRef<MutableState<Boolean>>
) {

    @Composable
    operator fun invoke() {
        // The choice is made again each time invoke runs, and both branches get the same five
        // arguments in the same order.
        if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled()) {
            // agreeTermsAndConds.element is the MutableState itself, not its Boolean, so the
            // screen shares one terms-agreement state with every other holder of that Ref.
            SignInFedRAMPNewScreen(
                onboardingModel.element,
                activity.scfOnboardingViewModel,
                fedRampLoginEmail,
                agreeTermsAndConds.element,
                ViewUtils.requireActivity(activity)
            )
        } else {
            SignInFedRAMPScreen(
                onboardingModel.element,
                activity.scfOnboardingViewModel,
                fedRampLoginEmail,
                agreeTermsAndConds.element,
                ViewUtils.requireActivity(activity)
            )
        }
    }
}
