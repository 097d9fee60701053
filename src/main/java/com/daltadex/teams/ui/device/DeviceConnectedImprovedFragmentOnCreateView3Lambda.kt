package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.scf.commonhead.models.DeviceVolumeControlBar

// Composable content set up in onCreateView.
internal fun DeviceConnectedImprovedFragment.onCreateViewContent(
    connectedInfo: DeviceConnectedSceneInfo,
    volume: DeviceVolumeControlBar,
): @Composable () -> Unit = {
    ContentView(connectedInfo, volume)
}
