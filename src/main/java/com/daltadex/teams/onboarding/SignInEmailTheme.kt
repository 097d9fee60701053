/*
 * Chooses between two email sign-in and sign-up screens inside the app theme, based on a
 * login-style flag from the onboarding view model. Both screens get the shared onboarding model,
 * the view model, the activity and the app config, and only the older screen also takes the remote
 * config.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInSignUpEnterEmailNewScreen
import com.daltadex.teams.onboarding.screens.SignInSignUpEnterEmailScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

/**
 * Destination content for the email sign-in step. The model is read through the shared ref on each
 * call, so it sees the last stored value.
 */
internal class SignInEmailTheme(
    private val activity: OnboardingActivity,
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>
) {

    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        WebexTeamsTheme {
            // The flag is read during composition, so a changed result takes effect only when this
            // content is composed again.
            if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled()) {
                SignInSignUpEnterEmailNewScreen(
                    onboardingModel.element,
                    activity.scfOnboardingViewModel,
                    ViewUtils.requireActivity(activity),
                    appConfig = activity.appConfig
                )
            } else {
                // Only this branch supplies the remote config, while the app config is passed by
                // name in both branches.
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
}
