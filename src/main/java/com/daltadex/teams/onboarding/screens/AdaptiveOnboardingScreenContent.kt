/*
 * Draws the onboarding toolbar and crossfades between a compact and an expanded version as the
 * screen variant changes. Each composition reads the navigation, settings menu and banner values
 * from the onboarding model once. Both versions get the same values and the same two remembered
 * click handlers, which call into the view model. Only the compact version is passed the title.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.OnboardingUtils

/**
 * invoke is a composable, so it must be called from within a composition; the constructor
 * arguments stay fixed for the life of the instance.
 */
internal class AdaptiveOnboardingScreenContent(
    private val onboardingModel: OnboardingModel,
    private val scfOnboardingViewModel: IOnboardingViewModel,
    private val variantTransition: Transition<OnboardingScreenVariant>,
    private val fadeAnimationSpec: FiniteAnimationSpec<Float>,
    private val activity: Activity?,
    private val title: String
) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke() {
        val onboardingNavigationIconType = onboardingModel.navIconType
        val showNavigationIcon = onboardingModel.showNavigationIcon
        // Keyed on the view model, so the lambda keeps its identity across recompositions and the
        // toolbar is not recomposed just for a new lambda; a different view model instance creates
        // a new one.
        val handleBackButtonClicked = remember(scfOnboardingViewModel) { {
            scfOnboardingViewModel.handleBackButtonClicked()
        } }
        val showSettingsMenu = onboardingModel.showSettingsMenu
        val settingsMenuItems = onboardingModel.settingsMenuItems
        val banner = onboardingModel.banner
        // Both conditions must hold: when the model's showBanner is true but
        // isNetworkBanner(banner) returns false, the toolbar gets showBanner = false, yet the
        // banner itself is still passed.
        val showBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(banner)
        // The handler ignores which option was picked and always forwards the fixed type
        // UnlinkThirdPartyProvider to the view model.
        val handleSettingsMenuOptionClicked = remember(scfOnboardingViewModel) { {
            scfOnboardingViewModel.onSettingsMenuOptionClicked(
                OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider
            )
        } }

        // While the transition animates, Crossfade keeps both the outgoing and incoming variant
        // composed and fades them with fadeAnimationSpec.
        variantTransition.Crossfade(
            animationSpec = fadeAnimationSpec
        ) { targetState ->
            when (targetState) {
                // The distinct test tags let tests tell which variant is on screen.
                OnboardingScreenVariant.COMPACT -> OnboardingToolbar(
                    modifier = Modifier.testTag("onboarding_adaptive_compact_toolbar"),
                    activity = activity,
                    showNavButtonStatus = showNavigationIcon,
                    navIconType = onboardingNavigationIconType,
                    showSettingMenu = showSettingsMenu,
                    settingMenuItems = settingsMenuItems,
                    onClickNavIcon = handleBackButtonClicked,
                    onUnlinkThirdPartyProviderClicked = handleSettingsMenuOptionClicked,
                    title = title,
                    showBanner = showBanner,
                    banner = banner
                )

                // No title argument is passed, so OnboardingToolbar falls back to its own default
                // for it.
                OnboardingScreenVariant.EXPANDED -> OnboardingToolbar(
                    modifier = Modifier.testTag("onboarding_adaptive_expanded_toolbar"),
                    activity = activity,
                    showNavButtonStatus = showNavigationIcon,
                    navIconType = onboardingNavigationIconType,
                    showSettingMenu = showSettingsMenu,
                    settingMenuItems = settingsMenuItems,
                    onClickNavIcon = handleBackButtonClicked,
                    onUnlinkThirdPartyProviderClicked = handleSettingsMenuOptionClicked,
                    showBanner = showBanner,
                    banner = banner
                )
            }
        }
    }
}
