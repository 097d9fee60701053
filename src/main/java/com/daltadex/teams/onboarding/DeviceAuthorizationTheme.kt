/*
 * Renders the device authorization step inside the app theme. It passes the screen the activity's
 * authorization model and view models, along with the onboarding model held in a shared ref.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.DeviceAuthorizationScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

internal class DeviceAuthorizationTheme(
    private val activity: OnboardingActivity,
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>
) {

    /**
     * The parameters match the shape of a Navigation Compose destination's content lambda. The
     * ref's element is read each time this composes, so the screen gets the latest stored model.
     */
    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        WebexTeamsTheme {
            DeviceAuthorizationScreen(
                ViewUtils.requireActivity(activity),
                activity.deviceAuthorizationModel,
                activity.deviceAuthorizationViewModel,
                onboardingModel.element,
                activity.scfOnboardingViewModel
            )
        }
    }
}
