/*
 * Supplies the composable body for a navigation destination that shows the webcast join screen in
 * the app theme, passing the current onboarding model, the activity's view model and the activity
 * from ViewUtils.requireActivity.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingShowWebcastJoin
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

internal class OnboardingDestination19(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        WebexTeamsTheme {
            JoinMeetingShowWebcastJoin(
                onboardingModel = onboardingModel.element,
                scfOnboardingViewModel = activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity),
            )
        }
    }
}
