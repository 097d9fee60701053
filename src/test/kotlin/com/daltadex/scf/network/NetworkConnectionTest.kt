/*
 * Feeds NetworkConnection two capability sets for the same shadow network. Each set is stored in
 * the ConnectivityManager shadow and also passed to onCapabilitiesChanged. The type is read at
 * once, and the values posted to connectionState are read after the main looper has advanced. The
 * collector runs on Dispatchers.Main, which Robolectric backs with the paused main looper. So it
 * records values only when that looper is advanced.
 */
package com.daltadex.scf.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The connection type follows the default network's capabilities; a burst of changes posts only its last type. */
@RunWith(RobolectricTestRunner::class)
class NetworkConnectionTest {

    /**
     * The application's ConnectivityManager, which Robolectric shadows so that capabilities can be
     * set per network.
     */
    private val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Every set has INTERNET and NOT_SUSPENDED. VALIDATED is added only on request, and the
     * transport decides which type a validated network maps to.
     */
    private fun capabilities(transport: Int, validated: Boolean) = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(transport)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
        if (validated) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    @Test
    fun typeFollowsCapabilitiesAndBurstsPostTheirLastType() {
        val scope = CoroutineScope(Dispatchers.Main)
        val connection = NetworkConnection(cm, scope)
        val posted = mutableListOf<NetworkType>()
        // Collects in the same main-looper scope, so collection begins only when the looper runs.
        scope.launch { connection.connectionState.collect { posted.add(it) } }
        val network = ShadowNetwork.newInstance(7)

        // Cellular that is not yet validated counts as no network.
        val unvalidated = capabilities(NetworkCapabilities.TRANSPORT_CELLULAR, validated = false)
        // The shadow is set before the callback, so the connection sees the same capabilities
        // whether it reads the argument or asks the manager.
        shadowOf(cm).setNetworkCapabilities(network, unvalidated)
        connection.onCapabilitiesChanged(network, unvalidated)
        // The type is updated inside the callback itself, before any looper time passes.
        assertEquals(NetworkType.NO_NETWORK, connection.getNetworkType())
        assertFalse(connection.isConnected())

        val wifi = capabilities(NetworkCapabilities.TRANSPORT_WIFI, validated = true)
        shadowOf(cm).setNetworkCapabilities(network, wifi)
        connection.onCapabilitiesChanged(network, wifi)
        assertEquals(NetworkType.WIFI, connection.getNetworkType())
        assertTrue(connection.isConnected())

        // After a second of looper time only WIFI has arrived: the NO_NETWORK set just before it
        // in the same burst was never posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(NetworkType.WIFI), posted)
        // Cancelling the scope ends the collector, which would otherwise keep running.
        scope.cancel()
    }
}
