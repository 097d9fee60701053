/*
 * Removes a JS SDK bridge registration when a Compose effect is disposed, then reports the freed
 * id through onBridgeCleanup.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.compose.runtime.DisposableEffectResult
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.WebShortcut
import com.daltadex.teams.logging.TeamsLogger

/**
 * A disposable DisposableEffectResult for cleaning up bridge resources
 */
class BridgeDisposable(
    private val currentBridgeId: String,
    private val shortcut: WebShortcut,
    private val coreFramework: CoreFramework,
    private val onBridgeCleanup: (String) -> Unit
) : DisposableEffectResult {

    override fun dispose() {
        // Clean up bridge registration if created
        if (currentBridgeId.isNotEmpty() && !shortcut.isWebsiteApp) {
            try {
                coreFramework.deregisterJsSdkBridge(currentBridgeId)
                // Runs only after deregistration returns without throwing.
                onBridgeCleanup(currentBridgeId)
            } catch (e: Exception) {
                TeamsLogger.error("AppsAndShortcuts", e, "Error deregistering JS bridge")
            }
        }
    }
}
