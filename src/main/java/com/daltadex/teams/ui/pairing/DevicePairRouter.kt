package com.daltadex.teams.ui.pairing

import com.daltadex.scf.commonhead.models.DevicePairScene
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.scf.commonhead.viewmodels.IDevicePairRouterViewModel
import com.daltadex.scf.commonhead.viewmodels.IDevicePairRouterViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

open class DevicePairRouter(private val scfDevicePairRouter: IDevicePairRouterViewModel) : IDevicePairRouterViewModelCallback {

    private val onDeviceSceneUpdatedData = SingleLiveEvent<DevicePairScene>()
    private val onDeviceSceneDismissEvent = SingleLiveEvent<Boolean>()

    private var started = false

    init {
        // Registration happens at construction, before start(), so scene callbacks may arrive
        // while isStarted() is still false.
        scfDevicePairRouter.register(this)
    }

    open val deviceSceneUpdateData: SingleLiveEvent<DevicePairScene>
        get() = onDeviceSceneUpdatedData

    open val deviceSceneDismissEvent: SingleLiveEvent<Boolean>
        get() = onDeviceSceneDismissEvent

    open fun start() {
        scfDevicePairRouter.start()
        // Set only after the underlying start returns, so a dismiss raised during start() posts
        // false.
        started = true
    }

    open fun cancel() {
        scfDevicePairRouter.cancel()
    }

    open fun closePanel() {
        scfDevicePairRouter.panelClosed()
    }

    open fun stop() {
        scfDevicePairRouter.stop()
        // Cleared only after the underlying stop returns, so a dismiss raised during stop() still
        // posts true.
        started = false
    }

    open fun setOrigin(origin: DeviceSceneOrigin) {
        return scfDevicePairRouter.setOrigin(origin)
    }

    /**
     * Always true here; subclasses may override it.
     */
    open fun isDevicePairingForGuestModeEnabled(): Boolean {
        return true
    }

    /**
     * The core's router has no such setting, so the in-call move-call view is the plain one.
     * Subclasses may override it.
     */
    open fun isManualPairInCallEnhancementEnabled(): Boolean {
        return false
    }

    /**
     * The core's router has no such setting; the other callers always open the device router, so
     * the improved pairing experience is on. Subclasses may override it.
     */
    open fun isPairingExperienceImprovementEnabled(): Boolean {
        return true
    }

    open fun isStarted() = started

    override fun onDevicePairSceneUpdated(devicePairScene: DevicePairScene) {
        TeamsLogger.debug("Pairing", "DevicePairScene: $devicePairScene")
        onDeviceSceneUpdatedData.postValue(devicePairScene)
    }

    // Reports whether the router was running when the scene was dismissed
    override fun onDeviceSceneDismiss() {
        onDeviceSceneDismissEvent.postValue(started)
    }
}
