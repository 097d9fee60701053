/*
 * A key handler for the middle pin box. Backspace returns true, and when the middle box is empty
 * it also moves focus to the previous box. Every other key returns false.
 */
package com.daltadex.teams.ui.device

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

class Pin2BackspaceKeyHandler(
    private val discoveryCode: DeviceDiscoveryCodeImprovedFragment.DiscoveryCode,
    private val focusManager: FocusManager
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.key == Key.Backspace) {
            if (discoveryCode.pin2.value.isEmpty()) {
                focusManager.moveFocus(FocusDirection.Previous)
            }
            return true
        }
        return false
    }
}
