/*
 * Themes the PIN-entry destination and invokes OnboardingContentScreen16Content, passing through
 * the model holder, the activity and the code-sent MutableState captured at construction.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.internal.Ref

internal class OnboardingContentScreen16(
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
            OnboardingContentScreen16Content(
                onboardingModel,
                activity,
                didSendCode
            ).invoke()
        }
    }
}
