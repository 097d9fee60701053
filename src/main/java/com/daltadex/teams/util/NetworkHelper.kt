/*
 * Reports the current network transport and the DNS server addresses through companion functions
 * that share mutable state. setContext must run first; without a stored context,
 * getCurrentNetworkType answers UNKNOWN and no DNS lookup reaches ConnectivityManager. A VPN list
 * stored by setVpnDnsServer is returned by getDNSServers ahead of the active network's link
 * properties. Both DNS paths produce comma-separated address strings, which are empty when nothing
 * is found.
 */
package com.daltadex.teams.util

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import com.daltadex.teams.logging.TeamsLogger
import java.net.InetAddress

class NetworkHelper {
    companion object {
        /**
         * Held in the companion, so every caller shares one context, and it stays null until
         * setContext runs.
         */
        var applicationContext: Context? = null

        // DNS servers supplied for a VPN network; when set, they take precedence
        // over the DNS servers of the active network.
        private var VPN_DNS_SERVER_STR = "";

        @JvmStatic
        fun setContext(context: Context) {
            applicationContext = context
        }

        fun setVpnDnsServer(list: List<String>?) {
            VPN_DNS_SERVER_STR = "";
            if (list != null && list.isNotEmpty()) {
                val builder = StringBuilder()
                var hasIp = false
                for (ip in list) {
                    // Every entry except the first gets a comma before it.
                    if (hasIp) {
                        builder.append(",")
                    } else {
                        hasIp = true
                    }
                    builder.append(ip)
                }
                VPN_DNS_SERVER_STR = builder.toString()
            }
            TeamsLogger.debug("DNS_SERVER_INFO", VPN_DNS_SERVER_STR)
        }

        @JvmStatic
        fun getDNSServers() : String{
            var addrs = ""
            // Reads the active network's DNS servers only when no VPN list is stored.
            if (TextUtils.isEmpty(VPN_DNS_SERVER_STR)) {
                addrs = getDNSServerList()
            } else {
                addrs = VPN_DNS_SERVER_STR
            }
            TeamsLogger.debug("DNS_SERVER_INFO", "dns servers:$addrs")
            return addrs
        }

        @JvmStatic
        fun getCurrentNetworkType(): NetTypes {
            val context = applicationContext
            if (context != null) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                var netType = NetTypes.UNKNOWN
                // If no capabilities come back, the type stays UNKNOWN.
                val nc = connectivityManager?.getNetworkCapabilities(connectivityManager?.activeNetwork);
                nc?.let {
                    // The checks run in order, and a later match overwrites an earlier one, so
                    // ETHERNET beats CELLULAR and CELLULAR beats WIFI; a network that reports both
                    // WiFi and cellular yields CELLULAR.
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        netType = NetTypes.WIFI;
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        netType = NetTypes.CELLULAR;
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        netType  = NetTypes.ETHERNET;
                    }
                }

                TeamsLogger.info("WebexTeams", "GetCurrentNetworkType = $netType");
                return netType
            } else {
                return NetTypes.UNKNOWN
            }

        }

        /**
         * Joins each address's hostAddress with commas and leaves no trailing separator; null or
         * empty input gives an empty string.
         */
        private fun formatDNSServerIpAddresses(netAddress: List<InetAddress>?) : String {
            var addresses = ""
            if (netAddress != null &&
                    netAddress.isNotEmpty()) {
                val currentLinkDns = netAddress as List<InetAddress>
                val addrBuffer = StringBuilder()
                val count = currentLinkDns.size
                var i = 0
                while (i < count) {
                    addrBuffer.append(currentLinkDns[i].hostAddress)
                    // The separator is left off after the last index, so three addresses give
                    // "a,b,c".
                    if (i < count - 1) {
                        addrBuffer.append(',')
                    }
                    i++
                }
                addresses = addrBuffer.toString()
            }
            return addresses
        }

        /**
         * Takes the DNS servers from the active network's link properties; if there are no link
         * properties, the result stays empty.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        private fun getDNSServerList() : String {
            var netAddrStr: String = ""
            val context = applicationContext
            if (context != null) {
                val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val nc = connectivity.activeNetwork;
                val linkProperties = connectivity.getLinkProperties(nc)
                if (linkProperties != null) {
                    val dnsList = linkProperties.dnsServers
                    netAddrStr = formatDNSServerIpAddresses(dnsList)
                }
            }
            else
            {
                // With no context, this falls back to the stored VPN string, and getDNSServers
                // only calls this function when that string is empty.
                netAddrStr = VPN_DNS_SERVER_STR
            }
            return netAddrStr
        }
    }
}
