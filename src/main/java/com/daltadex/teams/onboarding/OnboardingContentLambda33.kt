/*
 * Composes one navigation route's content: inside WebexTeamsTheme it builds a
 * PendingStartupContent from the shared model holder and the activity, then draws it.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.internal.Ref

class OnboardingContentLambda33(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        WebexTeamsTheme {
            // Route content is built from the current onboarding model and the activity
            PendingStartupContent(onboardingModel, activity).invoke()
        }
    }
}
