/*
 * A callable that asks the fragment's view model to disconnect the device each time it is invoked.
 */
package com.daltadex.teams.ui.device

internal class DeviceConnectedDisconnectAction(
    private val fragment: DeviceConnectedFragment
) : () -> Unit {
    override fun invoke() {
        fragment.deviceConnectedViewModel.disconnectDevice()
    }
}
