/*
 * Provides the base for vehicle screen states. Each state is a Koin component, a lifecycle owner
 * and a coroutine scope bound to the main dispatcher. start and onDestroy log the state name and
 * move its lifecycle to STARTED or DESTROYED. Subclasses fill the buttons, menu cells and three
 * text fields. StateChangeListener lets a state ask for a transition or send an RPC request.
 */
package com.daltadex.teams.vehicle.states

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.smartdevicelink.managers.file.filetypes.SdlArtwork
import com.smartdevicelink.managers.screen.SoftButtonObject
import com.smartdevicelink.managers.screen.menu.MenuCell
import com.smartdevicelink.proxy.RPCRequest
import com.smartdevicelink.proxy.rpc.enums.FileType
import com.smartdevicelink.proxy.rpc.listeners.OnRPCResponseListener
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.vehicle.sdl.VehicleAppState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import kotlin.coroutines.CoroutineContext

abstract class State: KoinComponent, LifecycleOwner, CoroutineScope {

    companion object {
        val TAG = "SDL State"
        val REFRESH_RATE = 2000L
    }

    /**
     * This is a getter, so uiDispatcher is read at call time even though it is declared below;
     * every launch in a state runs on Dispatchers.Main.
     */
    override val coroutineContext: CoroutineContext
        get() = uiDispatcher
    private var lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Used in the start and destroy log lines through its name.
     */
    abstract var stateName: VehicleAppState

    val sdlArtwork = R.drawable.logo_webex_teams_80.let { SdlArtwork("Logo",
            FileType.GRAPHIC_PNG, it, true) }
    /**
     * These start empty; subclasses fill them, as ConnectingMeeting's init block does for the text
     * fields.
     */
    var buttons: List<SoftButtonObject> = emptyList()
    var menuCells: List<MenuCell> = emptyList()
    var textField1: String = ""
    var textField2: String = ""
    var textField3: String = ""
    open fun createButtons() {}
    open fun createMenu() {}
    open fun onSuccess() {}
    open fun onFailure() {}

    open fun start() {
        TeamsLogger.info(TAG, "${stateName.name} started")
        // The lifecycle change is launched rather than set directly, so it takes effect on the
        // main dispatcher after start returns.
        launch {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }
    }

    open fun onDestroy() {
        TeamsLogger.info(TAG, "${stateName.name} destroyed")
        // Once DESTROYED is reached, LiveData drops any observers registered with this state as
        // owner.
        launch {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    interface StateChangeListener {
        /**
         * In ConnectingMeeting, the closure casts its argument to the state being entered, here
         * InMeeting; refresh defaults to false and the closure defaults to null.
         */
        fun stateChangeRequested(newState: VehicleAppState, refresh: Boolean = false, closure: ((state: State) -> Unit)? = null)
        fun rpcInteractionRequested(rpcRequest: RPCRequest, listener: OnRPCResponseListener? = null)
        fun refreshCurrentState()
    }
}
