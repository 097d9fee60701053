package com.daltadex.teams.ui.embeddedapps.viewflow

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController

@Composable
internal fun ViewAppsAndShortcutsContentLambda(args: Bundle?, frag: ViewAppsAndShortcutsFragment) {
    // remember(frag) keeps each fragment adapter and wrapper lambda the same across recompositions,
    // renewing them only when frag changes; the two top-level references capture nothing, so they
    // need no remember.
    ViewAppsAndShortcutsContent(
        args,
        remember(frag) { ExtractNavigationDataFunction(frag) },
        remember(frag) { ExtractAppExtensionNavigationDataFunction(frag) },
        ::createWebShortcutFromNavData,
        ::createAppExtensionFromNavData,
        remember(frag) { HandleBackNavigationFunction(frag) },
        remember(frag) { ShowActionsMenuFunction(frag) },
        remember(frag) { OpenInBrowserFunction(frag) },
        remember(frag) { ResetWebViewFunction(frag) },
        remember(frag) { GetShortcutIconImageFunction(frag) },
        remember(frag) { SetupWebViewSettingsFunction(frag) },
        frag.appInstanceVM,
        frag.appsShortcutsVM,
        frag.activitiesVM,
        frag.coreFramework,
        remember(frag) { { frag.findNavController() } },
        frag.arguments,
        remember(frag) { HandleUrlOpeningFunction(frag) },
        remember(frag) { ShowDialogMessageFunction(frag) },
        frag.dialogState,
        remember(frag) { { frag.dialogStateVal.value = null } },
        remember(frag) { { frag.findNavController().popBackStack() } },
        remember(frag) {
            {
                // Forget the active bridge once it is torn down
                if (frag.currentBridgeId == it) {
                    frag.currentBridgeId = null
                }
            }
        },
        frag.currentBridgeId.orEmpty()
    )
}
