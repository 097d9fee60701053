package com.daltadex.teams.ui.device

import android.Manifest
import android.view.View
import android.content.Context
import android.media.projection.MediaProjectionManager
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.scf.commonhead.models.DeviceVolumeControlBar
import com.daltadex.scf.commonhead.viewmodels.IDeviceConnectedViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceConnectedViewModelCallback
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.DeviceMoveCallConfig
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo
import com.daltadex.scf.commonhead.models.Label
import com.daltadex.scf.commonhead.models.MoveCallInfo
import com.daltadex.scf.commonhead.models.MoveCallOutActionSource
import com.daltadex.scf.commonhead.models.DevicePairScene
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.scf.commonhead.models.DeviceSearchConfig
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo
import com.daltadex.scf.commonhead.models.DeviceState
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IDeviceMoveCallEnhancementViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceMoveCallEnhancementViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IDevicePairRouterViewModel
import com.daltadex.scf.commonhead.viewmodels.IDevicePairRouterViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IDeviceSearchViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceSearchViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.ui.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the start: sign-in, the calls tab, the global header's device button (the microphone
 * permission granted). Pairing: the core's pairing router opens the device search, the typed name reaches the core's
 * search and the room device it answers with, tapped, is the one the core is asked to pair with. Moving a call: with a call on
 * and the device paired, the router opens the move-call scene and its Move button asks the core to move the call.
 * The connected scene's share button starts a share to the paired device.
 */
@RunWith(RobolectricTestRunner::class)
class DevicePairingTest {
    private val app = SignedInApp

    /** The core's pairing router: started, it opens [scene] (the device search when no device is paired). */
    private class CoreRouter(private val scene: DevicePairScene) : IDevicePairRouterViewModel() {
        var callback: IDevicePairRouterViewModelCallback? = null
        var opened: DeviceSceneOrigin? = null
        override fun register(callback: IDevicePairRouterViewModelCallback) { this.callback = callback }
        override fun start() { callback!!.onDevicePairSceneUpdated(scene) }
        override fun stop() {}
        override fun cancel() {}
        override fun setOrigin(origin: DeviceSceneOrigin) { if (origin != DeviceSceneOrigin.None) opened = origin }
    }

    /** The core's device search: a search answers with one room device (the server's answer); records searches and the choice. */
    private class CoreDeviceSearch : IDeviceSearchViewModel() {
        var listener: IDeviceSearchViewModelCallback? = null
        val searched = mutableListOf<String>()
        val selected = mutableListOf<AuxiliaryDevice>()
        val room = AuxiliaryDevice().apply { deviceId = "room-1"; deviceName = "Board Room"; deviceImageType = DeviceImageType.RoomKit }
        override fun register(listener: IDeviceSearchViewModelCallback) { this.listener = listener }
        override fun unregister() {}
        override fun initialize(config: DeviceSearchConfig) {}
        override fun uninitialize(config: DeviceSearchConfig) = true
        override fun getSceneInfo() = DeviceSearchSceneInfo().apply { deviceState = DeviceState.None }
        override fun search(code: String) { searched += code; listener!!.onSearchResultsUpdate(mutableListOf(room), true) }
        override fun selectDevice(device: AuxiliaryDevice) { selected += device }
    }

    /** The core's move-call scene for a call on the phone and a paired room device; records the moves asked for. */
    private class CoreMoveCall : IDeviceMoveCallEnhancementViewModel() {
        val moves = mutableListOf<MoveCallOutActionSource>()
        override fun register(callback: IDeviceMoveCallEnhancementViewModelCallback) {}
        override fun unregister() {}
        override fun uninitialize(config: DeviceMoveCallConfig) = true
        override fun getSceneInfo(needFullInfo: Boolean) = DeviceMoveCallEnhancementSceneInfo().apply {
            titleLabel = Label().apply { text = "Move call to " }
            deviceNameLabel = Label().apply { text = "Board Room" }
            descriptionLabel = Label().apply { text = "" }
            deviceImageType = DeviceImageType.RoomKit
            moveCallInfo = MoveCallInfo()
        }
        override fun moveCall(acceptVideo: Boolean, actionSource: MoveCallOutActionSource) { moves += actionSource }
    }

