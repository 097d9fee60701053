/*
 * Follows the device's default network through a ConnectivityManager callback and publishes its
 * type as a delayed, conflated flow. It can also request a network that prioritizes bandwidth or
 * latency, and bind the whole process to it while the default network is cellular. Default-network
 * events refresh a snapshot in currentNetworkProps, which the query methods read. When any field
 * of that snapshot changes, a delayed emit is queued into connectionState, and a new Network
 * object resets the shared OkHttp client. Listeners hear available, lost and capabilities events
 * at once, without delay, while the binding logic follows the delayed flow.
 */
package com.daltadex.scf.network

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.ProxyInfo
import java.util.concurrent.CopyOnWriteArraySet

import com.daltadex.android.common.network.OkHttpBuilder
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.logging.TeamsLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.conflate

private const val TAG = "WebexTeams Network"

open class NetworkConnection(
    private val connectivityManager: ConnectivityManager,
    private val coroutineScope: CoroutineScope,
) : NetworkCallback() {

    /**
     * Passed to requestNetwork by registerPreferredNetworkCallback and unregistered by
     * unregisterNetworkCallback, so both calls must use this same instance.
     */
    open val preferredNetworkCallback = PreferredNetworkCallback()

    /**
     * Last network delivered by the preferred callback; set back to null when that network is
     * lost, and read by the collector before binding.
     */
    private var preferredNetwork: Network? = null
    /**
     * Guards bindProcessToNetwork so the process is bound or unbound only when this flag actually
     * changes state.
     */
    open var boundToPreferredNetwork = false

    inner class PreferredNetworkCallback : NetworkCallback() {
        /**
         * isCellular reads the default network's snapshot, not this network's type; when no
         * snapshot exists yet it is false, so the process stays unbound until a cellular default
         * network is seen.
         */
        override fun onAvailable(network: Network) {
            TeamsLogger.debug(TAG, "Preferred network capabilities=(${network.capabilities})")
            preferredNetwork = network

            if (!isCellular()) {
                TeamsLogger.debug(TAG, "Connected to ${getNetworkType()}, ignoring preferred network")
                unBindFromPreferredNetwork()
            } else {
                bindToPreferredNetwork(network)
            }
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            TeamsLogger.debug(TAG, "Preferred network capabilities=($networkCapabilities)")
        }

        /**
         * Unbinds so the process is not left pinned to a network that no longer exists.
         */
        override fun onLost(network: Network) {
            TeamsLogger.debug(TAG, "Preferred network network=(${network.capabilities})")
            preferredNetwork = null
            unBindFromPreferredNetwork()
        }
    }

    /**
     * Capabilities are looked up live from connectivityManager; a network with no capabilities
     * maps to NO_NETWORK.
     */
    val Network.networkType: NetworkType
        get() {
            return capabilities?.networkType ?: NetworkType.NO_NETWORK
        }

    val Network.capabilities: NetworkCapabilities?
        get() {
            return connectivityManager.getNetworkCapabilities(this)
        }

    /**
     * Data-class equality compares all five fields, so a change in proxy, type, suspension or
     * internet flag alone counts as a change and triggers a post.
     */
    private data class NetworkProps(
        val network: Network,
        val proxyInfo: ProxyInfo?,
        val networkType: NetworkType,
        val isSuspended: Boolean,
        val hasInternet: Boolean,
    )

    /**
     * replay = 1 gives a new collector the latest type at once; with no extra buffer and
     * DROP_OLDEST, emit never suspends, and a slow subscriber loses older values.
     */
    private val _connectionState = MutableSharedFlow<NetworkType>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var callbackRegistered = false
    private var preferredCallbackRegistered = false

    private var collector: Job? = null
    private var emitterJob: Job? = null

    /**
     * Conflated so a collector busy in its debounce delay sees only the newest type when it
     * resumes.
     */
    open val connectionState: Flow<NetworkType> = _connectionState.asSharedFlow().conflate()

    /**
     * Stays null until the first capabilities change or loss; until then the query methods return
     * false or UNKNOWN.
     */
    private var currentNetworkProps: NetworkProps? = null

    /** Told of each network event as it arrives (NetworkConnectionCallback). */
    private val listeners = CopyOnWriteArraySet<NetworkConnectionCallback>()

    fun addListener(listener: NetworkConnectionCallback) {
        listeners.add(listener)
    }

    fun removeListener(listener: NetworkConnectionCallback) {
        listeners.remove(listener)
    }

    /**
     * Registration runs inside a coroutine, so it may not have happened yet when the constructor
     * returns; isListenerRegistered reports whether it has.
     */
    init {
        coroutineScope.launch {
            registerNetworkCallback()
        }
    }

    /**
     * Idempotent. If the system throws SecurityException, the flag stays false, so a later call
     * tries again.
     */
    @Synchronized
    fun registerNetworkCallback() {
        if (callbackRegistered) {
            TeamsLogger.warn(TAG, "Skipping request--ConnectivityManager.NetworkCallback listener already registered")
            return
        }
        TeamsLogger.debug(TAG, "registering ConnectivityManager.NetworkCallback listener")
        try {
            connectivityManager.registerDefaultNetworkCallback(this)
            callbackRegistered = true
        } catch (exception: SecurityException) {
            TeamsLogger.error(TAG, exception, "Error registering NetworkCallback listener")
            CrashlyticsLogUtils.logException(exception, "Error registering NetworkCallback listener")
            UcfAssert.record(exception, "Error registering NetworkCallback listener")
        }
    }

    /**
     * Does nothing unless at least one priority flag is true. On success it also starts the
     * collector that binds and unbinds the process.
     */
    @Synchronized
    fun registerPreferredNetworkCallback(prioritizeBandwidth: Boolean, prioritizeLatency: Boolean) {
        if (preferredCallbackRegistered) {
            TeamsLogger.warn(TAG, "Skipping request--ConnectivityManager.NetworkCallback listener already registered")
            return
        }
        TeamsLogger.debug(TAG, "registering ConnectivityManager.NetworkCallback listener")
        if (prioritizeBandwidth || prioritizeLatency) {
            try {
                val builder =
                    NetworkRequest.Builder()
                        .run {
                            if (prioritizeBandwidth) {
                                addCapability(NetworkCapabilities.NET_CAPABILITY_PRIORITIZE_BANDWIDTH)
                            }
                            if (prioritizeLatency) {
                                addCapability(NetworkCapabilities.NET_CAPABILITY_PRIORITIZE_LATENCY)
                            }
                            build()
                        }
                TeamsLogger.debug(TAG, "requestNetwork request($builder)")
                connectivityManager.requestNetwork(builder, preferredNetworkCallback)
                preferredCallbackRegistered = true
                collectNetworkState()

            } catch (exception: SecurityException) {
                TeamsLogger.error(TAG, exception, "Error registering NetworkCallback listener")
                CrashlyticsLogUtils.logException(exception, "Error registering NetworkCallback listener")
                UcfAssert.record(exception, "Error registering NetworkCallback listener")
            }
        }
    }

    /**
     * Flags are cleared whether or not each unregister ran. The collector is cancelled separately,
     * by tearDown.
     */
    @Synchronized
    fun unregisterNetworkCallback() {
        TeamsLogger.debug(TAG, "unregistering ConnectivityManager.NetworkCallback listener")
        if (preferredCallbackRegistered) {
            connectivityManager.unregisterNetworkCallback(preferredNetworkCallback)
        }
        if (callbackRegistered) {
            connectivityManager.unregisterNetworkCallback(this)
        }
        callbackRegistered = false
        preferredCallbackRegistered = false
    }

    fun isListenerRegistered(): Boolean {
        return callbackRegistered
    }

    /**
     * Cancelling the pending job restarts the 200 ms wait: CELLULAR posted at 0 ms and WIFI at 100
     * ms leaves only WIFI, emitted at 300 ms.
     */
    private fun postNetworkType(networkType: NetworkType) {
        emitterJob?.cancel()
        emitterJob =
            coroutineScope.launch {
                delay(POST_DELAY_INTERVAL)

                TeamsLogger.info(TAG, "Posting network change: $networkType")
                _connectionState.emit(networkType)

                emitterJob = null
            }
    }

    // ### NETWORK CALLBACK ###
    override fun onAvailable(network: Network) {
        // Does not touch the snapshot; listeners get the type looked up fresh for this network.
        TeamsLogger.debug(TAG, "onAvailable(${network.networkType})")
        super.onAvailable(network)
        listeners.forEach { it.onNetworkAvailable(network.networkType) }
    }

    override fun onLost(network: Network) {
        TeamsLogger.debug(TAG, "onLost($network)")
        super.onLost(network)
        // The lost snapshot is marked suspended with no internet, so the next capabilities event
        // differs from it and posts again, even for the same network.
        val proxyInfo = connectivityManager.defaultProxy
        currentNetworkProps =
            NetworkProps(network, proxyInfo, NetworkType.NO_NETWORK, isSuspended = true, hasInternet = false)

        postNetworkType(NetworkType.NO_NETWORK)
        listeners.forEach { it.onNetworkLost() }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        TeamsLogger.debug(TAG, "onCapabilitiesChanged(${networkCapabilities.networkType}, $networkCapabilities)")
        super.onCapabilitiesChanged(network, networkCapabilities)

        // Check if any property changed before posting the type.
        val proxyInfo = connectivityManager.defaultProxy
        val networkProps =
            NetworkProps(
                network,
                proxyInfo,
                networkCapabilities.networkType,
                networkCapabilities.networkIsSuspended,
                networkCapabilities.hasInternet
            )
        // On the first event the snapshot is null, so this comparison and the network check below
        // both succeed, and the OkHttp client is reset.
        if (networkProps != currentNetworkProps) {
            // Network changed; reset the OkHttp client
            if (network != currentNetworkProps?.network) {
                OkHttpBuilder.reset()
            }
            currentNetworkProps = networkProps
            postNetworkType(networkCapabilities.networkType)
        }
        // Listeners are called even when nothing changed.
        listeners.forEach { it.onNetworkCapabilitiesChanged(networkCapabilities.networkType, networkCapabilities) }
    }

    /**
     * Uses the stored network's live capabilities, not the snapshot; once the manager reports none
     * for it, this returns false.
     */
    open fun isConnected(): Boolean {
        return currentNetworkProps?.run {
            network.capabilities?.isConnected() == true
        } ?: false
    }

    fun getHasInternet(): Boolean {
        return currentNetworkProps?.run {
            network.capabilities?.hasInternet == true
        } ?: false
    }

    fun getHasNetwork(): Boolean {
        return currentNetworkProps?.run {
            network.capabilities != null
        } ?: false
    }

    /**
     * Same test as isCellular: true for any cellular network.
     */
    fun isEdge(): Boolean {
        return currentNetworkProps?.networkType == NetworkType.CELLULAR
    }

    fun isCellular(): Boolean {
        return currentNetworkProps?.networkType == NetworkType.CELLULAR
    }

    /**
     * Before any snapshot this returns UNKNOWN, whereas after a loss it returns NO_NETWORK.
     */
    fun getNetworkType(): NetworkType {
        return currentNetworkProps?.networkType ?: NetworkType.UNKNOWN
    }

    /**
     * Binds when the newest type is CELLULAR and a preferred network is known, and unbinds
     * otherwise. The delay after each value, together with conflation, limits this to one action
     * every 2 s, each acting on the latest type.
     */
    private fun collectNetworkState() {
        collector?.cancel()
        collector =
            coroutineScope.launch {
                connectionState.collect { networkType ->
                    TeamsLogger.debug(TAG, "network=($networkType)")
                    if (networkType == NetworkType.CELLULAR && preferredNetwork != null) {
                        bindToPreferredNetwork(preferredNetwork!!)
                    } else {
                        unBindFromPreferredNetwork()
                    }
                    // Debounce further network changes
                    delay(NETWORK_CHANGE_DEBOUNCE_MS)
                }
            }
    }

    /**
     * Cancels only the collector; callbacks stay registered and any binding is left as it is.
     */
    fun tearDown() {
        collector?.cancel()
    }

    private fun bindToPreferredNetwork(network: Network) {
        TeamsLogger.debug(TAG, "Binding to preferred network")
        if (!boundToPreferredNetwork) {
            connectivityManager.bindProcessToNetwork(network)
            boundToPreferredNetwork = true
        } else {
            TeamsLogger.debug(TAG, "Already bound to preferred network")
        }
    }

    private fun unBindFromPreferredNetwork() {
        if (boundToPreferredNetwork) {
            TeamsLogger.debug(TAG, "Unbinding from preferred network")
            connectivityManager.bindProcessToNetwork(null)
            boundToPreferredNetwork = false
        } else {
            TeamsLogger.debug(TAG, "Not bound to any network")
        }
    }

    /**
     * POST_DELAY_INTERVAL is the wait before a type is emitted; NETWORK_CHANGE_DEBOUNCE_MS is the
     * pause between the collector's bind decisions.
     */
    companion object {
        const val POST_DELAY_INTERVAL = 200L
        const val NETWORK_CHANGE_DEBOUNCE_MS = 2000L
    }
}
