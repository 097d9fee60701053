/*
 * Drives an SDL head-unit app from an Android service. It builds and starts an SdlManager, tracks
 * the head unit's HMI level, and turns state-change and RPC requests into a serialized stream of
 * messages. Every request goes through processRequest, where the canUpdate flag admits one request
 * at a time and parks the rest in a queue; cycleQueue posts to the cycle LiveData, whose
 * main-thread observer frees the flag and feeds the next queued request back in. A state change
 * sends SetDisplayLayout first, and only after the head unit accepts it does the new State reach
 * currentState, whose observer draws it and then cycles the queue. Network events and Bluetooth
 * audio callbacks are mirrored into LiveData exposed by this class.
 */
package com.daltadex.teams.vehicle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.smartdevicelink.managers.CompletionListener
import com.smartdevicelink.managers.SdlManager
import com.smartdevicelink.managers.SdlManagerListener
import com.smartdevicelink.managers.file.filetypes.SdlArtwork
import com.smartdevicelink.managers.lifecycle.LifecycleConfigurationUpdate
import com.smartdevicelink.managers.lockscreen.LockScreenConfig
import com.smartdevicelink.protocol.enums.FunctionID
import com.smartdevicelink.proxy.RPCNotification
import com.smartdevicelink.proxy.RPCRequest
import com.smartdevicelink.proxy.RPCResponse
import com.smartdevicelink.proxy.rpc.Alert
import com.smartdevicelink.proxy.rpc.OnHMIStatus
import com.smartdevicelink.proxy.rpc.SetDisplayLayout
import com.smartdevicelink.proxy.rpc.enums.AppHMIType
import com.smartdevicelink.proxy.rpc.enums.FileType
import com.smartdevicelink.proxy.rpc.enums.HMILevel
import com.smartdevicelink.proxy.rpc.enums.Language
import com.smartdevicelink.proxy.rpc.enums.Result
import com.smartdevicelink.proxy.rpc.listeners.OnRPCNotificationListener
import com.smartdevicelink.proxy.rpc.listeners.OnRPCResponseListener
import com.smartdevicelink.transport.MultiplexTransportConfig
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.NetworkEvent
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.audiomgr.BluetoothBroadcastReceiver
import com.daltadex.teams.ui.calls.audiomgr.BluetoothServiceListener
import com.daltadex.teams.util.CrashlyticsLogUtils
import com.daltadex.teams.vehicle.sdl.SDLBluetoothStateListener
import com.daltadex.teams.vehicle.sdl.SDLBluetoothStateReceiver
import com.daltadex.teams.vehicle.sdl.SdlService
import com.daltadex.teams.vehicle.sdl.VehicleAppState
import com.daltadex.teams.vehicle.states.ConnectingMeeting
import com.daltadex.teams.vehicle.states.State
import java.util.Vector
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Listens to state changes ensures the client is running
 * and sends or queues requests until the request can be made.
 */
