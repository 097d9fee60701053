/*
 * Shows the pending startup social sign-in screen from the shared onboarding model, the onboarding
 * view model and the activity, without wrapping it in the theme here.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.PendingStartupNewSocialSigninScreen
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

internal class PendingStartupContent(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) {

    /**
     * Takes no arguments, unlike the destination-shaped classes, and reads the ref's element at
     * each call.
     */
    @Composable
    fun invoke() {
        PendingStartupNewSocialSigninScreen(
            onboardingModel.element,
            activity.scfOnboardingViewModel,
            ViewUtils.requireActivity(activity)
        )
    }
}
