/*
 * Handles a tap in the calling interstitial's more-options menu by mapping the item to a call
 * source on the fragment, refreshing its UI, then setting the view model's selected device to a
 * matching auxiliary device.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.view.MenuItem
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceType
import com.daltadex.scf.commonhead.models.CallingDevicesData
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.CallSource
import kotlin.jvm.internal.Ref

private class CallingInterstitialFragmentShowMoreOptionsLambda(
    private val callingDevicesData: CallingDevicesData,
    private val fragment: CallingInterstitialFragment,
    private val callDashboardMask: Ref.IntRef
) : Function1<MenuItem, Unit> {

    override fun invoke(menuItem: MenuItem) {
        // Item ids outside these four leave the call source unchanged, but the UI refresh and
        // device scan still run.
        when (menuItem.itemId) {
            R.id.call_source_room -> fragment.selectedCallSource = CallSource.ROOM_SYSTEM
            R.id.call_source_call_in -> fragment.selectedCallSource = CallSource.CALL_IN
            R.id.call_source_call_me -> fragment.selectedCallSource = CallSource.CALL_ME
            R.id.call_source_phone -> fragment.selectedCallSource = CallSource.PHONE
        }
        fragment.updateUI()
        // The loop never breaks, so the last matching device wins; with no match the earlier
        // selection stays.
        for (device in callingDevicesData.auxiliaryDevices) {
            if (device.deviceType === AuxiliaryDeviceType.WebexTeams && fragment.selectedCallSource == CallSource.PHONE) {
                fragment.callingInterstitialViewModel.selectedDevice = device.deviceId
            } else if (fragment.isRoomSystem(device) && fragment.selectedCallSource == CallSource.ROOM_SYSTEM) {
                fragment.callingInterstitialViewModel.selectedDevice = device.deviceId
            }
        }
    }
}
