/*
 * Wraps OnboardingRoute13Content in WebexTeamsTheme for one navigation destination, handing
 * through the model holder, activity and code-sent flag fixed at construction.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.internal.Ref

internal class OnboardingContentScreen13(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity,
    private val didSendCode: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        WebexTeamsTheme {
            // The model goes as a lambda, so the callee reads whatever OnboardingModel the shared
            // Ref holds when it calls it, not the value at this point.
            OnboardingRoute13Content(
                activity,
                { onboardingModel.element },
                didSendCode
            ).invoke()
        }
    }
}
