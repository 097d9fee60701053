/*
 * Renders the app configuration selector in a column-scoped container and wires its callbacks to
 * the onboarding activity. Picking a server environment type stores it on the activity, reports it
 * to the activity's view model, then sets the shared boolean state to false, so any composable
 * reading that state recomposes.
 */
package com.daltadex.teams.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.customviews.AppConfigurationSelector
import kotlin.jvm.internal.Ref

internal class AppServerEnvBottomSheetContent(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity,
    private val showAppServerEnvConfigDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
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
