package com.daltadex.teams.ui.embeddedapps.viewflow

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController

@Composable
private fun ViewAppsAndShortcutsContentLambda(args: Bundle?, frag: ViewAppsAndShortcutsFragment) {
    // remember(frag) keeps each bound reference and wrapper lambda the same across recompositions,
    // renewing them only when frag changes; the two top-level references capture nothing, so they
    // need no remember.
    ViewAppsAndShortcutsContent(
        args,
        remember(frag) { frag::onBackPressed },
        remember(frag) { frag::createWebAppFromNavData },
        ::createWebShortcutFromNavData,
        ::createAppExtensionFromNavData,
        remember(frag) { frag::navigateToShortcut },
        remember(frag) { frag::navigateToShortcutForExternal },
        remember(frag) { frag::showProgress },
        remember(frag) { frag::setTitle },
        remember(frag) { frag::hybridSpaces },
        remember(frag) { frag::setRefreshView },
        frag.appInstanceVM,
        frag.appsShortcutsVM,
        frag.activitiesVM,
        frag.coreFramework,
        remember(frag) { { frag.findNavController() } },
        frag.arguments,
        remember(frag) { frag::navigateToSpace },
        remember(frag) { frag::navigateToCall },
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
