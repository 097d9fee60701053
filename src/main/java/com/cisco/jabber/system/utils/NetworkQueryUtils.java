/*
 * Gathers network facts for native code: an identifier shaped like a MAC address, the current
 * Wi-Fi SSID and BSSID, a numeric network type and the first local IPv4 or IPv6 address. The
 * identifier is read from SettingsStore first, then from known adapter names, and is otherwise
 * generated from a random UUID; whatever is found is written back, so later calls return the same
 * value. startMonitoring registers a receiver that calls the native onLocationChanged when Wi-Fi
 * association completes, and stopMonitoring removes it.
 */
package com.cisco.jabber.system.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.daltadex.scf.network.NetworkType;
import com.daltadex.scf.utils.DeferredActions;
import com.daltadex.teams.TeamsApplication;
import com.daltadex.teams.logging.TeamsLogger;
import com.daltadex.teams.ui.settings.SettingsStore;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

import org.koin.java.KoinJavaComponent;

/**
 * To get network information.
 */
// CHECKSTYLE IGNORE THIS LINE
public class NetworkQueryUtils {
    private static String NETWORK_TAG = "Network";

    /**
     * Shared static receiver. isValidState filters out states the platform marks invalid, and only
     * COMPLETED, reached once the supplicant finishes association, triggers onLocationChanged.
     */
    private static BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            SupplicantState supl_state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
            if (SupplicantState.isValidState(supl_state)) {
                if (supl_state == SupplicantState.COMPLETED) {
                    onLocationChanged();
                }
            }
        }
    };

    public static native void onLocationChanged();

    /**
     * VPN detection is disabled.
     *
     * @return always false.
     */
    public static boolean getVpnState() {
        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "getVpnState returning false");
        return false;
    }

    private static String getCachedMacAddress() {
        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "begin get mac address from config");
        // A new SettingsStore is built on each call from the application context and the
        // Koin-provided DeferredActions; the cached value is whatever setMacAddressForEcc last
        // stored.
        final SettingsStore settingsStore = new SettingsStore(TeamsApplication.Companion.applicationContext(), KoinJavaComponent.get(DeferredActions.class));
        return settingsStore.getMacAddressForEcc();
    }

    private static void saveMacAddress(String macAddress) {
        SettingsStore settingsStore = new SettingsStore(TeamsApplication.Companion.applicationContext(), KoinJavaComponent.get(DeferredActions.class));
        settingsStore.setMacAddressForEcc(macAddress);
    }

    /**
     * This will be called to get the macaddress of network adapter.
     * <ul>
     * <li>get mac address from saved config
     * <li>get mac address from system
     * <li>generate a faked one from uuid
     * <li>save the macaddress for future use
     * </ul>
     *
     * @return the macaddress of network adapter
     */
    public static String getMacAddress() {
        // try with cached mac address first
        String macAddress = getCachedMacAddress();
        // TextUtils.isEmpty treats null and empty alike, so a missing setting falls through to the
        // adapter lookup.
        if (!TextUtils.isEmpty(macAddress)) {
            TeamsLogger.INSTANCE.debug(NETWORK_TAG, "get mac address from config:" + macAddress);
            return macAddress;
        }

        // no cached mac address, try and get one from adapter
        macAddress = getMacFromAdapters();

        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "get mac address from adapters:" + macAddress);

        // try again and if still fails,
        // faked has to be used
        if (TextUtils.isEmpty(macAddress)) {
            // A second adapter pass is made before giving up; if it still yields an empty string,
            // a random identifier takes the place of a hardware address.
            macAddress = getMacFromAdapters();
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = getFakedMacAddress();
            } else {
                TeamsLogger.INSTANCE.debug(NETWORK_TAG, "macAddress second try ok:" + macAddress);
            }

            TeamsLogger.INSTANCE.debug(NETWORK_TAG, "address generated:" + macAddress);
        }

        // Saving both real and generated values keeps the identifier stable: the next call returns
        // it from the settings cache without probing adapters or drawing a new UUID.
        if (!TextUtils.isEmpty(macAddress)) {
            saveMacAddress(macAddress);
        }

        return macAddress;
    }

    private static String getFakedMacAddress() {
        // Example: a UUID string has 36 characters including four hyphens. Removing them leaves 32
        // hex digits, and the first 12 are kept and upper-cased, matching the length of an adapter
        // address built below.
        String macAddress = UUID.randomUUID().toString();
        macAddress = macAddress.replaceAll("-", "");
        macAddress = macAddress.substring(0, 12);
        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "faked mac address generated:" + macAddress);
        return macAddress.toUpperCase(Locale.US);
    }

    // This should not return null
    private static String getMacFromAdapters() {
        String macAddress = "";
        // Names are tried in this order and the first interface with a non-empty hardware address
        // wins. A missing interface, or a SocketException, moves on to the next name.
        String[] adapters = {"eth0", "wlan0", "tiwlan0", "tlan0"};

        for (String adapter : adapters) {
            NetworkInterface ifc = null;
            try {
                ifc = NetworkInterface.getByName(adapter);
                if (ifc == null) {
                    TeamsLogger.INSTANCE.debug(NETWORK_TAG, "skip null adapter:" + adapter);
                    continue;
                }

                byte[] data = ifc.getHardwareAddress();

                if (data == null || data.length == 0) {
                    TeamsLogger.INSTANCE.debug(NETWORK_TAG, "skip null address byte for adapter:" + adapter);
                    continue;
                }

                StringBuilder mac = new StringBuilder();
                for (byte d : data) {
                    // Masking with 0xFF turns the signed byte into 0 to 255 before hex conversion,
                    // so byte -1 becomes ff instead of a sign-extended value. Single digits get a
                    // leading zero, so 0x0A becomes 0a. Example: bytes 0A FF 01 give 0AFF01 after
                    // upper-casing, with no separators.
                    String part = Integer.toHexString(0xFF & d);
                    if (part.length() == 1) {
                        part = "0" + part;
                    }
                    mac.append(part);

                }
                macAddress = mac.toString();
                macAddress = macAddress.toUpperCase(Locale.US);
                TeamsLogger.INSTANCE.debug(NETWORK_TAG, "find address:" + macAddress + " adapter:" + adapter);
                return macAddress;
            } catch (SocketException ex) {
                TeamsLogger.INSTANCE.error(NETWORK_TAG, null, "getMacAddressError:" + ex.getMessage() + " full error: " + ex.toString());
            }
        }
        // Still the initial empty string when no adapter produced an address, which getMacAddress
        // treats as failure.
        return macAddress;
    }

    public static LocationDetails getLocationDetails() {
        LocationDetails details = null;

        WifiManager wifiManager = (WifiManager) TeamsApplication.Companion.applicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            if (wifiManager.isWifiEnabled()) {
                WifiInfo info = wifiManager.getConnectionInfo();
                if (info != null) {
                    TeamsLogger.INSTANCE.debug(NETWORK_TAG,
                            "getLocationDetails, SSID :" + info.getSSID() + ", BSSID:" + info.getBSSID());
                    // The access point name is always empty here; SSID and BSSID are passed as
                    // WifiInfo reports them.
                    details = new LocationDetails(info.getSSID(), info.getBSSID(), "");
                }
            }
        }

        // details stays null when there is no WifiManager, Wi-Fi is off or getConnectionInfo
        // returns null, and null is returned to the caller in those cases.
        if (details == null) {
            TeamsLogger.INSTANCE.debug(NETWORK_TAG, "getLocationDetails, cannot get Location info");
        }

        return details;
    }

    /**
     * get the type of the current default network interface (WiFi, LAN, WWAN, or NONE).
     */
    public static int getNetworkType() {
        NetworkType ntype = TeamsApplication.Companion.getInstance().getNetworkType();
        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "returning network type: " + ntype.name());
        // Maps the platform type to the integer codes callers expect: WIFI gives 1, ETHERNET 2,
        // CELLULAR 3, and any other value 0.
        if (ntype == NetworkType.WIFI) {
            return 1;
        } else if (ntype == NetworkType.ETHERNET) {
            return 2;
        } else if (ntype == NetworkType.CELLULAR) {
            return 3;
        } else {
            return 0;
        }
    }

    public static void startMonitoring() {
        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "start monitoring supplicant state changed action");
        Context cx = TeamsApplication.Companion.applicationContext();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        // stopMonitoring must follow a matching start, since unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        cx.registerReceiver(wifiReceiver, intentFilter);
    }

    public static void stopMonitoring() {
        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "stop monitoring, unregister broadcast receiver");
        Context cx = TeamsApplication.Companion.applicationContext();
        cx.unregisterReceiver(wifiReceiver);
    }

    public static String getLocalIpAddress(boolean isIpv6) {
        String ipaddress = "";
        Enumeration<NetworkInterface> netEnum = getAppropriateNetworkInterfaces();

        // The enumeration may be null, because NetworkInterface.getNetworkInterfaces can return
        // null when it finds no interface.
        if (netEnum != null) {
            while (netEnum.hasMoreElements()) {
                try {
                    NetworkInterface networkInterface = netEnum.nextElement();
                    if (networkInterface != null) {
                        // Interfaces that are down or loopback are skipped. The loop stops at the
                        // first interface that yields an address of the requested family, so the
                        // result depends on enumeration order; a SocketException from isUp only
                        // skips that interface.
                        if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                            ipaddress = getIpAddressFromNetworkInterface(networkInterface, isIpv6);
                            if (ipaddress.length() > 0) {
                                break;
                            }
                        }
                    }
                } catch (SocketException ex) {
                    TeamsLogger.INSTANCE.error(NETWORK_TAG, null, "getLocalIpAddress, exception: " + ex.getMessage());
                }
            }
        }

        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "called from JCC, return ip address: " + ipaddress);

        return ipaddress;
    }

    private static String getIpAddressFromNetworkInterface(NetworkInterface networkInterface, boolean isIpv6) {
        String ipaddress = "";
        if (networkInterface != null) {
            Class<Inet4Address> v4addressClass = Inet4Address.class;
            Class<Inet6Address> v6addressClass = Inet6Address.class;

            Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses();
            while (enumIpAddr.hasMoreElements()) {
                InetAddress inetAddress = enumIpAddr.nextElement();

                // Comparing exact classes selects only addresses of the requested family; the
                // first match in the interface's address order is taken and the rest are ignored.
                if (!isIpv6 && inetAddress.getClass() == v4addressClass) {
                    ipaddress = inetAddress.getHostAddress();
                    break;
                }
                if (isIpv6 && inetAddress.getClass() == v6addressClass) {
                    ipaddress = inetAddress.getHostAddress();
                    break;
                }
            }
        }

        return ipaddress;
    }

    private static Enumeration<NetworkInterface> getAppropriateNetworkInterfaces() {
        // Starts as an empty enumeration, so a SocketException from the lookup still hands the
        // caller something iterable.
        Enumeration<NetworkInterface> netEnum = Collections.enumeration(new ArrayList<NetworkInterface>());

        try {
            // getVpnState returns false, so the list comes from getNetworkInterfaces.
            if (getVpnState()) {
                netEnum = getVpnNetworkInterfaces();
            } else {
                netEnum = NetworkInterface.getNetworkInterfaces();
            }
        } catch (SocketException ex) {
            TeamsLogger.INSTANCE.error(NETWORK_TAG, null, "getAppropriateNetworkInterfaces, exception: " + ex.getMessage());
        }

        return netEnum;
    }

    /**
     * Returns the list of VPN interfaces that are up.
     *
     * @return enumeration containing the VPN interfaces.
     */
    private static Enumeration<NetworkInterface> getVpnNetworkInterfaces() {
        ArrayList<NetworkInterface> vpnInterfaces = new ArrayList<NetworkInterface>();
        // Only these fixed names are probed, and only interfaces that exist and are up are
        // included, in this order.
        String[] tuns = {"tun0", "cscotun0", "ipsec0"};

        for (String interfaceName : tuns) {
            try {
                NetworkInterface netInterface = NetworkInterface.getByName(interfaceName);
                if ((netInterface != null) && (netInterface.isUp())) {
                    vpnInterfaces.add(netInterface);
                }
            } catch (SocketException ex) {
                TeamsLogger.INSTANCE.error(NETWORK_TAG, null, "getVpnNetworkInterfaces, exception: " + ex.getMessage());
            }
        }

        return Collections.enumeration(vpnInterfaces);
    }
}
