/*
 * Listens for broadcasts announcing that a VPN's DNS was configured or restored, and passes the
 * DNS server list from the Intent to NetworkHelper.setVpnDnsServer. Two action families are
 * handled, each with its own extra key for the server list. Configured and restored broadcasts
 * take the same path, so the latest broadcast decides which list is handed on. An Exception raised
 * while reading extras or forwarding is logged instead of propagating out of onReceive.
 */
package com.daltadex.teams

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.NetworkHelper

class NetworkChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // The action may be null; Kotlin's String?.equals with ignoreCase returns false for a
            // null receiver, so a null action matches no branch.
            val action = intent.action
            // Actions are compared ignoring case and the first matching branch wins; any other
            // action does nothing.
            when {
                // The search domain is only logged; just the server list is forwarded.
                action.equals(VPN_DNS_CONFIGURED, true) -> {
                    val searchDomain = intent.getStringExtra(VPN_SEARCH_DOMAIN)
                    TeamsLogger.debug("DNS_SERVER_INFO", "VPN_SEARCH_DOMAIN, searchDomain:$searchDomain")
                    val dnsServers = intent.getStringArrayListExtra(VPN_DNS_SERVERS)
                    // getStringArrayListExtra returns null when the extra is absent, so null can
                    // be forwarded here.
                    NetworkHelper.setVpnDnsServer(dnsServers)
                }
                action.equals(VPN_DNS_RESTORED, true) -> {
                    val searchDomain = intent.getStringExtra(VPN_SEARCH_DOMAIN)
                    TeamsLogger.debug("DNS_SERVER_INFO", "VPN_DNS_RESTORED, searchDomain:$searchDomain")
                    val dnsServers = intent.getStringArrayListExtra(VPN_DNS_SERVERS)
                    NetworkHelper.setVpnDnsServer(dnsServers)
                }
                // This family sends no search domain and stores its servers under
                // EXTRA_DNS_SERVERS rather than VPN_DNS_SERVERS.
                ACTION_CITRIX_VPN_DNS_CONFIGURED.equals(action, true) -> {
                    TeamsLogger.debug("DNS_SERVER_INFO", "Citrix VPN configured")
                    val dnsServers = intent.getStringArrayListExtra(EXTRA_DNS_SERVERS)
                    // The size is logged only when the list exists, but a null list is still
                    // forwarded below.
                    dnsServers?.let {
                        TeamsLogger.debug("DNS_SERVER_INFO", "Citrix VPN Dns Server size : ${it.size}")
                    }
                    NetworkHelper.setVpnDnsServer(dnsServers)
                }
                ACTION_CITRIX_VPN_DNS_RESTORED.equals(action, true) -> {
                    TeamsLogger.debug("DNS_SERVER_INFO", "Citrix VPN restored")
                    val dnsServers = intent.getStringArrayListExtra(EXTRA_DNS_SERVERS)
                    dnsServers?.let {
                        TeamsLogger.debug("DNS_SERVER_INFO", "Citrix VPN Dns Server size : ${it.size}")
                    }
                    NetworkHelper.setVpnDnsServer(dnsServers)
                }
            }
        } catch (exception: Exception) {
            TeamsLogger.error("DNS_SERVER_INFO", exception, "Get dns failure")
        }
    }

    /**
     * Incoming actions must equal these strings apart from case, and the extras must use these
     * exact names.
     */
    companion object {
        /**
         * VPN alert, when VPN's dns is configured.
         */
        const val VPN_DNS_CONFIGURED = "com.cisco.anyconnect.vpn.android.VPN_DNS_CONFIGURED"

        /**
         * VPN alert, when VPN's dns is restored.
         */
        const val VPN_DNS_RESTORED = "com.cisco.anyconnect.vpn.android.VPN_DNS_RESTORED"

        /**
         * The extra name of VPN's search domain.
         */
        const val VPN_SEARCH_DOMAIN = "SEARCH_DOMAIN"

        /**
         * The extra name of VPN's dns servers.
         */
        const val VPN_DNS_SERVERS = "VPN_DNS_SERVERS"

        /**
         * Citrix VPN's DNS configured alert.
         */
        const val ACTION_CITRIX_VPN_DNS_CONFIGURED = "com.citrix.vpn.VPN_DNS_CONFIGURED"

        /**
         * Citrix VPN's DNS restored alert.
         */
        const val ACTION_CITRIX_VPN_DNS_RESTORED = "com.citrix.vpn.VPN_DNS_RESTORED"

        /**
         * Intent extra data for Citrix's DNS servers.
         */
        const val EXTRA_DNS_SERVERS = "com.citrix.vpn.dnsServers"
    }
}
