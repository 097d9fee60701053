package com.cisco.jabber.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.daltadex.teams.TeamsApplication;
import com.daltadex.teams.logging.TeamsLogger;

import java.net.InetAddress;
import java.util.List;

public class NetworkUtils {
    /**
     * Comma-joined VPN DNS servers cached by setVpnDnsServer; an empty value means none are
     * cached, so getDNSServerIpAddresses falls back to the active network.
     */
    private static String VPN_DNS_SERVER_STR = "";
    /**
     * Returned by the IP-address helpers when there is no manager, no link properties or no
     * address.
     */
    private static final String EMPTY_IP = "0.0.0.0";

    public static boolean isAirplaneModeOn(Context context) {
        // Reads the global airplane-mode setting; an absent setting defaults to 0 and so counts as
        // off.
        return Settings.System.getInt(context.getContentResolver(), "airplane_mode_on", 0) == 1;
    }

    public static boolean isMobileDataEnabled(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // Counts as enabled only when a SIM is ready and data is actually connected, so a
                // ready SIM with data off or still connecting returns false.
                if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY &&
                        telephonyManager.getDataState() == TelephonyManager.DATA_CONNECTED) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            TeamsLogger.INSTANCE.debug("isCanUseSim, Exception :" + e.toString());
            return false;
        }
    }

    public static boolean isEthernetEnabled(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Asks for the ethernet network by type rather than the active network, so this is true
        // whenever ethernet is connected, even if another network is the default.
        NetworkInfo ethernet = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        if (ethernet != null) {
            return ethernet.isConnected();
        }
        return false;
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            return wifiManager.isWifiEnabled();
        }
        return true;
    }

    public static boolean hasNoPhysicalNetwork(Context context) {
        boolean mobileEnable = isMobileDataEnabled(context);
        boolean wifiEnable = isWifiEnabled(context);
        boolean ethernetEnable = isEthernetEnabled(context);
        boolean airplaneEnable = isAirplaneModeOn(context);
        // Airplane mode overrides the rest: with it on, the result is true even if Wi-Fi was
        // turned back on. Otherwise it is true only when mobile data, Wi-Fi and ethernet are all
        // off, and Wi-Fi counts by its radio switch, not by being connected.
        return (!mobileEnable && !wifiEnable && !ethernetEnable) || airplaneEnable;
    }

    public static boolean isNetworkConnectionAvailable() {
        // Checked in order Wi-Fi, mobile, ethernet; Wi-Fi is looked up by type, while mobile and
        // ethernet count only when they are the active network.
        return isWifiConnected() || isMobileDataConnected() || isEthernetConnected();

    }

    public static boolean isWifiConnected() {
        TeamsApplication teamsApplication = TeamsApplication.Companion.get();
        Context context = teamsApplication.getApplicationContext();
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // The detailed state must be exactly CONNECTED, so intermediate states such as
            // authenticating or obtaining an IP address count as not connected.
            return networkInfo != null && networkInfo.getDetailedState().equals(NetworkInfo.DetailedState.CONNECTED);
        }
        return false;
    }

    /**
     * @return true if the active network is connected and uses NetworkCapabilities.TRANSPORT_VPN
     */
    public static boolean isVpnConnected() {
        TeamsApplication teamsApplication = TeamsApplication.Companion.get();
        Context context = teamsApplication.getApplicationContext();
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            // The active network must report connected first; only then are its capabilities
            // checked for VPN transport.
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                Network network = cm.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                    return nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    public static boolean isMobileDataConnected() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        // WiMAX is grouped with mobile here; the network must be the active one and in the
        // CONNECTED state.
        return networkInfo != null &&
                (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE || networkInfo.getType() == ConnectivityManager.TYPE_WIMAX)
                && networkInfo.getState().equals(NetworkInfo.State.CONNECTED);
    }

    public static boolean isEthernetConnected() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        return networkInfo != null &&
                networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET &&
                networkInfo.getState().equals(NetworkInfo.State.CONNECTED);

    }

    public static String getDefaultIpAddresses(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return EMPTY_IP;
        }
        // Uses the current default network; null link properties yield 0.0.0.0.
        LinkProperties linkProperty = cm.getLinkProperties(cm.getActiveNetwork());
        if (linkProperty == null) {
            return EMPTY_IP;
        }
        List<LinkAddress> addresses = linkProperty.getLinkAddresses();
        return formatIpAddresses(addresses);
    }

    private static String formatIpAddresses(List<LinkAddress> addresses) {
        if (addresses != null) {
            if (addresses.size() == 0) {
                return EMPTY_IP;
            }
            LinkAddress linkAddress = addresses.get(0);
            InetAddress inetAddress = linkAddress.getAddress();
            return inetAddress.getHostAddress();
        }
        return EMPTY_IP;
    }


    /**
     * @return NetworkInfo can be null
     */

    public static NetworkInfo getActiveNetworkInfo() {
        TeamsApplication teamsApplication = TeamsApplication.Companion.get();
        Context context = teamsApplication.getApplicationContext();
        // A null manager fails inside the try below, so it also ends up as a logged null result.
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        try {
            // Exceptions from the connectivity service are logged and turned into a null return.
            info = conn.getActiveNetworkInfo();
        } catch (Exception e) {
            TeamsLogger.INSTANCE.debug("getActiveNetworkInfo, Exception :" + e.toString());
        }
        return info;
    }

    public static boolean isMobileNetWork() {
        boolean ret = false;
        NetworkInfo info = getActiveNetworkInfo();
        if (info != null) {
            // Groups every mobile sub-type (HIPRI, DUN, SUPL, MMS) with plain mobile; unlike
            // isMobileDataConnected, WiMAX is not included and the connection state is not
            // checked.
            switch (info.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_SUPL:
                case ConnectivityManager.TYPE_MOBILE_MMS:
                    ret = true;
                    break;
                default:
                    ret = false;
                    break;
            }
        }
        return ret;
    }

    public static String getNetworkType() {
        // Empty means there is no active network info, which differs from Unknown, the value for
        // an active network of any type not listed.
        String type = "";
        NetworkInfo info = getActiveNetworkInfo();
        if (info != null) {
            switch (info.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_SUPL:
                case ConnectivityManager.TYPE_MOBILE_MMS:
                    type = "Mobile";
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    type = "Wifi";
                    break;
                case ConnectivityManager.TYPE_ETHERNET:
                    type = "ETHERNET";
                    break;
                default:
                    type = "Unknown";
                    break;

            }
        }
        return type;
    }


    public String getDNSServerIpAddresses() {
        TeamsLogger.INSTANCE.debug("getDNSServerIpAddresses, found vpn address: " + VPN_DNS_SERVER_STR);
        // A cached VPN DNS string takes precedence; only when it is null or empty is the active
        // network queried.
        if (TextUtils.isEmpty(VPN_DNS_SERVER_STR)) {
            return getDNSServerList();
        }else {
            return VPN_DNS_SERVER_STR;
        }
    }

    /**
     * Caches list of dns servers comma-separated
     * @param list is a list of IP addresses
     */
    public static void setVpnDnsServer(List<String> list) {
        // Cleared first, so a null or empty list removes any value cached earlier.
        VPN_DNS_SERVER_STR = "";
        if (list != null && !list.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            boolean bFirst = false;
            for (String str : list) {
                if(bFirst) {
                    builder.append(",");
                }else {
                    bFirst = true;
                }
                builder.append(str);
            }
            VPN_DNS_SERVER_STR = builder.toString();
        }
        TeamsLogger.INSTANCE.debug("setVpnDnsServer, set to: " + VPN_DNS_SERVER_STR);
    }

    /**
     * Scans every network for the first connected one of VPN type and returns its DNS servers in
     * the same comma-joined format; a VPN whose link properties are null is skipped and the scan
     * goes on, and an empty string means none was found.
     */
    private static String getVPNDns(ConnectivityManager connectivityManager) {
        Network[] networks = connectivityManager.getAllNetworks();
        for (Network network : networks) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo != null) {
                TeamsLogger.INSTANCE.debug("getVPNDns, network connected:" + networkInfo.isConnected() + " type:" + networkInfo.getType());
                if (networkInfo.getType() == ConnectivityManager.TYPE_VPN && networkInfo.isConnected()) {
                    LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                    if (linkProperties != null) {
                        String dns = formatDNSServerIpAddresses(linkProperties.getDnsServers());
                        TeamsLogger.INSTANCE.debug("getVPNDns, get DNS for vpn:" + dns);
                        return dns;
                    }
                }
            }
        }
        return "";
    }

    public static String getDNSServerList() {
        ConnectivityManager cm =
                (ConnectivityManager)TeamsApplication.Companion.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return "";
        }

        // DNS servers of the current default network, which may itself be a VPN; null link
        // properties give an empty string.
        LinkProperties linkProperty = cm.getLinkProperties(cm.getActiveNetwork());
        if (linkProperty != null) {
            List<InetAddress> list = linkProperty.getDnsServers();
            String dns = formatDNSServerIpAddresses(list);
            TeamsLogger.INSTANCE.debug("getDNSServerList, active dns server:" + dns);
            return dns;
        }
        return "";
    }

    private static String formatDNSServerIpAddresses(List<InetAddress> list) {
        if (list != null) {
            if (list.size() == 0) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            int displayLength = list.size();
            for (int i = 0; i < displayLength; i++) {
                InetAddress inetAddress = list.get(i);
                String address = inetAddress.getHostAddress();
                builder.append(address);
                if (i < displayLength - 1) {
                    builder.append(',');
                }
            }
            return builder.toString();
        }
        return "";
    }

    public static boolean setWifiEnabled(boolean enable) {
        boolean bRet = false;
        WifiManager wifiManager = (WifiManager) TeamsApplication.Companion.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            // The platform's result is returned and logged; with no Wi-Fi manager the method
            // returns false.
            bRet = wifiManager.setWifiEnabled(enable);
            TeamsLogger.INSTANCE.debug("setWifiState, enable:"+enable + ", result:"+bRet);
        }
        return bRet;
    }
}
