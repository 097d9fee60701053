/*
 * Composes the upfront social sign-in/sign-up route. Inside WebexTeamsTheme it shows
 * SignInSignUpSocialUpfrontScreen with the model read from the shared Ref, the activity's
 * onboarding view model, the result of ViewUtils.requireActivity and the activity's app config.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInSignUpSocialUpfrontScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

class OnboardingContentLambda4(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        WebexTeamsTheme {
            // Modifier is the empty companion, so this route adds no layout or styling of its own
            // to the screen.
            SignInSignUpSocialUpfrontScreen(
                Modifier,
                onboardingModel.element,
                activity.scfOnboardingViewModel,
                ViewUtils.requireActivity(activity),
                activity.appConfig
            )
        }
    }
}
