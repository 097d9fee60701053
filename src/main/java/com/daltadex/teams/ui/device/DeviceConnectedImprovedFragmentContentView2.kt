package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo

// Bottom bar of ContentView: shown only while the auto-connect button is present and not hidden.
internal fun DeviceConnectedImprovedFragment.contentViewBottomBar(
    info: DeviceConnectedSceneInfo,
): @Composable () -> Unit = {
    info.autoConnectButton?.takeIf { !it.isHidden }?.let { BottomBar(info) }
}
