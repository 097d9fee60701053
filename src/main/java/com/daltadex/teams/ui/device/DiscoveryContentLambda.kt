/*
 * A composable function object that draws the fragment's ContentView with the scene info and
 * pin-state bundle captured at construction.
 */
package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.DeviceDiscoveryCodeSceneInfo

internal class DiscoveryContentLambda(private val fragment: DeviceDiscoveryCodeImprovedFragment , private val discoveryCodeInfo: DeviceDiscoveryCodeSceneInfo , private val discoveryCode: DeviceDiscoveryCodeImprovedFragment.DiscoveryCode ) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Relies on ContentView not being private.
        fragment.ContentView(discoveryCodeInfo, discoveryCode)
    }
}
