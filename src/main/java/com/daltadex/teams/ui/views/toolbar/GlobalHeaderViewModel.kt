/*
 * Holds the device pair button state as LiveData and moves it between collapsed-disconnected,
 * expanded and collapsed-connected. A connection expands the button and posts a delayed
 * main-looper callback that collapses it to connected after 5000 ms. A disconnection collapses it
 * at once and cancels that callback. Each transition saves the old state before setting the new
 * one.
 */
package com.daltadex.teams.ui.views.toolbar

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

class GlobalHeaderViewModel {

    private var deviceConnectButtonExpandedTime = 0
    private val deviceConnectButtonExpansionTime: Long = 5000
    /**
     * Set to COLLAPSED_DISCONNECTED in init, so the non-null assertions below hold.
     */
    private var deviceConnectButtonState: MutableLiveData<DevicePairButtonState> = MutableLiveData()
    private var pairedDeviceName = ""
    /**
     * Holds the old state during each value assignment, so observers notified synchronously can
     * read it. Each transition then overwrites it with the new state.
     */
    private var previousDeviceConnectBtnState = DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED
    private val handler = Handler(Looper.getMainLooper())

    init {
        deviceConnectButtonState.value = DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
    }

    /**
     * Posted to the main looper, so the LiveData assignment inside it runs on the main thread, as
     * setValue requires.
     */
    private val runnable = Runnable { // Code that you want to run on a thread after a delay
        collapseDeviceConnectedButton()
    }

    fun getDevicePairButtonState() = deviceConnectButtonState.value!!

    fun getPreviousDevicePairButtonState() = previousDeviceConnectBtnState

    fun deviceConnectBtnState(): MutableLiveData<DevicePairButtonState> {
        return deviceConnectButtonState
    }

    fun deviceConnected(connectedDeviceName: String?) {
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
        pairedDeviceName = connectedDeviceName ?: ""
        deviceConnectButtonState.value = DevicePairButtonState.DEVICE_PAIR_BUTTON_EXPANDED
        deviceConnectButtonExpandedTime = 0
        // Cancels any pending collapse, so a reconnect restarts the full 5000 ms window instead of
        // collapsing early.
        stopTimer()
        startTimer()
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
    }

    fun deviceDisconnected() {
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
        deviceConnectButtonState.value = DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED
        deviceConnectButtonExpandedTime = 0
        stopTimer()
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
    }

    private fun collapseDeviceConnectedButton() {
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
        deviceConnectButtonState.value = DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED
        deviceConnectButtonExpandedTime = 0
        stopTimer()
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
    }

    private fun startTimer() {
        handler.postDelayed(runnable, deviceConnectButtonExpansionTime)
    }

    private fun stopTimer() {
        handler.removeCallbacks(runnable)
    }

    fun getPairedDeviceName(): String {
        return pairedDeviceName
    }

}
