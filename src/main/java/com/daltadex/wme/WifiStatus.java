/*
 * Reports the current network kind, the Wi-Fi SSID and Wi-Fi link statistics, using the Context
 * held by NativeMediaSession. CheckReachableVia first checks the active network for a Wi-Fi
 * transport; otherwise it maps the cellular data network type to one of the Reachable codes.
 * CheckCurrentSSID and CheckCurrentWifiStat both rely on GetWifiInfo. It yields a WifiInfo only
 * while the active network is Wi-Fi, and the two methods fall back to a placeholder or null
 * otherwise.
 */
package com.daltadex.wme;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class WifiStatus {
    final static int WIfiChBandNotDetected = 0;
    final static int WifiChBand2GHz = 1;
    final static int WifiChBand5Ghz = 2;
    final static int WifiChBandUnknown = 255;

    /**
     * Reachability codes returned by CheckReachableVia; the numbers do not follow declaration
     * order (BlueTooth 5, Modem 6 and PPP 7 sit between 2G 4 and WWAN 8), and 255 means not
     * detected.
     */
    final static int NotReachable = 0;
    final static int ReachableViaWiFi = 1;
    final static int ReachableVia3G = 2;
    final static int ReachableViaEDGE = 3;
    final static int ReachableVia2G = 4;
    final static int ReachableViaWWAN = 8;
    final static int ReachableViaWIRE = 9;
    final static int ReachableViaLTE = 10;
    final static int ReachableVia3_5G = 11;
    final static int NotDetected = 255;
    final static int ReachableViaBlueTooth = 5;
    final static int ReachableViaModem = 6;
    final static int ReachableViaPPP = 7;

    private int mCheckStatus = NotDetected;

    /**
     * Returns NotDetected when there is no context, when reading connectivity throws, or when
     * neither Wi-Fi nor a known cellular type is found.
     */
    public int CheckReachableVia()
    {
        if(NativeMediaSession.getContext() == null )
        {
            Log.d("WifiStatus", "CheckReachableVia, context is NULL");
            return NotDetected;
        }

        try{
            ConnectivityManager connManager = (ConnectivityManager) NativeMediaSession.getContext().getSystemService
                    (Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities activeNetwork = connManager.getNetworkCapabilities(connManager.getActiveNetwork());
            // A null capabilities object is treated as not Wi-Fi, and control moves on to the
            // cellular check.
            if ( (activeNetwork != null) && activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ) {
                return ReachableViaWiFi;
            }
        }
        catch (Exception e) {
            Log.w("WifiStatus", "CheckReachableVia, exception=" + e.getMessage());
            return NotDetected;
        }

        TelephonyManager telMgr = (TelephonyManager)NativeMediaSession.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = 0;
        Log.d("WifiStatus", "CheckReachableVia, API level=" + Build.VERSION.SDK_INT);
        // getDataNetworkType is called only when READ_PHONE_STATE is granted; without it the type
        // is set to UNKNOWN, which no case matches, so the result is NotDetected.
        if (NativeMediaSession.getContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            Log.d("WifiStatus", "CheckReachableVia, has READ_PHONE_STATE permission !");
            networkType = telMgr.getDataNetworkType();
        }
        else {
            Log.i("WifiStatus", "CheckReachableVia, cannot get network type. READ_PHONE_STATE permission denied!");
            networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }

        Log.d("WifiStatus", "CheckReachableVia, telNetworktype=" + networkType );
        // For example, HSPAP gives ReachableVia3_5G (11) and LTE gives 10; types not listed, such
        // as NR, fall through.
        switch (networkType)
        {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return ReachableVia2G;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return ReachableViaEDGE;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return ReachableVia3G;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return ReachableVia3_5G;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return ReachableVia3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return ReachableViaLTE;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return ReachableVia3G;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return ReachableVia3_5G;

        }
        // IDEN maps to 2G only below API 34 (UPSIDE_DOWN_CAKE); from API 34 on it ends as
        // NotDetected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (isNetworkTypeIden(networkType)) {
                return ReachableVia2G;
            }
        }
        Log.v("WifiStatus", "CheckReachableVia, Unknown network type, networkType=" + networkType);

        return NotDetected;
    }

    private WifiInfo getConnectionInfoDeprecated(WifiManager wifiManager ) {
        return wifiManager.getConnectionInfo();
    }

    /**
     * Returns null when there is no context, when the active network is missing or not Wi-Fi, when
     * no WifiManager is found, or on any exception.
     */
    private WifiInfo GetWifiInfo () {
        WifiInfo wifiInfo = null;
        try {
            if(NativeMediaSession.getContext() == null )
            {
                Log.d("WifiStatus", "GetWifiManager, context is NULL");
                return null;
            }

            ConnectivityManager connManager = (ConnectivityManager) NativeMediaSession.getContext().getSystemService
                    (Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities activeNetwork = connManager.getNetworkCapabilities(connManager.getActiveNetwork());
            if ( (activeNetwork != null) && activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ) {
                WifiManager wifiManager = (WifiManager) NativeMediaSession.getContext()
                        .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if( wifiManager == null )
                {
                    Log.d("WifiStatus", "GetWifiInfo, Get WifiManager failed");
                    return null;
                }
                // From API 31 the WifiInfo comes from the network's transport info and stays null
                // if that is not a WifiInfo; older releases use WifiManager.getConnectionInfo.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    TransportInfo transportInfo = activeNetwork.getTransportInfo();
                    if (transportInfo instanceof WifiInfo)
                        wifiInfo = (WifiInfo) transportInfo;
                }
                else
                {
                    wifiInfo = getConnectionInfoDeprecated(wifiManager);
                }

            }
        }
        catch (Exception e) {
            Log.w("WifiStatus", "GetWifiManager, exception=" + e.getMessage());
            return null;
        }

        return wifiInfo;
    }

   /**
    * Returns "NotDetected" when no WifiInfo or SSID is available; otherwise every double quote is
    * stripped, so a quoted SSID "Lab" comes back as Lab.
    */
   public String CheckCurrentSSID()
    {
        String ssid = "NotDetected";
        WifiInfo wifiInfo = GetWifiInfo();
        if( wifiInfo == null )
        {
            Log.d("WifiStatus", "CheckCurrentSSID, Get WifiInfo failed");
            return ssid;
        }

        if( wifiInfo.getSSID() != null )
        {
            ssid = wifiInfo.getSSID().replace("\"","");
        }
        else {
            Log.d("WifiStatus", "CheckCurrentSSID, SSID is NULL");
        }
        return ssid;
    }

    /**
     * Plain holder filled by CheckCurrentWifiStat; as a non-static inner class, each instance
     * belongs to a WifiStatus object.
     */
    public class WifiStats {
        public int rssi = 0;
        public int strength = 0;
        public int linkRate = 0;
        public int centerFrequency = 0;
        /**
         * Holds the band code from NativeMediaSession.checkWifiChannelBand, not a frequency; the
         * raw value in MHz is in centerFrequency.
         */
        public int frequency = 0;
        public int channelNumber = 0;
        public String bssid = null;
    }

    /**
     * Returns null rather than an empty WifiStats when no WifiInfo is available; a missing BSSID
     * becomes "NotDetected", and otherwise the BSSID has its double quotes stripped.
     */
    public WifiStats CheckCurrentWifiStat()
    {
        WifiStats stats = new WifiStats();
        WifiInfo wifiInfo = GetWifiInfo();
        if( wifiInfo == null )
        {
            Log.d("WifiStatus", "CheckCurrentWifiStat, Get WifiInfo failed");
            return null;
        }

        String bssid = "NotDetected";
        if( wifiInfo.getBSSID() != null )
            bssid = wifiInfo.getBSSID().replace("\"","");
        int frequency = wifiInfo.getFrequency();

        stats.rssi = wifiInfo.getRssi();
        // Strength, band and channel are each derived by NativeMediaSession helpers from the RSSI
        // and the frequency read above.
        stats.strength = NativeMediaSession.convertRssiToStrength(stats.rssi);
        stats.linkRate = wifiInfo.getLinkSpeed();
        stats.centerFrequency = frequency;
        stats.frequency = NativeMediaSession.checkWifiChannelBand(stats.centerFrequency);
        stats.channelNumber = NativeMediaSession.convertFrequencyToChannel(frequency);
        stats.bssid = bssid;

        return stats;
    }

    /**
     * Called only from CheckReachableVia, behind the check for API levels below 34.
     */
    private boolean isNetworkTypeIden(int networkType) {
        return TelephonyManager.NETWORK_TYPE_IDEN == networkType;
    }
}
