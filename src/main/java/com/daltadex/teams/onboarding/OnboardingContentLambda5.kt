/*
 * Composes the sign-in/sign-up chooser route, picking one of two screen versions by the view
 * model's new-style login flag. Both branches get the same three arguments inside WebexTeamsTheme:
 * the model read from the shared Ref, the activity's onboarding view model and the result of
 * ViewUtils.requireActivity.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInSignUpChooserNewScreen
import com.daltadex.teams.onboarding.screens.SignInSignUpChooserScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

class OnboardingContentLambda5(
    private val activity: OnboardingActivity,
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        WebexTeamsTheme {
            // Only an exact true selects the new screen. False, or null if the call can return it,
            // falls back to SignInSignUpChooserScreen.
            if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled() == true) {
                SignInSignUpChooserNewScreen(
                    onboardingModel.element,
                    activity.scfOnboardingViewModel,
                    ViewUtils.requireActivity(activity)
                )
            } else {
                SignInSignUpChooserScreen(
                    onboardingModel.element,
                    activity.scfOnboardingViewModel,
                    ViewUtils.requireActivity(activity)
                )
            }
        }
    }
}