class StateManager(private val service: SdlService) : KoinComponent, LifecycleOwner, CoroutineScope,
        State.StateChangeListener, SDLBluetoothStateListener {

    /**
     * Moved by the audio callbacks below: Connecting can only be entered from Disconnected, while
     * Connected and Disconnected can be entered from any other value, so a connecting signal
     * arriving after Connected is ignored.
     */
    enum class AudioConnectionState {
        Disconnected,
        Connecting,
        Connected
    }

    companion object {
        private const val TAG = "SDL State Manager"
        /**
         * File name under which the app icon artwork is registered with the head unit in
         * startProxy.
         */
        private const val ICON_FILENAME = "logo_webex_teams_80.png"
        private const val APP_ID = "YOUR_SDL_APP_ID"

        private const val TCP_PORT = 12345
        private const val DEV_MACHINE_IP_ADDRESS = "10.128.99.93"

        const val MUTE_BUTTON_UNMUTED_STATE = "MuteAudioButtonUnmutedState"
        const val MUTE_BUTTON_MUTED_STATE = "MuteAudioButtonMutedState"
        const val LIST_MEETING_BUTTON_IDLE_STATE = "ListMeetingButtonIdleState"
        const val LIST_MEETING_BUTTON_LOADING_STATE = "ListMeetingButtonLoadingState"
    }

    //region Fields

    // SDL Manager
    private var sdlManager: SdlManager? = null
    private var bluetoothServiceListener: BluetoothServiceListener? = null

    /** receiver for bluetooth state change  */
    private var sdlBluetoothStateReceiver: SDLBluetoothStateReceiver? = null


    /**
     * Template names the head unit reports in onStart; null until then.
     * checkAvailabilityOfTemplates dereferences it with !!, so no state change may be requested
     * before the manager has started.
     */
    private var templatesSupported: List<String>? = null
    /**
     * Built only after the SdlManager has been built and started without throwing; the layout
     * response handler in stateChangeRequested uses it to create each new state.
     */
    private var sdlStateFactory: SdlStateFactory? = null
    /**
     * Holds the state on screen. Posting to it, even the same instance again, makes the observer
     * in subscribe redraw that state, and the in-flight slot of a layout change stays taken until
     * that redraw's commit completes.
     */
    private var currentState = MutableLiveData<State>()
    /**
     * Starts at Disconnected so the !! reads in the audio callbacks never see null.
     */
    var audioConnectionState = MutableLiveData<AudioConnectionState>().apply { value = AudioConnectionState.Disconnected }
    /**
     * Starts at HMI_NONE so isAppRunningOnVehicle is false until the first ON_HMI_STATUS arrives.
     * It is updated with postValue, so reads see a new level only after the main thread applies
     * it.
     */
    var hmiLevel = MutableLiveData<HMILevel>().apply { value =  HMILevel.HMI_NONE }
    /**
     * Null until the first NetworkLost or InternetRestored event; exposed read-only through
     * isNetworkUp.
     */
    private val _isNetworkUp = MutableLiveData<Boolean>()

    /**
     * Gates every observe call in subscribe: observers only receive values while this is STARTED
     * or later, and are removed once it reaches DESTROYED.
     */
    private var lifecycleRegistry = LifecycleRegistry(this)
    private val audioDeviceConnectionManager by inject<AudioDeviceConnectionManager>()

    internal val callManager by inject<CallManager>()

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    private val coreFramework by inject<CoreFramework>()

    /**
     * Signal for cycleQueue; its value carries no meaning. Several posts made before the main
     * thread runs can be merged into one delivery, which frees the slot and starts only one queued
     * request.
     */
    private val cycle = MutableLiveData<Boolean>()
    /**
     * Requests that arrived while another one held the slot, replayed first in, first out, one per
     * cycle.
     */
    private val queue = ConcurrentLinkedQueue<Request>()
    /**
     * True when no request is in flight. processRequest takes the slot by setting it false; only
     * the cycle observer sets it back to true.
     */
    private val canUpdate = AtomicBoolean(true)

    /**
     * Main dispatcher, so coroutines launched from this scope, such as in the SDL onDestroy
     * callback, run on the main thread.
     */
    private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main

    override val coroutineContext: CoroutineContext
        get() = uiDispatcher

    //endregion

    init {
        // CREATED registers the observers below without activating them; startProxy then moves to
        // STARTED, and only from then on do posted values reach them.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        subscribe()
        startProxy()
    }

    //region Subscription

    private fun subscribe() {
        TeamsLogger.info(TAG, "subscribed ")

        // Each posted state is shown first; start is called only while the state's own lifecycle
        // reports INITIALIZED, so a re-posted state whose lifecycle has moved on is only redrawn.
        currentState.observe(
                this,
                Observer {
                    it.show()
                    TeamsLogger.info(TAG, "${it.lifecycle.currentState} lifecycle state")
                    if (it.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
                        TeamsLogger.info(TAG, "Current State updated, starting now")
                        it.start()
                    }
                }
        )

        // Releases the in-flight slot and hands the oldest queued request to processRequest, which
        // takes the slot again; with an empty queue the slot stays free for the next caller.
        cycle.observe(
                this,
                Observer {
                    canUpdate.set(true)
                    if (!queue.isEmpty()) {
                        TeamsLogger.info(TAG, "queue cycling")
                        queue.poll()?.let { nextItem ->
                            processRequest(nextItem)
                        } ?: TeamsLogger.info(TAG, "request is null")
                    } else {
                        TeamsLogger.info(TAG, "queue empty.")
                    }
                }
        )

        // Posts to _isNetworkUp only when the value changes, with null counting as a change: the
        // first NetworkLost or InternetRestored always posts, while NetworkLost arriving when the
        // value is already false posts nothing.
        coreFramework.getLastNetworkEvent().observe(
                this,
                Observer { event ->
                    event?.let {
                        when (event) {
                            NetworkEvent.NetworkLost -> {
                                TeamsLogger.info(TAG, "Received NetworkLost event from CoreFramework")
                                if (_isNetworkUp.value == null || _isNetworkUp.value == true) {
                                    _isNetworkUp.postValue(false)
                                }
                            }
                            NetworkEvent.InternetRestored -> {
                                TeamsLogger.info(TAG, "Received InternetRestored event from CoreFramework")
                                if (_isNetworkUp.value == null || _isNetworkUp.value == false) {
                                    _isNetworkUp.postValue(true)
                                }
                            }
                            // Other network events leave the state as it is.
                            else -> {}
                        }
                    }
                }
        )
    }

    //endregion

    //region Stacks

    val isNetworkUp: LiveData<Boolean>
        get() = _isNetworkUp

    //endregion

    //region Lifecycle and Listeners for updating the state of the SDL app on the SDL certified vehicle

    private fun startProxy() {
        // Only builds a manager when none exists, so repeated calls do nothing.
        if (sdlManager == null) {
            // Moving to STARTED here activates the observers registered in subscribe.
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
            TeamsLogger.info(TAG, "Starting SDL Proxy")

            val transport = MultiplexTransportConfig(service, APP_ID, 48)

            val sdlManagerListener = object: SdlManagerListener {
                override fun onStart() {
                    TeamsLogger.debug(TAG, "listener onStart")
                    // Reads the window capability under the same lock taken by sendRPC and
                    // updateSdlView; if any link of the capability chain is null,
                    // templatesSupported becomes null.
                    synchronized(sdlManager!!) {
                        templatesSupported = sdlManager?.systemCapabilityManager?.defaultMainWindowCapability?.templatesAvailable
                    }
                }

                override fun onDestroy() {
                    // The lifecycle change runs on the main dispatcher; reaching DESTROYED
                    // detaches every observer from subscribe, so no further states are drawn and
                    // no queued request is cycled once the service is stopped.
                    launch(coroutineContext) {
                        TeamsLogger.debug(TAG, "SDL Listener onDestroy")
                        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
                        service.stopSelf()
                    }
                }

                // Errors are only logged; the manager and the service keep running.
                override fun onError(info: String, e: Exception) {
                    TeamsLogger.error(TAG, e,"Encountered error in SdlManagerListener callback")
                }

                override fun managerShouldUpdateLifecycle(language: Language?): LifecycleConfigurationUpdate {
                    TeamsLogger.debug(TAG, "manager should update lifecycle")
                    TODO("not implemented")
                }
            }

            val appIcon = SdlArtwork(ICON_FILENAME, FileType.GRAPHIC_PNG, R.drawable.logo_webex_teams_80, true)
            val appName = service.getString(R.string.medium_app_name)
            val builder = SdlManager.Builder(service, APP_ID, appName, sdlManagerListener)

            // Registers the app with the DEFAULT HMI type only.
            builder.setAppTypes(Vector<AppHMIType>().apply { add(AppHMIType.DEFAULT) })
            builder.apply {
                setTransportType(transport)
                setAppIcon(appIcon)
                setLockScreenConfig(LockScreenConfig().apply {
                    this.appIcon = R.drawable.ic_logo_webex_teams
                    displayMode = 2
                })

                // Listen to ON_HMI_STATUS notifications
                val onHmiStatusListener = object: OnRPCNotificationListener() {
                    override fun onNotified(notification: RPCNotification?) {
                        // The cast relies on this listener being mapped to ON_HMI_STATUS alone, as
                        // the map below does.
                        val onHMIStatus = notification as OnHMIStatus

                        // if the hmiLevel is FULL, our app is now in the foreground on the head unit
                        if (onHMIStatus.hmiLevel == HMILevel.HMI_FULL && onHMIStatus.firstRun!!) {
                            TeamsLogger.debug(TAG, "Detected first run status, our app has full screen focus on head unit")

                            // On first full focus the opening screen is chosen: CONNECTING_MEETING
                            // carrying the active call id when callManager reports an id other
                            // than the one compared here, otherwise MAIN_SCREEN.
                            // stateChangeRequested runs before hmiLevel is posted, and its
                            // SetDisplayLayout still goes out because sendRPC lets layout requests
                            // through at any HMI level.
                            if (callManager.getActiveCallId() != "00000000-0000-0000-0000-000000000000") {
                                stateChangeRequested(VehicleAppState.CONNECTING_MEETING) {
                                    (it as ConnectingMeeting).callId = callManager.getActiveCallId()
                                }
                                hmiLevel.postValue(onHMIStatus.hmiLevel)
                            } else {
                                stateChangeRequested(VehicleAppState.MAIN_SCREEN)
                                hmiLevel.postValue(onHMIStatus.hmiLevel)
                            }

                            // Returns early because both branches above have already posted
                            // hmiLevel.
                            return
                        } else if (onHMIStatus.hmiLevel == HMILevel.HMI_FULL) {
                            TeamsLogger.debug(TAG, "Detected app is resumed with full screen focus on head unit")
                        } else if (onHMIStatus.hmiLevel == HMILevel.HMI_NONE && hmiLevel.value == HMILevel.HMI_NONE) {
                            TeamsLogger.debug(TAG, "Detected app has paired with head unit, app is not yet launched")
                        } else if (onHMIStatus.hmiLevel == HMILevel.HMI_NONE && hmiLevel.value != HMILevel.HMI_NONE) {
                            TeamsLogger.debug(TAG, "Detected app has been stopped by the user, transitioning from ${hmiLevel.value!!.name} to HMI_NONE")
                            // HMI_NONE after any other applied level means the user closed the app
                            // on the head unit, so the service stops; HMI_NONE after HMI_NONE only
                            // means the app is paired.
                            service.stopSelf()
                        } else if (onHMIStatus.hmiLevel == HMILevel.HMI_BACKGROUND) {
                            TeamsLogger.debug(TAG, "Detected app has been backgrounded on the head unit while still running")
                        }

                        // store the current HMI level for reference
                        hmiLevel.postValue(onHMIStatus.hmiLevel)
                    }
                }
                // Only ON_HMI_STATUS is subscribed through the builder.
                setRPCNotificationListeners(mapOf<FunctionID, OnRPCNotificationListener>(Pair(FunctionID.ON_HMI_STATUS, onHmiStatusListener)))
            }

            // Any failure while building or starting is logged and stops the service. If build
            // throws, sdlManager stays null; if start throws, sdlManager is set but
            // sdlStateFactory is not.
            try {
                sdlManager = builder.build()
                sdlManager?.start()
                sdlStateFactory = SdlStateFactory(service, this)
            } catch (e: IllegalArgumentException) {
                TeamsLogger.error(TAG, e, "IllegalArgumentException caught while instantiating sdlManager instance, stopping service")
                CrashlyticsLogUtils.logException(e, "IllegalArgumentException caught while instantiating sdlManager instance")
                service.stopSelf()
            } catch (e: Exception) {
                TeamsLogger.error(TAG, e, "Exception caught while instantiating sdlManager instance, stopping service")
                CrashlyticsLogUtils.logException(e, "Exception caught while instantiating sdlManager instance")
                service.stopSelf()
            }
        }
    }

    // region Interface features: Requesting changes to a new state through a factory, making RPC requests

    /**
     * Requests a transition to the given state once its display layout has been set on the head unit
     * @param   state           The desired state
     * @param   refresh         Whether this refresh is off the same state.
     *                          In that case the state will only adjust if the current state
     *                          is the same as the desired state
     */
    override fun stateChangeRequested(state: VehicleAppState, refresh: Boolean, closure: ((State) -> Unit)?) {
        TeamsLogger.info(State.TAG, "updateSdlAppState: requesting to change state from ${javaClass.simpleName} to $state")

        // The layout is resolved first; the State object itself is only created later, inside the
        // response listener, once the head unit accepts that layout.
        val sdlTemplate = checkAvailabilityOfTemplates(state)
        if (sdlTemplate != null) {
            TeamsLogger.info(State.TAG, "template available")

            // The SDL template set by the State we're transitioning to - we will tell the head unit to use this layout
            val layout = SetDisplayLayout().apply {
                displayLayout = sdlTemplate
            }

            // On success this either re-posts the current State when it already matches the
            // target, which redraws it, or builds a new State, lets the closure configure it,
            // posts it and then destroys the old one. The redraw's commit cycles the queue; on
            // rejection or error the queue is cycled here, since no redraw follows.
            val listener = object: OnRPCResponseListener() {
                override fun onResponse(correlationId: Int, response: RPCResponse?) {
                    if (response!!.success) {
                        TeamsLogger.info(TAG, "updateSdlAppState: Display layout $correlationId $sdlTemplate on state ${state.name} set successfully.")
                        if (currentState.value?.stateName == state) {
                            currentState.postValue(currentState.value)

                        } else {
                            val newState = sdlStateFactory!!.createState(state)
                            closure?.invoke(newState)
                            val oldState = currentState.value
                            currentState.postValue(newState)
                            // oldState was captured before the post, so this destroys the previous
                            // state even while currentState.value may not yet hold the new one.
                            oldState?.onDestroy()
                        }
                    } else {
                        TeamsLogger.info(TAG, "updateSdlAppState: Display layout $correlationId $sdlTemplate on state ${state.name} request rejected.")
                        cycleQueue()
                    }
                }

                override fun onError(correlationId: Int, resultCode: Result, info: String?) {
                    TeamsLogger.error(TAG, null, "updateSdlAppState: onError: $correlationId $resultCode | Info: $info")
                    cycleQueue()
                }
            }

            // Layout requests carry the target state, refresh flag and closure so that
            // processRequest can drop a stale refresh and the queue can replay them intact.
            processRequest(Request(state, layout, listener, refresh, closure))
        } else {
            TeamsLogger.error(State.TAG, null, "Unable to set $sdlTemplate on state ${state.name} because template is not available")
            // When nothing is in flight the queue is cycled so requests waiting behind this one
            // are not stranded; when a request is in flight, its own completion cycles the queue.
            if (canUpdate.get()) {
                cycleQueue()
            }
        }
    }

    /**
     * Plain RPCs get the DEFAULT state and no refresh flag, so processRequest never drops them;
     * they share the single-slot queue with layout changes.
     */
    override fun rpcInteractionRequested(rpcRequest: RPCRequest, listener: OnRPCResponseListener?) {
        processRequest(Request(request = rpcRequest, listener = listener))
    }

    override fun refreshCurrentState() {
        // Requires a posted state; the !! throws if currentState has no value yet.
        TeamsLogger.info(TAG, "refresh requested ${currentState.value!!.stateName}")
        // Marked as a refresh so that, if another transition changes the state before this request
        // is processed, it is dropped: a refresh of MAIN_SCREEN queued behind a change to
        // CONNECTING_MEETING is discarded rather than switching back.
        stateChangeRequested(currentState.value!!.stateName, true)
    }

    // endregion

    /**
     * @param request The request to be processed
     */
    private fun processRequest(request: Request) {
        TeamsLogger.info(TAG, "processing requested: ${request.state.name} canUpdate: ${canUpdate.get()}")
        // Takes the single slot. A request arriving while the slot is held waits in the queue; the
        // cycle observer frees the slot before replaying it, so the replay takes this branch.
        if (canUpdate.get()) {
            canUpdate.set(false)
        } else {
            TeamsLogger.info(TAG, "processing requested : ${request.state.name} being added to the queue. Current Position: ${queue.size}")
            queue.add(request)
            return
        }

        // A refresh whose state no longer matches the current one is dropped and the slot passed
        // straight on. Non-refresh requests short-circuit this check, so currentState is only
        // dereferenced for refreshes.
        if (request.refresh && request.state != currentState.value!!.stateName) {
            cycleQueue()
            return
        }

        TeamsLogger.info(TAG, "processing requested: sending rpc")
        sendRPC(request)
    }

    private fun cycleQueue() {
        // Does not free the slot directly; posting to cycle defers that to the main-thread
        // observer, which also starts the next request.
        cycle.postValue(true)
    }

    /**
     * @param vehicleAppState - The desired state of the application
     * @return returns any available template. If the target
     * template isn't available, a secondary option will be chosen if available.
     */
    private fun checkAvailabilityOfTemplates(vehicleAppState: VehicleAppState): String? {
        // Prefers the primary template and falls back to the secondary: with templatesSupported
        // holding only the secondary, the first check fails and the secondary name is returned;
        // with neither, null is returned and the caller changes nothing.
        if (templatesSupported!!.contains(vehicleAppState.toPrimarySdlTemplate())) {
            return vehicleAppState.toPrimarySdlTemplate()
        } else if (templatesSupported!!.contains(vehicleAppState.toSecondarySdlTemplate())) {
            return vehicleAppState.toSecondarySdlTemplate()
        }

        return null
    }

    /**
     * Sends the RPC of the request when the SDL manager exists and the app is running on the vehicle,
     * or when the request updates the layout. Otherwise the queue moves on.
     * @param request - Request object containing the information about the request made
     */
    private fun sendRPC(request: Request) {
        // Layout updates may go out while the HMI level is still HMI_NONE; any other RPC needs
        // both a manager and a level other than HMI_NONE. Anything that cannot be sent still
        // cycles the queue so the slot is released.
        if (isSdlManagerInitialized() && (isAppRunningOnVehicle() || request.isUpdatingLayout)) {
            TeamsLogger.info(TAG, "sending request! updatingLayout:${request.isUpdatingLayout}")
            // Replaces any listener already set on the RPC with a wrapper that drives the queue
            // and then forwards to the request's own listener.
            request.request.onRPCResponseListener = object: OnRPCResponseListener() {
                override fun onResponse(correlationId: Int, response: RPCResponse?) {
                    if (response!!.success) {
                        // A successful layout change keeps the slot: the forwarded listener posts
                        // the state and the redraw's commit cycles the queue. Any other successful
                        // RPC releases the slot right away.
                        if (!request.isUpdatingLayout) {
                            cycleQueue()
                        }

                        TeamsLogger.info(TAG, "sendRPC: RPC request $correlationId ${request.request.functionName} " +
                                "on state ${request.state.name} processed successfully.")
                    } else {
                        TeamsLogger.info(TAG, "sendRPC: request $correlationId " +
                                "${request.request.functionName} on state ${request.state.name} " +
                                "request rejected.")
                        cycleQueue()

                    }

                    // Forwarded after the queue has been cycled, so the caller's listener runs
                    // with the next cycle already posted.
                    request.listener?.onResponse(correlationId, response)
                }

                override fun onError(correlationId: Int, resultCode: Result, info: String?) {
                    TeamsLogger.error(TAG, null, "sendRPC: onError: $correlationId $resultCode | Info: $info")
                    request.listener?.onError(correlationId, resultCode, info)
                    cycleQueue()
                }
            }
            // send the RPC
            synchronized(sdlManager!!) {
                sdlManager?.let {
                    it.sendRPC(request.request)
                }
            }
        } else {
            if (!isSdlManagerInitialized()) {
                TeamsLogger.error(State.TAG, null, "Error before sending RPC Request ${request.request.functionName} on state state ${request.state.name}, sdlManager is now null")
            } else {
                TeamsLogger.error(State.TAG, null, "Error before sending RPC Request ${request.request.functionName} on state state ${request.state.name}, our app's current HMI level is HMI_NONE")
            }
            cycleQueue()
        }
    }

    //endregion

    //region State

    private fun State.show() {
        TeamsLogger.info(State.TAG, "attempting to show new state")
        // createMenu and createButtons run first because updateSdlView reads the state's menuCells
        // and buttons.
        createMenu()
        createButtons()
        updateSdlView(this)
    }

    private fun updateSdlView(state: State) {
        // Drawing needs the app running on the head unit, unlike layout changes in sendRPC. Either
        // outcome cycles the queue, from the commit callback or the else branch, which releases
        // the slot a layout change kept.
        if (isSdlManagerInitialized() && isAppRunningOnVehicle()) {
            TeamsLogger.info(State.TAG, "updating view to ${state.stateName}")
            synchronized(sdlManager!!) {
                // All fields are set inside one transaction and sent together by commit; the
                // completion reports success or failure to the state before the queue moves on.
                sdlManager?.screenManager?.beginTransaction()
                sdlManager?.screenManager?.primaryGraphic = state.sdlArtwork
                sdlManager?.screenManager?.textField1 = state.textField1
                sdlManager?.screenManager?.textField2 = state.textField2
                sdlManager?.screenManager?.textField3 = state.textField3
                sdlManager?.screenManager?.softButtonObjects = state.buttons
                sdlManager?.screenManager?.menu = state.menuCells
                sdlManager?.screenManager?.commit(object : CompletionListener {
                    override fun onComplete(success: Boolean) {
                        if (success) {
                            TeamsLogger.info(State.TAG, "${state.stateName} show successful")
                            state.onSuccess()
                        } else {
                            TeamsLogger.error(State.TAG, null,"${state.stateName} show was unsuccessful")
                            state.onFailure()
                        }
                        cycleQueue()
                    }
                })
            }
        } else {
            if (!isSdlManagerInitialized()) {
                TeamsLogger.error(State.TAG, null, "Error before sending updateSdlView for state ${state.stateName}, sdlManager is now null")
            } else {
                TeamsLogger.error(State.TAG, null, "Error before sending updateSdlView for state ${state.stateName}, our app's current HMI level is HMI_NONE")
            }
            cycleQueue()
        }
    }
    //endregion

    fun isSdlManagerInitialized(): Boolean = sdlManager != null

    /**
     * True for any level other than HMI_NONE, HMI_BACKGROUND included.
     */
    fun isAppRunningOnVehicle(): Boolean = hmiLevel.value != HMILevel.HMI_NONE

    override fun audioDisconnected() {
        // Each audio callback posts only when the state actually moves, comparing against the last
        // applied value; a second audioDisconnected while already Disconnected posts nothing.
        if (audioConnectionState.value!! != AudioConnectionState.Disconnected) {
            TeamsLogger.debug(TAG, "audio Disconnected")
            audioConnectionState.postValue(AudioConnectionState.Disconnected)
        }
    }

    override fun audioConnecting() {
        // Connecting is only entered from Disconnected, so a late connecting signal cannot pull
        // Connected back.
        if (audioConnectionState.value!! == AudioConnectionState.Disconnected) {
            TeamsLogger.debug(TAG, "audio Connecting")
            audioConnectionState.postValue(AudioConnectionState.Connecting)
        }
    }

    override fun audioConnected() {
        if (audioConnectionState.value!! != AudioConnectionState.Connected) {
            TeamsLogger.debug(TAG, "audio Connected")
            audioConnectionState.postValue(AudioConnectionState.Connected)
        }
    }

    fun showAlert(text: String) {
        // Goes through the single-slot queue like any RPC, so it waits behind in-flight requests
        // and is only logged if the app is at HMI_NONE when its turn comes. SDL Alert durations
        // are in milliseconds, so this shows for five seconds.
        rpcInteractionRequested(RPCRequest(Alert().apply {
            alertText1 = text
            duration = 5000
        }))
    }

    /**
     * Registers a receiver for bluetooth state changes on the application context
     */
    fun registerReceiver() {
        TeamsLogger.info("AudioDeviceConnectionManager", "registerReceiver")
        // The receiver is given this manager and registered on the application context with the
        // Bluetooth intent filter; it stays registered until unregisterReceiver.
        sdlBluetoothStateReceiver = SDLBluetoothStateReceiver(this).apply {
            service.applicationContext.registerReceiver(this, BluetoothBroadcastReceiver.getIntentFilter())
        }
    }

    /**
     * Unregisters the bluetooth state receiver and marks the audio as disconnected
     */
    fun unregisterReceiver() {
        TeamsLogger.info("AudioDeviceConnectionManager", "unregisterReceiver")
        // Audio is marked Disconnected first, even if unregistering then fails.
        audioConnectionState.postValue(AudioConnectionState.Disconnected)
        try {
            service.applicationContext.unregisterReceiver(sdlBluetoothStateReceiver)
        } catch (ex: IllegalArgumentException) {
            // Android throws IllegalArgumentException for a receiver that is not registered, so
            // calling this twice or before registerReceiver only logs.
            TeamsLogger.info("AudioDeviceConnectionManager", ex.localizedMessage ?: "Failed to unregister")
        }

        sdlBluetoothStateReceiver = null
    }

    fun destroy() {
        // The current state is torn down first, then the receiver, then the manager. Clearing
        // sdlManager makes isSdlManagerInitialized false, so later sends and redraws only log and
        // cycle the queue.
        currentState.value?.onDestroy()
        unregisterReceiver()
        sdlManager?.dispose()
        sdlManager = null
    }

    /**
     * Queue entry pairing an RPC with its target state, the caller's listener, the refresh flag
     * and the closure applied to a newly created state. Request(request = alert) gets state
     * DEFAULT, refresh false and isUpdatingLayout false.
     */
    class Request(val state: VehicleAppState = VehicleAppState.DEFAULT,
                  var request: RPCRequest,
                  var listener: OnRPCResponseListener? = null,
                  var refresh: Boolean = false,
                  val closure: ((State) -> Unit)? = null
    ) {
        /**
         * Recomputed from request on every read; only SetDisplayLayout requests bypass the
         * HMI-level check in sendRPC and keep the slot after success.
         */
        val isUpdatingLayout: Boolean
            get() = request is SetDisplayLayout
    }
}