    /** Registers the core's bridges, grants the microphone and opens the calls tab; then taps the header's device button. */
    private fun openDevices(router: CoreRouter, other: org.koin.core.module.Module): DeviceRouterFragment {
        loadKoinModules(listOf(module {
            factory<IDevicePairRouterViewModel> { router.also { AndroidViewModelFactory.createDevicePairRouterViewModel(get<CoreFramework>(), it) } }
        }, other))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = app.mainScreenOnCalls()
        main.findViewById<View>(R.id.deviceConnect).performClick()
        app.idle()
        val page = app.page(main)
        assertTrue(page is DeviceRouterFragment)
        assertEquals(DeviceSceneOrigin.ApplicationHeader, router.opened)
        return page as DeviceRouterFragment
    }

    @Test
    fun theHeadersDeviceButtonFindsARoomDeviceAndAsksTheCoreToPairWithIt() {
        val router = CoreRouter(DevicePairScene.DeviceSearch)
        val search = CoreDeviceSearch()
        val page = openDevices(router, module {
            factory<IDeviceSearchViewModel> { search.also { AndroidViewModelFactory.createDeviceSearchViewModel(get<CoreFramework>(), it) } }
        })

        app.type(page.requireView(), "Board")
        assertEquals(listOf("Board"), search.searched)
        app.tap(page.requireView(), "Board Room")
        assertEquals(listOf("room-1"), search.selected.map { it.deviceId })
    }

    @Test
    fun theMoveCallScenesMoveButtonAsksTheCoreToMoveTheCall() {
        val move = CoreMoveCall()
        val page = openDevices(CoreRouter(DevicePairScene.DeviceMoveCall), module {
            factory<IDeviceMoveCallEnhancementViewModel> { move.also { AndroidViewModelFactory.createDeviceMoveCallEnhancementViewModel(get<CoreFramework>(), it) } }
        })
        assertTrue(page.childFragmentManager.findFragmentById(R.id.nav_host_fragment) is DeviceMoveCallImprovedFragment)

        app.tap(page.requireView(), page.getString(R.string.move))
        assertEquals(listOf(MoveCallOutActionSource.DevicePanel), move.moves)
    }

    /** The core's connected device: its share button, whose press the core answers by asking the app to prepare the share. */
    private class CoreConnected : IDeviceConnectedViewModel() {
        var callback: IDeviceConnectedViewModelCallback? = null
        var toggles = 0
        override fun register(cb: IDeviceConnectedViewModelCallback) { callback = cb }
        override fun unregister() {}
        override fun getDeviceVolumeControlBar() = DeviceVolumeControlBar()
        override fun getSceneInfo() = DeviceConnectedSceneInfo(true).apply {
            shareButton = com.daltadex.scf.commonhead.models.Button(true).apply { text = "Share screen"; buttonState = ButtonState.On; isHidden = false }
        }
        override fun toggleShare() { toggles++; callback!!.onPrepareShare() }
    }

    /** With a paired device: the connected scene's share button reaches the core, whose answer asks the system for a screen capture. */
    @Test
    fun thePairedDevicesShareButtonAsksForTheScreenCapture() {
        val connected = CoreConnected()
        val page = openDevices(CoreRouter(DevicePairScene.DeviceConnect), module {
            factory<IDeviceConnectedViewModel> { connected.also { AndroidViewModelFactory.createDeviceConnectedViewModel(get<CoreFramework>(), it) } }
        })
        val activity = page.requireActivity()
        val capture = (activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent()
        shadowOf(activity.packageManager).addActivityIfNotPresent(capture.component!!)

        app.tap(page.requireView(), "Share screen")
        assertEquals(1, connected.toggles)
        assertEquals(capture.component, shadowOf(activity).nextStartedActivityForResult.intent.component)
    }
}
