/*
 * Renders the browser-fallback onboarding screen inside the app theme, but only while the shared
 * model is in the browser-auth state and the newest fallback entry carries a non-blank error. The
 * screen receives that error text, the application context and a remembered back callback that
 * routes to the onboarding view model.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.screens.CCTSupportedBrowserNotFoundScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

@Composable
fun OnboardingBrowserFallbackContent(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    onboardingModel: Ref.ObjectRef<OnboardingModel>,
    activity: OnboardingActivity
) {
    WebexTeamsTheme {
        // The size check keeps the later last() calls from running on an empty list; with no
        // entries nothing is drawn.
        if (onboardingModel.element.state == OnboardingState.BrowserAuth &&
            onboardingModel.element.browserAuth.fallbackInfo.size > 0
        ) {
            // Only the newest fallback entry counts, so earlier errors are ignored, and a blank
            // newest error draws nothing.
            if (onboardingModel.element.browserAuth.fallbackInfo.last().error.isNotEmptyOrBlank()) {
                CCTSupportedBrowserNotFoundScreen(
                    onboardingModel.element.browserAuth.fallbackInfo.last().error,
                    ViewUtils.requireActivity(activity).applicationContext,
                    remember(activity) {
                        {
                            activity.scfOnboardingViewModel.handleBackButtonClicked()
                        }
                    }
                )
            }
        }
    }
}
