/*
 * Sends VPN broadcasts to NetworkChangeReceiver and reads the servers back through
 * NetworkHelper.getDNSServers, which gives them comma-joined: two servers read back as one string
 * with a comma between them. Each configured broadcast replaces the list the one before it set.
 * After the restore broadcast the last list is gone.
 */
package com.daltadex.teams

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.daltadex.teams.util.NetworkHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** VPN clients announce their DNS servers; the app resolves through them until they are restored. */
@RunWith(RobolectricTestRunner::class)
class NetworkChangeReceiverTest {

    private fun receive(action: String, extra: String, servers: ArrayList<String>?) {
        // A null list sends the intent with no servers extra at all, which is how the restore
        // broadcast is sent below.
        val intent = Intent(action).apply { servers?.let { putStringArrayListExtra(extra, it) } }
        NetworkChangeReceiver().onReceive(RuntimeEnvironment.getApplication(), intent)
    }

    @Test
    fun vpnServersAreUsedUntilTheVpnRestoresDns() {
        // The action is upper-cased here and still reaches the servers branch, as the assertion
        // that follows shows.
        receive(NetworkChangeReceiver.VPN_DNS_CONFIGURED.uppercase(), NetworkChangeReceiver.VPN_DNS_SERVERS, arrayListOf("10.0.0.1", "10.0.0.2"))
        assertEquals("10.0.0.1,10.0.0.2", NetworkHelper.getDNSServers())

        // Citrix sends its list under another extra.
        receive(NetworkChangeReceiver.ACTION_CITRIX_VPN_DNS_CONFIGURED, NetworkChangeReceiver.EXTRA_DNS_SERVERS, arrayListOf("172.16.0.9"))
        assertEquals("172.16.0.9", NetworkHelper.getDNSServers())

        receive(NetworkChangeReceiver.VPN_DNS_RESTORED, NetworkChangeReceiver.VPN_DNS_SERVERS, null)
        assertEquals(false, NetworkHelper.getDNSServers().contains("172.16.0.9"))
    }
}
