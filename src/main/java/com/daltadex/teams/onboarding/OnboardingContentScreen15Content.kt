/*
 * Picks the new-style or the older sign-in/sign-up email screen from the view model's new-style
 * login flag. Each gets the current OnboardingModel from the shared Ref, the view model, the
 * activity from ViewUtils and the app config.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInSignUpEnterEmailNewScreen
import com.daltadex.teams.onboarding.screens.SignInSignUpEnterEmailScreen
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

internal class OnboardingContentScreen15Content(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) {

    @Composable
    operator fun invoke() {
        if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled()) {
            SignInSignUpEnterEmailNewScreen(
                onboardingModel.element,
                activity.scfOnboardingViewModel,
                ViewUtils.requireActivity(activity),
                appConfig = activity.appConfig
            )
        } else {
            // Only the older screen also receives the activity's remote config, passed
            // positionally before the named appConfig argument.
            SignInSignUpEnterEmailScreen(
                onboardingModel.element,
                activity.scfOnboardingViewModel,
                ViewUtils.requireActivity(activity),
                activity.remoteConfig,
                appConfig = activity.appConfig
            )
        }
    }
}
