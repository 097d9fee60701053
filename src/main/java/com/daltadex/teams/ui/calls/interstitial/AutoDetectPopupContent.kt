/*
 * Shows the fragment's auto-detect device layout for one AvailableDeviceInfo in a popup pinned to
 * the top centre, and the object is itself composable content. A dismiss request and both layout
 * callbacks close the popup, and only the first callback also selects the verified device.
 */
package com.daltadex.teams.ui.calls.interstitial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.Popup

internal class AutoDetectPopupContent(
    private val fragment: MeetingInterstitialFragment,
    private val info: AvailableDeviceInfo,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered, so once the popup is closed it stays closed while this content remains in
        // composition.
        val popupOpen = remember { mutableStateOf(true) }
        if (popupOpen.value) {
            Popup(
                alignment = Alignment.TopCenter,
                onDismissRequest = { popupOpen.value = false },
            ) {
                fragment.AutoDetectDeviceLayout(
                    info,
                    {
                        fragment.callingInterstitialViewModel.selectVerifiedDevice()
                        popupOpen.value = false
                    },
                    { popupOpen.value = false },
                )
            }
        }
    }
}
