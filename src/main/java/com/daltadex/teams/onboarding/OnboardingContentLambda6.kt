/*
 * Composes the PIN entry route inside WebexTeamsTheme, choosing EnterPinNewScreen or
 * EnterPinScreen by the new-style login flag. The model comes from the shared Ref and the view
 * model from the activity. Only the older screen also receives mutableDidSendCode, which the
 * caller supplies.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.EnterPinNewScreen
import com.daltadex.teams.onboarding.screens.EnterPinScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

class OnboardingContentLambda6(
    private val activity: OnboardingActivity,
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val mutableDidSendCode: MutableState<Boolean>
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        WebexTeamsTheme {
            // Only an exact true picks the new screen. Any other result takes the else branch.
            if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled() == true) {
                EnterPinNewScreen(
                    Modifier,
                    onboardingModel.element,
                    activity.scfOnboardingViewModel,
                    ViewUtils.requireActivity(activity)
                )
            } else {
                EnterPinScreen(
                    onboardingModel.element,
                    activity.scfOnboardingViewModel,
                    ViewUtils.requireActivity(activity),
                    didSendCode = mutableDidSendCode
                )
            }
        }
    }
}
