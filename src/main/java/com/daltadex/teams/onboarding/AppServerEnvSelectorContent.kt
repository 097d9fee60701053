/*
 * Wires the app configuration selector the same way as the column-scoped variant, but can be
 * called from any composable because invoke has no receiver. The model is read from the shared
 * reference during composition, and again on click for the learn-more link, so a new element shows
 * up on the next recomposition or click.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.customviews.AppConfigurationSelector
import kotlin.jvm.internal.Ref

internal class AppServerEnvSelectorContent(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity,
    private val showAppServerEnvConfigDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        AppConfigurationSelector(
            onboardingModel = onboardingModel.element,
            openLearnMore = {
                activity.openLearnMore(onboardingModel.element.start.appConfigChooser.learnMore!!.linkText)
            },
            onSelectedLambda = remember(activity) {
                { appServerEnvType: AppServerEnvType ->
                    activity.selectedAppServerEnvType = appServerEnvType
                    activity.scfOnboardingViewModel.onStartScreenAppServerEnvTypeClicked(appServerEnvType)
                    showAppServerEnvConfigDialog.value = false
                }
            }
        )
    }
}
